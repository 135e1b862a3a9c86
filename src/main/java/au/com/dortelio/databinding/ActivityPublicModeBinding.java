/*
 * Binds the public-mode layout's LinearLayout root and four child views into final fields, so
 * callers skip findViewById. The two shorter inflate overloads pass through to the three-argument
 * one. That one inflates without attaching, adds the root to the parent only when asked, and then
 * calls bind. bind looks up every view and fails at once if any is absent.
 */
package au.com.dortelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding for layout/activity_public_mode.xml: the views this screen binds. */
public final class ActivityPublicModeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout headerView;
    public final ImageView ivIcon;
    public final CustomTextView lbWelcome;
    public final LinearLayout footerView;

    public ActivityPublicModeBinding(LinearLayout rootView, LinearLayout headerView, ImageView ivIcon, CustomTextView lbWelcome, LinearLayout footerView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.ivIcon = ivIcon;
        this.lbWelcome = lbWelcome;
        this.footerView = footerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPublicModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPublicModeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityPublicModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root instead of the parent,
        // so bind always receives the inflated root.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_public_mode, parent, false);
        // A true flag needs a non-null parent; the one-argument overload passes null together with
        // false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPublicModeBinding bind(View root) {
        LinearLayout headerView = require(root, au.com.dortelio.R.id.public_mode_ll_header);
        ImageView ivIcon = require(root, au.com.dortelio.R.id.iv_icon);
        CustomTextView lbWelcome = require(root, au.com.dortelio.R.id.lb_welcome);
        LinearLayout footerView = require(root, au.com.dortelio.R.id.public_mode_ll_footer);
        // The cast assumes the layout's root element is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ActivityPublicModeBinding((LinearLayout) root, headerView, ivIcon, lbWelcome, footerView);
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
