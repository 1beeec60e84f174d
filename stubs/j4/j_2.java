// Stands for Kotlin's SuspendLambda (the base of compiled suspend lambdas) under the obfuscated name
// j4.j_2.
package j4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
