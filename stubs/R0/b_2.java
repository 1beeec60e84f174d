// Stands for Compose's Density under R8's names: b() is the density (CompatHolder 20).
package R0;

public interface b_2 {
    float b();
}
