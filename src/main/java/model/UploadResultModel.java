/*
 * Immutable pair of a media type and a media URL, compared, hashed and printed by value.
 */
package model;

import com.google.android.gms.internal.ads.jb1;
import util.JsonUtils;

public final class UploadResultModel {
    public final String mediaType;
    public final String mediaUrl;

    public UploadResultModel(String mediaType, String mediaUrl) {
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadResultModel)) return false;
        UploadResultModel other = (UploadResultModel) o;
        if (!jb1.a(this.mediaType, other.mediaType)) return false;
        if (!jb1.a(this.mediaUrl, other.mediaUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with a multiplier of 31: hashes of 1 and 2 give 1 * 31 + 2
        // = 33. hashCode is called directly on both fields, so this method needs both to be
        // non-null.
        int h = mediaType.hashCode();
        h = h * 31 + mediaUrl.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadResultModel(");
        sb.append("mediaType=").append(this.mediaType).append(", ");
        sb.append("mediaUrl=");
        // mediaUrl and the closing parenthesis go to JsonUtils.appendAndBuild, and its result is
        // returned.
        return JsonUtils.appendAndBuild(sb, this.mediaUrl, ")");
    }
}
