/*
 * Binds activity_contact, whose one named view is the message text. inflate builds the tree and
 * bind looks that view up through require, which throws when it is missing, so a returned binding
 * always holds a non-null contactTvMessage.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding for layout/activity_contact.xml: the views this screen binds. */
public final class ActivityContactBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomTextView contactTvMessage;

    public ActivityContactBinding(LinearLayout rootView, CustomTextView contactTvMessage) {
        this.rootView = rootView;
        this.contactTvMessage = contactTvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false, so the tree is never added to parent here, though parent still supplies its
     * layout params.
     */
    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactBinding bind(View root) {
        CustomTextView contactTvMessage = require(root, au.com.dortelio.R.id.contact_tv_message);
        return new ActivityContactBinding((LinearLayout) root, contactTvMessage);
    }

    /**
     * The search goes through root's descendants via ViewBindings.findChildViewById. The error
     * message uses getResourceName, so it shows the full resource name of contact_tv_message
     * rather than its number.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
