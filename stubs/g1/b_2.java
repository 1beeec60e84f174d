// Stands for androidx.core's ResourcesCompat.FontCallback under the obfuscated name g1.b_2
// (app.font.FontHolder elsewhere): d = onFontRetrievalFailed, onFontLoaded = onFontRetrieved.
package g1;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public abstract class b_2 extends ResourcesCompat.FontCallback {
    public final void d(int reason) {
        onFontRetrievalFailed(reason);
    }

    public final void onFontLoaded(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
