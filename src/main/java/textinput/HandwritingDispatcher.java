/*
 * Runs handwriting gestures and preview gestures on a text field through E.u_2.a, using the single
 * shared INSTANCE. dispatchGesture turns the outcome into an int result. The result goes to the
 * consumer through a mode 0 ActionRunnable on the given executor, or is passed directly on the
 * calling thread when there is no executor.
 */
package textinput;

import C.l0_2;

import G.S_2;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import x0.O0_2;

public final class HandwritingDispatcher {

    public static final HandwritingDispatcher INSTANCE;

    static {
        HandwritingDispatcher instance = new HandwritingDispatcher();
        INSTANCE = instance;
    }

    public final void dispatchGesture(l0_2 connection, S_2 textFieldState, HandwritingGesture gesture, O0_2 platformState, Executor executor, IntConsumer consumer, r4.c_2 editCallback) {
        int result;
        if(connection != null) {
            result = E.u_2.a.i(connection, gesture, textFieldState, platformState, editCallback);
        }
        else {
            // Fallback result when there is no input connection.
            result = 3;
        }
        // With no consumer the gesture still runs, but its result is dropped.
        if(consumer == null) {
            return;
        }
        // In this case the consumer runs whenever the executor schedules it, so it may run after
        // dispatchGesture has returned.
        if(executor != null) {
            executor.execute(new ActionRunnable(consumer, result, 0));
            return;
        }
        consumer.accept(result);
    }

    public final boolean performPreviewGesture(l0_2 connection, S_2 textFieldState, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        boolean handled;
        // Without a connection, the preview is reported as not handled and nothing is run.
        if(connection == null) {
            handled = false;
        }
        else {
            handled = E.u_2.a.A(connection, gesture, textFieldState, cancellationSignal);
        }
        return handled;
    }
}
