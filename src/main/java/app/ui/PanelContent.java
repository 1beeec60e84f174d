/*
 * Composes one of two groups of dialogs. Kind 0 calls AppScreens.purgeDialogs with a
 * Link2AudioState, and kind 1 calls AppScreens.deleteFilesDialogs with a DownloadJob. Each
 * constructor fixes kind and fills the shared slots value, action and first through eighth in its
 * own layout. invoke() casts each slot back to the type that constructor stored, so the two
 * layouts must stay in step with the two switch branches.
 */
package app.ui;

import app.db.room.DownloadJob;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PanelContent implements r4.e_2 {
    public final int kind;
    public final Object value;
    /**
     * Typed as kotlin.Function so one slot can hold either callback type; the constructor decides
     * which one it holds.
     */
    public final kotlin.Function<?> first;
    public final kotlin.Function<?> second;
    public final kotlin.Function<?> third;
    public final kotlin.Function<?> fourth;
    public final kotlin.Function<?> fifth;
    public final kotlin.Function<?> sixth;
    public final kotlin.Function<?> seventh;
    public final Object eighth;
    public final r4.a_2 action;

    /**
     * Kind 0 layout: action takes the fifth argument, so fourth and fifth hold callback5 and
     * callback6, sixth and seventh hold the two r4.e_2 values, and eighth holds the Modifier.
     */
    public PanelContent(Link2AudioState uiState, r4.c_2 callback, r4.c_2 callback2, r4.c_2 callback3, r4.a_2 action, r4.c_2 callback5, r4.c_2 callback6,
                 r4.e_2 e_2Var, r4.e_2 e_2Var2, Modifier modifier, int i) {
        this.kind = 0;
        this.value = uiState;
        this.first = callback;
        this.second = callback2;
        this.third = callback3;
        this.action = action;
        this.fourth = callback5;
        this.fifth = callback6;
        this.sixth = e_2Var;
        this.seventh = e_2Var2;
        this.eighth = modifier;
    }

    /**
     * Kind 1 layout: action takes the first callback and first through eighth take callback2 to
     * callback9, so deleteFilesDialogs receives all nine in constructor order.
     */
    public PanelContent(DownloadJob downloadJob, r4.a_2 callback, r4.a_2 callback2, r4.a_2 callback3,
                 r4.a_2 callback4, r4.a_2 callback5,
                 r4.a_2 callback6, r4.a_2 callback7,
                 r4.a_2 callback8, r4.a_2 callback9, int i) {
        this.kind = 1;
        this.value = downloadJob;
        this.action = callback;
        this.first = callback2;
        this.second = callback3;
        this.third = callback4;
        this.fourth = callback5;
        this.fifth = callback6;
        this.sixth = callback7;
        this.seventh = callback8;
        this.eighth = callback9;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer currentComposer = (Composer) composer;
                // M.d_2.S(805306377) here versus M.d_2.S(1) in the kind 1 branch; each branch
                // keeps its own constant.
                int changed2 = M.d_2.S(805306377);
                // seventh and eighth hold an r4.e_2 and a Modifier only for kind 0. Kind 1 reads them
                // as r4.a_2.
                r4.e_2 arg = (r4.e_2) this.seventh;
                Modifier arg2 = (Modifier) this.eighth;
                // Arguments go out in the order they came into the constructor, with the modifier
                // last before the composer.
                AppScreens.purgeDialogs((Link2AudioState) this.value,
                        (r4.c_2) this.first,
                        (r4.c_2) this.second,
                        (r4.c_2) this.third,
                        this.action,
                        (r4.c_2) this.fourth,
                        (r4.c_2) this.fifth,
                        (r4.e_2) this.sixth,
                        arg, arg2,
                        currentComposer, changed2
                );
                break;
            default:
                Composer currentComposer2 = (Composer) composer;
                int changed3 = M.d_2.S(1);
                r4.a_2 arg3 = (r4.a_2) this.seventh;
                r4.a_2 arg4 = (r4.a_2) this.eighth;
                AppScreens.deleteFilesDialogs((DownloadJob) this.value,
                        this.action,
                        (r4.a_2) this.first,
                        (r4.a_2) this.second,
                        (r4.a_2) this.third,
                        (r4.a_2) this.fourth,
                        (r4.a_2) this.fifth,
                        (r4.a_2) this.sixth,
                        arg3, arg4,
                        currentComposer2, changed3
                );
                break;
        }

        return Unit.INSTANCE;
    }
}
