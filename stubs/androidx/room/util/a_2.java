// Not a Room class: R8 outlined Compose's composite-key step of the inline Layout here (write the
// key hash into the slot and apply it to the node with SetCompositeKeyHash).
package androidx.room.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static void n(int hash, Composer composer, int value, Function2<?, ?, ?> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2<Object, Object, kotlin.Unit>) setter);
    }
}
