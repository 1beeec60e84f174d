/*
 * Composes one of three styled buttons that run the stored action, picked by kind. Kind 0 and the
 * default path call R0_2.b with a rounded shape, colors from J.n_2.a and paddings from J.n_2.b(30,
 * 0). Kind 1 calls R0_2.h with colors derived from the composition's color scheme. Each path first
 * checks whether Compose lets it skip the body, and every path returns Unit.INSTANCE.
 */
package app.ui;

import J.R0_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda2 implements r4.e_2 {
    /**
     * Kind 0 and kind 1 have their own branches; every other value, such as 2 or -1, takes the
     * default branch.
     */
    public final int kind;
    public final r4.a_2 action;

    public ContentLambda2(int kind, r4.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer currentComposer = (Composer) composer;
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping: changed 6 gives 6 & 3 = 2 and may skip, while changed 7 gives 3 and
                // always composes.
                if ((((Number) changed).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                    break;
                } else {
                    RoundedCornerShape warning = B.e_2.a(10);
                    PaddingValues h = J.n_2.a;
                    J.m_2 warningColor =
                            J.n_2.a(AppScreens.infoColor(), f0.t_2.c, currentComposer);
                    J.r_2 paddings =
                            J.n_2.b(30, 0);
                    U.a_2 warnContent = ThemeStyles.Style30;
                    R0_2.b(
                            action, null, false, warning, warningColor, paddings, null, null,
                            warnContent, currentComposer, 805306368, 454
                    );
                    break;
                }
            case 1:
                Composer currentComposer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && currentComposer2.getSkipping()) {
                    currentComposer2.skipToGroupEnd();
                    break;
                } else {
                    RoundedCornerShape errorShape = B.e_2.a(10);
                    PaddingValues h2 = J.n_2.a;
                    long errorContainer = AppScreens.headerColor();
                    long onError = f0.t_2.g;
                    // The color scheme is read through composer.consume(J.J_2.a) and wrapped in a
                    // new J.H on every composition of this branch.
                    J.H colorScheme = new J.H(currentComposer2.consume(J.J_2.a));
                    J.m_2 errorColors = colorScheme.N;
                    // When N is still null, a base J.m_2 is built from f0.t_2.f and scheme entries
                    // 26 and 18, the latter passed through f0.t_2.b with 0.38f, and stored into N,
                    // so the a(...) call below never runs on null.
                    if (errorColors == null) {
                        J.m_2 base = new J.m_2(
                                f0.t_2.f,
                                J.J_2.c(colorScheme, 26),
                                f0.t_2.f,
                                f0.t_2.b(0.38f, J.J_2.c(colorScheme, 18))
                        );
                        colorScheme.N = base;
                        errorColors = base;
                    }
                    // Passes onError in the first, third and fourth slots and the header color in
                    // the second.
                    J.m_2 errorButtonColors = errorColors.a(
                            onError, errorContainer, onError, onError
                    );
                    U.a_2 errorContent = ThemeStyles.Style31;
                    R0_2.h(
                            action, null, false, errorShape, errorButtonColors, null, errorContent,
                            currentComposer2, 805306368, 486
                    );
                    break;
                }
            default:
                Composer currentComposer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && currentComposer3.getSkipping()) {
                    currentComposer3.skipToGroupEnd();
                    break;
                } else {
                    // Differs from kind 0 in the radius 12, textColor instead of infoColor,
                    // Style02 as content, a non-null second argument, and the constants 805306416
                    // and 452.
                    RoundedCornerShape footerShape = B.e_2.a(12);
                    PaddingValues h3 = J.n_2.a;
                    J.m_2 footerColors =
                            J.n_2.a(AppScreens.textColor(), f0.t_2.c, currentComposer3);
                    J.r_2 paddings2 =
                            J.n_2.b(30, 0);
                    U.a_2 footerContent = ThemeStyles.Style02;
                    R0_2.b(
                            action, androidx.compose.foundation.layout.c_2.a, false, footerShape, footerColors,
                            paddings2, null, null, footerContent, currentComposer3, 805306416, 452
                    );
                    break;
                }
        }

        return Unit.INSTANCE;
    }
}
