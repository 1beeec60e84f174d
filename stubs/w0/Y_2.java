// Stands for Compose UI's LayoutCoordinates under the obfuscated name w0.Y_2 (it holds them).
package w0;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class Y_2 {
    public final LayoutCoordinates coordinates;

    public Y_2(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
