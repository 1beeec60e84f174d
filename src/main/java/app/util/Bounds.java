/*
 * Immutable pair of a position and a duration in microseconds, compared by value; the constructor
 * passes the non-negativity of each argument to app.session.f.s, and the static block publishes
 * ZERO as (0, 0) and MAX_START as (Long.MAX_VALUE, 0).
 */
package app.util;

public final class Bounds {
    public static final Bounds MAX_START;
    public static final Bounds ZERO;
    public final long durationUs;
    public final long positionUs;

    public Bounds(long positionUs, long durationUs) {
        boolean valid = true;
        if (positionUs < 0) {
            valid = false;
        }
        app.session.f.s(valid);
        app.session.f.s(durationUs >= 0);
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Bounds.class != obj.getClass()) {
            return false;
        }
        Bounds other = (Bounds) obj;
        return this.positionUs == other.positionUs && this.durationUs == other.durationUs;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int before mixing, so only the low 32 bits of each field count;
        // position 1 and duration 2 give 1 * 31 + 2 = 33, and equal pairs always hash alike.
        return ((int) this.positionUs * 31) + ((int) this.durationUs);
    }

    static {
        Bounds zero = new Bounds(0, 0);
        new Bounds(Long.MAX_VALUE, Long.MAX_VALUE);
        Bounds maxStart = new Bounds(Long.MAX_VALUE, 0);
        new Bounds(0, Long.MAX_VALUE);
        ZERO = zero;
        MAX_START = maxStart;
    }
}
