/*
 * Displays one hazard record taken from the launching intent: title, dates, location, priority,
 * description, optional solution and progress notes, status, media and assigned staff avatars.
 * onSetupScreen reads the HazardModel into elteRex and finishes the activity when it is absent.
 * initData then copies its fields into the bound views, so elteRex must be set before initData
 * runs. inflateBinding builds the view binding from the layout and requires every listed child
 * view, while initViews subscribes a HazardDetailsObserver to the view model's state. The view
 * model itself is resolved lazily on the first viewModel.getValue call.
 */
package au.com.dortelio.ui.ralbevik.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.HazardModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

import compat.ColorResolver;

import com.bumptech.glide.e_2;

import databinding.ActivityHazardLogDetailsBinding;
import app.databinding.ItemAssignedStaffBinding;
import databinding.ToolbarBinding;

import app.dispatch.StringFormatter;

import checks.Checks;

import i6.r_2;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import observers.HazardDetailsObserver;

import callbacks.ActivityProducer;
import extras.ExtrasProducer;

import q7.a_2;

import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import me.AppUtils;

import vs.v_2;

/**
 * The generic argument fixes the binding type, which is why every getBinding result below is cast
 * to ActivityHazardLogDetailsBinding; injection setup is inherited from
 * Hilt_ElteRexDetailsActivity.
 */
public final class ElteRexDetailsActivity extends Hilt_ElteRexDetailsActivity<ActivityHazardLogDetailsBinding> {

    /**
     * Built once in the constructor but resolved lazily: the first getValue builds or fetches
     * ElteRexDetailsViewModel, and later calls return the cached instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned only in onSetupScreen from the intent extra and read in initData, which calls
     * length() on solution and progressNotes and toLowerCase on status, so those three fields must
     * be non-null.
     */
    public HazardModel elteRex;
    public static final int DEFAULT_INDEX = 0;

    public ElteRexDetailsActivity() {
        // ViewModelLazy takes the class key, then a store producer, a factory producer and an
        // extras producer; the local producer built first is passed third, so it serves as the
        // factory producer while the second ActivityProducer supplies the store.
        ActivityProducer producer = new ActivityProducer(this, 24);
        viewModel = new ViewModelLazy(v_2.a(ElteRexDetailsViewModel.class),
                new ActivityProducer(this, 25), producer, new ExtrasProducer(this, 12));
    }

    @Override
    public final void initViews() {
        // Observes the view model's state with this activity as lifecycle owner, so
        // HazardDetailsObserver gets updates only while the activity is at least started and is
        // removed when it is destroyed; this call is also what first resolves the lazy view model.
        Checks.toLiveData(((ElteRexDetailsViewModel) viewModel.getValue()).state).observe(this, new HazardDetailsObserver(this));
    }

    @Override
    public final void setupToolbar() {
        // The inherited toolbar setup runs first and the back icon, title and hidden options
        // button are applied after it, so these per-screen values win over anything the base sets.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().btnBack).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().tvTitle).setText(StringRes.hazard_maintain);
        ((AppCompatImageButton) getToolbarBinding().btnOptions).setVisibility(View.GONE);
    }

