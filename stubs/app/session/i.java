// Stands for Compose's VectorizedFloatAnimationSpec under R8's names (CompatHolder 27): each
// component runs its own FloatAnimationSpec.
package app.session;

import r.r_2;
import r.s_2;

public final class i {
    private final s_2 anims;

    public i(s_2 anims) {
        this.anims = anims;
    }

    /**
     * Unlike Compose's VectorizedFloatAnimationSpec, which refills and returns one cached vector
     * on every call, n, p and x here each return a newly allocated r_2.
     */
    public r_2 n(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity) {
        float[] value = new float[initialValue.b()];
        for (int k = 0; k < value.length; k++) {
            value[k] = anims.get(k).getValueFromNanos(playTimeNanos, initialValue.a(k), targetValue.a(k), initialVelocity.a(k));
        }
        return new r_2(value);
    }

    public r_2 p(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity) {
        float[] velocity = new float[initialValue.b()];
        for (int k = 0; k < velocity.length; k++) {
            velocity[k] = anims.get(k).getVelocityFromNanos(playTimeNanos, initialValue.a(k), targetValue.a(k), initialVelocity.a(k));
        }
        return new r_2(velocity);
    }

    public r_2 x(r_2 initialValue, r_2 targetValue, r_2 initialVelocity) {
        float[] velocity = new float[initialValue.b()];
        for (int k = 0; k < velocity.length; k++) {
            velocity[k] = anims.get(k).getEndVelocity(initialValue.a(k), targetValue.a(k), initialVelocity.a(k));
        }
        return new r_2(velocity);
    }

    public long c(r_2 initialValue, r_2 targetValue, r_2 initialVelocity) {
        long duration = 0L;
        for (int k = 0; k < initialValue.b(); k++) {
            duration = Math.max(duration, anims.get(k).getDurationNanos(initialValue.a(k), targetValue.a(k), initialVelocity.a(k)));
        }
        return duration;
    }
}
