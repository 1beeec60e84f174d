/*
 * Composes one of three AppScreens functions from three stored values, chosen by kind:
 * settingsScreen for kind 0, framedCard for kind 1, and mainScreen for any other kind. The slots
 * first, second and third are untyped, so each branch casts them back to what its constructor
 * stored.
 */
package app.ui;

import app.core.TaggedHolder;
import app.util.CompatHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;

public final class ParamContent implements r4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind 0 expects three Strings; kind 1 expects a Modifier, a PaddingValues and a U.a_2, in that order.
     */
    public ParamContent(Object child, Object content, Object modifier, int arg, int kind) {
        // kind is the last parameter. Any value here other than 0 or 1 reaches the mainScreen
        // branch, where the second slot must hold a TaggedHolder for the cast to succeed.
        this.kind = kind;
        this.first = child;
        this.second = content;
        this.third = modifier;
    }

    /**
     * Stores version in first rather than last; invoke() passes second, third, first to
     * mainScreen, which restores the platform, compat, version order.
     */
    public ParamContent(TaggedHolder platform, CompatHolder compat, String version, int arg) {
        this.kind = 2;
        this.second = platform;
        this.third = compat;
        this.first = version;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Each branch passes its own constant through M.d_2.S: 439, 385 or 1.
                int changed2 = M.d_2.S(439);
                AppScreens.settingsScreen((String) this.first,
                        (String) this.second,
                        (String) this.third,
                        (Composer) composer,
                        changed2
                );
                break;
            case 1:
                int changed3 = M.d_2.S(385);
                AppScreens.framedCard((Modifier) this.first,
                        (PaddingValues) this.second,
                        (U.a_2) this.third,
                        (Composer) composer,
                        changed3
                );
                break;
            default:
                int changed4 = M.d_2.S(1);
                AppScreens.mainScreen((TaggedHolder) this.second,
                        (CompatHolder) this.third,
                        (String) this.first,
                        (Composer) composer,
                        changed4
                );
                break;
        }

        return Unit.INSTANCE;
    }
}
