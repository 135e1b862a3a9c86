/*
 * Holds the views of one post feedback row, using the root of a DialogDiaryCompleteBinding as the
 * item view. It keeps direct references to four of its views: the user name, date and feedback
 * text views and the circular avatar. Each binding field is cast to its concrete view type and
 * passed with a label to jb1.g before it is stored.
 */
package app.post.feedback;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

import app.databinding.DialogDiaryCompleteBinding;

import com.google.android.gms.internal.ads.jb1;

public final class PostFeedbackViewHolder extends RecyclerView.ViewHolder {
    public final CustomTextView dateView;
    public final CustomTextView userNameView;
    public final CustomTextView feedbackView;
    public final CircularImageView avatarView;

    public PostFeedbackViewHolder(final DialogDiaryCompleteBinding dialogDiaryCompleteBinding) {
        super(dialogDiaryCompleteBinding.getRoot());
        // The cast throws ClassCastException if the layout's userName view is not a
        // CustomTextView; the other three casts behave the same way.
        final CustomTextView itemPostFeedbackTxtUserName = (CustomTextView) dialogDiaryCompleteBinding.userName;
        jb1.g((Object) itemPostFeedbackTxtUserName, "itemPostFeedbackTxtUserName");
        this.userNameView = itemPostFeedbackTxtUserName;
        final CustomTextView itemPostFeedbackTxtDate = (CustomTextView) dialogDiaryCompleteBinding.date;
        jb1.g((Object) itemPostFeedbackTxtDate, "itemPostFeedbackTxtDate");
        this.dateView = itemPostFeedbackTxtDate;
        final CustomTextView itemPostFeedbackTxtFeedback = (CustomTextView) dialogDiaryCompleteBinding.feedback;
        jb1.g((Object) itemPostFeedbackTxtFeedback, "itemPostFeedbackTxtFeedback");
        this.feedbackView = itemPostFeedbackTxtFeedback;
        final CircularImageView itemPostFeedbackImvUserAvatar = (CircularImageView) dialogDiaryCompleteBinding.avatar;
        jb1.g((Object) itemPostFeedbackImvUserAvatar, "itemPostFeedbackImvUserAvatar");
        this.avatarView = itemPostFeedbackImvUserAvatar;
    }
}
