/*
 * Stand-in for CameraX's MediaStoreOutputOptions (no androidx.camera version is served; the camera
 * is a device): a recording's MediaStore row and its limits.
 */
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputOptions {
    private final ContentResolver contentResolver;
    private final Uri collectionUri;
    private final ContentValues contentValues;
    private final long fileSizeLimit;
    private final long durationLimitMillis;

    MediaStoreOutputOptions(Builder builder) {
        this.contentResolver = builder.contentResolver;
        this.collectionUri = builder.collectionUri;
        this.contentValues = builder.contentValues;
        this.fileSizeLimit = builder.fileSizeLimit;
        this.durationLimitMillis = builder.durationLimitMillis;
    }

    public static final class Builder {
        private final ContentResolver contentResolver;
        private final Uri collectionUri;
        private ContentValues contentValues = new ContentValues();
        private long fileSizeLimit;
        private long durationLimitMillis;

        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            if (contentResolver == null) {
                throw new NullPointerException("Content resolver can't be null.");
            }
            if (collectionUri == null) {
                throw new NullPointerException("Collection Uri can't be null.");
            }
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            if (contentValues == null) {
                throw new NullPointerException("Content values can't be null.");
            }
            this.contentValues = contentValues;
            return this;
        }

        /**
         * Negative limits are kept as given here, unlike CameraX, whose builder throws
         * IllegalArgumentException for a negative file size limit.
         */
        public Builder setFileSizeLimit(long fileSizeLimitBytes) {
            this.fileSizeLimit = fileSizeLimitBytes;
            return this;
        }

        /**
         * A negative duration is likewise accepted here, whereas CameraX rejects it with
         * IllegalArgumentException.
         */
        public Builder setDurationLimitMillis(long durationLimitMillis) {
            this.durationLimitMillis = durationLimitMillis;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(this);
        }
    }
}
