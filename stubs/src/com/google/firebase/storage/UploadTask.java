package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Storage's upload task (the storage service is not rebuilt here): a Play
 * services task that the local storage stand-in completes once it has stored the file's bytes.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    /**
     * Only complete and fail settle this source, and each upload in StorageReference settles it
     * before returning the task, so callers always get a finished task; unlike Firebase's
     * UploadTask, there is no progress, pausing or cancelling.
     */
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();

    void complete(TaskSnapshot snapshot) {
        source.setResult(snapshot);
    }

    void fail(Exception error) {
        source.setException(error);
    }

    private Task<TaskSnapshot> task() {
        return source.getTask();
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        task().addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        task().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(Executor executor, OnCompleteListener<TaskSnapshot> listener) {
        task().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return task().getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return task().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X {
        return task().getResult(type);
    }

    @Override
    public boolean isCanceled() {
        // This is always false, because nothing cancels the source.
        return task().isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task().isSuccessful();
    }

    /** The state of one upload when it was reported: the bytes sent, and the error, null on success. */
    public static class TaskSnapshot {
        /**
         * Only the bytes sent and the error are kept here, whereas Firebase's snapshot also gives
         * the total size, the metadata and the task.
         */
        private final long bytesTransferred;
        private final Exception error;

        public TaskSnapshot(long bytesTransferred, Exception error) {
            this.bytesTransferred = bytesTransferred;
            this.error = error;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public Exception getError() {
            return error;
        }
    }
}
