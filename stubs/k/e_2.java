// Stands for appcompat's CascadingMenuPopup.CascadingMenuInfo: b is the menu it shows.
package k;

public class e_2 {
    public i b;
}
