/*
 * Measures elapsed milliseconds as accumulatedMs plus, while running, the time since startedAtMs
 * adjusted by playbackParams. Time comes from SystemClock.elapsedRealtime, and clock is only
 * null-checked. start opens a segment, and resetTo replaces the base and restarts any open
 * segment.
 */
package app.util;

import android.os.SystemClock;

public final class Stopwatch {
    public final androidx.media3.common.util.Clock clock;
    public long accumulatedMs;
    public long startedAtMs;
    public boolean running;
    public L1.O_2 playbackParams;

    public Stopwatch(androidx.media3.common.util.Clock clock) {
        this.clock = clock;
        this.playbackParams = L1.O_2.d;
    }

    public final void resetTo(long value) {
        this.accumulatedMs = value;
        if (this.running) {
            this.clock.getClass();
            this.startedAtMs = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Folds the time elapsed so far into the base before swapping parameters, so earlier running
     * time keeps the old rate.
     */
    public final void setPlaybackParameters(L1.O_2 playbackParams) {
        if (this.running) {
            long elapsed = getElapsedMs();
            resetTo(elapsed);
        }
        this.playbackParams = playbackParams;
    }

    public final long getElapsedMs() {
        long elapsed = this.accumulatedMs;
        if (this.running) {
            this.clock.getClass();
            long base = SystemClock.elapsedRealtime() - this.startedAtMs;
            L1.O_2 params = this.playbackParams;
            // When params.a is 1 the raw time goes through O1.J_2.x; otherwise it is multiplied by
            // params.c, so 500 ms with c of 2 adds 1000.
            elapsed += params.a == 1.0f ? O1.J_2.x(base) : base * params.c;
        }
        return elapsed;
    }

    public final void start() {
        if (!this.running) {
            this.clock.getClass();
            this.startedAtMs = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }
}
