package vs;

import kotlin.jvm.internal.Lambda;

/** Minified name of Kotlin's Lambda, the base of the decompiled lambda classes. */
public abstract class k_2<R> extends Lambda<R> {

    public k_2(int arity) {
        super(arity);
    }
}
