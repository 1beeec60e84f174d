// Stands for Compose's Size functions on its packed value (width in the high 32 bits, height in
// the low ones): d = width, b = height.
package e0;

public final class f {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
