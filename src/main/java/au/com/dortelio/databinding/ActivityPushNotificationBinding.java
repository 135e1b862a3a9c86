/*
 * Binds the push-notification layout's LinearLayout root and four child views into final fields,
 * and exposes the message edit text under a second name, messageInput. The inflate overloads end
 * in the three-argument one, which inflates detached, adds to the parent only when asked and then
 * hands the root to bind. bind fails fast when any view id is absent.
 */
package au.com.dortelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding for layout/activity_push_notification.xml: the views this screen binds. */
public final class ActivityPushNotificationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatEditText pushEdtMsg;
    public final RelativeLayout pushRlFor;
    public final CustomTextView pushTvFor;
    public final CustomTextView pushTvMsgCount;
    /**
     * The same view object as pushEdtMsg, set from it in the constructor, so both fields read and
     * edit one message box.
     */
    public final AppCompatEditText messageInput;

    /**
     * Takes five views, not six: messageInput has no parameter of its own and is filled from
     * pushEdtMsg.
     */
    public ActivityPushNotificationBinding(LinearLayout rootView, AppCompatEditText pushEdtMsg, RelativeLayout pushRlFor, CustomTextView pushTvFor, CustomTextView pushTvMsgCount) {
        this.rootView = rootView;
        this.pushEdtMsg = pushEdtMsg;
        this.pushRlFor = pushRlFor;
        this.pushTvFor = pushTvFor;
        this.pushTvMsgCount = pushTvMsgCount;
        this.messageInput = pushEdtMsg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPushNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPushNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityPushNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root rather than the parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_push_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPushNotificationBinding bind(View root) {
        AppCompatEditText pushEdtMsg = require(root, au.com.dortelio.R.id.push_edt_msg);
        RelativeLayout pushRlFor = require(root, au.com.dortelio.R.id.push_rl_for);
        CustomTextView pushTvFor = require(root, au.com.dortelio.R.id.push_tv_for);
        CustomTextView pushTvMsgCount = require(root, au.com.dortelio.R.id.push_tv_msg_count);
        return new ActivityPushNotificationBinding((LinearLayout) root, pushEdtMsg, pushRlFor, pushTvFor, pushTvMsgCount);
    }

    /**
     * Generic on the result type: a view found under the id but of another class passes here and
     * throws ClassCastException at the assignment in bind instead.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the id's resource name, so a layout missing one view is easy to
            // trace; it is thrown at bind time, before any binding is built.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
