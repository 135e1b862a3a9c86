package ps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Minified name of Kotlin's SuspendLambda, the base of the decompiled suspend lambdas (they
 * override create, invoke and invokeSuspend).
 */
public abstract class i_2 extends SuspendLambda {

    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
