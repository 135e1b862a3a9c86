/*
 * Shows the responsive-person panel with person details and UV information, in either a new or an
 * old layout picked by fragment arguments. setupUi hides the unused layout, picks which UV label
 * and separator to hide from the stored user type, and applies timeline colours. It then starts
 * the person-info request when the session has an info id and always starts the UV request, both
 * through the view model's repositories. observeViewModel routes alertState and uvState to
 * StateObserver instances while the view exists. showInfo toggles and fills the three UV labels.
 */
package au.com.dortelio.ui.responsiveperson;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

import compat.ColorConstants;
import compat.ColorResolver;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import app.ui.listing.OwnerCreationProvider;
import app.ui.listing.OwnerFactoryProvider;
import app.ui.listing.OwnerStoreProvider;
import app.ui.listing.SessionPrefs;

import databinding.ResponsivePersonBinding;
import databinding.ToolbarBinding;

import kotlin.Lazy;

import livedata.Checks;

import app.dailyreport.StoreProvider;

import reflect.ReflectionFactory;

import au.com.dortelio.R;

import responsiveperson.BaseFragment;
import responsiveperson.PersonCollector;
import responsiveperson.StateObserver;
import responsiveperson.UvCollector;

import text.StringUtils;

import app.publicmode.FragmentSupplier;

import app.dispatch.StringFormatter;

import me.AppUtils;
import me.SessionHolder;

import viewbinding.ViewBindings;

import viewmodels.ViewModelLazyFactory;

