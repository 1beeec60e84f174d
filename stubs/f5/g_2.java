// Stands for jsoup's StringUtil under R8's names: f = isBlank.
package f5;

import org.jsoup.internal.StringUtil;

public final class g_2 {
    public static boolean f(String text) {
        return StringUtil.isBlank(text);
    }
}
