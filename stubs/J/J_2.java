// Material3's LocalColorScheme (a) and ColorScheme.fromToken (c), whose token the compiled UI
// passes as the ordinal of its own Material3 build: 26 is Primary and 18 OnSurface there.
package J;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class J_2 {
    private J_2() {}

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    public static long c(H scheme, int token) {
        ColorSchemeKeyTokens key;
        switch (token) {
            case 26: key = ColorSchemeKeyTokens.Primary; break;
            case 18: key = ColorSchemeKeyTokens.OnSurface; break;
            default: throw new IllegalArgumentException("colour token " + token);
        }
        return ColorSchemeKt.fromToken(scheme.scheme, key);
    }
}
