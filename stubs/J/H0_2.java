// Material3's OutlinedTextField(String, ...) as the compiled resolver card calls it. R8 dropped the
// always-default parameters; mask counts every real parameter, and the third changed word (the
// interaction source, shape and colours) was dropped with them.
package J;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class H0_2 {
    private H0_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
                         Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
                         Function2 supportingText, boolean singleLine, int maxLines, int minLines, Shape shape,
                         TextFieldColors colors, Composer composer, int changed, int changed1, int mask) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label,
                placeholder, leadingIcon, trailingIcon, null, null, supportingText, false, null, null, null, singleLine,
                maxLines, minLines, null, shape, colors, composer, changed, changed1, 0, mask);
    }
}
