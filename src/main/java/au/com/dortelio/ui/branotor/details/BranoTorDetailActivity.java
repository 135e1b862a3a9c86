/*
 * Shows one developmental summary record, taken from the launching intent, as a read-only detail
 * screen. inflateBinding looks up every required child view of the layout in a fixed order and
 * builds the binding from them; if any view is missing it fails with that view's resource name.
 * onSetupScreen then reads the record and starts a detail request on the screen's view model. It
 * fills the header texts from the record's own fields and reveals optional sections only when
 * their text is non-empty. It sets check icons on the learning-outcome items and adds one inflated
 * row for each milestone and each child goal. setupToolbar adjusts the toolbar's back and action
 * buttons, and setCheckIcon is the shared helper that every outcome item goes through.
 */
package au.com.dortelio.ui.branotor.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import app.childdocument2.ActivityViewModelSource;
import app.dispatch.StringFormatter;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.domain.model.DevSummaryModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;

import requests.SummaryDetailRequest;

import checks.Checks;

import me.AppUtils;

import databinding.DevelopmentalSummaryDetailBinding;
import databinding.ToolbarBinding;

import q7.a_2;

import extras.ViewModelExtrasSource;

import views.ViewLookup;

import vs.v_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity whose binding type is DevelopmentalSummaryDetailBinding. The fields that onSetupScreen
 * reads through getBinding() come from that type.
 */
