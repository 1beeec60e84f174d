// Stands for Media3's DefaultPlaybackSessionManager under the name app.playback.SessionState: the
// listener it reports to and the id of the active session (private fields in the library).
package app.playback;

public final class SessionState {
    public Object listener;
    public String currentSessionId;
}
