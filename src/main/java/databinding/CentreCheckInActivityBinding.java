/*
 * Binds the centre check-in screen: a check-in button and an included signature layout under a
 * LinearLayout root. bind finds the button first, then the include, and wraps the include in its
 * own binding. require throws NullPointerException with the resource name of the first ID not
 * found. Every inflate overload ends in the three-argument one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;

/** View binding for layout/activity_centre_check_in.xml: the views this screen binds. */
public final class CentreCheckInActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomClickTextView btnCheckIn;
    public final LayoutSignatureBinding layoutSignature;

    public CentreCheckInActivityBinding(LinearLayout rootView, CustomClickTextView btnCheckIn, LayoutSignatureBinding layoutSignature) {
        this.rootView = rootView;
        this.btnCheckIn = btnCheckIn;
        this.layoutSignature = layoutSignature;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CentreCheckInActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches; parent only supplies layout params.
     */
    public static CentreCheckInActivityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CentreCheckInActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_centre_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CentreCheckInActivityBinding bind(View root) {
        CustomClickTextView btnCheckIn = require(root, au.com.dortelio.R.id.btn_check_in);
        // Runs after the button lookup, so when both IDs are absent the error names btn_check_in.
        LayoutSignatureBinding layoutSignature = LayoutSignatureBinding.bind(require(root, au.com.dortelio.R.id.layout_signature));
        return new CentreCheckInActivityBinding((LinearLayout) root, btnCheckIn, layoutSignature);
    }

    /**
     * T is inferred from the caller's assignment, so a view of the wrong class fails there with
     * ClassCastException.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
