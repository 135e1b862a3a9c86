/*
 * Binds the add-message layout: a RelativeLayout root holding a text edit, two RelativeLayout
 * containers, and two CustomClickTextView controls for picture and tag. inflate produces the view
 * tree and hands it to bind, the one place where ids become typed fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_add_message: the views the code looks up. */
public final class AddMessageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CustomEditText addMessageEdtText;
    /**
     * addMessageLlMedia is cast to RelativeLayout, so the layout must declare that id on a
     * RelativeLayout or a subclass, or bind throws ClassCastException.
     */
    public final RelativeLayout addMessageLlMedia;
    public final RelativeLayout addMessageRlTag;
    public final CustomClickTextView addMessageTvPic;
    public final CustomClickTextView addMessageTvTag;

    public AddMessageBinding(RelativeLayout rootView, CustomEditText addMessageEdtText, RelativeLayout addMessageLlMedia, RelativeLayout addMessageRlTag, CustomClickTextView addMessageTvPic, CustomClickTextView addMessageTvTag) {
        this.rootView = rootView;
        this.addMessageEdtText = addMessageEdtText;
        this.addMessageLlMedia = addMessageLlMedia;
        this.addMessageRlTag = addMessageRlTag;
        this.addMessageTvPic = addMessageTvPic;
        this.addMessageTvTag = addMessageTvTag;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root is inflated detached and without layout params
     * from a container.
     */
    public static AddMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddMessageBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the root is cast first; a root that is not a
        // RelativeLayout fails before any child is searched.
        return new AddMessageBinding((RelativeLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.add_message_edt_text),
                (RelativeLayout) rootView.findViewById(R.id.add_message_ll_media),
                (RelativeLayout) rootView.findViewById(R.id.add_message_rl_tag),
                (CustomClickTextView) rootView.findViewById(R.id.add_message_tv_pic),
                (CustomClickTextView) rootView.findViewById(R.id.add_message_tv_tag));
    }
}
