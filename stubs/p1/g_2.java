// Stands for androidx.core's ContentInfoCompat, which wraps its Compat (CompatHolder 16 builds it).
package p1;

public final class g_2 {
    public final f a;

    public g_2(f compat) {
        this.a = compat;
    }
}
