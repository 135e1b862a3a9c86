/*
 * Carries references to the avatar, name, position, label and separator views of the
 * fragment_responsive_person layout, in two sets of fields. Unlike the other bindings here, it has
 * no inflate or bind method. Instances come only from the public constructor, which stores each
 * view exactly as given. getRoot returns the LinearLayout that was passed in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout fragment_responsive_person: the old (Ll/1/2) and new (New) panels. */
public final class ResponsivePersonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CircularImageView responsivePersonImvAvatar;
    public final CircularImageView responsivePersonImvAvatarNew;
    public final CustomTextView responsivePersonLbDuty;
    /**
     * Container for the fields ending in New. It is a RelativeLayout, while its counterpart
     * responsivePersonLlOld is a LinearLayout.
     */
    public final RelativeLayout responsivePersonLlNew;
    public final LinearLayout responsivePersonLlOld;
    public final CustomTextView responsivePersonTvName1;
    public final CustomTextView responsivePersonTvName2;
    public final CustomTextView responsivePersonTvPositionTitle1;
    public final CustomTextView responsivePersonTvPositionTitle2;
    public final CustomTextView responsivePersonTvUv;
    public final CustomTextView responsivePersonTvUv2;
    public final CustomTextView responsivePersonTvUvNew;
    /**
     * The separators are held as plain View, so callers can only change generic properties such as
     * visibility or background, with no casting.
     */
    public final View responsivePersonViewSep;
    public final View responsivePersonViewSep2;
    public final View responsivePersonViewSepNew;

    /**
     * Arguments follow the field declaration order exactly. Because both sets share the same
     * types, swapping two same-typed arguments still compiles and silently binds the wrong view. A
     * null argument is stored as null.
     */
    public ResponsivePersonBinding(LinearLayout rootView, CircularImageView responsivePersonImvAvatar,
            CircularImageView responsivePersonImvAvatarNew, CustomTextView responsivePersonLbDuty,
            RelativeLayout responsivePersonLlNew, LinearLayout responsivePersonLlOld,
            CustomTextView responsivePersonTvName1, CustomTextView responsivePersonTvName2,
            CustomTextView responsivePersonTvPositionTitle1, CustomTextView responsivePersonTvPositionTitle2,
            CustomTextView responsivePersonTvUv, CustomTextView responsivePersonTvUv2,
            CustomTextView responsivePersonTvUvNew, View responsivePersonViewSep, View responsivePersonViewSep2,
            View responsivePersonViewSepNew) {
        this.rootView = rootView;
        this.responsivePersonImvAvatar = responsivePersonImvAvatar;
        this.responsivePersonImvAvatarNew = responsivePersonImvAvatarNew;
        this.responsivePersonLbDuty = responsivePersonLbDuty;
        this.responsivePersonLlNew = responsivePersonLlNew;
        this.responsivePersonLlOld = responsivePersonLlOld;
        this.responsivePersonTvName1 = responsivePersonTvName1;
        this.responsivePersonTvName2 = responsivePersonTvName2;
        this.responsivePersonTvPositionTitle1 = responsivePersonTvPositionTitle1;
        this.responsivePersonTvPositionTitle2 = responsivePersonTvPositionTitle2;
        this.responsivePersonTvUv = responsivePersonTvUv;
        this.responsivePersonTvUv2 = responsivePersonTvUv2;
        this.responsivePersonTvUvNew = responsivePersonTvUvNew;
        this.responsivePersonViewSep = responsivePersonViewSep;
        this.responsivePersonViewSep2 = responsivePersonViewSep2;
        this.responsivePersonViewSepNew = responsivePersonViewSepNew;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
