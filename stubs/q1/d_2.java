// Stands for androidx.core's AccessibilityNodeInfoCompat (CompatHolder 23 returns none).
package q1;

public class d_2 {
}
