/*
 * Binds the item_post_details layout, a FrameLayout root holding back and front layouts, a delete
 * control and the avatar, like, media, text, time and username views of a comment. inflate loads
 * the layout, optionally adds it to a parent and hands the root to bind, which finds each view by
 * id and passes it to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.MediaView;

/** Binding of layout item_post_details: the views the code looks up. */
public final class ItemPostDetailsBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** rootView under the name CommentViewHolder uses. */
    public final FrameLayout rootLayout;
    public final LinearLayout itemCommentViewBack;
    public final ConstraintLayout itemCommentViewFront;
    /**
     * Also exposed as actionTextView, so code reading either name gets the same view.
     */
    public final CustomClickTextView itemHomeBtnDelete;
    public final CircularImageView postCmtImvAvatar;
    public final CustomImageButton postCmtImvLike;
    public final MediaView postCmtMediaView;
    public final CustomClickTextView postCmtTvLike;
    public final CustomClickTextView postCmtTxtPost;
    public final CustomClickTextView postCmtTxtTime;
    public final CustomClickTextView postCmtTxtUsername;
    /** The same views under the names other code reads. */
    public final CustomClickTextView actionTextView;

    /**
     * Stores each argument as given and checks none for null, so any view bind could not find
     * comes through as a null field.
     */
    public ItemPostDetailsBinding(FrameLayout rootView, LinearLayout itemCommentViewBack, ConstraintLayout itemCommentViewFront, CustomClickTextView itemHomeBtnDelete, CircularImageView postCmtImvAvatar, CustomImageButton postCmtImvLike, MediaView postCmtMediaView, CustomClickTextView postCmtTvLike, CustomClickTextView postCmtTxtPost, CustomClickTextView postCmtTxtTime, CustomClickTextView postCmtTxtUsername) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.itemCommentViewBack = itemCommentViewBack;
        this.itemCommentViewFront = itemCommentViewFront;
        this.itemHomeBtnDelete = itemHomeBtnDelete;
        this.postCmtImvAvatar = postCmtImvAvatar;
        this.postCmtImvLike = postCmtImvLike;
        this.postCmtMediaView = postCmtMediaView;
        this.postCmtTvLike = postCmtTvLike;
        this.postCmtTxtPost = postCmtTxtPost;
        this.postCmtTxtTime = postCmtTxtTime;
        this.postCmtTxtUsername = postCmtTxtUsername;
        this.actionTextView = itemHomeBtnDelete;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemPostDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPostDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added separately, so a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_post_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPostDetailsBinding bind(View rootView) {
        // Every lookup uses a fixed id; a missing one gives a null field, and a view of another
        // type throws ClassCastException at its cast. The argument order must match the
        // constructor, because several neighbouring parameters share the CustomClickTextView type
        // and a swap would still compile.
        return new ItemPostDetailsBinding((FrameLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.item_comment_view_back),
                (ConstraintLayout) rootView.findViewById(R.id.item_comment_view_front),
                (CustomClickTextView) rootView.findViewById(R.id.item_home_btn_delete),
                (CircularImageView) rootView.findViewById(R.id.post_cmt_imv_avatar),
                (CustomImageButton) rootView.findViewById(R.id.post_cmt_imv_like),
                (MediaView) rootView.findViewById(R.id.post_cmt_media_view),
                (CustomClickTextView) rootView.findViewById(R.id.post_cmt_tv_like),
                (CustomClickTextView) rootView.findViewById(R.id.post_cmt_txt_post),
                (CustomClickTextView) rootView.findViewById(R.id.post_cmt_txt_time),
                (CustomClickTextView) rootView.findViewById(R.id.post_cmt_txt_username));
    }
}
