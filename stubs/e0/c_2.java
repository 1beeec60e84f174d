// Stands for Compose's Offset functions on its packed value (x in the high 32 bits, y in the low
// ones): d = x, e = y.
package e0;

public final class c_2 {
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
