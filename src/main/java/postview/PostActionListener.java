/*
 * Callback contract through which a post view reports user actions: clicks, link and tag taps,
 * comments, poll votes, edit, delete, pin, report, and removal by list position.
 */
package postview;

import au.com.dortelio.domain.model.PostModel;

public interface PostActionListener {
    void onLinkClick(String str, String str2);

    void onPollVote(int i, PostModel postModel, int i2);

    void onPostClick(PostModel postModel);

    void onPostComment(PostModel postModel, String str, String str2);

    void onPostDelete(PostModel postModel);

    void onPostEdit(PostModel postModel);

    void onPostPin(PostModel postModel);

    void onPostRemoved(int i);

    void onPostReport(PostModel postModel);

    void onTagClick(String str);
}
