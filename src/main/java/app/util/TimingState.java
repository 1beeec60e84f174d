/*
 * Holds offset targets and speed limits in microseconds, where -9223372036854775807L marks a value
 * as unset; speed starts at 1.0 within bounds of 0.97 and 1.03.
 */
package app.util;

public final class TimingState {
    public long adjustEndUs;
    public long adjustStartUs;
    public long adjustedOffsetUs;
    public float currentSpeed = 1.0f;
    public long lastAdjustmentUs;
    public long lastTargetUs;
    public long maxOffsetUs;
    public long maxTargetUs;
    public float maxSpeed = 1.03f;
    public final long maximumUs;
    public long minOffsetUs;
    public float minSpeed = 0.97f;
    public final long minimumUs;
    public long targetOffsetUs;

    public TimingState(long minimumUs, long maximumUs) {
        this.minimumUs = minimumUs;
        this.maximumUs = maximumUs;
        // Every optional field starts unset; minimumUs and maximumUs are the only values fixed at
        // construction.
        long unset = -9223372036854775807L;
        this.targetOffsetUs = unset;
        this.minOffsetUs = unset;
        this.maxOffsetUs = unset;
        this.maxTargetUs = unset;
        this.lastAdjustmentUs = unset;
        this.adjustedOffsetUs = unset;
        this.lastTargetUs = unset;
        this.adjustStartUs = unset;
        this.adjustEndUs = unset;
    }

    public final void updateTargetOffset() {
        long target = this.targetOffsetUs;
        long result;
        if (target == -9223372036854775807L) {
            result = -9223372036854775807L;
        } else {
            long minOffset = this.minOffsetUs;
            // A set minOffsetUs replaces the target outright; otherwise maxOffsetUs raises the
            // target to at least itself and maxTargetUs caps the result. With target 100,
            // maxOffsetUs 150 and maxTargetUs 120, the result is first 150, then 120.
            if (minOffset != -9223372036854775807L) {
                result = minOffset;
            } else {
                result = target;
                long maxOffset = this.maxOffsetUs;
                if (maxOffset != -9223372036854775807L && target < maxOffset) {
                    result = maxOffset;
                }
                long maxTarget = this.maxTargetUs;
                if (maxTarget != -9223372036854775807L && result > maxTarget) {
                    result = maxTarget;
                }
            }
        }
        // Only a changed result resets lastTargetUs and clears the adjustment start, end and
        // last-adjustment markers, so repeated calls with the same inputs leave them intact.
        if (this.adjustedOffsetUs != result) {
            this.adjustedOffsetUs = result;
            this.lastTargetUs = result;
            this.adjustStartUs = -9223372036854775807L;
            this.adjustEndUs = -9223372036854775807L;
            this.lastAdjustmentUs = -9223372036854775807L;
        }
    }
}