    /**
     * Each label is built by formatting its string resource into the pattern "%s :" with one
     * argument; a resource reading Priority, for example, becomes "Priority :". The same pattern
     * serves the priority, due date and logged date labels.
     */
    @Override
    public final void initData() {
        ((ActivityHazardLogDetailsBinding) getBinding()).lbPriority.setText(
                StringFormatter.format(new Object[]{getString(StringRes.hazard_priority_level)}, 1, "%s :", "format(format, *args)"));
        ((ActivityHazardLogDetailsBinding) getBinding()).lbDate.setText(
                StringFormatter.format(new Object[]{getString(StringRes.hazard_due_date)}, 1, "%s :", "format(format, *args)"));
        ((ActivityHazardLogDetailsBinding) getBinding()).lbLogDate.setText(
                StringFormatter.format(new Object[]{getString(StringRes.date_logged)}, 1, "%s :", "format(format, *args)"));
        ((ActivityHazardLogDetailsBinding) getBinding()).tvTitle.setText(elteRex.issue);
        ((ActivityHazardLogDetailsBinding) getBinding()).tvDate.setText(elteRex.dueDate);
        ((ActivityHazardLogDetailsBinding) getBinding()).tvLocation.setText(elteRex.location);
        // dateAdded is optional: a null date passes null to setText without calling e_2.C,
        // otherwise the date and the pattern yyyy-MM-dd go to e_2.C and its result is shown.
        Date dateAdded = elteRex.dateAdded;
        String logDate = dateAdded != null ? e_2.C(dateAdded, "yyyy-MM-dd") : null;
        ((ActivityHazardLogDetailsBinding) getBinding()).tvLogDate.setText(logDate);

        // Priority levels 1 to 5 map to a label and a text color
        String lbPrio;
        int color;
        // The tests run in order 1, 2, 3, 4, 5, each falling through to the next on a mismatch;
        // for priority 4 the first three fail and the high label and color are taken. Any value
        // outside 1 to 5, such as 0 or 6, ends in the final else with an empty label and
        // colorPrimary.
        if (elteRex.priority != 1) {
            if (elteRex.priority != 2) {
                if (elteRex.priority != 3) {
                    if (elteRex.priority != 4) {
                        if (elteRex.priority == 5) {
                            lbPrio = getString(StringRes.very_high);
                            color = ColorRes.very_high;
                        } else {
                            lbPrio = "";
                            color = ColorRes.colorPrimary;
                        }
                    } else {
                        lbPrio = getString(StringRes.high);
                        color = ColorRes.high;
                    }
                } else {
                    lbPrio = getString(StringRes.medium);
                    color = ColorRes.medium;
                }
            } else {
                lbPrio = getString(StringRes.low);
                color = ColorRes.low;
            }
        } else {
            lbPrio = getString(StringRes.very_low);
            color = ColorRes.very_low;
        }

        ((ActivityHazardLogDetailsBinding) getBinding()).tvPriority.setText(lbPrio);
        ((ActivityHazardLogDetailsBinding) getBinding()).tvPriority.setTextColor(ColorResolver.getColor(this, color));
        ((ActivityHazardLogDetailsBinding) getBinding()).tvDescription.setText(elteRex.description);
        // This block only ever makes the solution label and text visible; with an empty solution
        // their visibility is left as inflated, so the section depends on a non-empty value.
        if (elteRex.solution.length() > 0) {
            ((ActivityHazardLogDetailsBinding) getBinding()).tvSolution.setVisibility(View.VISIBLE);
            ((ActivityHazardLogDetailsBinding) getBinding()).lbSolution.setVisibility(View.VISIBLE);
            ((ActivityHazardLogDetailsBinding) getBinding()).tvSolution.setText(elteRex.solution);
        }

        // Same rule as the solution block: the progress notes label and the editable field are
        // made visible and filled only when the notes are non-empty.
        if (elteRex.progressNotes.length() > 0) {
            ((ActivityHazardLogDetailsBinding) getBinding()).edtProgressNotes.setVisibility(View.VISIBLE);
            ((ActivityHazardLogDetailsBinding) getBinding()).lbProgressNotes.setVisibility(View.VISIBLE);
            ((ActivityHazardLogDetailsBinding) getBinding()).edtProgressNotes.setText(elteRex.progressNotes);
        }

        // Selects the status radio button matching the stored status, ignoring case: the radios
        // send their literal words in every language.
        String status = elteRex.status.toLowerCase(Locale.ROOT);
        // Locale.ROOT keeps case folding independent of the device locale.
        String inProgress = "in progress";
        CompoundButton statusButton;
        // Matching is exact after lowercasing: "In Progress" becomes "in progress" and selects the
        // in-progress button, "RESOLVED" selects resolve, and any other value, including empty
        // text, "open" or "in-progress", falls to the open button.
        if (status.equals(inProgress)) {
            statusButton = ((ActivityHazardLogDetailsBinding) getBinding()).rbStatusInProgress;
        } else {
            String resolved = "resolved";
            statusButton = status.equals(resolved)
                    ? ((ActivityHazardLogDetailsBinding) getBinding()).rbStatusResolve
                    : ((ActivityHazardLogDetailsBinding) getBinding()).rbStatusOpen;
        }
        // Exactly one of the three buttons is checked by this call, so a status outside the two
        // known words still shows a selection, on open.
        statusButton.setChecked(true);

        // url is read once into a final local; a null or empty value skips the block, leaving the
        // media label and view at their inflated visibility.
        final String url = elteRex.mediaUrl;
        if (url != null && url.length() != 0) {
            ((ActivityHazardLogDetailsBinding) getBinding()).lbMedia.setVisibility(View.VISIBLE);
            ((ActivityHazardLogDetailsBinding) getBinding()).mvMedia.setVisibility(View.VISIBLE);
            ((ActivityHazardLogDetailsBinding) getBinding()).mvMedia.setMedia(this, url, null);
        }

        // A null or empty list skips the avatar row entirely; otherwise existing avatars are
        // removed first so that running initData again does not stack a second set, and each id,
        // duplicates included, yields one avatar item.
        List<String> members = elteRex.teamMembers;
        if (members != null && !members.isEmpty()) {
            ((ActivityHazardLogDetailsBinding) getBinding()).hvAvatars.setVisibility(View.VISIBLE);
            ((ActivityHazardLogDetailsBinding) getBinding()).llAvatars.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (String id : members) {
                ItemAssignedStaffBinding staffBinding = ItemAssignedStaffBinding.inflate(inflater);
                CircularImageView avatar = staffBinding.avatar;
                // Each string in teamMembers is used as the key for that member's thumbnail,
                // passed together with the type "staff".
                AppUtils.loadThumbnail(this, avatar, id, "staff", false);
                ((ActivityHazardLogDetailsBinding) getBinding()).llAvatars.addView(staffBinding.rootView);
            }
        }

        ((ActivityHazardLogDetailsBinding) getBinding()).btnSubmit.setOnClickListener(new androidx.media3.ui.l_2(23, this));
    }

