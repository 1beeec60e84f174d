// Material3's ExposedDropdownMenuDefaults as the compiled UI uses it: b textFieldColors (the eight
// slots that the dropdown fields set; mask, over the real parameters, marks the default ones) and
// a_3.a TrailingIcon(expanded).
package J;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Y_2 {
    public static final Y_2 a_3 = new Y_2();

    private Y_2() {}

    /** The trailing arrow of an exposed dropdown field; a null modifier is the default one. */
    public void a(boolean expanded, Modifier modifier, Composer composer, int changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier, composer, changed, modifier == null ? 2 : 0);
    }

    /** The colours are packed Longs or Colors; the slots' real positions are 0, 1, 4, 5, 11, 12, 19, 20. */
    public static TextFieldColors b(Object focusedText, Object unfocusedText, Object focusedContainer,
                                    Object unfocusedContainer, Object focusedIndicator, Object unfocusedIndicator,
                                    Object focusedTrailingIcon, Object unfocusedTrailingIcon, Composer composer, int mask) {
        return Material3.exposedTextFieldColors(
                slot(focusedText, mask, 0), slot(unfocusedText, mask, 1), slot(focusedContainer, mask, 4),
                slot(unfocusedContainer, mask, 5), slot(focusedIndicator, mask, 11), slot(unfocusedIndicator, mask, 12),
                slot(focusedTrailingIcon, mask, 19), slot(unfocusedTrailingIcon, mask, 20), composer, 0);
    }

    /** A colour slot: Color.Unspecified (keep the default) when its bit of mask is set. */
    static long slot(Object color, int mask, int position) {
        return (mask & (1 << position)) != 0 ? f0.Colors.UNSPECIFIED : f0.Colors.packed(color);
    }
}
