// Stands for androidx.core's OnApplyWindowInsetsListener under R8's names (CompatHolder).
package p1;

import android.view.View;

public interface m_2 {
    l0_2 w(View view, l0_2 insets);
}
