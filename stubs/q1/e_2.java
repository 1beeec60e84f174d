// Stands for androidx.core's AccessibilityNodeProviderCompat platform provider (API 26), which
// hands on to its compat holder (CompatHolder 23).
package q1;

public final class e_2 {
    public final Object compat;

    public e_2(Object compat) {
        this.compat = compat;
    }
}
