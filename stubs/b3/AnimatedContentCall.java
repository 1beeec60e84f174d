// Compose animation's AnimatedContent(targetState, ...) as the root screen calls it (for b3.F_2.a);
// R8 dropped the mask: modifier, contentAlignment and contentKey are always the defaults there.
package b3;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

final class AnimatedContentCall {
    private AnimatedContentCall() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void call(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
                     String label, Function1 contentKey, Function4 content, Composer composer, int changed) {
        int mask = (1 << 1) | (1 << 3) | (1 << 5);
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, mask);
    }
}
