// Stands for androidx.core's ContentInfoCompat.BuilderCompat under R8's names (CompatHolder 16).
package p1;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    g_2 h();

    void v(Uri linkUri);

    void y(int flags);

    void setExtras(Bundle extras);

    void u(int value);

    void k(int value);
}
