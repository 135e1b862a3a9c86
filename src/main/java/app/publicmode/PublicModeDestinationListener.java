/*
 * Updates the public-mode toolbar, header and footer each time navigation moves to a new
 * destination. The destination label is compared with localized strings to pick one of three
 * cases: the visitor sign-in and sign-out screens, the children sign-in screen, and every other
 * destination. Each case sets only some of the views, so any view a case leaves alone keeps the
 * state the previous destination gave it.
 */
package app.publicmode;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.databinding.ActivityPublicModeBinding;
import app.injection.DrawableRes;
import app.injection.StringRes;
import androidx.core.widget.ImageViewCompat;

import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class PublicModeDestinationListener implements NavController.OnDestinationChangedListener {

    public final PublicModeActivity activity;

    public PublicModeDestinationListener(PublicModeActivity publicModeActivity) {
        this.activity = publicModeActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        jb1.h(navController, "<anonymous parameter 0>");
        jb1.h(navDestination, "destination");
        int i = PublicModeActivity.DEFAULT_STATE;
        PublicModeActivity publicModeActivity = this.activity;
        // A destination with no label becomes the string "null", which matches none of the strings
        // and so takes the last branch.
        String valueOf = String.valueOf(navDestination.getLabel());
        // Visitor screens make the back button VISIBLE, use the label itself as the title and make
        // the header INVISIBLE, leaving the footer and action button as they were. The children
        // sign-in branch instead sets the footer GONE and shows the attendance string as the title
        // rather than the label.
        if (jb1.a(valueOf, publicModeActivity.getString(StringRes.attendance_visitor_sign_out)) || jb1.a(valueOf, publicModeActivity.getString(StringRes.attendance_visitor_sign_in))) {
            ((AppCompatImageButton) publicModeActivity.getToolbarBinding().backButton).setVisibility(0);
            ((CustomTextView) publicModeActivity.getToolbarBinding().titleView).setText(valueOf);
            ((ActivityPublicModeBinding) publicModeActivity.getBinding()).headerView.setVisibility(4);
        } else if (jb1.a(valueOf, publicModeActivity.getString(StringRes.sign_my_children_in))) {
            ((ActivityPublicModeBinding) publicModeActivity.getBinding()).footerView.setVisibility(8);
            ((AppCompatImageButton) publicModeActivity.getToolbarBinding().backButton).setVisibility(0);
            ((CustomTextView) publicModeActivity.getToolbarBinding().titleView).setText(publicModeActivity.getString(StringRes.attendance));
            ((ActivityPublicModeBinding) publicModeActivity.getBinding()).headerView.setVisibility(4);
            ((AppCompatImageButton) publicModeActivity.getToolbarBinding().actionButton).setVisibility(0);
            // The children branch also makes the action button visible, tints it and sets the
            // add-medication icon.
            ImageViewCompat.setImageTintList((AppCompatImageButton) publicModeActivity.getToolbarBinding().actionButton, ColorStateList.valueOf(-65536));
            ((AppCompatImageButton) publicModeActivity.getToolbarBinding().actionButton).setImageResource(DrawableRes.ic_add_medication);
        } else {
            ((ActivityPublicModeBinding) publicModeActivity.getBinding()).footerView.setVisibility(0);
            ((CustomTextView) publicModeActivity.getToolbarBinding().titleView).setText("");
            ((ActivityPublicModeBinding) publicModeActivity.getBinding()).headerView.setVisibility(0);
            ((AppCompatImageButton) publicModeActivity.getToolbarBinding().backButton).setVisibility(4);
            // Other destinations get footer and header VISIBLE, an empty title and an INVISIBLE
            // back button. The action button is not hidden; it is resized to a 40dp square,
            // centered, and its image is cleared, which removes the icon set by the children
            // branch.
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) publicModeActivity.getToolbarBinding().actionButton;
            ViewGroup.LayoutParams layoutParams = appCompatImageButton.getLayoutParams();
            if (layoutParams != null) {
                // 40dp in pixels
                int size = (int) (40 * Resources.getSystem().getDisplayMetrics().density);
                // The cast truncates: at density 2.625, 40 × 2.625 = 105 px, and at density 1.5 it
                // is 60 px.
                layoutParams.height = size;
                layoutParams.width = size;
            }
            appCompatImageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            appCompatImageButton.setImageDrawable(null);
        }
    }
}
