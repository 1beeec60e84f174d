// Stands for Compose's VectorizedAnimationSpec under R8's names: n = value and p = velocity at a
// play time, x = end velocity, c = duration in nanoseconds, a = isInfinite (CompatHolder 27).
package l;

import r.r_2;

public interface LinkSelection {
    r_2 n(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    r_2 p(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    r_2 x(r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    long c(r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    boolean a();
}
