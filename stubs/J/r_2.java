// Material3's ButtonElevation as the compiled UI asks for it without a composer (n_2.b(30, 0)):
// the two elevations are kept here and ButtonDefaults.buttonElevation runs inside the button.
package J;

import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;

public final class r_2 {
    public final float defaultElevation;
    public final float pressedElevation;

    public r_2(float defaultElevation, float pressedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
    }

    static ButtonElevation resolve(r_2 elevation, Composer composer) {
        return elevation == null ? null
                : Material3.buttonElevation(elevation.defaultElevation, elevation.pressedElevation, composer, 0);
    }
}
