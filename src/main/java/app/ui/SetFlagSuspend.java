/*
 * Coroutine body that sets a shared MutableState to true when run. invoke() builds a fresh
 * instance through create and runs it at once.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SetFlagSuspend extends j4.j_2 implements r4.e_2 {
    public final MutableState $state;

    public SetFlagSuspend(MutableState flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = flow;
    }

    /**
     * Each call returns a new instance holding the same $state, so every run writes the same state
     * object.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetFlagSuspend($state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts scope to CoroutineScope and passes Unit.INSTANCE into invokeSuspend as the resume
        // result.
        return ((SetFlagSuspend) create((kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = AppScreens.zero;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        a.a_2.Y(result);
        // Runs after a.a_2.Y(result) and always returns Unit.INSTANCE without suspending.
        $state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
