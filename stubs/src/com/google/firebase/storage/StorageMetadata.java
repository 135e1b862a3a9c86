package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage's object metadata (the storage service is not rebuilt here): the
 * cache control and content type an upload carries.
 */
public class StorageMetadata {
    private final String cacheControl;
    private final String contentType;

    StorageMetadata(String cacheControl, String contentType) {
        this.cacheControl = cacheControl;
        this.contentType = contentType;
    }

    public String getCacheControl() {
        return cacheControl;
    }

    public String getContentType() {
        return contentType;
    }

    public static class Builder {
        private String cacheControl;
        private String contentType;

        public Builder setCacheControl(String cacheControl) {
            this.cacheControl = cacheControl;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(cacheControl, contentType);
        }
    }
}
