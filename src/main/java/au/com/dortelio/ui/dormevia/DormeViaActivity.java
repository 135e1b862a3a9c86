/*
 * Lets the user pick outcome entries for an upload and hands the picks back to the caller as an
 * activity result. onSetupScreen reads the upload type and any earlier picks from the launching
 * intent, then starts one of several loaders on DormeViaViewModel, chosen by that type. initViews
 * observes the view model's four state holders, and updateOutcomes and setupAdapter put loaded
 * lists into the recycler view. showConnectionError gathers the selected items from uploadTag or
 * the adapters into a result intent sent with RESULT_OK, while hideKeyboardAndFinish returns
 * RESULT_CANCELED with no extras. uploadType is read first and steers the toolbar, layout, adapter
 * choice and result format.
 */
package au.com.dortelio.ui.dormevia;

import app.adapter.MixedItemAdapter;
import app.lanreza.DetailAdapter;
import app.documents.SearchCallback;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.dormevia.IntentExtras;
import app.dormevia.KbcOutcomeLoader;
import app.dormevia.LoadOutcomesCoroutine;
import app.dormevia.OutcomeCallback;
import app.dormevia.OutcomeFetchContinuation;
import app.dormevia.OutcomeListLoader;
import app.dormevia.PillarOutcomeLoader;
import app.dormevia.SaveOutcomesCoroutine;
import app.staffadd.ExtrasLambda;
import checks.Checks;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UploadTagModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.GridLayoutManagerWrapper;
import au.com.dortelio.ui.view.searchview.SearchView;

import com.google.android.gms.internal.ads.jb1;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.DurationFieldType;

import org.joda.time.base.BasePeriod;

import me.AppUtils;
import common.DimenResources;

import databinding.LearningOutcomeBinding;
import databinding.MarketCommentBinding;
import databinding.ToolbarBinding;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import producers.ViewModelProducer;

import reflect.ReflectionFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The type argument fixes the binding class that inflateBinding must return; Hilt_DormeViaActivity
 * supplies dependency injection.
 */
public final class DormeViaActivity extends Hilt_DormeViaActivity<LearningOutcomeBinding> {

