// Stands for appcompat's hover-enter runnable of CascadingMenuPopup: it closes the menu shown after
// the hovered one.
package k;

public final class d_2 implements Runnable {
    private final e_2 next;

    public d_2(Object popup, e_2 next, j_2 item, i menu) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
