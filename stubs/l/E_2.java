// Stands for appcompat's MenuItemHoverListener under R8's names: d = hover enter, m = hover exit.
package l;

public interface E_2 {
    void d(k.i menu, k.j_2 item);

    void m(k.i menu, k.j_2 item);
}
