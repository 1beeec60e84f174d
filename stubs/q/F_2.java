// Stands for Compose's FlingCalculator under R8's names: a is the friction, b the physical
// coefficient (CompatHolder 20 sets both).
package q;

public final class F_2 {
    public final int kind;
    public float a;
    public float b;

    public F_2(int kind) {
        this.kind = kind;
    }
}