    @Override
    public final ActivityHazardLogDetailsBinding inflateBinding() {
        // Inflated with no parent and without attaching, so the root comes back detached; it is
        // cast to LinearLayout when the binding is built, so the layout's root must be a
        // LinearLayout.
        View view = getLayoutInflater().inflate(LayoutRes.activity_hazard_log_details, null, false);
        // Each required child is looked up in a fixed order, with id reassigned before every
        // lookup; the first null result drops out of all the nested ifs with id still holding the
        // failing id, for example hazard_btn_submit when only that view is absent.
        int id = IdRes.fragment_banner_ads;
        FragmentContainerView fragmentBannerAds = (FragmentContainerView) r_2.c(id, view);
        if (fragmentBannerAds != null) {
            id = IdRes.hazard_btn_submit;
            CustomClickTextView hazardBtnSubmit = (CustomClickTextView) r_2.c(id, view);
            if (hazardBtnSubmit != null) {
                id = IdRes.hazard_detail_edt_progress_notes;
                CustomEditText hazardDetailEdtProgressNotes = (CustomEditText) r_2.c(id, view);
                if (hazardDetailEdtProgressNotes != null) {
                    id = IdRes.hazard_detail_hv_avatars;
                    HorizontalScrollView hazardDetailHvAvatars = (HorizontalScrollView) r_2.c(id, view);
                    if (hazardDetailHvAvatars != null) {
                        id = IdRes.hazard_detail_lb_date;
                        CustomTextView hazardDetailLbDate = (CustomTextView) r_2.c(id, view);
                        if (hazardDetailLbDate != null) {
                            id = IdRes.hazard_detail_lb_log_date;
                            CustomTextView hazardDetailLbLogDate = (CustomTextView) r_2.c(id, view);
                            if (hazardDetailLbLogDate != null) {
                                id = IdRes.hazard_detail_lb_media;
                                CustomTextView hazardDetailLbMedia = (CustomTextView) r_2.c(id, view);
                                if (hazardDetailLbMedia != null) {
                                    id = IdRes.hazard_detail_lb_priority;
                                    CustomTextView hazardDetailLbPriority = (CustomTextView) r_2.c(id, view);
                                    if (hazardDetailLbPriority != null) {
                                        id = IdRes.hazard_detail_lb_progress_notes;
                                        CustomTextView hazardDetailLbProgressNotes = (CustomTextView) r_2.c(id, view);
                                        if (hazardDetailLbProgressNotes != null) {
                                            id = IdRes.hazard_detail_lb_solution;
                                            CustomTextView hazardDetailLbSolution = (CustomTextView) r_2.c(id, view);
                                            if (hazardDetailLbSolution != null) {
                                                id = IdRes.hazard_detail_ll_avatars;
                                                LinearLayout hazardDetailLlAvatars = (LinearLayout) r_2.c(id, view);
                                                if (hazardDetailLlAvatars != null) {
                                                    id = IdRes.hazard_detail_mv_media;
                                                    MediaView hazardDetailMvMedia = (MediaView) r_2.c(id, view);
                                                    if (hazardDetailMvMedia != null) {
                                                        id = IdRes.hazard_detail_tv_date;
                                                        CustomTextView hazardDetailTvDate = (CustomTextView) r_2.c(id, view);
                                                        if (hazardDetailTvDate != null) {
                                                            id = IdRes.hazard_detail_tv_description;
                                                            CustomTextView hazardDetailTvDescription = (CustomTextView) r_2.c(id, view);
                                                            if (hazardDetailTvDescription != null) {
                                                                id = IdRes.hazard_detail_tv_location;
                                                                CustomTextView hazardDetailTvLocation = (CustomTextView) r_2.c(id, view);
                                                                if (hazardDetailTvLocation != null) {
                                                                    id = IdRes.hazard_detail_tv_log_date;
                                                                    CustomTextView hazardDetailTvLogDate = (CustomTextView) r_2.c(id, view);
                                                                    if (hazardDetailTvLogDate != null) {
                                                                        id = IdRes.hazard_detail_tv_priority;
                                                                        CustomTextView hazardDetailTvPriority = (CustomTextView) r_2.c(id, view);
                                                                        if (hazardDetailTvPriority != null) {
                                                                            id = IdRes.hazard_detail_tv_solution;
                                                                            CustomTextView hazardDetailTvSolution = (CustomTextView) r_2.c(id, view);
                                                                            if (hazardDetailTvSolution != null) {
                                                                                id = IdRes.hazard_detail_tv_title;
                                                                                CustomTextView hazardDetailTvTitle = (CustomTextView) r_2.c(id, view);
                                                                                if (hazardDetailTvTitle != null) {
                                                                                    id = IdRes.hazard_rb_status_in_progress;
                                                                                    RadioButton hazardRbStatusInProgress = (RadioButton) r_2.c(id, view);
                                                                                    if (hazardRbStatusInProgress != null) {
                                                                                        id = IdRes.hazard_rb_status_open;
                                                                                        RadioButton hazardRbStatusOpen = (RadioButton) r_2.c(id, view);
                                                                                        if (hazardRbStatusOpen != null) {
                                                                                            id = IdRes.hazard_rb_status_resolve;
                                                                                            RadioButton hazardRbStatusResolve = (RadioButton) r_2.c(id, view);
                                                                                            if (hazardRbStatusResolve != null) {
                                                                                                id = IdRes.hazard_rg_status;
                                                                                                RadioGroup hazardRgStatus = (RadioGroup) r_2.c(id, view);
                                                                                                if (hazardRgStatus != null) {
                                                                                                    id = IdRes.layout_toolbar;
                                                                                                    // The toolbar child is checked and passed to
                                                                                                    // ToolbarBinding.bind before the binding is
                                                                                                    // returned; the banner container at the start of the
                                                                                                    // chain is likewise required even though it is not
                                                                                                    // passed to the constructor.
                                                                                                    View layoutToolbar = r_2.c(id, view);
                                                                                                    if (layoutToolbar != null) {
                                                                                                        ToolbarBinding.bind(layoutToolbar);
                                                                                                        // Arguments follow the constructor's parameter order
                                                                                                        // with the root first, so reordering the lookups
                                                                                                        // above must not reorder this list.
                                                                                                        return new ActivityHazardLogDetailsBinding((LinearLayout) view, hazardBtnSubmit, hazardDetailEdtProgressNotes, hazardDetailHvAvatars, hazardDetailLbDate, hazardDetailLbLogDate, hazardDetailLbMedia, hazardDetailLbPriority, hazardDetailLbProgressNotes, hazardDetailLbSolution, hazardDetailLlAvatars, hazardDetailMvMedia, hazardDetailTvDate, hazardDetailTvDescription, hazardDetailTvLocation, hazardDetailTvLogDate, hazardDetailTvPriority, hazardDetailTvSolution, hazardDetailTvTitle, hazardRbStatusInProgress, hazardRbStatusOpen, hazardRbStatusResolve, hazardRgStatus);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the failing id is turned into its full
        // resource name, so the exception names exactly which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        // The class is passed along with the key intent_post_media; a null result means no hazard
        // was sent with the intent.
        HazardModel hazardModel = (HazardModel) Checks.getParcelable(intent, "intent_post_media", HazardModel.class);
        if (hazardModel == null) {
            // With no hazard there is nothing to show, so the activity closes and elteRex stays
            // null.
            finish();
            return;
        }

        // Only a non-null model reaches this assignment, and initData relies on it being in place
        // before it reads any field.
        elteRex = hazardModel;
    }
}
