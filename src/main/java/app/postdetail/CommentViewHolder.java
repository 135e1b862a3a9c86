/*
 * Holds the views of one comment row in the post-detail list, taken from an ItemPostDetailsBinding
 * whose rootLayout is the row's root. The constructor copies the avatar, username, time, text,
 * media, like button and like count views into fields, then gives three views a
 * CommentClickListener bound to this holder and the adapter. The action text view uses type 0,
 * which ignores taps while frontLayout is selected; the like button uses type 1 and the like count
 * type 2, which forward every tap. All three reach the same onItemClick call and differ only in
 * the view passed.
 */
package app.postdetail;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import app.databinding.ItemPostDetailsBinding;
import app.listboard.MultiViewAdapter;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.MediaView;

import com.google.android.gms.internal.ads.jb1;

public final class CommentViewHolder extends o_2 {
    public final CircularImageView avatarView;
    /**
     * Its selected state is read at click time to decide whether taps on the action text are
     * forwarded.
     */
    public final ConstraintLayout frontLayout;
    public final CustomImageButton likeButton;
    public final CustomClickTextView likeCountView;
    public final MediaView mediaView;
    public final CustomClickTextView postView;
    public final CustomClickTextView timeView;
    public final CustomClickTextView usernameView;


    public CommentViewHolder(MultiViewAdapter multiViewAdapter, ItemPostDetailsBinding itemPostDetailsBinding) {
        // The root must be a FrameLayout; the binding's rootLayout is cast to it.
        super((FrameLayout) itemPostDetailsBinding.rootLayout);
        CircularImageView circularImageView = (CircularImageView) itemPostDetailsBinding.postCmtImvAvatar;
        jb1.g(circularImageView, "postCmtImvAvatar");
        this.avatarView = circularImageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) itemPostDetailsBinding.postCmtTxtUsername;
        jb1.g(customClickTextView, "postCmtTxtUsername");
        this.usernameView = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) itemPostDetailsBinding.postCmtTxtTime;
        jb1.g(customClickTextView2, "postCmtTxtTime");
        this.timeView = customClickTextView2;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) itemPostDetailsBinding.postCmtTxtPost;
        jb1.g(customClickTextView3, "postCmtTxtPost");
        this.postView = customClickTextView3;
        ConstraintLayout constraintLayout = (ConstraintLayout) itemPostDetailsBinding.itemCommentViewFront;
        jb1.g(constraintLayout, "itemCommentViewFront");
        this.frontLayout = constraintLayout;
        MediaView mediaView = (MediaView) itemPostDetailsBinding.postCmtMediaView;
        jb1.g(mediaView, "postCmtMediaView");
        this.mediaView = mediaView;
        CustomImageButton customImageButton = (CustomImageButton) itemPostDetailsBinding.postCmtImvLike;
        jb1.g(customImageButton, "postCmtImvLike");
        this.likeButton = customImageButton;
        CustomClickTextView customClickTextView4 = (CustomClickTextView) itemPostDetailsBinding.postCmtTvLike;
        jb1.g(customClickTextView4, "postCmtTvLike");
        this.likeCountView = customClickTextView4;
        ((CustomClickTextView) itemPostDetailsBinding.actionTextView).setOnClickListener(new CommentClickListener(this, multiViewAdapter));
        // All three listeners are created after frontLayout, which the type 0 listener reads, is
        // assigned.
        this.likeButton.setOnClickListener(new CommentClickListener(multiViewAdapter, this, 1));
        this.likeCountView.setOnClickListener(new CommentClickListener(multiViewAdapter, this, 2));
    }
}
