/*
 * Resumption state for FeedFetcher.fetch: on resume it stores the result and re-enters fetch with
 * a null argument and this object.
 */
package feed;

import kotlin.coroutines.Continuation;

import suspending.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    public String savedText;

    public Object result;

    public int label;

    public final FeedFetcher fetcher;

    public DelegatingContinuation(FeedFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, this);
    }
}
