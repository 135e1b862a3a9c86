/*
 * Wraps activity_medication_detail's root LinearLayout and one FrameLayout with id
 * activity_container. Every inflate overload reaches the three-argument one, which inflates,
 * attaches only on request, and then calls bind. bind fetches the FrameLayout through require, so
 * it either succeeds with a non-null container or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for layout/activity_medication_detail.xml: the views this screen binds. */
public final class ActivityMedicationDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout activityContainer;

    public ActivityMedicationDetailBinding(LinearLayout rootView, FrameLayout activityContainer) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMedicationDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMedicationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToRoot is false so that the returned view is the layout root that bind casts; with
     * attachToParent true, parent must not be null.
     */
    public static ActivityMedicationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_medication_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The container lookup runs before the root cast, so a missing id is reported before a wrong
     * root type would be.
     */
    public static ActivityMedicationDetailBinding bind(View root) {
        FrameLayout activityContainer = require(root, au.com.dortelio.R.id.activity_container);
        return new ActivityMedicationDetailBinding((LinearLayout) root, activityContainer);
    }

    /**
     * Throws NullPointerException naming the resource when no descendant of root has id.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
