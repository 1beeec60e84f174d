// Stands for Kotlin's ContinuationImpl (the base of a compiled suspend function's state machine)
// under the obfuscated name j4.c_2.
package j4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
