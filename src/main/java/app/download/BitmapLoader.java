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
 * Loads uri as a Bitmap through the request manager in storage.glideRm, reusing its Glide instance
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
        com.bumptech.glide.o_2 requestManager = this.storage.glideRm;
        // getClass() only forces an early NullPointerException when glideRm is null.
        requestManager.getClass();
        Context context = requestManager.Y;
        com.bumptech.glide.b_2 glide = requestManager.X;
        mf.a_2 info = (com.bumptech.glide.m_2) new com.bumptech.glide.m_2(glide, requestManager, Bitmap.class, context)
                .w(com.bumptech.glide.o_2.C0).o(0.4F);
        info.getClass();
        gf.m_2 transitionOptions = gf.n_2.a;
        com.bumptech.glide.m_2 builder = ((com.bumptech.glide.m_2) info.r(new gf.h_2())).D(this.uri);
        builder.getClass();
        mf.e_2 info2 = new mf.e_2();
        builder.B(info2, info2, builder, qf.g_2.b);
        return info2.get();
    }
}
