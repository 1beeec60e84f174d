/*
 * Binds a text input node to an E.g_2 owner. It keeps the input connection, the text field state
 * and the latest layout coordinates, which sit in an observable holder. x0 claims the owner's
 * single slot for this node, and y0 passes the node back through owner.k, so the two run in pairs.
 */
package textinput;

import C.l0_2;

import G.S_2;

import M.V_2;
import M.i0_2;

import w0.Y_2;

public final class TextInputModifierNode extends Y.o_2 implements w0.k_2, w0.p_2, w0.l_2 {

    public final i0_2 coordinates;
    public E.g_2 owner;
    public l0_2 connection;
    public S_2 textFieldState;

    public TextInputModifierNode(E.g_2 owner, l0_2 connection, S_2 textFieldState) {
        this.owner = owner;
        this.connection = connection;
        this.textFieldState = textFieldState;
        this.coordinates = M.d_2.I(null, V_2.q);
    }

    @Override
    public final void B(Y_2 value) {
        // Each call replaces the stored coordinates. The holder reads null until the first call.
        this.coordinates.setValue(value);
    }

    // Registers this node with its owner; only one node may be registered at a time.
    @Override
    public final void x0() {
        E.g_2 current = this.owner;
        if(current.a != null) {
            // Calling x0 a second time without a y0 in between throws here.
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        current.a = this;
    }

    @Override
    public final void y0() {
        this.owner.k(this);
    }
}
