/*
 * Pairs a loaded post with a flag saying a new comment was just added; PostDetailCallback type 2
 * uses the flag to update the comment list in place instead of building a new adapter.
 */
package app.postdetail;

import au.com.dortelio.domain.model.PostModel;

import com.google.android.gms.internal.ads.jb1;

public final class PostDetailResult {
    public final boolean newCommentAdded;
    public final PostModel post;


    public PostDetailResult(PostModel postModel, boolean z) {
        this.post = postModel;
        this.newCommentAdded = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostDetailResult)) {
            return false;
        }
        PostDetailResult postDetailResult = (PostDetailResult) obj;
        PostModel postModel = postDetailResult.post;
        if (!jb1.a(this.post, postModel)) {
            return false;
        }
        return this.newCommentAdded == postDetailResult.newCommentAdded;
    }

    @Override
    public final int hashCode() {
        PostModel postModel = this.post;
        // A null post hashes as 0; the result is the post hash times 31 plus 1 when the flag is
        // set, so a post hash of 10 with the flag on gives 311.
        int m = (postModel == null ? 0 : postModel.hashCode()) * 31;
        int m2 = this.newCommentAdded ? 1 : 0;
        int n = m2;
        if (m2 != 0) {
            n = 1;
        }
        return m + n;
    }

    @Override
    public final String toString() {
        String string = "PostDetailResult(post=" + this.post + ", newCommentAdded=" + this.newCommentAdded + ")";
        return string;
    }
}
