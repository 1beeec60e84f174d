// Compose runtime's rememberComposableLambda (ComposableLambdaKt) under its obfuscated name: the
// compiled UI calls it with an explicit composer, which only Java can pass.
package U;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f {
    private f() {}

    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
