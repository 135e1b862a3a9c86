/*
 * Collects a new diary entry from a form and sends it through the view model. initViews subscribes
 * to the view model's state, events and uploadProgress. initData fills the type spinner from
 * R.array.diaryEventType, presets it from the intent, puts time hints on the start and end fields
 * and wires their clicks. onItemClick either fetches the centre's users or, once staffMembers has
 * entries, opens a picker dialog seeded from staffSelection.selectedUsers. showConnectionError
 * validates the title and both times, then puts the fields, the media list and the staff ids into
 * a DiarySaveRequest and runs it on the background dispatcher; staff ids are added only when the
 * type passes the check against the task string.
 */
package au.com.dortelio.ui.staffcommunications.diaryadd;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.RectangleImageView;

import board.BoardClickListener;
import board.BoardResultCallback;

import app.callbacks.CallbackDispatcher;

import compat.ColorConstants;
import compat.ColorResolver;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import databinding.AddStaffDiaryBinding;
import databinding.DialogDiaryCompleteBinding;
import databinding.ToolbarBinding;

import diaryentry.AddDiaryClickListener;
import diaryentry.AddDiaryObserver;
import app.velleren.DalveLixLoadJob;
import app.velleren.DalveLixSaveJob;

import dialog.LoadingDialog;

import dispatch.CoroutineDispatchers;

import checks.Checks;

import listeners.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.color.ColorFilters;

import observers.ObserverWrapper;

import app.mibeno.DismissDialogClickListener;

import app.ui.listing.SessionPrefs;

import kotlin.jvm.internal.Reflection;

import app.reflection.ReflectionStaffAdapter;

import app.reflections.ReflectionMembersAdapter;

import au.com.dortelio.R;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import roster.RosterFactoryLambda;
import roster.RosterOwnerLambda;
import app.roster.RosterResultConsumer;

import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxbinding4.view.RxView;

import flow.ApiFlow;

import sync.DiarySaveRequest;
import app.sync2.ReflectionRequestBuilder;

