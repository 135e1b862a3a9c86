package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

/** View binding for layout/item_message_comment.xml: the views this screen binds. */
public final class ItemMessageCommentBinding implements ViewBinding {
    public final SwipeRevealLayout rootView;
    public final CustomClickTextView itemMessageCommentBtnDelete;
    public final CircularImageView itemMessageCommentImvAvatar;
    /**
     * Typed only as View, so any view class under its id is accepted.
     */
    public final View itemMessageCommentLeftView;
    public final CustomClickTextView itemMessageCommentTxtMsg;
    public final CustomTextView itemMessageCommentTxtTime;
    public final CustomTextView itemMessageCommentTxtUsername;
    /**
     * Same instance as rootView; bind passes the root for both.
     */
    public final SwipeRevealLayout swipeRevealLayout;

    public ItemMessageCommentBinding(SwipeRevealLayout rootView, CustomClickTextView itemMessageCommentBtnDelete, CircularImageView itemMessageCommentImvAvatar, View itemMessageCommentLeftView, CustomClickTextView itemMessageCommentTxtMsg, CustomTextView itemMessageCommentTxtTime, CustomTextView itemMessageCommentTxtUsername, SwipeRevealLayout swipeRevealLayout) {
        this.rootView = rootView;
        this.itemMessageCommentBtnDelete = itemMessageCommentBtnDelete;
        this.itemMessageCommentImvAvatar = itemMessageCommentImvAvatar;
        this.itemMessageCommentLeftView = itemMessageCommentLeftView;
        this.itemMessageCommentTxtMsg = itemMessageCommentTxtMsg;
        this.itemMessageCommentTxtTime = itemMessageCommentTxtTime;
        this.itemMessageCommentTxtUsername = itemMessageCommentTxtUsername;
        this.swipeRevealLayout = swipeRevealLayout;
    }

    @Override
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    public static ItemMessageCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMessageCommentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemMessageCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the row root rather than parent; parent still gives
        // LayoutParams, and attaching by hand below means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(au.com.dortelio.R.layout.item_message_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageCommentBinding bind(View root) {
        // Lookups follow this order, so if both the delete button and the time are absent, only
        // item_message_comment_btn_delete is named in the message.
        CustomClickTextView itemMessageCommentBtnDelete = require(root, au.com.dortelio.R.id.item_message_comment_btn_delete);
        CircularImageView itemMessageCommentImvAvatar = require(root, au.com.dortelio.R.id.item_message_comment_imv_avatar);
        View itemMessageCommentLeftView = require(root, au.com.dortelio.R.id.item_message_comment_left_view);
        CustomClickTextView itemMessageCommentTxtMsg = require(root, au.com.dortelio.R.id.item_message_comment_txt_msg);
        CustomTextView itemMessageCommentTxtTime = require(root, au.com.dortelio.R.id.item_message_comment_txt_time);
        CustomTextView itemMessageCommentTxtUsername = require(root, au.com.dortelio.R.id.item_message_comment_txt_username);
        // The root cast runs only after all six lookups succeed; a root of another class throws
        // ClassCastException here.
        return new ItemMessageCommentBinding((SwipeRevealLayout) root, itemMessageCommentBtnDelete, itemMessageCommentImvAvatar, itemMessageCommentLeftView, itemMessageCommentTxtMsg, itemMessageCommentTxtTime, itemMessageCommentTxtUsername, (SwipeRevealLayout) root);
    }

    private static <T extends View> T require(View root, int id) {
        // The generic result takes its type from the caller's variable, so a view of the wrong
        // class throws ClassCastException at the assignment in bind rather than here.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
