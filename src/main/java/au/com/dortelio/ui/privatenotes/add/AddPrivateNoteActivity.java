/*
 * Builds a private note about one child and submits it with attached media. initData reads the
 * child from the "intent_injury_child" extra and finishes if it is absent; it also creates the
 * empty media list and the loading dialog, and wires the media row click. initViews observes the
 * view model's uploadProgress and state. showConnectionError checks the note text, shows the
 * loading dialog and hands the media list to MediaCompressor. sendNote gathers session values and
 * starts a SubmitStaffNotes flow through the view model's repository. child, medias and
 * loadingView are set only in initData, and sendNote, showLoading and showConnectionError throw if
 * they run while these are null.
 */
package au.com.dortelio.ui.privatenotes.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import adapters.ObserverAdapter;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.callbacks.CallbackDispatcher;
import callbacks.ViewModelFactory;

import clicks.ClickDispatcher;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import compress.MediaCompressor;

import databinding.AddPrivateNoteBinding;
import databinding.ToolbarBinding;

import dialog.LoadingDialog;

import handlers.ActionHandler;

import kotlinx.coroutines.flow.FlowKt;

import j0.h_2;

import java.text.DecimalFormat;
import java.util.ArrayList;

import media.MediaReadyCallback;

import app.timesheet.ResultCallback;

import producers.ViewModelProducer;

import app.sync2.ReflectionRequestBuilder;
import app.sync2.SubmitStaffNotes;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.privatenotes.flow.PrivateNotesCollector;

import app.ui.listing.SessionPrefs;

import me.AppUtils;
import me.SessionHolder;

import vs.v_2;