import me.AppUtils;
import me.SessionHolder;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class AddDalveLixActivity extends Hilt_AddDalveLixActivity<AddStaffDiaryBinding> implements ItemClickListener {
    public static final int DEFAULT_EVENT_TYPE_INDEX = 0;

    /**
     * Type name from the intent extra staff_diary_event_type; it is null when there is no intent
     * or no extra, and then no preset is made.
     */
    public String eventType;

    /**
     * Staff shown in the picker; onItemClick treats null or empty as not loaded and requests the
     * users instead of opening the dialog.
     */
    public List staffMembers;

    public final ViewModelLazy viewModel$delegate;

    public final LoadingDialog mediaHelper;

    /**
     * Media chosen for the entry; only element 0 is previewed, and it is cast to MediaModel there,
     * but the whole list goes into the save request.
     */
    public ArrayList mediaList;

    /**
     * Its selectedUsers decides which picker rows start ticked and which user ids are sent on
     * save.
     */
    public final ReflectionMembersAdapter staffSelection;

    public final ActivityResultLauncher pickMediaLauncher;

    public AddDalveLixActivity() {
        RosterFactoryLambda factoryProducer = new RosterFactoryLambda(this, 16);
        // Same ViewModelLazy setup as the diary list: the view model is built on the first
        // getValue, with RosterFactoryLambda(this, 17) as store producer, factoryProducer as
        // factory and RosterOwnerLambda(this, 8) as extras producer.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddDalveLixViewModel.class),
                new RosterFactoryLambda(this, 17), factoryProducer, new RosterOwnerLambda(this, 8));
        mediaHelper = new LoadingDialog();
        mediaList = new ArrayList<>();
        staffSelection = new ReflectionMembersAdapter(this);
        StartActivityForResult contract = new StartActivityForResult();
        // Registered during construction because registration must happen before the activity is
        // STARTED; results go to BoardResultCallback(29, this).
        pickMediaLauncher = registerForActivityResult(contract, new BoardResultCallback(29, this));
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModel$delegate = this.viewModel$delegate;
        // The subscriptions follow the activity lifecycle; AddDiaryObserver gets 0 for the state
        // stream and 1 for the events stream.
        Checks.asLiveData(((AddDalveLixViewModel) viewModel$delegate.getValue()).state).observe(this, new AddDiaryObserver(this, 0));
        Checks.asLiveData(((AddDalveLixViewModel) viewModel$delegate.getValue()).events).observe(this, new AddDiaryObserver(this, 1));
        LiveData lv3 = Checks.asLiveData(((AddDalveLixViewModel) viewModel$delegate.getValue()).uploadProgress);
        CallbackDispatcher callback = new CallbackDispatcher(7, this);
        // Upload progress reaches CallbackDispatcher(7, this) through an ObserverWrapper instead
        // of being observed directly.
        lv3.observe(this, new ObserverWrapper(20, callback));
    }

    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first; then the add button gets a send icon and the title
        // shows the add-entry text.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnAdd).setImageResource(DrawableRes.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnBack).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().toolbarTvTitle).setText(StringRes.add_entry_to_diary);
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        this.eventType = intent != null ? intent.getStringExtra("staff_diary_event_type") : null;
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddImvMedia.ratio = 0.6F;
        Spinner spinner = ((AddStaffDiaryBinding) getBinding()).dalveLixAddSpnType;
        int itemLayout = LayoutRes.item_spn_reflection;
        int eventTypesRes = R.array.diaryEventType;
        // The spinner and the preset loop below read the same array, so an array index is also a
        // spinner position.
        spinner.setAdapter(new ArrayAdapter(this, itemLayout, getResources().getStringArray(eventTypesRes)));
        Drawable background = spinner.getBackground();
        int colorPrimary = ColorRes.colorPrimary;
        Object lock = ColorConstants.lock;
        // Tints the spinner's background with colorPrimary resolved for this context.
        background.setColorFilter(ColorFilters.createColorFilter(ColorResolver.resolve(this, colorPrimary)));

        RecyclerView staffRecycler = ((AddStaffDiaryBinding) getBinding()).dalveLixAddRvStaff;
        Observable observable = RxView.globalLayouts(staffRecycler);
        RosterResultConsumer onNext = new RosterResultConsumer(this, 1);
        // The grid is set up once, on the list's first layout, when its width is known.
        observable.take(1L).subscribe(onNext::accept);

        String eventType = this.eventType;
        // The preset runs only for a non-empty eventType. The first index where jb1.a(eventType,
        // entry) is true becomes the selection; for example, a hit at index 2 selects position 2
        // and ends the loop. With no hit, the spinner keeps position 0.
        if (eventType != null && eventType.length() != 0) {
            String[] types = getResources().getStringArray(R.array.diaryEventType);
            if (types.length != 0) {
                int length = types.length;
                for (int i = 0; i < length; i++) {
                    String type = types[i];
                    if (jb1.a(this.eventType, type)) {
                        ((AddStaffDiaryBinding) getBinding()).dalveLixAddSpnType.setSelection(i);
                        break;
                    }
                }
            }
        }
        // Set after the preset, so the type hides the staff list only from its first layout on, once the grid has its width.
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddSpnType.setOnItemSelectedListener(new v1_2(15, this));

        // Locale.US keeps the digits and separators the same on every device; the result,
        // year-month-day followed by 24-hour hours:minutes, is used only as a hint, so the fields
        // stay empty until the user fills them.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Calendar.getInstance().getTime());
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddTvStartTime.setHint(date);
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddTvEndTime.setHint(date);
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddTvEndTime.setOnClickListener(new AddDiaryClickListener(this, 0));
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddTvStartTime.setOnClickListener(new AddDiaryClickListener(this, 1));
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddImvMedia.setOnClickListener(new AddDiaryClickListener(this, 2));
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddBtnClearMedia.setOnClickListener(new AddDiaryClickListener(this, 3));
    }

    /**
     * With an empty list, the clear button hides and the add placeholder is shown centred without
     * cropping; otherwise the clear button shows and the first item is loaded and cropped to fill
     * the frame, so a list of three previews only index 0. The view reflects mediaList only when
     * this method is called.
     */
    public final void refreshMediaPreview() {
        if (this.mediaList.isEmpty()) {
            ((AddStaffDiaryBinding) getBinding()).dalveLixAddBtnClearMedia.setVisibility(View.GONE);
            ((AddStaffDiaryBinding) getBinding()).dalveLixAddImvMedia.setImageResource(DrawableRes.ic_market_add);
            ((AddStaffDiaryBinding) getBinding()).dalveLixAddImvMedia.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return;
        }
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddBtnClearMedia.setVisibility(View.VISIBLE);
        ((AddStaffDiaryBinding) getBinding()).dalveLixAddImvMedia.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RectangleImageView ivMedia = ((AddStaffDiaryBinding) getBinding()).dalveLixAddImvMedia;
        Object media = this.mediaList.get(0);
        AppUtils.loadMediaImage(this, ivMedia, (MediaModel) media, true, false);
    }

    public final void showStaffPickerDialog() {
        // Builds a new dialog on each call; it cannot be cancelled by the back key or an outside
        // tap, so only its OK and Cancel buttons close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogDiaryCompleteBinding binding = DialogDiaryCompleteBinding.bind(LayoutInflater.from(this).inflate(LayoutRes.dialog_diary_staff, null, false));
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        // names holds the same UserModel objects as staffMembers, so isSelected flags set here are
        // also seen on staffMembers' items; when staffMembers is null, the dialog opens with an
        // empty list.
        ArrayList names = new ArrayList<>();
        List staffMembers = this.staffMembers;
        if (staffMembers != null) {
            for (UserModel it : (List<UserModel>) staffMembers) {
                // Ticked as the staff row stands, whatever a cancelled picker left.
                it.isSelected = staffSelection.selectedUsers.contains(it);
                names.add(it);
            }
        }
        RecyclerView rv = (RecyclerView) binding.dialogDiaryCompleteRv;
        int dividerColor = ColorRes.upload_edt_hint;
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
        if (rv != null) {
            rv.setHasFixedSize(true);
            rv.setLayoutManager(manager);
            if (dividerColor > 0) {
                MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, null, manager.getOrientation());
                Object lock = ColorConstants.lock;
                decoration.setDividerColor(ColorResolver.resolve(this, dividerColor));
                decoration.setLastItemDecorated(false);
                rv.addItemDecoration(decoration);
            }
        }
        rv.setAdapter(new ReflectionStaffAdapter(this, names, true));
        ((CustomTextView) binding.dialogDiaryCompleteTvTitle).setText(StringRes.team_member);
        // The dialog is created before the button listeners so that both listeners can be given
        // it.
        AlertDialog dialog = builder.create();
        ((CustomClickTextView) binding.dialogDiaryCompleteBtnOk).setOnClickListener(new BoardClickListener(this, names, dialog, 11));
        ((CustomClickTextView) binding.dialogDiaryCompleteBtnCancel).setOnClickListener(new DismissDialogClickListener(dialog, 13));
        dialog.show();
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        List staffMembers = this.staffMembers;
        if (staffMembers != null && !staffMembers.isEmpty()) {
            showStaffPickerDialog();
            return;
        }
        AddDalveLixViewModel viewModel = (AddDalveLixViewModel) viewModel$delegate.getValue();
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        kn0.Z(kn0.f0(viewModel.repository.fetchCentreUser(centreId, userId, token), new DalveLixLoadJob(viewModel, null)),
                com.bumptech.glide.d_2.B(viewModel));
    }

    // Binds the layout by hand and fails on the first required view that is missing.
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root is cast to LinearLayout when the binding is built,
        // so the layout's root must be a LinearLayout.
        View view = getLayoutInflater().inflate(LayoutRes.activity_add_staff_diary, null, false);
        // As in the diary list, id tracks the view being looked up, so the exception names the
        // first missing view in this order: banner, toolbar, clear button, image, media row, staff
        // list, spinner, disclaimer, end time, media label, note, staff label, start time, title.
        int id = IdRes.fragment_banner_ads;
        if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
            id = IdRes.layout_toolbar;
            View toolbar = ViewFinder.findChildViewById(id, view);
            if (toolbar != null) {
                ToolbarBinding.bind(toolbar);
                id = IdRes.staff_diary_add_btn_clear_media;
                CustomImageButton clearMedia = (CustomImageButton) ViewFinder.findChildViewById(id, view);
                if (clearMedia != null) {
                    id = IdRes.staff_diary_add_imv_media;
                    RectangleImageView media = (RectangleImageView) ViewFinder.findChildViewById(id, view);
                    if (media != null) {
                        id = IdRes.staff_diary_add_ll_media;
                        RelativeLayout mediaLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                        if (mediaLayout != null) {
                            id = IdRes.staff_diary_add_rv_staff;
                            RecyclerView staffList = (RecyclerView) ViewFinder.findChildViewById(id, view);
                            if (staffList != null) {
                                id = IdRes.staff_diary_add_spn_type;
                                Spinner spinner = (Spinner) ViewFinder.findChildViewById(id, view);
                                if (spinner != null) {
                                    id = IdRes.staff_diary_add_tv_disclaimer;
                                    CustomTextView disclaimer = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                    if (disclaimer != null) {
                                        id = IdRes.staff_diary_add_tv_end_time;
                                        CustomEditText endTime = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                        if (endTime != null) {
                                            id = IdRes.staff_diary_add_tv_media;
                                            CustomTextView mediaLabel = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                            if (mediaLabel != null) {
                                                id = IdRes.staff_diary_add_tv_note;
                                                CustomEditText note = (CustomEditText) ViewFinder.findChildViewById(id,
                                                        view);
                                                if (note != null) {
                                                    id = IdRes.staff_diary_add_tv_staff;
                                                    CustomTextView staffLabel = (CustomTextView) ViewFinder.findChildViewById(id,
                                                            view);
                                                    if (staffLabel != null) {
                                                        id = IdRes.staff_diary_add_tv_start_time;
                                                        CustomEditText startTime = (CustomEditText) ViewFinder.findChildViewById(id,
                                                                view);
                                                        if (startTime != null) {
                                                            id = IdRes.staff_diary_add_tv_title;
                                                            CustomEditText title = (CustomEditText) ViewFinder.findChildViewById(id,
                                                                    view);
                                                            if (title != null) {
                                                                return new AddStaffDiaryBinding((LinearLayout) view, clearMedia, media,
                                                                        mediaLayout, staffList, spinner, disclaimer, endTime, mediaLabel,
                                                                        note, staffLabel, startTime, title);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Validates the form and saves the diary entry.
    @Override
    public final void showConnectionError() {
        CustomEditText title = ((AddStaffDiaryBinding) getBinding()).dalveLixAddTvTitle;
        // Using | instead of || makes validateText run on all three fields even after one fails;
        // for example, an empty title and end time with a filled start time still checks all
        // three, then returns without saving.
        boolean invalid = !AppUtils.validateText(title, true);
        CustomEditText start = ((AddStaffDiaryBinding) getBinding()).dalveLixAddTvStartTime;
        boolean invalidStart = invalid | !AppUtils.validateText(start, true);
        CustomEditText end = ((AddStaffDiaryBinding) getBinding()).dalveLixAddTvEndTime;
        if (invalidStart | !AppUtils.validateText(end, true)) {
            return;
        }
        // String.valueOf turns a null text into the string "null" instead of throwing.
        String subject = String.valueOf(((AddStaffDiaryBinding) getBinding()).dalveLixAddTvTitle.getText());
        String startTime = String.valueOf(((AddStaffDiaryBinding) getBinding()).dalveLixAddTvStartTime.getText());
        String endTime = String.valueOf(((AddStaffDiaryBinding) getBinding()).dalveLixAddTvEndTime.getText());
        String description = String.valueOf(((AddStaffDiaryBinding) getBinding()).dalveLixAddTvNote.getText());
        // The spinner's item text itself is sent as the type, not its position.
        String type = ((AddStaffDiaryBinding) getBinding()).dalveLixAddSpnType.getSelectedItem().toString();
        ArrayList userIds = new ArrayList<>();
        // Staff ids are collected only when jb1.a holds for the selected type and the task string;
        // for any other type an empty list is sent, whatever was picked.
        if (jb1.a(type, getString(StringRes.task))) {
            Iterator iterator = staffSelection.selectedUsers.iterator();
            while (iterator.hasNext()) {
                userIds.add(((UserModel) iterator.next()).id);
            }
        }
        AddDalveLixViewModel viewModel = (AddDalveLixViewModel) viewModel$delegate.getValue();
        ArrayList mediaList = this.mediaList;
        SessionPrefs prefs = SessionHolder.prefs;
        // Session values are read at save time; DiarySaveRequest takes centreId before userId,
        // which is not the order they are read in here.
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getUserToken();
        String centreAlias = SessionPrefs.getCentreAlias();
        ReflectionRequestBuilder repository = viewModel.session;
        DiarySaveRequest request = new DiarySaveRequest(mediaList, repository, centreAlias, centreId, userId, token, userIds,
                subject, type, startTime, endTime, description, null);
        // The request flow is given the background dispatcher before DalveLixSaveJob handles its
        // result in the view model.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(request), CoroutineDispatchers.background), new DalveLixSaveJob(viewModel, null)),
                com.bumptech.glide.d_2.B(viewModel));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        j3_2.b(this);
    }
}
