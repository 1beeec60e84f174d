// Stands for Compose's InternalPointerEvent: the changes by pointer id and the event they came from.
package app.session;

public final class u_2 {
    public final o.m_2 changes;
    public final E.w_2 event;

    public u_2(o.m_2 changes, E.w_2 event) {
        this.changes = changes;
        this.event = event;
    }
}
