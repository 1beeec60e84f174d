package app.ui;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that only sets $state to TRUE; copies made by create share the same $state
 * holder.
 */
public final class SetFlagSuspend extends j4.j_2 implements r4.e_2 {
    public final MutableState $state;

    public SetFlagSuspend(MutableState flow, h4.c_2 continuation) {
        super(2, continuation);
        this.$state = flow;
    }

    @Override
    public final h4.c_2 create(Object value, h4.c_2 continuation) {
        // A fresh instance per call keeps the same $state, so every run writes to one holder.
        return new SetFlagSuspend($state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetFlagSuspend) create((B4.y_2) scope,
                (h4.c_2) continuation)).invokeSuspend(d4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = AppScreens.zero;
        i4.a_2 suspended = i4.a_2.COROUTINE_SUSPENDED;
        a.a_2.Y(result);
        // Runs after a.a_2.Y(result) and always returns d4.m_2.a without suspending.
        $state.setValue(Boolean.TRUE);
        return d4.m_2.a;
    }
}
