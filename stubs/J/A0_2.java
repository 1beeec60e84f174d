// Material3's OutlinedTextFieldDefaults.colors as the compiled UI calls it: nine colour slots of
// which the text (real positions 0, 1) and border (11, 12) ones are set; mask, over the real
// parameters, marks the default ones.
package J;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

public final class A0_2 {
    private A0_2() {}

    public static TextFieldColors c(Object focusedText, Object unfocusedText, Object disabledText, Object errorText,
                                    Object focusedContainer, Object unfocusedContainer, Object focusedBorder,
                                    Object unfocusedBorder, Object disabledBorder, Composer composer, int mask) {
        return Material3.outlinedTextFieldColors(Y_2.slot(focusedText, mask, 0), Y_2.slot(unfocusedText, mask, 1),
                Y_2.slot(focusedBorder, mask, 11), Y_2.slot(unfocusedBorder, mask, 12), composer, 0);
    }
}
