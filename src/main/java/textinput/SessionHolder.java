/*
 * Holds a session starter's shared state: an atomic slot for the pending job, which
 * SessionStarterCoroutine swaps, and a progress value that starts at 0.
 */
package textinput;

import M.e0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHolder {

    public final AtomicReference pending;
    public final e0_2 progress;

    public SessionHolder() {
        this.pending = new AtomicReference(null);
        this.progress = M.d_2.G(0.0f);
    }
}
