/*
 * Gives typed, non-null access to the 21 child views of layout_message_view and its LinearLayout
 * root. inflate creates the layout unattached, adds it to a parent when asked, and calls bind.
 * bind looks up each child by id, throws NullPointerException naming the first id it cannot find,
 * and only then passes all views with the cast root to the constructor. The object holds nothing
 * but these final references, so binding an already inflated view works the same as inflating one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;

/** Binding of layout_message_view.xml, as MessageView.kt binds it. */
public final class MessageViewBinding implements q7.a_2 {
    /**
     * This root is the view passed to bind, cast to LinearLayout, so the layout's top element must
     * be that class.
     */
    public final LinearLayout rootView;
    public final ImageButton addCommentBtnSend;
    public final CustomEditText addCommentEdtMessage;
    public final CustomImageButton viewMessageBtnInfo;
    public final CircularImageView viewMessageImvAvatar;
    public final ImageView viewMessageImvNew;
    public final ImageView viewMessageImvOptions;
    public final ImageView viewMessageImvPinned;
    public final LinearLayout viewMessageLlButtons;
    public final LinearLayout viewMessageLlComments;
    public final LinearLayout viewMessageLlMedia;
    public final LinearLayout viewMessageLlMsg;
    /**
     * Typed ConstraintLayout. bind's assignment throws ClassCastException if the view under
     * view_message_rl_user is any other class.
     */
    public final ConstraintLayout viewMessageRlUser;
    public final CustomClickTextView viewMessageTvComment;
    public final CustomClickTextView viewMessageTvLikes;
    public final CustomClickTextView viewMessageTvRead;
    public final CustomClickTextView viewMessageTvTag;
    public final CustomClickTextView viewMessageTxtTime;
    public final CustomClickTextView viewMessageTxtUsername;
    /**
     * These three fields are plain View, so any view class under their ids passes bind. Only the
     * presence of each id is enforced.
     */
    public final View viewMessageVEmpty;
    public final View viewMessageVEmpty1;
    public final View viewMessageVTablet;

    /**
     * Stores the arguments with no checks. Same-typed parameters sit side by side (three
     * ImageView, four LinearLayout, six CustomClickTextView, three View), so the argument order in
     * bind's call alone decides which view each field receives.
     */
    public MessageViewBinding(LinearLayout rootView, ImageButton addCommentBtnSend, CustomEditText addCommentEdtMessage, CustomImageButton viewMessageBtnInfo, CircularImageView viewMessageImvAvatar, ImageView viewMessageImvNew, ImageView viewMessageImvOptions, ImageView viewMessageImvPinned, LinearLayout viewMessageLlButtons, LinearLayout viewMessageLlComments, LinearLayout viewMessageLlMedia, LinearLayout viewMessageLlMsg, ConstraintLayout viewMessageRlUser, CustomClickTextView viewMessageTvComment, CustomClickTextView viewMessageTvLikes, CustomClickTextView viewMessageTvRead, CustomClickTextView viewMessageTvTag, CustomClickTextView viewMessageTxtTime, CustomClickTextView viewMessageTxtUsername, View viewMessageVEmpty, View viewMessageVEmpty1, View viewMessageVTablet) {
        this.rootView = rootView;
        this.addCommentBtnSend = addCommentBtnSend;
        this.addCommentEdtMessage = addCommentEdtMessage;
        this.viewMessageBtnInfo = viewMessageBtnInfo;
        this.viewMessageImvAvatar = viewMessageImvAvatar;
        this.viewMessageImvNew = viewMessageImvNew;
        this.viewMessageImvOptions = viewMessageImvOptions;
        this.viewMessageImvPinned = viewMessageImvPinned;
        this.viewMessageLlButtons = viewMessageLlButtons;
        this.viewMessageLlComments = viewMessageLlComments;
        this.viewMessageLlMedia = viewMessageLlMedia;
        this.viewMessageLlMsg = viewMessageLlMsg;
        this.viewMessageRlUser = viewMessageRlUser;
        this.viewMessageTvComment = viewMessageTvComment;
        this.viewMessageTvLikes = viewMessageTvLikes;
        this.viewMessageTvRead = viewMessageTvRead;
        this.viewMessageTvTag = viewMessageTvTag;
        this.viewMessageTxtTime = viewMessageTxtTime;
        this.viewMessageTxtUsername = viewMessageTxtUsername;
        this.viewMessageVEmpty = viewMessageVEmpty;
        this.viewMessageVEmpty1 = viewMessageVEmpty1;
        this.viewMessageVTablet = viewMessageVTablet;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers need no cast. It is the same object
     * bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with parent but attachToRoot false lets parent build the root's layout params
     * without adding the root. The root is added only when attachToParent is true, which then
     * needs a non-null parent.
     */
    public static MessageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing, the exception leaves the
        // root already attached to parent.
        return bind(root);
    }

