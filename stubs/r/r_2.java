// Stands for Compose's AnimationVector under R8's names: a(i) is one component, b() their count.
package r;

public class r_2 {
    private final float[] values;

    public r_2(float... values) {
        this.values = values;
    }

    public float a(int index) {
        return values[index];
    }

    public int b() {
        return values.length;
    }
}
