/*
 * Immutable value holder pairing one post with its likes and goals lists, comparing, hashing and
 * printing by all three fields.
 */
package postview;

import au.com.dortelio.domain.model.PostModel;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

public final class LikeAndGoalResult {

    public final PostModel post;

    public final List likes;

    public final List goals;

    /**
     * The goals argument is taken as an ArrayList but stored as a plain List; likes and goals may
     * be null, which hashCode allows for.
     */
    public LikeAndGoalResult(PostModel postModel, List list, ArrayList arrayList) {
        jb1.h(postModel, "post");
        this.post = postModel;
        this.likes = list;
        this.goals = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeAndGoalResult)) {
            return false;
        }
        LikeAndGoalResult likeAndGoalResult = (LikeAndGoalResult) obj;
        if (!jb1.a(this.post, likeAndGoalResult.post)) {
            return false;
        }
        if (!jb1.a(this.likes, likeAndGoalResult.likes)) {
            return false;
        }
        if (!jb1.a(this.goals, likeAndGoalResult.goals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Post is dereferenced without a null check, so it must be set, while a null list adds 0.
        // Example: post hash 2, likes null, goals hash 5 gives (2*31 + 0)*31 + 5 = 1927.
        int hashCode = this.post.hashCode() * 31;
        List list = this.likes;
        int i = 0;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.goals;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "LikeAndGoalResult(post=" + this.post + ", likes=" + this.likes + ", goals=" + this.goals + ")";
    }

}