    /**
     * Children are resolved in field order, and a failure stops at the first missing id. Example:
     * a layout without view_message_tv_tag passes the first sixteen checks and throws "Missing
     * required view with ID: <package>:id/view_message_tv_tag". The views after it are never
     * looked up.
     */
    public static MessageViewBinding bind(View root) {
        // findChildViewById looks through the children of root, not root itself. If root is not a
        // ViewGroup, it returns null and this first check throws.
        ImageButton addCommentBtnSend = ViewBindings.findChildViewById(root, R.id.add_comment_btn_send);
        if (addCommentBtnSend == null) {
            // The resource name is built only when a view is missing, which gives the message a
            // readable id instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.add_comment_btn_send));
        }
        CustomEditText addCommentEdtMessage = ViewBindings.findChildViewById(root, R.id.add_comment_edt_message);
        if (addCommentEdtMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.add_comment_edt_message));
        }
        CustomImageButton viewMessageBtnInfo = ViewBindings.findChildViewById(root, R.id.view_message_btn_info);
        if (viewMessageBtnInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_btn_info));
        }
        // The result is checked as CircularImageView. A plain ImageView under this id would throw
        // ClassCastException at this assignment, not a NullPointerException.
        CircularImageView viewMessageImvAvatar = ViewBindings.findChildViewById(root, R.id.view_message_imv_avatar);
        if (viewMessageImvAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_imv_avatar));
        }
        ImageView viewMessageImvNew = ViewBindings.findChildViewById(root, R.id.view_message_imv_new);
        if (viewMessageImvNew == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_imv_new));
        }
        ImageView viewMessageImvOptions = ViewBindings.findChildViewById(root, R.id.view_message_imv_options);
        if (viewMessageImvOptions == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_imv_options));
        }
        ImageView viewMessageImvPinned = ViewBindings.findChildViewById(root, R.id.view_message_imv_pinned);
        if (viewMessageImvPinned == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_imv_pinned));
        }
        LinearLayout viewMessageLlButtons = ViewBindings.findChildViewById(root, R.id.view_message_ll_buttons);
        if (viewMessageLlButtons == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_ll_buttons));
        }
        LinearLayout viewMessageLlComments = ViewBindings.findChildViewById(root, R.id.view_message_ll_comments);
        if (viewMessageLlComments == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_ll_comments));
        }
        LinearLayout viewMessageLlMedia = ViewBindings.findChildViewById(root, R.id.view_message_ll_media);
        if (viewMessageLlMedia == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_ll_media));
        }
        LinearLayout viewMessageLlMsg = ViewBindings.findChildViewById(root, R.id.view_message_ll_msg);
        if (viewMessageLlMsg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_ll_msg));
        }
        ConstraintLayout viewMessageRlUser = ViewBindings.findChildViewById(root, R.id.view_message_rl_user);
        if (viewMessageRlUser == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_rl_user));
        }
        // The six CustomClickTextView lookups follow. Each must match that class exactly or a
        // subclass of it.
        CustomClickTextView viewMessageTvComment = ViewBindings.findChildViewById(root, R.id.view_message_tv_comment);
        if (viewMessageTvComment == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_tv_comment));
        }
        CustomClickTextView viewMessageTvLikes = ViewBindings.findChildViewById(root, R.id.view_message_tv_likes);
        if (viewMessageTvLikes == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_tv_likes));
        }
        CustomClickTextView viewMessageTvRead = ViewBindings.findChildViewById(root, R.id.view_message_tv_read);
        if (viewMessageTvRead == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_tv_read));
        }
        CustomClickTextView viewMessageTvTag = ViewBindings.findChildViewById(root, R.id.view_message_tv_tag);
        if (viewMessageTvTag == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_tv_tag));
        }
        CustomClickTextView viewMessageTxtTime = ViewBindings.findChildViewById(root, R.id.view_message_txt_time);
        if (viewMessageTxtTime == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_txt_time));
        }
        CustomClickTextView viewMessageTxtUsername = ViewBindings.findChildViewById(root, R.id.view_message_txt_username);
        if (viewMessageTxtUsername == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_txt_username));
        }
        // Because the type is View, this lookup and the next two succeed for any view class that
        // carries the id.
        View viewMessageVEmpty = ViewBindings.findChildViewById(root, R.id.view_message_v_empty);
        if (viewMessageVEmpty == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_v_empty));
        }
        View viewMessageVEmpty1 = ViewBindings.findChildViewById(root, R.id.view_message_v_empty1);
        if (viewMessageVEmpty1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_v_empty1));
        }
        // This is the last of the 21 checks. After it, every local is known to be non-null.
        View viewMessageVTablet = ViewBindings.findChildViewById(root, R.id.view_message_v_tablet);
        if (viewMessageVTablet == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_message_v_tablet));
        }
        // The root cast comes after all lookups, so a ViewGroup root of the wrong class fails here
        // with ClassCastException only after every child was found.
        return new MessageViewBinding((LinearLayout) root, addCommentBtnSend, addCommentEdtMessage, viewMessageBtnInfo, viewMessageImvAvatar, viewMessageImvNew, viewMessageImvOptions, viewMessageImvPinned, viewMessageLlButtons, viewMessageLlComments, viewMessageLlMedia, viewMessageLlMsg, viewMessageRlUser, viewMessageTvComment, viewMessageTvLikes, viewMessageTvRead, viewMessageTvTag, viewMessageTxtTime, viewMessageTxtUsername, viewMessageVEmpty, viewMessageVEmpty1, viewMessageVTablet);
    }
}
