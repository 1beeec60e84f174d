// Stands for Compose UI's PlatformTextInputModifierNode under the obfuscated name w0.l_2.
package w0;

import androidx.compose.ui.platform.PlatformTextInputModifierNode;

public interface l_2 extends PlatformTextInputModifierNode {
}
