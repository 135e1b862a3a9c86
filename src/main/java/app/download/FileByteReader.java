/*
 * Fills a byte array supplied by the caller with the contents of the file held in an ObjectRef, as
 * a coroutine body. invoke builds a fresh instance bound to the given continuation and runs
 * invokeSuspend, which opens the file, makes one read into the array and closes the stream.
 */
package app.download;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class FileByteReader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte[] buffer;
    /**
     * The ref's element is read only when the body runs, so whatever File it holds at that moment
     * is the one opened.
     */
    public final Ref.ObjectRef file;

    public FileByteReader(Ref.ObjectRef file, byte[] buffer, Continuation completion) {
        super(2, completion);
        this.file = file;
        this.buffer = buffer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new FileByteReader(this.file, this.buffer, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FileByteReader reader = (FileByteReader)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is discarded; invoke always hands back Unit.
        reader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kn0.q0(result);
            FileInputStream stream = new FileInputStream((File) this.file.element);
            stream.read(this.buffer);
            stream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, such as FileNotFoundException when the file is absent, reaches the
            // caller as the original exception, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
