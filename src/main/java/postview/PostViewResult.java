/*
 * Immutable result pairing a success flag and a post with an optional poll result and a pinned
 * flag, compared and hashed by all four fields. The constructor takes a bitmask that can reset the
 * poll and pinned arguments to their defaults.
 */
package postview;

import au.com.dortelio.domain.model.PollResultModel;
import au.com.dortelio.domain.model.PostModel;

import com.google.android.gms.internal.ads.jb1;

public final class PostViewResult {

    public final boolean success;

    public final PostModel post;

    public final PollResultModel poll;

    public final boolean isPinned;

    /**
     * Example: i = 12 (4 | 8) yields a null poll and isPinned false whatever was passed, while i =
     * 0 keeps both; other bits are ignored.
     */
    public PostViewResult(boolean success, PostModel postModel, PollResultModel pollResultModel, boolean isPinned, int i) {
        jb1.h(postModel, "post");
        // Bits 4 and 8 mark the poll and pinned arguments as omitted
        PollResultModel pollResultModel2 = (i & 4) != 0 ? null : pollResultModel;
        boolean pinned = (i & 8) != 0 ? false : isPinned;
        this.success = success;
        this.post = postModel;
        this.poll = pollResultModel2;
        this.isPinned = pinned;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostViewResult)) {
            return false;
        }
        PostViewResult postViewResult = (PostViewResult) obj;
        if (this.success != postViewResult.success) {
            return false;
        }
        if (!jb1.a(this.post, postViewResult.post)) {
            return false;
        }
        if (!jb1.a(this.poll, postViewResult.poll)) {
            return false;
        }
        if (this.isPinned != postViewResult.isPinned) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean success = this.success;
        int i = 1;
        int i2 = success ? 1 : 0;
        // Booleans count as 1 or 0, post must be non-null, and a null poll adds 0. Example:
        // success true, post hash 10, poll null, pinned true gives (10 + 31)*31 = 1271, then
        // 1271*31 = 39401, then 39402.
        int hashCode = (this.post.hashCode() + (i2 * 31)) * 31;
        PollResultModel pollResultModel = this.poll;
        int hashCode2 = (hashCode + (pollResultModel == null ? 0 : pollResultModel.hashCode())) * 31;
        boolean pinned = this.isPinned;
        if (!pinned) {
            i = 0;
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PostViewResult(success=" + this.success + ", post=" + this.post + ", poll=" + this.poll + ", isPinned=" + this.isPinned + ")";
    }
}
