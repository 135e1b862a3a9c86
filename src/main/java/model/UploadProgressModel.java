/*
 * Immutable pair of byte counts, uploaded and total, from which a whole-number completion
 * percentage is derived.
 */
package model;

import app.dispatch.StringFormatter;

public final class UploadProgressModel {
    public final long uploaded;
    public final long totalBytes;

    public UploadProgressModel(long uploaded, long totalBytes) {
        this.uploaded = uploaded;
        this.totalBytes = totalBytes;
    }

    /**
     * Multiplies before dividing so that integer division keeps precision: 512 of 2048 gives 51200
     * / 2048 = 25, and 1 of 3 gives 33 after truncation. A total of zero or below returns 0
     * instead of dividing.
     */
    public final int percentComplete() {
        if (totalBytes > 0) {
            return (int) ((uploaded * 100) / totalBytes);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadProgressModel)) return false;
        UploadProgressModel other = (UploadProgressModel) o;
        if (this.uploaded != other.uploaded) return false;
        if (this.totalBytes != other.totalBytes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does,
        // and the two parts are then combined as 31 * (uploaded part) + (total part).
        return (int) (uploaded ^ (uploaded >>> 32)) * 31 + (int) ((totalBytes >>> 32) ^ totalBytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadProgressModel(");
        sb.append("uploaded=").append(this.uploaded).append(", ");
        sb.append("totalBytes=");
        return StringFormatter.appendAndBuild(sb, this.totalBytes, ")");
    }
}
