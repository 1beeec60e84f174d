// Stands for Media3's Assertions.checkArgument under the obfuscated name app.session.f.s.
package app.session;

import androidx.media3.common.util.Assertions;

public final class f {
    private f() {}

    public static void s(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
