// Stands for androidx.core's ContentInfoCompat.Compat under R8's names (CompatHolder 17).
package p1;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f {
    int e();

    ClipData f();

    int r();

    ContentInfo s();
}
