/*
 * Packs a target, an int index and a mode into a Runnable so the index-based action can run later,
 * for instance on an executor. HandwritingDispatcher uses mode 0 to deliver a gesture result to an
 * IntConsumer. Mode 1 passes the index to a SideSheetBehavior, mode 2 works on a T1.A_2 owner, and
 * any other mode calls d with the index on a g1.b_2.
 */
package textinput;

import K2.O_2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.function.IntConsumer;

public final class ActionRunnable implements Runnable {

    @Override public final void run() {
        switch (this.mode) {
        case 0:
            ((IntConsumer)this.target).accept(this.index);
            return;
        case 1:
            SideSheetBehavior behavior;
            behavior = (SideSheetBehavior)this.target;
            View view;
            view = (View)behavior.p.get();
            // When the reference yields no view, the run does nothing.
            if(view == null) {
                return;
            }
            behavior.t(view, index, false);
            return;
        case 2:
            T1.A_2 owner;
            owner = (T1.A_2)this.target;
            int value;
            value = ((O_2)owner.l[index].e).b;
            U1.d_2 dispatcher;
            dispatcher = owner.H;
            X1.B_2 source;
            source = (X1.B_2)dispatcher.d.r_3;
            dispatcher.B(dispatcher.z(source), 1033, new F0.E_2(24));
            return;
        default:
            ((g1.b_2)this.target).d(this.index);
            return;
        }
    }

    public ActionRunnable(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    public final int index;
    public final int mode;
    public final Object target;

    /**
     * This constructor always builds the mode 2 case, in which index selects an entry of the
     * owner's l array.
     */
    public ActionRunnable(T1.A_2 target, int index, boolean flag) {
        this.mode = 2;
        this.target = target;
        this.index = index;
    }
}
