package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding for layout/layout_date_bar.xml: the views this screen binds. */
public final class LayoutDateBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomImageButton btnPrevious;
    public final CustomTextView tvDate;
    public final CustomImageButton btnNext;

    public LayoutDateBarBinding(LinearLayout rootView, CustomImageButton btnPrevious, CustomTextView tvDate, CustomImageButton btnNext) {
        this.rootView = rootView;
        this.btnPrevious = btnPrevious;
        this.tvDate = tvDate;
        this.btnNext = btnNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDateBarBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unused, so the caller supplies
        // LayoutParams when adding it.
        return inflate(inflater, null, false);
    }

    public static LayoutDateBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static LayoutDateBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the bar root, not parent; attaching by hand below
        // means attachToParent true needs a non-null parent.
        View root = inflater.inflate(au.com.dortelio.R.layout.layout_date_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDateBarBinding bind(View root) {
        // Checked in on-screen order: previous, date, next; if both buttons are absent, only
        // date_bar_btn_previous is reported.
        CustomImageButton btnPrevious = require(root, au.com.dortelio.R.id.date_bar_btn_previous);
        CustomTextView tvDate = require(root, au.com.dortelio.R.id.date_bar_tv_date);
        CustomImageButton btnNext = require(root, au.com.dortelio.R.id.date_bar_btn_next);
        return new LayoutDateBarBinding((LinearLayout) root, btnPrevious, tvDate, btnNext);
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
