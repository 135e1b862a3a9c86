package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for Firebase Storage's object reference (the storage service is not rebuilt here): a
 * path in the local store of the storage stand-in.
 */
public class StorageReference {
    private final b_2 storage;
    private final String path;

    StorageReference(b_2 storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public StorageReference child(String name) {
        return new StorageReference(storage, path.isEmpty() ? name : path + "/" + name);
    }

    /** Stores the file's bytes under this path; the task fails if the file cannot be read. */
    public UploadTask putFile(Uri file, StorageMetadata metadata) {
        UploadTask task = new UploadTask();
        try {
            byte[] bytes = Files.readAllBytes(new File(file.getPath()).toPath());
            storage.put(path, bytes);
            task.complete(new UploadTask.TaskSnapshot(bytes.length, null));
        } catch (IOException e) {
            task.fail(e);
        }
        return task;
    }

    /** Stores the stream's bytes under this path; the task fails if the stream cannot be read. */
    public UploadTask putStream(java.io.InputStream stream, StorageMetadata metadata) {
        UploadTask task = new UploadTask();
        try {
            byte[] bytes = stream.readAllBytes();
            storage.put(path, bytes);
            task.complete(new UploadTask.TaskSnapshot(bytes.length, null));
        } catch (IOException e) {
            task.fail(e);
        }
        return task;
    }
}
