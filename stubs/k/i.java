// Stands for appcompat's MenuBuilder under R8's names: j() is the root menu, c(all) closes it.
package k;

public abstract class i {
    public abstract i j();

    public abstract void c(boolean closeAllMenus);
}
