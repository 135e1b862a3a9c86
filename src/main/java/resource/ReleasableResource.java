package resource;

import com.google.firebase.storage.StorageMetadata;

/**
 * Builds the metadata of an uploaded file from key/value pairs (only "cacheControl" and
 * "contentType" are known keys); capacity is the number of pairs expected.
 */
public final class ReleasableResource {
    private final StorageMetadata.Builder builder = new StorageMetadata.Builder();

    public ReleasableResource(int capacity) {
    }

    public ReleasableResource put(String key, String value) {
        if ("cacheControl".equals(key)) {
            builder.setCacheControl(value);
        } else if ("contentType".equals(key)) {
            builder.setContentType(value);
        }
        return this;
    }

    public StorageMetadata build() {
        return builder.build();
    }
}
