// Stands for androidx.core's WindowInsetsCompat under R8's names: a is its Impl, a() the top
// system-window inset (CompatHolder's insets listener).
package p1;

public abstract class l0_2 {
    public BackendStatus a;

    public abstract int a();
}
