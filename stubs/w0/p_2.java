// Stands for Compose UI's GlobalPositionAwareModifierNode under the obfuscated name w0.p_2: the
// node's onGloballyPositioned goes to B, with the coordinates as a w0.Y_2.
package w0;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public interface p_2 extends GlobalPositionAwareModifierNode {
    void B(Y_2 coordinates);

    @Override
    default void onGloballyPositioned(LayoutCoordinates coordinates) {
        B(new Y_2(coordinates));
    }
}
