/*
 * Fans a single call out to a fixed array of L0.i handlers, so a group can stand in for one
 * handler.
 */
package textinput;

/**
 * Forwards each call to every handler, in array order.
 */
public final class CompositeHandler implements L0.i {

    public final L0.i[] handlers;

    public CompositeHandler(L0.i[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void a(H2.e_2 target) {
        // If one handler throws, the handlers after it in the array are not called.
        for(int index = 0; true; ++index) {
            L0.i[] all = this.handlers;
            if(index >= all.length) {
                break;
            }
            all[index].a(target);
        }
    }
}
