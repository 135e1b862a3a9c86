/*
 * An immutable value that pairs an upload's success flag with an optional message; two results are
 * equal only when both fields match, with messages compared by jb1.a.
 */
package app.upload;

import com.google.android.gms.internal.ads.jb1;

public final class UploadResult {
    public final boolean isSuccess;
    public final String uploadMessage;

    public UploadResult(String message, boolean success) {
        this.isSuccess = success;
        this.uploadMessage = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UploadResult)) {
            return false;
        }

        UploadResult result = (UploadResult) other;

        if (isSuccess != result.isSuccess) {
            return false;
        }

        if (!jb1.a(uploadMessage, result.uploadMessage)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0 and is multiplied by 31, then the message hash is added, with
        // a null message adding 0; for example true with a null message gives 31.
        int hash = isSuccess ? 1 : 0;
        hash *= 31;
        hash += (uploadMessage == null ? 0 : uploadMessage.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return String.format("UploadResult(isSuccess=%b, uploadMessage=%s)",
                isSuccess, uploadMessage);
    }
}
