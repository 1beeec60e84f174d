// Compose's Color under its obfuscated name: new t_2(packed) boxes a packed colour, and the statics
// are Color.copy(alpha) (b), White (c), Transparent (f) and Unspecified (g) as packed Longs.
package f0;

public final class t_2 {
    public final long value;

    public t_2(long value) {
        this.value = value;
    }

    public static final long c = Colors.WHITE;
    public static final long f = Colors.TRANSPARENT;
    public static final long g = Colors.UNSPECIFIED;

    /** Color.copy(alpha = alpha); the colour may be a packed Long or a Color. */
    public static long b(float alpha, Object color) {
        return Colors.withAlpha(alpha, Colors.packed(color));
    }

    public static long b(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
