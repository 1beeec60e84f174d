// Material3's ColorScheme as ContentLambda2 reads it: the scheme, and N, its cached text-button
// colours (kept per holder here; the scheme's own cache is internal to Material3).
package J;

import androidx.compose.material3.ColorScheme;

public final class H {
    public final ColorScheme scheme;
    public m_2 N;

    public H(Object scheme) {
        this.scheme = (ColorScheme) scheme;
    }
}