public final class AddPrivateNoteActivity extends Hilt_AddPrivateNoteActivity<AddPrivateNoteBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * The child the note is about. It is set only by initData from the intent extra, and sendNote
     * reads its id and name.
     */
    public UserModel child;
    /**
     * Media to attach. It is created empty in initData, and the same list is given to
     * MediaCompressor.compress and to SubmitStaffNotes.
     */
    public ArrayList medias;
    /**
     * Created once in initData. showLoading shows this same instance and hideLoading dismisses it.
     */
    public LoadingDialog loadingView;
    public final ViewModelLazy viewModel$delegate;
    public final ActivityResultLauncher addMediaLauncher;

    public AddPrivateNoteActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 6);
        // ViewModelLazy builds AddPrivateNoteViewModel on the first getValue call, so the view
        // model does not exist until initViews or sendNote asks for it.
        viewModel$delegate = new ViewModelLazy(v_2.a(AddPrivateNoteViewModel.class), new ViewModelProducer(this, 7), factoryProducer, new ViewModelFactory(this, 18));
        h.d_2 contract = new h.d_2();
        // Launchers must be registered before the activity reaches the STARTED state, because
        // registering later throws. Registering in the constructor meets that rule.
        addMediaLauncher = registerForActivityResult(contract, new ActionHandler(24, this));
    }

    /**
     * Takes the activity as a parameter instead of using this. Every exception is caught,
     * including the throw for a null loadingView, so a call made before initData ends quietly
     * instead of crashing.
     */
    public static final void hideLoading(AddPrivateNoteActivity activity) {
        try {
            DialogFragment loadingDialog = activity.loadingView;
            if (loadingDialog == null) {
                jb1.B("loadingView");
                throw null;
            }
            loadingDialog.dismiss();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModelLazy = viewModel$delegate;
        // uploadProgress is the repository's own flow, so this screen observes whatever the repository
        // emits. Observing with this activity as owner stops delivery once it is destroyed.
        LiveData liveData = h_2.c(((AddPrivateNoteViewModel) viewModelLazy.getValue()).uploadProgress);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, this);
        liveData.observe(this, new ObserverAdapter(14, callbackDispatcher));
        // State is observed the same way as upload progress. ResultCallback is built with this
        // activity and receives each state value, and LiveData delivers values only while the
        // activity is started or resumed.
        h_2.c(((AddPrivateNoteViewModel) viewModelLazy.getValue()).state).observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        // super runs first, so the send icon, back icon and title below are applied on top of the
        // base toolbar setup.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(DrawableRes.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.add_note_private);
    }

    @Override
    public final void initData() {
        // The list and the dialog are created before the intent check, so they exist even when the
        // activity finishes for lack of a child.
        this.medias = new ArrayList<>();
        this.loadingView = new LoadingDialog();
        Intent intent = getIntent();
        jb1.g(intent, "getIntent(...)");
        // Uses the same extra key that PrivateNoteActivity writes when it opens this screen.
        UserModel userModel = (UserModel) (Parcelable) h_2.q(intent, "intent_injury_child", UserModel.class);
        // Without a child the screen closes and the media click listener is never attached, and
        // child stays null.
        if (userModel == null) {
            finish();
            return;
        }
        this.child = userModel;
        AddPrivateNoteBinding addPrivateNoteBinding = (AddPrivateNoteBinding) getBinding();
        ClickDispatcher clickHandler = new ClickDispatcher(6, this);
        addPrivateNoteBinding.addPrivateNoteLlMedia.setOnClickListener(clickHandler);
    }

    /**
     * Submits the typed text, the media list, and the child's id and name together with session
     * values. It throws before building anything if initData has not set child and medias.
     */
    public final void sendNote() {
        AddPrivateNoteViewModel addPrivateNoteViewModel = (AddPrivateNoteViewModel) viewModel$delegate.getValue();
        UserModel userModel = child;
        if (userModel == null) {
            jb1.B("child");
            throw null;
        }
        // String.valueOf copies the editor's text into a plain String, so typing after this point
        // does not change what is submitted.
        String valueOf = String.valueOf(((AddPrivateNoteBinding) getBinding()).addPrivateNoteEdtText.getText());
        ArrayList arrayList = medias;
        if (arrayList == null) {
            jb1.B("medias");
            throw null;
        }
        String childId = userModel.id;
        jb1.h(childId, "childId");
        String childName = userModel.name;
        jb1.h(childName, "childName");
        // Centre id, user id, token, centre name and alias come from static SessionPrefs getters.
        // Only staffName is read through the SessionHolder instance.
        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        String centreName = SessionPrefs.getCentreName();
        String staffName = sessionPrefs.getStaffName();
        String centreAlias = SessionPrefs.getCentreAlias();
        ReflectionRequestBuilder repository = addPrivateNoteViewModel.repository;
        jb1.h(staffName, "staffName");
        jb1.h(centreAlias, "centreAlias");
        // The argument order must match SubmitStaffNotes: the list and the repository, then nine
        // Strings starting with centreAlias before centreId and ending with the note text. Because
        // all nine are Strings, a swap still compiles but submits the wrong values.
        SubmitStaffNotes submitStaffNotes = new SubmitStaffNotes(arrayList, repository, centreAlias, centreId, userId, userToken, centreName, staffName, childId, childName, valueOf, null);
        // The flow built from SubmitStaffNotes is combined with Dispatchers.getIO() and a
        // PrivateNotesCollector that holds the view model. The view model is also passed to the
        // outermost call.
        kn0.Z(kn0.f0(kn0.J(FlowKt.flow(submitStaffNotes), kotlinx.coroutines.Dispatchers.getIO()), new PrivateNotesCollector(addPrivateNoteViewModel, null)), com.bumptech.glide.d_2.B(addPrivateNoteViewModel));
    }

    public final void showLoading() {
        Fragment loadingFragment = this.loadingView;
        if (loadingFragment == null) {
            jb1.B("loadingView");
            throw null;
        }
        // DialogFragment.show throws on a fragment that is already added, so the dialog is shown
        // only when it is not yet added. Repeated calls while it is visible do nothing.
        if (!loadingFragment.isAdded()) {
            LoadingDialog loadingDialog = this.loadingView;
            if (loadingDialog == null) {
                jb1.B("loadingView");
                throw null;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            jb1.g(fragmentManager, "getSupportFragmentManager(...)");
            loadingDialog.show(fragmentManager, "");
        }
    }

    @Override
    public final q7.a_2 inflateBinding() {
        screenName = "AddPrivateNoteActivity";
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_add_private_note, null, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception at the end names that view. For example, a layout without
        // add_private_note_ll_media stops at that check and reports that resource name.
        int i = IdRes.add_message_imv_picture;
        ImageView imageView = (ImageView) i6.r_2.c(i, inflate);
        if (imageView != null) {
            i = IdRes.add_private_note_edt_text;
            CustomEditText customEditText = (CustomEditText) i6.r_2.c(i, inflate);
            if (customEditText != null) {
                i = IdRes.add_private_note_ll_bottom;
                LinearLayout linearLayout = (LinearLayout) i6.r_2.c(i, inflate);
                if (linearLayout != null) {
                    i = IdRes.add_private_note_ll_media;
                    RelativeLayout relativeLayout = (RelativeLayout) i6.r_2.c(i, inflate);
                    if (relativeLayout != null) {
                        i = IdRes.add_private_note_tv_pic;
                        CustomClickTextView customClickTextView = (CustomClickTextView) i6.r_2.c(i, inflate);
                        if (customClickTextView != null) {
                            i = IdRes.fragment_banner_ads;
                            FragmentContainerView fragmentContainerView = (FragmentContainerView) i6.r_2.c(i, inflate);
                            if (fragmentContainerView != null) {
                                i = IdRes.layout_toolbar;
                                View findChildView = i6.r_2.c(i, inflate);
                                if (findChildView != null) {
                                    ToolbarBinding.bind(findChildView);
                                    return new AddPrivateNoteBinding((RelativeLayout) inflate, customEditText, relativeLayout, customClickTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Validates the note text, then shows the loading dialog and compresses the media before
     * anything is submitted.
     */
    @Override
    public final void showConnectionError() {
        CustomEditText customEditText = ((AddPrivateNoteBinding) getBinding()).addPrivateNoteEdtText;
        jb1.g(customEditText, "addPrivateNoteEdtText");
        // If AppUtils.validateText rejects the editor's text, the method returns before the
        // loading dialog appears, so no dialog is left open.
        if (!AppUtils.validateText(customEditText, true)) {
            return;
        }
        showLoading();
        new DecimalFormat("#.##");
        ArrayList arrayList = medias;
        if (arrayList == null) {
            jb1.B("medias");
            throw null;
        }
        // Compression receives the same list that the note will carry. MediaReadyCallback, built
        // with code 1 and this activity, receives the result.
        MediaCompressor.compress(arrayList, new MediaReadyCallback(this, 1));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        j3_2.b(this);
    }
}
