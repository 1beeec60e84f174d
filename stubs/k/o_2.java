// Stands for appcompat's MenuPresenter.Callback under R8's names: b = onCloseMenu, o =
// onOpenSubMenu.
package k;

public interface o_2 {
    void b(i menu, boolean allMenusAreClosing);

    boolean o(i subMenu);
}
