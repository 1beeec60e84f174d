// Stands for androidx.core's WindowInsetsCompat.Impl under R8's names: n() tells whether the
// insets were consumed (CompatHolder's insets listener).
package p1;

public abstract class BackendStatus {
    public abstract boolean n();
}
