/*
 * Launches a new job in the given coroutine scope and tries to publish it in the holder's pending
 * slot. The result is a Boolean that says whether it was stored. Before launching, it takes and
 * clears any previous job, then passes that job and the holder to the E.o_2 block, so the new job
 * can act on the job it replaces. create puts the scope into value on a fresh instance, and invoke
 * runs that instance at once.
 */
package textinput;

import B4.c0_2;
import B4.r0_2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SessionStarterCoroutine extends j4.j_2 implements r4.e_2 {

    public final SessionHolder owner;
    public Object value;

    public SessionStarterCoroutine(SessionHolder holder, Continuation continuation) {
        super(2, continuation);
        this.owner = holder;
    }

    @Override public final Continuation create(Object value, Continuation continuation) {
        SessionStarterCoroutine coroutine = new SessionStarterCoroutine(owner, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope)scopeObject;
        Continuation continuation = (Continuation)continuationObject;
        return ((SessionStarterCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        a.a_2.Y(result);
        CoroutineScope scope = (CoroutineScope)this.value;
        SessionHolder holder = this.owner;
        // getAndSet clears the slot atomically, so only one caller receives a given previous job.
        c0_2 previous = (c0_2)holder.pending.getAndSet(null);
        // The job is launched before it is published, so it runs even if storing it fails below.
        r0_2 job = B4.B_2.u(scope, null, null, new E.o_2(previous, holder, null), 3);
        AtomicReference pending = holder.pending;
        boolean stored;
        // Retry until the job is stored or another job already holds the slot.
        while(true) {
            stored = pending.compareAndSet(null, job);
            if(stored) {
                break;
            }
            // Another caller filled the slot between the clear and this point. The new job stays
            // launched but is not stored, and false is returned. If the slot is seen empty again,
            // the loop retries.
            if(pending.get() != null) {
                stored = false;
                break;
            }
        }
        return stored;
    }
}
