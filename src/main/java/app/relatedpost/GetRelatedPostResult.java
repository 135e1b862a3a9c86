/*
 * Holds one page of related posts together with a loadMore flag. Two results are equal when both
 * fields match.
 */
package app.relatedpost;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;

public final class GetRelatedPostResult {
    public final ArrayList posts;
    public final boolean loadMore;

    public GetRelatedPostResult(ArrayList arrayList, boolean loadMore) {
        this.posts = arrayList;
        this.loadMore = loadMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRelatedPostResult)) {
            return false;
        }
        GetRelatedPostResult getRelatedPostResult = (GetRelatedPostResult) obj;
        // Posts are compared through jb1.a, and the flag is compared directly.
        return jb1.a(this.posts, getRelatedPostResult.posts) && this.loadMore == getRelatedPostResult.loadMore;
    }

    @Override
    public final int hashCode() {
        ArrayList list = this.posts;
        // A null posts list counts as hash 0. For example, null posts with loadMore true gives 0 *
        // 31 + 1 = 1.
        return (this.loadMore ? 1 : 0) + ((list == null ? 0 : list.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "GetRelatedPostResult(posts=" + this.posts + ", loadMore=" + this.loadMore + ")";
    }
}
