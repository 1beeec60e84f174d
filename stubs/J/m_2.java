// Material3's ButtonColors as the compiled UI handles it: built from four packed colours (new
// m_2), copied with unspecified slots kept (a), and handed to the buttons of R0_2.
package J;

import androidx.compose.material3.ButtonColors;

public final class m_2 {
    public final ButtonColors colors;

    public m_2(ButtonColors colors) {
        this.colors = colors;
    }

    public m_2(long container, long content, long disabledContainer, long disabledContent) {
        this(Material3.newButtonColors(container, content, disabledContainer, disabledContent));
    }

    public m_2 a(long container, long content, long disabledContainer, long disabledContent) {
        return new m_2(Material3.copyButtonColors(colors, container, content, disabledContainer, disabledContent));
    }

    static ButtonColors of(m_2 colors) {
        return colors == null ? null : colors.colors;
    }
}
