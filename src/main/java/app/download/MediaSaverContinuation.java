/*
 * Continuation for MediaUploader.computeUsage: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls computeUsage again with this object as its continuation.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MediaSaverContinuation extends ContinuationImpl {

    public int label;
    public final MediaUploader owner;
    public Object result;

    public MediaSaverContinuation(MediaUploader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MediaUploader.computeUsage(this.owner, null, 0, this);
    }
}
