/*
 * Routes clicks on the post-detail screen by the type fixed at construction: type 0 submits the
 * comment, types 1 and 2 switch the activity to another post, and any other type opens the camera
 * flow with the activity's user picker launcher and its current mentioned users.
 */
package app.postdetail;

import android.view.View;

import au.com.dortelio.ui.postdetails.PostDetailActivity;

import com.google.android.gms.internal.ads.jb1;

import app.dailyreport.Navigator;

import me.AppHelpers;

public final class PostDetailClickListener implements View.OnClickListener {
    public final PostDetailActivity activity;
    public final int type;

    public PostDetailClickListener(PostDetailActivity postDetailActivity, int i) {
        this.type = i;
        this.activity = postDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                jb1.h(this.activity, "this$0");
                this.activity.submitComment();
                return;
            case 1:
                int i2 = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                jb1.h(this.activity, "this$0");
                jb1.e(view);
                // The clicked view's tag becomes the new postId before loadPostDetail is called; a
                // view with no tag throws a NullPointerException on toString.
                this.activity.postId = view.getTag().toString();
                this.activity.loadPostDetail();
                return;
            case 2:
                int i3 = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                jb1.h(this.activity, "this$0");
                jb1.e(view);
                // Same as type 1.
                this.activity.postId = view.getTag().toString();
                this.activity.loadPostDetail();
                return;
            default:
                int i4 = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                jb1.h(this.activity, "this$0");
                Navigator navigator = AppHelpers.a;
                // The activity's own mentionedUsers list is passed; no copy is made here.
                Navigator.openCameraDefault(this.activity, this.activity.userPickerLauncher, this.activity.mentionedUsers, true, true, false, 192);
                return;
        }
    }
}
