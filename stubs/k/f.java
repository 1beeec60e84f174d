// Stands for appcompat's CascadingMenuPopup under R8's names: q is its hover handler, s the
// menus it shows (CascadingMenuInfo, k.e_2).
package k;

import android.os.Handler;
import java.util.ArrayList;

public class f {
    public Handler q;
    public ArrayList s = new ArrayList();
}