    /**
     * Age in whole months, set only in the default branch of onSetupScreen; it stays 0 for upload
     * types 4 to 7.
     */
    public int childAgeMonths;
    /**
     * The view model is created on the first getViewModel call.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(ReflectionFactory.getKotlinClass(DormeViaViewModel.class),
            new ViewModelProducer(this, 13),
            new ViewModelProducer(this, 12),
            new ExtrasLambda(this, 21));
    /**
     * Read by showConnectionError for upload type 1 and by applySelectedTags. While it is null,
     * the type 1 result has no extras and applySelectedTags does nothing.
     */
    public UploadTagModel uploadTag;
    /**
     * onSetupScreen overwrites this with the intent_upload_type extra, which defaults to 1 there;
     * the 0 is only its value before that.
     */
    public int uploadType = DEFAULT_STATE;
    /**
     * Set only for upload type 4; showConnectionError reads its displayItems for that type.
     */
    public MixedItemAdapter gridAdapter;
    /**
     * Set by setupAdapter for non-grid types when isSecondary is false. For types other than 1 and
     * 4, showConnectionError takes selections from this adapter even while secondaryAdapter is the
     * one on screen.
     */
    public DetailAdapter defaultAdapter;
    /**
     * Shown when setupAdapter gets isSecondary true; its items are never read back into the
     * result.
     */
    public MixedItemAdapter secondaryAdapter;
    /**
     * Latest list given to updateOutcomes, which also builds a new DetailAdapter from it.
     */
    public List<OutComeModel> outcomes;
    /**
     * Ids that applySelectedTags counts against the developmental milestones; when null, nothing
     * is counted.
     */
    public List<String> selectedTags;
    /**
     * Makes applySelectedTags count achievements only once; without it, every call would raise
     * achieved again.
     */
    public boolean tagsApplied;
    public static final int DEFAULT_STATE = 0;
    public static final int CLASS_INIT = 0;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent. The checks below look up the required children in order, and
        // id always holds the one being looked up, so the exception names the first missing view.
        // For example, a layout without the recycler view reports learning_outcome_recycler_view.
        View view = getLayoutInflater().inflate(LayoutRes.activity_learning_outcomes, null, false);
        int id = IdRes.fragment_banner_ads;
        // The banner container is only checked for presence and is not kept in the binding.
        if ((FragmentContainerView) ViewBindings.findChildViewById(id, view) != null) {
            id = IdRes.layout_spinners;
            View spinnersView = ViewBindings.findChildViewById(id, view);
            if (spinnersView != null) {
                MarketCommentBinding spinners = MarketCommentBinding.bind(spinnersView);
                id = IdRes.layout_toolbar;
                View toolbarView = ViewBindings.findChildViewById(id, view);
                if (toolbarView != null) {
                    // The toolbar binding is created only to verify the view; the result is not
                    // stored.
                    ToolbarBinding.bind(toolbarView);
                    id = IdRes.learning_outcome_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
                    if (recyclerView != null) {
                        id = IdRes.learning_outcome_search_view;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(id, view);
                        if (searchView != null) {
                            // The root view is cast to LinearLayout, so the layout's root must be
                            // one.
                            return new LearningOutcomeBinding((LinearLayout) view, spinners, recyclerView, searchView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        // Everything below depends on this type. A missing extra gives 1, which falls into the
        // default branch.
        uploadType = getIntent().getIntExtra("intent_upload_type", 1);
        Intent intent = getIntent();
        int sdkInt = Build.VERSION.SDK_INT;
        Serializable serializable;
        // From API 33 the list is read through IntentExtras. Older versions use the untyped
        // getSerializableExtra and keep the value only if it is an ArrayList; any other value
        // becomes null.
        if (sdkInt >= 33) {
            serializable = IntentExtras.getTagPeople(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("intent_tag_people");
            serializable = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
        }
        // May be null; it is only passed to the loaders for types 4 to 7.
        ArrayList tagPeople = (ArrayList) serializable;
        String query = getIntent().getStringExtra("intent_upload_link_to");
        // Only type 7 uses the query, and it gets an empty string instead of null.
        if (query == null) query = "";
        switch (uploadType) {
            // Covers type 1 and every value other than 4 to 7. It shows the spinner row (0 is
            // View.VISIBLE), restores earlier picks from the intent and starts the outcome list
            // load.
            default:
                ((LinearLayout) getBinding().spinners.spinnerContainer).setVisibility(0);
                String nqs = getIntent().getStringExtra("intent_upload_tagging_nqs");
                if (nqs == null) nqs = "";
                String learningOutcomes = getIntent().getStringExtra("intent_upload_tagging_learning");
                String theories = getIntent().getStringExtra("intent_upload_tagging_theorists");
                String principles = getIntent().getStringExtra("intent_upload_tagging_principles");
                String milestones = getIntent().getStringExtra("intent_upload_tagging_milestones");
                String mtop = getIntent().getStringExtra("intent_upload_tagging_mtop");
                String qld = getIntent().getStringExtra("intent_upload_tagging_qld");
                String empty = "";

                // Each missing string extra becomes empty, so the loader's array never holds null;
                // the list extras read below may still be null.
                String learningValue = learningOutcomes == null ? empty : learningOutcomes;
                String theoriesValue = theories == null ? empty : theories;
                String principlesValue = principles == null ? empty : principles;
                String milestonesValue = milestones == null ? empty : milestones;
                String mtopValue = mtop == null ? empty : mtop;
                String qldValue = qld == null ? empty : qld;

                Intent aboriginalIntent = getIntent();
                Serializable aboriginalSerializable;
                if (sdkInt >= 33) {
                    aboriginalSerializable = IntentExtras.getUploadTaggingAboriginal(aboriginalIntent);
                } else {
                    Serializable serializableExtra = aboriginalIntent.getSerializableExtra("intent_upload_tagging_aboriginal");
                    aboriginalSerializable = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                }
                ArrayList<OutComeModel> aboriginalList = (ArrayList) aboriginalSerializable;

                Intent cupsIntent = getIntent();
                Serializable cupsSerializable;
                if (sdkInt >= 33) {
                    cupsSerializable = IntentExtras.getUploadPhoenixCups(cupsIntent);
                } else {
                    Serializable serializableExtra = cupsIntent.getSerializableExtra("intent_upload_phoenix_cups");
                    cupsSerializable = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                }
                ArrayList<OutComeModel> cupsList = (ArrayList) cupsSerializable;

                Intent veyldfIntent = getIntent();
                Serializable veyldfSerializable;
                if (sdkInt >= 33) {
                    veyldfSerializable = IntentExtras.getUploadVeyldf(veyldfIntent);
                } else {
                    Serializable serializableExtra = veyldfIntent.getSerializableExtra("intent_upload_veyldf");
                    veyldfSerializable = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                }
                ArrayList<OutComeModel> veyldfList = (ArrayList) veyldfSerializable;

                DormeViaViewModel viewModel = getViewModel();
                // These positions are what OutcomeListLoader receives. Milestones come before
                // principles here, unlike the order in which the extras were read.
                String[] strings = {nqs, learningValue, theoriesValue, milestonesValue, principlesValue, mtopValue, qldValue};
                jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0, new OutcomeListLoader(viewModel, strings, aboriginalList, cupsList, veyldfList, null), 3);

                // Age in whole months measured from the most recent date among the selected children
                getViewModel();
                // The selected children come from the static DimenResources.uploadMedia list, not
                // from the intent.
                List children = DimenResources.uploadMedia;
                int ageMonths;
                if (children != null && !children.isEmpty()) {
                    long latest = 0L;
                    // Keeps the largest dob timestamp, so with several children the youngest one
                    // sets the age; null dobs are skipped.
                    for (UserModel child : (List<UserModel>) children) {
                        Date dateOfBirth = child.dob;
                        if (dateOfBirth != null && dateOfBirth.getTime() > latest) {
                            latest = child.dob.getTime();
                        }
                    }
                    LocalDate today = new LocalDate();
                    LocalDate latestDate = LocalDate.fromDateFields(new Date(latest));
                    // Only the years and months of this period are read, so leftover weeks and
                    // days are dropped. For example, a dob 2 years, 3 months and 20 days ago gives
                    // 2*12 + 3 = 27.
                    BasePeriod period = new Period(latestDate, today);
                    PeriodType periodType = period.getPeriodType();
                    // indexOf returns -1 when the period type lacks a field, and that part then
                    // counts as 0.
                    int yearIndex = periodType.indexOf(DurationFieldType.years());
                    int yearMonths = (yearIndex == -1 ? 0 : period.getValue(yearIndex)) * 12;
                    int monthIndex = periodType.indexOf(DurationFieldType.months());
                    ageMonths = (monthIndex == -1 ? 0 : period.getValue(monthIndex)) + yearMonths;
                } else {
                    ageMonths = 0;
                }
                childAgeMonths = ageMonths;
                // SaveOutcomesCoroutine starts with the child's childId only when exactly one
                // child is selected; with several children it is not started.
                if (DimenResources.uploadMedia.size() == 1) {
                    UserModel user = (UserModel) DimenResources.uploadMedia.get(0);
                    DormeViaViewModel viewModel2 = getViewModel();
                    String childId = user.childId;
                    jb1.o(com.bumptech.glide.d_2.B(viewModel2), null, 0, new SaveOutcomesCoroutine(viewModel2, childId, null), 3);
                }
                break;
            case 4:
                // Type 4 is the only type given a grid layout manager; setupAdapter also gives it
                // a MixedItemAdapter.
                getBinding().recyclerView.setLayoutManager(new GridLayoutManagerWrapper(3));
                DormeViaViewModel viewModel3 = getViewModel();
                // Types 4 to 6 each start their own loader with the tag list from the intent; type
                // 7 also passes the link query.
                jb1.o(com.bumptech.glide.d_2.B(viewModel3), null, 0, new KbcOutcomeLoader(viewModel3, tagPeople, null), 3);
                break;
            case 5:
                DormeViaViewModel viewModel4 = getViewModel();
                jb1.o(com.bumptech.glide.d_2.B(viewModel4), null, 0, new PillarOutcomeLoader(viewModel4, tagPeople, null), 3);
                break;
            case 6:
                DormeViaViewModel viewModel5 = getViewModel();
                jb1.o(com.bumptech.glide.d_2.B(viewModel5), null, 0, new OutcomeFetchContinuation(viewModel5, tagPeople, null), 3);
                break;
            case 7:
                DormeViaViewModel viewModel6 = getViewModel();
                jb1.o(com.bumptech.glide.d_2.B(viewModel6), null, 0, new LoadOutcomesCoroutine(viewModel6, query, tagPeople, null), 3);
                break;
        }
    }

    @Override
    public final void initViews() {
        // Each observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed. Each OutcomeCallback gets a distinct index from 0
        // to 3.
        Checks.asLiveData(getViewModel().secondaryOutcomes).observe(this, new OutcomeCallback(this, 0));

        Checks.asLiveData(getViewModel().progressState).observe(this, new OutcomeCallback(this, 1));

        Checks.asLiveData(getViewModel().childOutcomes).observe(this, new OutcomeCallback(this, 2));

        Checks.asLiveData(getViewModel().primaryOutcomes).observe(this, new OutcomeCallback(this, 3));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        int toolbarTitleRes;
        // Titles follow the same type split as onSetupScreen; type 1 and any other value get the
        // general tagging title.
        switch (uploadType) {
            case 4:
                toolbarTitleRes = StringRes.kbc_title;
                break;
            case 5:
                toolbarTitleRes = StringRes.pillars_title;
                break;
            case 6:
                toolbarTitleRes = StringRes.hash_tag_with;
                break;
            case 7:
                toolbarTitleRes = StringRes.child_goal;
                break;
            default:
                toolbarTitleRes = StringRes.tag_tagging;
                break;
        }
        ((CustomTextView) getToolbarBinding().title).setText(toolbarTitleRes);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().checkButton).setImageResource(DrawableRes.ic_action_check);
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // Result code 0 is RESULT_CANCELED, sent with an empty intent, so the caller receives none
        // of the tag extras.
        setResult(0, new Intent());
        finish();
    }

    @Override
    public final void initData() {
        // On phones the first spinner is removed from the layout (8 is View.GONE); tablets show
        // both spinners.
        boolean isTablet = AppUtils.isTablet(this);
        if (!isTablet) {
            ((Spinner) getBinding().spinners.firstSpinner).setVisibility(8);
        }
        // AppUtils gives the recycler view a linear layout, while type 4 uses a grid set in
        // onSetupScreen.
        AppUtils.setupLinearLayout(this, getBinding().recyclerView, true, false, ColorRes.screen_bg);
        getBinding().searchView.setCallback(new SearchCallback(2, this));
        ((Spinner) getBinding().spinners.secondSpinner).setOnItemSelectedListener(new v1_2(5, this));
    }

    @Override
    public final void showConnectionError() {
        // Builds the selection result sent with RESULT_OK. Its extra keys match the ones
        // onSetupScreen reads, so a result can serve as the input of the next launch.
        Intent resultIntent = new Intent();
        ArrayList<OutComeModel> selectedOutcomes = null;
        // Type 1 returns one string for each text category and a list for each of the three model
        // categories; every other type returns a single list under intent_tag_people.
        if (uploadType == 1) {
            if (uploadTag != null) {
                // The format code picks the field each entry contributes. For example, 0 writes
                // outcomeId joined by commas and 2 writes outcome joined by semicolons; NQS and
                // learning outcomes both use code 0.
                String nqs = getViewModel().formatTagList(0, uploadTag.nqs);
                String theorists = getViewModel().formatTagList(1, uploadTag.theorists);
                String techniques = getViewModel().formatTagList(0, uploadTag.learningOutcomes);
                String principles = getViewModel().formatTagList(2, uploadTag.principlesPractices);
                String milestones = getViewModel().formatTagList(3, uploadTag.developmentalMilestones);
                String mtop = getViewModel().formatTagList(4, uploadTag.mtopOutcome);
                String qld = getViewModel().formatTagList(5, uploadTag.qldKindergartenOutcomes);

                // A null source list stays null in the result instead of becoming empty; otherwise
                // only items with isSelected are copied.
                ArrayList<OutComeModel> aboriginalWays = null;
                if (uploadTag.aboriginalWays != null) {
                    aboriginalWays = new ArrayList<>();
                    for (OutComeModel model : (List<OutComeModel>) uploadTag.aboriginalWays) {
                        if (model.isSelected) {
                            aboriginalWays.add(model);
                        }
                    }
                }
                ArrayList<OutComeModel> phoenixCups = null;
                if (uploadTag.phoenixCups != null) {
                    phoenixCups = new ArrayList<>();
                    for (OutComeModel model : (List<OutComeModel>) uploadTag.phoenixCups) {
                        if (model.isSelected) {
                            phoenixCups.add(model);
                        }
                    }
                }
                ArrayList<OutComeModel> veyldf = null;
                if (uploadTag.extraOutcomes != null) {
                    veyldf = new ArrayList<>();
                    for (OutComeModel model : (List<OutComeModel>) uploadTag.extraOutcomes) {
                        if (model.isSelected) {
                            veyldf.add(model);
                        }
                    }
                }
                resultIntent.putExtra("intent_upload_tagging_nqs", nqs);
                resultIntent.putExtra("intent_upload_tagging_learning", techniques);
                resultIntent.putExtra("intent_upload_tagging_principles", principles);
                resultIntent.putExtra("intent_upload_tagging_milestones", milestones);
                resultIntent.putExtra("intent_upload_tagging_theorists", theorists);
                resultIntent.putExtra("intent_upload_tagging_mtop", mtop);
                resultIntent.putExtra("intent_upload_tagging_qld", qld);
                resultIntent.putExtra("intent_upload_phoenix_cups", phoenixCups);
                resultIntent.putExtra("intent_upload_veyldf", veyldf);
                resultIntent.putExtra("intent_upload_tagging_aboriginal", aboriginalWays);
            }
        } else {
            // Type 4 returns every grid item that has isSelected set.
            if (uploadType == 4) {
                if (gridAdapter != null) {
                    selectedOutcomes = new ArrayList<>();
                    for (OutComeModel model : (ArrayList<OutComeModel>) (ArrayList) gridAdapter.displayItems) {
                        if (model.isSelected) {
                            selectedOutcomes.add(model);
                        }
                    }
                }
            } else {
                // For the remaining types an item is returned when it is not expanded and is
                // either selected or enabled, so an enabled but unselected item is returned too.
                // If defaultAdapter was never created, the extra is null.
                if (defaultAdapter != null) {

                    selectedOutcomes = new ArrayList<>();
                    Iterator<OutComeModel> items = ((ArrayList<OutComeModel>) (ArrayList) defaultAdapter.displayItems).iterator();
                    while (items.hasNext()) {
                        OutComeModel next = items.next();
                        if (!next.isExpanded && (next.isSelected || next.isEnabled)) {

                            selectedOutcomes.add(next);
                        }
                    }

                }
            }
            // Same key the caller used to pass the list in.
            resultIntent.putExtra("intent_tag_people", selectedOutcomes);
        }
        // -1 is RESULT_OK. It is sent even for type 1 when uploadTag is null, and the intent then
        // has no extras.
        setResult(-1, resultIntent);
        finish();
    }

    /**
     * Type 4 always gets the grid adapter, whatever isSecondary says. Other types switch between
     * secondaryAdapter and a DetailAdapter built with the type and this activity. Each call
     * creates a fresh adapter and replaces the field of that kind.
     */
    public final void setupAdapter(List<OutComeModel> items, boolean isSecondary) {
        if (uploadType == 4) {
            gridAdapter = new MixedItemAdapter(6, items);
            getBinding().recyclerView.setAdapter(gridAdapter);
            return;
        }
        if (isSecondary) {
            secondaryAdapter = new MixedItemAdapter(7, items);
            getBinding().recyclerView.setAdapter(secondaryAdapter);
        } else {
            defaultAdapter = new DetailAdapter(uploadType, this, items);
            getBinding().recyclerView.setAdapter(defaultAdapter);
        }
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    public final DormeViaViewModel getViewModel() {
        return (DormeViaViewModel) viewModelLazy.getValue();
    }

    /**
     * A static helper, so callers pass the activity in. The search field is cleared before the new
     * DetailAdapter is installed, so no earlier query remains in the field.
     */
    public static void updateOutcomes(DormeViaActivity activity, List outcomes) {
        activity.outcomes = outcomes;

        activity.getBinding().searchView.clearSearch();
        activity.setupAdapter(activity.outcomes, false);
    }

    public static final void applySelectedTags(DormeViaActivity activity) {
        // A call made before uploadTag is set returns without setting tagsApplied, so a later call
        // still does the counting.
        if (activity.tagsApplied || activity.uploadTag == null) return;
        List<String> tags = activity.selectedTags;
        if (tags != null) {
            // For each id, the first non-expanded milestone for which jb1.a(tag.id, tagId) is true
            // gets achieved raised by one. A repeated id raises it again, so the same id listed
            // twice adds 2.
            for (String tagId : tags) {
                for (OutComeModel tag : (List<OutComeModel>) activity.uploadTag.developmentalMilestones) {
                    if (tag.isExpanded) continue;
                    if (jb1.a(tag.id, tagId)) {
                        tag.achieved++;
                        break;
                    }
                }
            }
        }
        // Set even when selectedTags is null, so later calls count nothing.
        activity.tagsApplied = true;
        Object selectedItem = ((Spinner) activity.getBinding().spinners.secondSpinner).getSelectedItem();
        // The list is redrawn only while the second spinner shows the milestones entry, and then
        // defaultAdapter is refreshed as a whole.
        if (selectedItem != null && jb1.a(selectedItem.toString(), activity.getString(StringRes.tagging_milestones))) {
            Adapter adapter = activity.defaultAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
