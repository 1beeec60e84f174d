// Calls from app/ui's compiled Kotlin into composables that need an explicit composer (only Java
// can pass one): ExposedDropdownMenuBoxScope's ExposedDropdownMenu.
package app.ui;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposeCalls {
    private ComposeCalls() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void exposedDropdownMenu(ExposedDropdownMenuBoxScope scope, boolean expanded, Function0 onDismissRequest,
                                    Modifier modifier, Object content, Composer composer, int changed) {
        // Every argument after modifier is the default (mask bits 4 to 10; the scope is parameter 0).
        J.Material3.exposedDropdownMenu(scope, expanded, onDismissRequest, modifier, null, false, null, 0L, 0f, 0f, null,
                (Function3) content, composer, changed, 0, 0x7F0);
    }
}
