/*
 * Adapts a Kotlin Function1 to a Tasks OnSuccessListener, passing each success result straight to
 * callback and discarding its return value.
 */
package app.download;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class StorageCallbackHolder implements OnSuccessListener<Object> {

    public final int code;

    public final Function1 callback;

    public StorageCallbackHolder(int code, Function1 callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