public final class BranoTorDetailActivity extends
    Hilt_BranoTorDetailActivity<DevelopmentalSummaryDetailBinding> {

    /**
     * Puts a single drawable at the end (right) slot of the text view: ic_dev_summary_check when
     * condition is true, ic_action_check when false. The zeros for left, top and bottom mean no
     * drawable, so any drawable already in those slots is cleared. The method is static and
     * touches no activity state, so it only depends on the view passed in.
     */
    public static void setCheckIcon(
        CustomTextView textView,
        boolean condition
    ) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, condition ? DrawableRes.ic_dev_summary_check :
                DrawableRes.ic_action_check, 0
        );
    }

    @Override
    public final void setupToolbar() {
        // Base toolbar setup runs first so the changes below are applied on top of it rather than
        // overwritten by it.
        super.setupToolbar();
        AppCompatImageButton backButton = (AppCompatImageButton) getToolbarBinding().backButton;
        backButton.setImageResource(DrawableRes.ic_action_back);
        AppCompatImageButton actionButton = (AppCompatImageButton) getToolbarBinding().actionButton;
        // INVISIBLE hides the action button but keeps its space in the toolbar row, so the title
        // and back button do not shift the way they would with GONE.
        actionButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public final a_2 inflateBinding() {
        // Inflated with no parent and not attached. The root's layout params are not resolved
        // against a container here, and the root only reaches the screen through the binding
        // returned below.
        View rootView = getLayoutInflater().inflate(LayoutRes.activity_dev_summary_details, null, false);
        // Each lookup stores its id here before the find. After a break, this therefore still
        // holds the id of the first view that was not found, and the message at the end reports
        // that id.
        int id;
        // Each missing view leaves the block with its id for the error message.
        lookup:
        {
            id = IdRes.dev_summary_imv_profile;
            CircularImageView devSummaryImvProfile = (CircularImageView) ViewLookup.findView(id, rootView);
            if (devSummaryImvProfile == null) break lookup;
            id = IdRes.dev_summary_lb_children_goals;
            CustomTextView devSummaryLbChildrenGoals = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbChildrenGoals == null) break lookup;
            id = IdRes.dev_summary_lb_dev_milestones;
            CustomTextView devSummaryLbDevMilestones = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbDevMilestones == null) break lookup;
            id = IdRes.dev_summary_lb_education;
            CustomTextView devSummaryLbEducation = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbEducation == null) break lookup;
            id = IdRes.dev_summary_lb_educator;
            CustomTextView devSummaryLbEducator = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbEducator == null) break lookup;
            id = IdRes.dev_summary_lb_experiences;
            CustomTextView devSummaryLbExperiences = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbExperiences == null) break lookup;
            id = IdRes.dev_summary_lb_friends;
            CustomTextView devSummaryLbFriends = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbFriends == null) break lookup;
            id = IdRes.dev_summary_lb_goals;
            CustomTextView devSummaryLbGoals = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbGoals == null) break lookup;
            id = IdRes.dev_summary_lb_lo1_notes;
            CustomTextView devSummaryLbLo1Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbLo1Notes == null) break lookup;
            id = IdRes.dev_summary_lb_lo2_notes;
            CustomTextView devSummaryLbLo2Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbLo2Notes == null) break lookup;
            id = IdRes.dev_summary_lb_lo3_notes;
            CustomTextView devSummaryLbLo3Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbLo3Notes == null) break lookup;
            id = IdRes.dev_summary_lb_lo4_notes;
            CustomTextView devSummaryLbLo4Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbLo4Notes == null) break lookup;
            id = IdRes.dev_summary_lb_lo5_notes;
            CustomTextView devSummaryLbLo5Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbLo5Notes == null) break lookup;
            id = IdRes.dev_summary_lb_media;
            CustomTextView devSummaryLbMedia = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryLbMedia == null) break lookup;
            id = IdRes.dev_summary_ll_children_goals;
            LinearLayout devSummaryLlChildrenGoals = (LinearLayout) ViewLookup.findView(id, rootView);
            if (devSummaryLlChildrenGoals == null) break lookup;
            id = IdRes.dev_summary_ll_dev_milestones;
            LinearLayout devSummaryLlDevMilestones = (LinearLayout) ViewLookup.findView(id, rootView);
            if (devSummaryLlDevMilestones == null) break lookup;
            id = IdRes.dev_summary_media_view;
            ThumbMediaView devSummaryMediaView = (ThumbMediaView) ViewLookup.findView(id, rootView);
            if (devSummaryMediaView == null) break lookup;
            id = IdRes.dev_summary_tv_child;
            CustomTextView devSummaryTvChild = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvChild == null) break lookup;
            id = IdRes.dev_summary_tv_date;
            CustomTextView devSummaryTvDate = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvDate == null) break lookup;
            id = IdRes.dev_summary_tv_dob;
            CustomTextView devSummaryTvDob = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvDob == null) break lookup;
            id = IdRes.dev_summary_tv_education;
            CustomTextView devSummaryTvEducation = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvEducation == null) break lookup;
            id = IdRes.dev_summary_tv_educator;
            CustomTextView devSummaryTvEducator = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvEducator == null) break lookup;
            id = IdRes.dev_summary_tv_experiences;
            CustomTextView devSummaryTvExperiences = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvExperiences == null) break lookup;
            id = IdRes.dev_summary_tv_friends;
            CustomTextView devSummaryTvFriends = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvFriends == null) break lookup;
            id = IdRes.dev_summary_tv_goals;
            CustomTextView devSummaryTvGoals = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvGoals == null) break lookup;
            id = IdRes.dev_summary_tv_lo1_1;
            CustomTextView devSummaryTvLo11 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo11 == null) break lookup;
            id = IdRes.dev_summary_tv_lo1_2;
            CustomTextView devSummaryTvLo12 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo12 == null) break lookup;
            id = IdRes.dev_summary_tv_lo1_3;
            CustomTextView devSummaryTvLo13 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo13 == null) break lookup;
            id = IdRes.dev_summary_tv_lo1_4;
            CustomTextView devSummaryTvLo14 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo14 == null) break lookup;
            id = IdRes.dev_summary_tv_lo1_notes;
            CustomTextView devSummaryTvLo1Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo1Notes == null) break lookup;
            id = IdRes.dev_summary_tv_lo2_1;
            CustomTextView devSummaryTvLo21 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo21 == null) break lookup;
            id = IdRes.dev_summary_tv_lo2_2;
            CustomTextView devSummaryTvLo22 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo22 == null) break lookup;
            id = IdRes.dev_summary_tv_lo2_3;
            CustomTextView devSummaryTvLo23 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo23 == null) break lookup;
            id = IdRes.dev_summary_tv_lo2_4;
            CustomTextView devSummaryTvLo24 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo24 == null) break lookup;
            id = IdRes.dev_summary_tv_lo2_notes;
            CustomTextView devSummaryTvLo2Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo2Notes == null) break lookup;
            id = IdRes.dev_summary_tv_lo3_1;
            CustomTextView devSummaryTvLo31 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo31 == null) break lookup;
            id = IdRes.dev_summary_tv_lo3_2;
            CustomTextView devSummaryTvLo32 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo32 == null) break lookup;
            id = IdRes.dev_summary_tv_lo3_notes;
            CustomTextView devSummaryTvLo3Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo3Notes == null) break lookup;
            id = IdRes.dev_summary_tv_lo4_1;
            CustomTextView devSummaryTvLo41 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo41 == null) break lookup;
            id = IdRes.dev_summary_tv_lo4_2;
            CustomTextView devSummaryTvLo42 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo42 == null) break lookup;
            id = IdRes.dev_summary_tv_lo4_3;
            CustomTextView devSummaryTvLo43 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo43 == null) break lookup;
            id = IdRes.dev_summary_tv_lo4_4;
            CustomTextView devSummaryTvLo44 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo44 == null) break lookup;
            id = IdRes.dev_summary_tv_lo4_notes;
            CustomTextView devSummaryTvLo4Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo4Notes == null) break lookup;
            id = IdRes.dev_summary_tv_lo5_1;
            CustomTextView devSummaryTvLo51 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo51 == null) break lookup;
            id = IdRes.dev_summary_tv_lo5_2;
            CustomTextView devSummaryTvLo52 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo52 == null) break lookup;
            id = IdRes.dev_summary_tv_lo5_3;
            CustomTextView devSummaryTvLo53 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo53 == null) break lookup;
            id = IdRes.dev_summary_tv_lo5_4;
            CustomTextView devSummaryTvLo54 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo54 == null) break lookup;
            id = IdRes.dev_summary_tv_lo5_5;
            CustomTextView devSummaryTvLo55 = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo55 == null) break lookup;
            id = IdRes.dev_summary_tv_lo5_notes;
            CustomTextView devSummaryTvLo5Notes = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvLo5Notes == null) break lookup;
            id = IdRes.dev_summary_tv_name;
            CustomTextView devSummaryTvName = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvName == null) break lookup;
            id = IdRes.dev_summary_tv_room;
            CustomTextView devSummaryTvRoom = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvRoom == null) break lookup;
            id = IdRes.dev_summary_tv_staff;
            CustomTextView devSummaryTvStaff = (CustomTextView) ViewLookup.findView(id, rootView);
            if (devSummaryTvStaff == null) break lookup;
            id = IdRes.dev_summary_v_dev_milestones;
            View devSummaryVDevMilestones = ViewLookup.findView(id, rootView);
            if (devSummaryVDevMilestones == null) break lookup;
            id = IdRes.fragment_banner_ads;
            // The banner fragment container is only checked for presence; it is not kept in the
            // returned binding.
            if ((FragmentContainerView) ViewLookup.findView(id, rootView) == null) break lookup;
            id = IdRes.layout_toolbar;
            View layoutToolbar = ViewLookup.findView(id, rootView);
            if (layoutToolbar == null) break lookup;
            // The included toolbar layout is bound here, but the returned binding receives only
            // the root and the views found above.
            ToolbarBinding.bind(layoutToolbar);
            // The root is cast to ConstraintLayout, so the layout's root element must be one; any
            // other root fails here with a ClassCastException instead of the missing-view error.
            return new DevelopmentalSummaryDetailBinding((ConstraintLayout) rootView, devSummaryImvProfile,
                devSummaryLbChildrenGoals, devSummaryLbDevMilestones, devSummaryLbEducation,
                devSummaryLbEducator, devSummaryLbExperiences, devSummaryLbFriends, devSummaryLbGoals,
                devSummaryLbLo1Notes, devSummaryLbLo2Notes, devSummaryLbLo3Notes, devSummaryLbLo4Notes,
                devSummaryLbLo5Notes, devSummaryLbMedia, devSummaryLlChildrenGoals, devSummaryLlDevMilestones,
                devSummaryMediaView, devSummaryTvChild, devSummaryTvDate, devSummaryTvDob,
                devSummaryTvEducation, devSummaryTvEducator, devSummaryTvExperiences, devSummaryTvFriends,
                devSummaryTvGoals, devSummaryTvLo11, devSummaryTvLo12, devSummaryTvLo13, devSummaryTvLo14,
                devSummaryTvLo1Notes, devSummaryTvLo21, devSummaryTvLo22, devSummaryTvLo23, devSummaryTvLo24,
                devSummaryTvLo2Notes, devSummaryTvLo31, devSummaryTvLo32, devSummaryTvLo3Notes,
                devSummaryTvLo41, devSummaryTvLo42, devSummaryTvLo43, devSummaryTvLo44, devSummaryTvLo4Notes,
                devSummaryTvLo51, devSummaryTvLo52, devSummaryTvLo53, devSummaryTvLo54, devSummaryTvLo55,
                devSummaryTvLo5Notes, devSummaryTvName, devSummaryTvRoom, devSummaryTvStaff,
                devSummaryVDevMilestones);
        }
        // Reached only after a break, when some lookup returned null. getResourceName turns the
        // stored id into its full resource name, so a missing dev_summary_tv_date yields a message
        // ending in that entry's name rather than a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Created lazily through ViewModelLazy: the JalleTecDetailViewModel is built on the first
     * getValue call, using the store, factory and extras that the three source objects supply, and
     * is reused on later calls. The first use is in onSetupScreen, after the record check.
     */
    public final ViewModelLazy viewModel$delegate =
        new ViewModelLazy(
            v_2.a(JalleTecDetailViewModel.class),
            new ActivityViewModelSource(this, 19),
            new ActivityViewModelSource(this, 18), new ViewModelExtrasSource(this, 24)
        );

    /**
     * The bundle argument is not read; every value shown comes from the intent extra and the
     * record inside it.
     */
    @Override
    public final void onSetupScreen(Bundle bundle) {
        Intent intent = getIntent();
        jb1.g(intent, "getIntent(...)");

        // The record travels as a parcelable under the key "intent_program_detail". When it is
        // absent, the method returns at once: no request is started and all views keep what the
        // layout gives them.
        DevSummaryModel m =
            (DevSummaryModel) Checks.getParcelableExtra(intent, "intent_program_detail", DevSummaryModel.class);
        if (m == null) return;
        JalleTecDetailViewModel viewModel =
            (JalleTecDetailViewModel) this.viewModel$delegate.getValue();
        String sumId = m.summaryId;
        jb1.h(sumId, "sumId");
        // Passes a SummaryDetailRequest built from the view model and the summary id to jb1.o.
        // Nothing below waits on that request; every view in this method is filled from the record
        // carried in the intent.
        jb1.o(d_2.B(viewModel), null, 0, new SummaryDetailRequest(viewModel, sumId, null), 3);

        CircularImageView imvProfile = getBinding().devSummaryImvProfile;
        jb1.g(imvProfile, "devSummaryImvProfile");
        // The profile image is loaded by child id under the "children" category.
        AppUtils.loadThumbnail(this, imvProfile, m.childId, "children", false);

        // Takes the first four characters of summaryDate, which is the year when the date has the
        // yyyy-MM-dd shape parsed further down. A date shorter than four characters throws
        // StringIndexOutOfBoundsException here, before any text is set.
        String substring = m.summaryDate.substring(0, 4);
        jb1.g(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        StringBuilder iterator = new StringBuilder();
        String join = m.period;
        // Subtitle is the period, a space, then the year characters; a period of "Term 1" gives
        // "Term 1 " followed by the four-digit year.
        String str0 = StringFormatter.concat(iterator, join, " ", substring);

        CustomTextView subtitleText = (CustomTextView) getToolbarBinding().subtitleText;
        subtitleText.setText(str0);

        CustomTextView nameText = getBinding().nameText;
        CharSequence[] charSequenceArr0 = new CharSequence[2];
        charSequenceArr0[0] = getString(StringRes.developmental_summary);
        charSequenceArr0[1] = join;

        // Heading text is the localized developmental-summary label and the period joined by " -
        // ", for example label plus " - Term 1".
        String str1 = StringFormatter.formatArgs(charSequenceArr0, 2, "%s - %s", "format(format, *args)");
        nameText.setText(str1);

        Date date_summary;
        try {
            // Parsed with the device's default locale. The pattern only needs a yyyy-MM-dd prefix,
            // because SimpleDateFormat.parse stops after the pattern and is lenient by default.
            date_summary =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(m.summaryDate);
        } catch (ParseException e) {
            // A malformed date is rethrown unchanged as the checked ParseException. The date line
            // and the sections after it are then never filled, and setup ends with that exception.
            // Writing it as "throw" lets the compiler see this branch ends, so date_summary is
            // definitely assigned below.
            throw rethrowUnchecked(e);
        }

        CustomTextView dateText = getBinding().dateText;
        CharSequence[] charSequenceArr1 = new CharSequence[2];
        charSequenceArr1[0] = getString(StringRes.report_date);
        // Android's DateFormat renders the parsed date as an abbreviated month name, a two-digit
        // day, a comma and the four-digit year.
        charSequenceArr1[1] =
            DateFormat.format("MMM dd, yyyy", date_summary).toString();


        // Label and value are joined as "label: value"; the staff, date-of-birth/age and room
        // lines below use the same shape.
        String str2 = StringFormatter.formatArgs(charSequenceArr1, 2, "%s: %s", "format(format, *args)");
        dateText.setText(str2);

        CustomTextView staffText = getBinding().staffText;
        CharSequence[] charSequenceArr2 = new CharSequence[2];
        charSequenceArr2[0] = getString(StringRes.completed_by);
        charSequenceArr2[1] = m.staff;

        String str3 = StringFormatter.formatArgs(charSequenceArr2, 2, "%s: %s", "format(format, *args)");
        staffText.setText(str3);

        CustomTextView childText = getBinding().childText;
        childText.setText(m.childName);

        CustomTextView dobText = getBinding().dobText;
        CharSequence[] charSequenceArr3 = new CharSequence[2];
        charSequenceArr3[0] = getString(StringRes.dob_age);
        charSequenceArr3[1] = m.age;

        String str4 = StringFormatter.formatArgs(charSequenceArr3, 2, "%s: %s", "format(format, *args)");
        dobText.setText(str4);

        CustomTextView roomText = getBinding().roomText;
        // Formatted with String.format directly; the result has the same "Room label: room" shape
        // as the helper-built lines above. Arrays.copyOf to length 2 keeps the two-element array
        // as it is.
        String str5 = String.format(
            "%s: %s",
            Arrays.copyOf(new Object[]{getString(StringRes.room), m.room}, 2)
        );
        jb1.g(str5, "format(format, *args)");
        roomText.setText(str5);

        // Each optional section below follows one rule: a non-empty string makes its label and
        // text visible and sets the text. An empty string leaves both at their layout visibility,
        // because nothing here ever hides a view. A null string throws NullPointerException at
        // length().
        String strExp = m.experiences;
        if (strExp.length() > 0) {
            CustomTextView experiencesText = getBinding().experiencesText;

            experiencesText.setVisibility(View.VISIBLE);
            CustomTextView ln1 = getBinding().devSummaryLbExperiences;
            ln1.setVisibility(View.VISIBLE);
            getBinding().experiencesText.setText(strExp);
        }
        String strFriends = m.friends;
        if (strFriends.length() > 0) {
            getBinding().devSummaryTvFriends.setVisibility(View.VISIBLE);
            CustomTextView ln2 = getBinding().devSummaryLbFriends;
            ln2.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvFriends.setText(strFriends);
        }
        // Educator notes go to the educator label and text pair.
        String strEducator = m.educatorsNotes;
        if (strEducator.length() > 0) {
            getBinding().devSummaryLbEducator.setVisibility(View.VISIBLE);
            CustomTextView tv = getBinding().devSummaryTvEducator;
            tv.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvEducator.setText(strEducator);
        }
        // Leader notes are shown in the pair whose ids say "education", not in a leader-named
        // view.
        String strLeader = m.leadersNotes;
        if (strLeader.length() > 0) {
            getBinding().devSummaryLbEducation.setVisibility(View.VISIBLE);
            CustomTextView tv = getBinding().devSummaryTvEducation;
            tv.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvEducation.setText(strLeader);
        }
        String strGoal = m.goals;
        if (strGoal.length() > 0) {
            getBinding().devSummaryLbGoals.setVisibility(View.VISIBLE);
            CustomTextView tv = getBinding().devSummaryTvGoals;
            tv.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvGoals.setText(strGoal);
        }
        String strMedia = m.mediaUrl;
        // A non-empty media URL reveals the media label and hands the URL to the thumbnail view
        // with its flag set to true.
        if (strMedia.length() > 0) {
            getBinding().devSummaryLbMedia.setVisibility(View.VISIBLE);
            ThumbMediaView tv = getBinding().devSummaryMediaView;
            tv.setVisibility(View.VISIBLE);
            getBinding().devSummaryMediaView.setMedia(this, strMedia, true);

        }
        // The learning outcomes come in five groups with 4, 4, 2, 4 and 5 items, 19 in all. Each
        // item gets its icon from the matching lo field through setCheckIcon, and each group is
        // followed by its optional note.
        CustomTextView devSummaryTvLo11 = getBinding().devSummaryTvLo11;
        jb1.g(devSummaryTvLo11, "devSummaryTvLo11");
        setCheckIcon(devSummaryTvLo11, m.lo11);

        CustomTextView devSummaryTvLo12 = getBinding().devSummaryTvLo12;
        jb1.g(devSummaryTvLo12, "devSummaryTvLo12");
        setCheckIcon(devSummaryTvLo12, m.lo12);

        CustomTextView devSummaryTvLo13 = getBinding().devSummaryTvLo13;
        jb1.g(devSummaryTvLo13, "devSummaryTvLo13");
        setCheckIcon(devSummaryTvLo13, m.lo13);

        CustomTextView devSummaryTvLo14 = getBinding().devSummaryTvLo14;
        jb1.g(devSummaryTvLo14, "devSummaryTvLo14");
        setCheckIcon(devSummaryTvLo14, m.lo14);
        String str13 = m.note1;


        // Group 1's note uses the same rule as the sections above: shown with its label only when
        // non-empty.
        if (str13.length() > 0) {
            CustomTextView tv = getBinding().devSummaryTvLo1Notes;
            tv.setVisibility(View.VISIBLE);
            CustomTextView cons15 = getBinding().devSummaryLbLo1Notes;
            cons15.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvLo1Notes.setText(str13);
        }
        CustomTextView devSummaryTvLo21 = getBinding().devSummaryTvLo21;
        jb1.g(devSummaryTvLo21, "devSummaryTvLo21");
        setCheckIcon(devSummaryTvLo21, m.lo21);

        CustomTextView devSummaryTvLo22 = getBinding().devSummaryTvLo22;
        jb1.g(devSummaryTvLo22, "devSummaryTvLo22");
        setCheckIcon(devSummaryTvLo22, m.lo22);

        CustomTextView devSummaryTvLo23 = getBinding().devSummaryTvLo23;
        jb1.g(devSummaryTvLo23, "devSummaryTvLo23");
        setCheckIcon(devSummaryTvLo23, m.lo23);

        CustomTextView devSummaryTvLo24 = getBinding().devSummaryTvLo24;
        jb1.g(devSummaryTvLo24, "devSummaryTvLo24");
        setCheckIcon(devSummaryTvLo24, m.lo24);
        String str21 = m.note2;
        // Group 2's note is revealed together with its label only when the string is non-empty.
        if (str21.length() > 0) {
            CustomTextView tv = getBinding().devSummaryTvLo2Notes;
            tv.setVisibility(View.VISIBLE);
            CustomTextView cons22 = getBinding().devSummaryLbLo2Notes;
            cons22.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvLo2Notes.setText(str21);
        }
        CustomTextView devSummaryTvLo31 = getBinding().devSummaryTvLo31;
        jb1.g(devSummaryTvLo31, "devSummaryTvLo31");
        setCheckIcon(devSummaryTvLo31, m.lo31);

        CustomTextView devSummaryTvLo32 = getBinding().devSummaryTvLo32;
        jb1.g(devSummaryTvLo32, "devSummaryTvLo32");
        setCheckIcon(devSummaryTvLo32, m.lo32);
        String str31 = m.note3;
        // Group 3 has only two items, so its note follows directly after lo32.
        if (str31.length() > 0) {
            CustomTextView tv = getBinding().devSummaryTvLo3Notes;
            tv.setVisibility(View.VISIBLE);
            CustomTextView cons32 = getBinding().devSummaryLbLo3Notes;
            cons32.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvLo3Notes.setText(str31);
        }
        CustomTextView devSummaryTvLo41 = getBinding().devSummaryTvLo41;
        jb1.g(devSummaryTvLo41, "devSummaryTvLo41");
        setCheckIcon(devSummaryTvLo41, m.lo41);

        CustomTextView devSummaryTvLo42 = getBinding().devSummaryTvLo42;
        jb1.g(devSummaryTvLo42, "devSummaryTvLo42");
        setCheckIcon(devSummaryTvLo42, m.lo42);

        CustomTextView devSummaryTvLo43 = getBinding().devSummaryTvLo43;
        jb1.g(devSummaryTvLo43, "devSummaryTvLo43");
        setCheckIcon(devSummaryTvLo43, m.lo43);

        CustomTextView devSummaryTvLo44 = getBinding().devSummaryTvLo44;
        jb1.g(devSummaryTvLo44, "devSummaryTvLo44");
        setCheckIcon(devSummaryTvLo44, m.lo44);
        String str41 = m.note4;
        // Group 4's note, shown with its label only when non-empty.
        if (str41.length() > 0) {
            CustomTextView tv = getBinding().devSummaryTvLo4Notes;
            tv.setVisibility(View.VISIBLE);
            CustomTextView cons41 = getBinding().devSummaryLbLo4Notes;
            cons41.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvLo4Notes.setText(str41);
        }
        CustomTextView devSummaryTvLo51 = getBinding().devSummaryTvLo51;
        jb1.g(devSummaryTvLo51, "devSummaryTvLo51");
        setCheckIcon(devSummaryTvLo51, m.lo51);

        CustomTextView devSummaryTvLo52 = getBinding().devSummaryTvLo52;
        jb1.g(devSummaryTvLo52, "devSummaryTvLo52");
        setCheckIcon(devSummaryTvLo52, m.lo52);

        CustomTextView devSummaryTvLo53 = getBinding().devSummaryTvLo53;
        jb1.g(devSummaryTvLo53, "devSummaryTvLo53");
        setCheckIcon(devSummaryTvLo53, m.lo53);

        CustomTextView devSummaryTvLo54 = getBinding().devSummaryTvLo54;
        jb1.g(devSummaryTvLo54, "devSummaryTvLo54");
        setCheckIcon(devSummaryTvLo54, m.lo54);

        CustomTextView devSummaryTvLo55 = getBinding().devSummaryTvLo55;
        jb1.g(devSummaryTvLo55, "devSummaryTvLo55");
        setCheckIcon(devSummaryTvLo55, m.lo55);
        String str51 = m.note5;
        // Group 5's note, shown with its label only when non-empty.
        if (str51.length() > 0) {
            CustomTextView tv = getBinding().devSummaryTvLo5Notes;
            tv.setVisibility(View.VISIBLE);
            CustomTextView cons51 = getBinding().devSummaryLbLo5Notes;
            cons51.setVisibility(View.VISIBLE);
            getBinding().devSummaryTvLo5Notes.setText(str51);
        }
        // The milestone list is untyped and cast to List<String> in the loop; an element that is
        // not a String fails with ClassCastException when it is reached, after earlier rows were
        // already added. An empty list leaves the divider, container and label at their layout
        // visibility.
        List devmileStones = m.devmileStones;
        if (((Collection) devmileStones).isEmpty() == false) {
            View tvMile = getBinding().devSummaryVDevMilestones;
            // The separator view is revealed only for milestones; the goals block below has no
            // matching separator.
            tvMile.setVisibility(View.VISIBLE);
            LinearLayout ln3 = getBinding().devSummaryLlDevMilestones;
            ln3.setVisibility(View.VISIBLE);
            CustomTextView devSummaryLbDevMilestones = getBinding().devSummaryLbDevMilestones;
            devSummaryLbDevMilestones.setVisibility(View.VISIBLE);
            for (String milestone : (List<String>) devmileStones) {

                // One row per milestone, inflated with no parent, so addView gives it the
                // LinearLayout's default layout params. The row layout's root must be a
                // CustomTextView or the cast below fails.
                View inflate = getLayoutInflater().inflate(
                    LayoutRes.item_dev_summary_milestone,
                    null, false
                );
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                CustomTextView view = (CustomTextView) inflate;
                view.setText(milestone);
                LinearLayout ln4 = getBinding().devSummaryLlDevMilestones;
                // Rows are appended in list order to whatever the container already holds; nothing
                // here removes earlier rows.
                ln4.addView(view);
            }
        }
        List childrenGoals = m.childrenGoals;
        // Child goals reuse the milestone row layout. Each row shows only the goal's title, and an
        // empty list leaves the label and container at their layout visibility.
        if (((Collection) childrenGoals).isEmpty() == false) {
            CustomTextView devSummaryLbChildrenGoals =
                getBinding().devSummaryLbChildrenGoals;
            devSummaryLbChildrenGoals.setVisibility(View.VISIBLE);
            LinearLayout ln5 = getBinding().devSummaryLlChildrenGoals;
            ln5.setVisibility(View.VISIBLE);
            // The list is untyped and cast element by element to GarnoToModel; a null element
            // fails at goal.title after earlier rows were added.
            for (GarnoToModel goal : (List<GarnoToModel>) childrenGoals) {

                View inflate = getLayoutInflater().inflate(
                    LayoutRes.item_dev_summary_milestone,
                    null, false
                );
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                CustomTextView customTextView =
                    (CustomTextView) inflate;
                customTextView.setText(goal.title);
                LinearLayout ln6 = getBinding().devSummaryLlChildrenGoals;
                // Goal rows are appended in list order, the same way as the milestone rows.
                ln6.addView(customTextView);
            }
        }

    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The cast is erased at runtime, so the original checked exception propagates as
        // it is, and the declared return value is never produced.
        throw (T) thrown;
    }
}
