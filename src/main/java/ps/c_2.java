package ps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Minified name of Kotlin's ContinuationImpl, the base of the decompiled suspend functions' state
 * machines (they override invokeSuspend).
 */
public abstract class c_2 extends ContinuationImpl {

    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
