// Stands for Compose's FloatAnimationSpec (CompatHolder 25/27 hand out one per vector component).
package r;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface A_2 extends FloatAnimationSpec {
}
