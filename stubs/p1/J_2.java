// Stands for androidx.core's ViewCompat, whose static field CompatHolder reads only for its
// class initialisation.
package p1;

import java.lang.reflect.Field;

public final class J_2 {
    public static Field a;
}
