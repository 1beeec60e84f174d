// Stands for appcompat's BaseMenuPresenter under R8's names: n is its menu, p its callback.
package l;

public class h_2 {
    public k.i n;
    public k.o_2 p;
}
