package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding for layout/layout_filter_bar.xml: the views this screen binds. */
public final class LayoutFilterBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomImageButton imgFilter;
    public final CustomTextView tvFilter;

    public LayoutFilterBarBinding(LinearLayout rootView, CustomImageButton imgFilter, CustomTextView tvFilter) {
        this.rootView = rootView;
        this.imgFilter = imgFilter;
        this.tvFilter = tvFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutFilterBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFilterBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static LayoutFilterBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false returns the bar root rather than parent; parent still gives LayoutParams,
        // and attachToParent true needs a non-null parent since the view is added by hand.
        View root = inflater.inflate(au.com.dortelio.R.layout.layout_filter_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFilterBarBinding bind(View root) {
        // The typed variables fix each view's expected class; a view of another class under the id
        // throws ClassCastException at this assignment.
        CustomImageButton imgFilter = require(root, au.com.dortelio.R.id.filter_bar_img_filter);
        CustomTextView tvFilter = require(root, au.com.dortelio.R.id.filter_bar_tv_filter);
        // The root cast comes last, after both lookups succeed.
        return new LayoutFilterBarBinding((LinearLayout) root, imgFilter, tvFilter);
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
