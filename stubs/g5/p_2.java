// Stands for jsoup's Node under R8's names: l = parent, r() = next sibling, h() = child count,
// g(i) = child, A() = remove (CompatHolder's text accumulator walks them).
package g5;

public abstract class p_2 {
    public p_2 l;

    public abstract p_2 r();

    public abstract int h();

    public abstract p_2 g(int index);

    public abstract void A();
}
