// Stands for Compose UI's CompositionLocalConsumerModifierNode under the obfuscated name w0.k_2.
package w0;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public interface k_2 extends CompositionLocalConsumerModifierNode {
}