public final class ResponsivePersonFragment extends BaseFragment<ResponsivePersonBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built lazily: no view model exists after construction, and the first getValue call, from
     * setupUi, observeViewModel or loadUvData, creates it.
     */
    public final ViewModelLazy viewModel$delegate;

    public ResponsivePersonFragment() {
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(12, this);
        // lazyOwner is resolved once and reused by all three providers below, so store, factory
        // and creation extras always come from the same owner.
        final Lazy lazyOwner = kn0.b0(new StoreProvider(fragmentSupplier, 7));
        this.viewModel$delegate = ViewModelLazyFactory.createViewModelLazy(this, ReflectionFactory.getOrCreateKotlinClass(ResponsiveViewModel.class), new OwnerStoreProvider(lazyOwner, 6), new OwnerFactoryProvider(lazyOwner, 6), new OwnerCreationProvider(this, lazyOwner, 6));
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Passing false leaves attaching the root to the caller; viewGroup only supplies layout
        // parameters.
        final View inflate = layoutInflater.inflate(R.layout.fragment_responsive_person, viewGroup, false);
        // n tracks the id being looked up, and each lookup is nested under the previous one's null
        // check, so the first missing view ends the chain with n pointing at it.
        int n = R.id.layout_toolbar;
        final View c = ViewBindings.findChildViewById(n, inflate);
        if (c != null) {
            // The toolbar is bound only; its binding is not kept in ResponsivePersonBinding.
            ToolbarBinding.bind(c);
            n = R.id.responsive_person_imv_avatar;
            final CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(n, inflate);
            if (circularImageView != null) {
                n = R.id.responsive_person_imv_avatar_new;
                final CircularImageView circularImageView2 = (CircularImageView) ViewBindings.findChildViewById(n, inflate);
                if (circularImageView2 != null) {
                    n = R.id.responsive_person_lb_duty;
                    final CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(n, inflate);
                    if (customTextView != null) {
                        n = R.id.responsive_person_ll_new;
                        final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(n, inflate);
                        if (relativeLayout != null) {
                            n = R.id.responsive_person_ll_old;
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(n, inflate);
                            if (linearLayout != null) {
                                n = R.id.responsive_person_tv_name1;
                                final CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(n, inflate);
                                if (customTextView2 != null) {
                                    n = R.id.responsive_person_tv_name2;
                                    final CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(n, inflate);
                                    if (customTextView3 != null) {
                                        n = R.id.responsive_person_tv_position_title1;
                                        final CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(n, inflate);
                                        if (customTextView4 != null) {
                                            n = R.id.responsive_person_tv_position_title2;
                                            final CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(n, inflate);
                                            if (customTextView5 != null) {
                                                n = R.id.responsive_person_tv_uv;
                                                final CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(n, inflate);
                                                if (customTextView6 != null) {
                                                    n = R.id.responsive_person_tv_uv2;
                                                    final CustomTextView customTextView7 = (CustomTextView) ViewBindings.findChildViewById(n, inflate);
                                                    if (customTextView7 != null) {
                                                        n = R.id.responsive_person_tv_uv_new;
                                                        final CustomTextView customTextView8 = (CustomTextView) ViewBindings.findChildViewById(n, inflate);
                                                        if (customTextView8 != null) {
                                                            n = R.id.responsive_person_view_sep;
                                                            final View c2 = ViewBindings.findChildViewById(n, inflate);
                                                            if (c2 != null) {
                                                                n = R.id.responsive_person_view_sep2;
                                                                final View c3 = ViewBindings.findChildViewById(n, inflate);
                                                                if (c3 != null) {
                                                                    n = R.id.responsive_person_view_sep_new;
                                                                    final View c4 = ViewBindings.findChildViewById(n, inflate);
                                                                    if (c4 != null) {
                                                                        // The binding receives the root plus fifteen views
                                                                        // in lookup order; the toolbar is not among them.
                                                                        return new ResponsivePersonBinding((LinearLayout) inflate, circularImageView, circularImageView2, customTextView, relativeLayout, linearLayout, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, customTextView7, customTextView8, c2, c3, c4);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without responsive_person_view_sep2 fails here with that resource's
        // full name, after fourteen successful lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final void observeViewModel() {
        final ViewModelLazy viewModelLazy = this.viewModel$delegate;
        // Both observers are tied to the view lifecycle owner, so they are removed when the view
        // is destroyed even if the fragment itself survives, for example on the back stack.
        Checks.asLiveData(((ResponsiveViewModel) viewModelLazy.getValue()).alertState).observe(this.getViewLifecycleOwner(), new StateObserver(this, 0));
        Checks.asLiveData(((ResponsiveViewModel) viewModelLazy.getValue()).uvState).observe(this.getViewLifecycleOwner(), new StateObserver(this, 1));
    }

    @Override
    public final void setupUi() {
        // Without arguments both flags stay false, so the old layout is used and no timeline
        // colours apply.
        final Bundle arguments = this.getArguments();
        boolean isNewUi = false;
        boolean isTimeline;
        if (arguments != null) {
            // requireArguments returns the bundle already checked as non-null above, so it cannot
            // throw here.
            isNewUi = this.requireArguments().getBoolean("IS_NEW_UI", false);
            isTimeline = this.requireArguments().getBoolean("BUNDLE_IS_TIMELINE", false);
        }
        else {
            isTimeline = false;
        }
        // New layout: only the old container is hidden (8 is GONE); the user-type and timeline
        // handling below applies to the old layout alone.
        if (isNewUi) {
            final ViewBinding viewBinding = this.binding;
            ((ResponsivePersonBinding) viewBinding).responsivePersonLlOld.setVisibility(8);
        }
        else {
            final ViewBinding viewBinding2 = this.binding;
            ((ResponsivePersonBinding) viewBinding2).responsivePersonLlNew.setVisibility(8);
            // A missing preferences object and a missing stored value both end as the empty string
            // in s2, which is handled like "parent" below.
            final SharedPreferences prefs = AppUtils.prefs;
            String s2 = "";
            String s;
            if (prefs != null) {
                s = prefs.getString("pref_user_type", "");
            }
            else {
                s = null;
            }
            // Falling back to "" keeps null away from the length check below.
            if (s != null) {
                s2 = s;
            }
            View separator;
            // Example: an empty user type, or one StringUtils.equals matches against "parent" with
            // its flag true, hides responsivePersonTvUv and responsivePersonViewSep; any other
            // stored type hides TvUv2 and Sep2 instead.
            if (s2.length() == 0 || StringUtils.equals(s2, "parent", true)) {
                final ViewBinding viewBinding3 = this.binding;
                ((ResponsivePersonBinding) viewBinding3).responsivePersonTvUv.setVisibility(8);
                final ViewBinding viewBinding4 = this.binding;
                separator = ((ResponsivePersonBinding) viewBinding4).responsivePersonViewSep;
            }
            else {
                final ViewBinding viewBinding5 = this.binding;
                ((ResponsivePersonBinding) viewBinding5).responsivePersonTvUv2.setVisibility(8);
                final ViewBinding viewBinding6 = this.binding;
                separator = ((ResponsivePersonBinding) viewBinding6).responsivePersonViewSep2;
            }
            separator.setVisibility(8);
            // 8388611 is Gravity.START, which follows the layout direction instead of a fixed left
            // edge.
            if (isTimeline) {
                final ViewBinding viewBinding7 = this.binding;
                final BaseActivity activity = this.getBaseActivity();
                final int colorPrimary = R.color.colorPrimary;
                final Object lock = ColorConstants.lock;
                final int nameColor = ColorResolver.getColor(activity, colorPrimary);
                ((ResponsivePersonBinding) viewBinding7).responsivePersonTvName1.setTextColor(nameColor);
                final ViewBinding viewBinding8 = this.binding;
                ((ResponsivePersonBinding) viewBinding8).responsivePersonLbDuty.setTextColor(ColorResolver.getColor(this.getBaseActivity(), R.color.colorPrimary));
                final ViewBinding viewBinding9 = this.binding;
                ((ResponsivePersonBinding) viewBinding9).responsivePersonTvUv2.setTextColor(ColorResolver.getColor(this.getBaseActivity(), R.color.item_list_content));
                final ViewBinding viewBinding10 = this.binding;
                ((ResponsivePersonBinding) viewBinding10).responsivePersonViewSep2.setBackgroundColor(ColorResolver.getColor(this.getBaseActivity(), R.color.grey_bg));
                final ViewBinding viewBinding11 = this.binding;
                ((ResponsivePersonBinding) viewBinding11).responsivePersonTvUv2.setGravity(8388611);
            }
        }
        final SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        // An empty info id skips the request and calls showInfo(null), hiding every UV label;
        // otherwise getInfo(centreId, infoId) is passed with a PersonCollector for the view model
        // to the kn0 helpers.
        final String infoId = SessionPrefs.getInfoId();
        if (infoId.length() > 0) {
            final ResponsiveViewModel responsiveViewModel = (ResponsiveViewModel) this.viewModel$delegate.getValue();
            final String centreId = SessionPrefs.getCentreId();
            kn0.Z(kn0.f0(responsiveViewModel.personRepository.getInfo(centreId, infoId), new PersonCollector(responsiveViewModel, null)), d_2.B(responsiveViewModel));
        }
        else {
            this.showInfo(null);
        }
        // The UV request runs in both cases, after the info branch has started its request or
        // skipped it.
        this.loadUvData();
    }

    public final void loadUvData() {
        // Each call reads the centre code, name and id from SessionPrefs anew and starts a new
        // getUvData request, with a UvCollector given the view model.
        final ResponsiveViewModel responsiveViewModel = (ResponsiveViewModel) this.viewModel$delegate.getValue();
        final SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        final String centreCode = SessionPrefs.getCentreCode();
        final String centreName = SessionPrefs.getCentreName();
        final String centreId = SessionPrefs.getCentreId();
        // getUvData takes code, name, id in that order, unlike getInfo, which takes the centre id
        // first.
        kn0.Z(kn0.f0(responsiveViewModel.repository.getUvData(centreCode, centreName, centreId), new UvCollector(responsiveViewModel, null)), d_2.B(responsiveViewModel));
    }

    /**
     * A non-null model makes all three UV labels and the new separator visible (0) and writes the
     * same text to each, including the label setupUi hid for the user type. Null hides those four
     * views with GONE (8) and leaves the old separators as they are.
     */
    public final void showInfo(final InfoModel infoModel) {
        if (infoModel != null) {
            final ViewBinding viewBinding = this.binding;
            ((ResponsivePersonBinding) viewBinding).responsivePersonTvUv.setVisibility(0);
            final ViewBinding viewBinding2 = this.binding;
            ((ResponsivePersonBinding) viewBinding2).responsivePersonTvUv2.setVisibility(0);
            final ViewBinding viewBinding3 = this.binding;
            ((ResponsivePersonBinding) viewBinding3).responsivePersonTvUvNew.setVisibility(0);
            final ViewBinding viewBinding4 = this.binding;
            ((ResponsivePersonBinding) viewBinding4).responsivePersonViewSepNew.setVisibility(0);
            // Example: a uv value of 9 gives "UV Alert: 9".
            final String format = StringFormatter.format(new Object[] { infoModel.uv }, 1, "UV Alert: %s", "format(format, *args)");
            final ViewBinding viewBinding5 = this.binding;
            ((ResponsivePersonBinding) viewBinding5).responsivePersonTvUv.setText(format);
            final ViewBinding viewBinding6 = this.binding;
            ((ResponsivePersonBinding) viewBinding6).responsivePersonTvUv2.setText(format);
            final ViewBinding viewBinding7 = this.binding;
            ((ResponsivePersonBinding) viewBinding7).responsivePersonTvUvNew.setText(format);
        }
        else {
            final ViewBinding viewBinding8 = this.binding;
            ((ResponsivePersonBinding) viewBinding8).responsivePersonTvUv.setVisibility(8);
            final ViewBinding viewBinding9 = this.binding;
            ((ResponsivePersonBinding) viewBinding9).responsivePersonTvUv2.setVisibility(8);
            final ViewBinding viewBinding10 = this.binding;
            ((ResponsivePersonBinding) viewBinding10).responsivePersonTvUvNew.setVisibility(8);
            final ViewBinding viewBinding11 = this.binding;
            ((ResponsivePersonBinding) viewBinding11).responsivePersonViewSepNew.setVisibility(8);
        }
    }
}
