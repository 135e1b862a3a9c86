package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads uri as a Bitmap through the request manager in storage.glide, reusing its Glide instance
 * and context. The body's result is whatever info2.get() returns.
 */
public final class BitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaUploader storage;
    public final Uri uri;

    public BitmapLoader(MediaUploader storage, Uri uri, Continuation completion) {
        super(2, completion);
        this.storage = storage;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new BitmapLoader(this.storage, this.uri, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BitmapLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.q0(result);
        com.bumptech.glide.RequestManager requestManager = this.storage.glide;
        // getClass() only forces an early NullPointerException when glideRm is null.
        requestManager.getClass();
        // asBitmap() builds the bitmap request on the manager's own Glide instance and context.
        com.bumptech.glide.RequestBuilder info = requestManager.asBitmap().sizeMultiplier(0.4F);
        info.getClass();
        com.bumptech.glide.RequestBuilder builder = ((com.bumptech.glide.RequestBuilder) info.centerCrop()).load(this.uri);
        builder.getClass();
        // submit() is into(RequestFutureTarget, the target as listener, builder, direct executor).
        com.bumptech.glide.request.FutureTarget info2 = builder.submit();
        // The blocking get's checked exceptions leave wrapped (Kotlin, where this ran, has none).
        try {
            return info2.get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new RuntimeException(e);
        }
    }
}
