// Stands for the pending format update that Media3's MediaMetricsListener keeps private, under the
// obfuscated name j3.c_2: n = the id of the session it belongs to.
package j3;

public final class c_2 {
    public final String n;

    public c_2(String sessionId) {
        this.n = sessionId;
    }
}
