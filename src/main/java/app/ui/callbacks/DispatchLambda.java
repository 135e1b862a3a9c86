/*
 * Routes a Kotlin one-argument callback to one of several screens, where the int kind picks both
 * the branch taken and the class the stored target is cast to. invoke is the entry point.
 * Upload-progress kinds go through applyLoadingState, which pushes a percentage into that screen's
 * loading dialog. Boolean kinds 19 and 25 go through onResult, which shows a toast on success.
 * Kinds 20, 22 and 28 are handled inline for the audio visualizer, the child detail screen and the
 * unread-notification badge. Every path returns Unit.INSTANCE, and a kind paired with a target of
 * the wrong class throws ClassCastException at the cast.
 */
package app.ui.callbacks;

import adapter.CalendarFragment;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import android.content.SharedPreferences;
import app.camera.AudioRecordFragment;
import app.checklist.ChecklistDetailFragment;
import app.childdetail.ChildDetailFlowHandler;
import app.childdetail.ChildDetailFragment;
import app.databinding.AudioBinding;
import app.childdetail.ChildDetailBinding;
import app.injection.StringRes;
import app.ui.listing.SessionPrefs;
import au.com.dortelio.domain.model.ChildDetailV2Model;
import au.com.dortelio.domain.model.NotificationModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity;
import au.com.dortelio.ui.eventdetail.EventDetailActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.audio.RecorderVisualizerView;
import databinding.MainActivityBinding;
import dialog.LoadingDialog;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.AppUtils;
import me.SessionHolder;
import model.UploadProgressModel;
import text.StringUtils;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}: the app's kinds 18-29
 * (upload progress, added-event results, the audio level, a child's detail, the notification
 * badge). Kinds 0-17 of the decompiled class were library internals nobody here creates.
 */
public final class DispatchLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Set once at construction; invoke, applyLoadingState and onResult all switch on it, and each
     * kind fixes which class the target must be.
     */
    public final int kind;
    /**
     * Cast to the class tied to kind on every call, so whoever constructs the callback must pair
     * the two correctly.
     */
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        // Arity 1 tells the Kotlin Lambda base class that this is a one-argument function.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 19 uses the calendar fragment; any other kind reaching here, which from invoke
     * means 25, treats the target as an EventDetailActivity. A false result shows nothing.
     */
    public final void onResult(Boolean it) {
        switch (this.kind) {
            case 19:
                jb1.e(it);
                if (it) {
                    ((CalendarFragment) this.target).showToast(StringRes.msg_events_added);
                }
                return;
            default:
                jb1.e(it);
                if (it) {
                    ((EventDetailActivity) this.target).showToast(StringRes.msg_event_added);
                }
                return;
        }
    }

    /**
     * Kinds 18, 21, 23, 24, 26 and 27 each have a branch, and every other kind, which from invoke
     * means 29, falls through to the medication form; each branch passes value's percentage to
     * that screen's dialog.
     */
    public final void applyLoadingState(UploadProgressModel value) {
        int idx = this.kind;
        Object target = this.target;
        switch (idx) {
            case 18:
                ((AddBoardCardActivity) target).getLoadingDialog().setProgress(value.percentComplete());
                return;
            case 21:
                ChecklistDetailFragment checklistFragment = (ChecklistDetailFragment) target;
                int pct = value.percentComplete();
                LoadingDialog ld = checklistFragment.loadingDialog;
                // If the dialog was never assigned, the call ends by throwing, so progress must
                // not arrive before the dialog is set up.
                if (ld == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                ld.setProgress(pct);
                return;
            case 23:
                UploadChildDocumentActivity act23 = (UploadChildDocumentActivity) target;
                int percent23 = value.percentComplete();
                act23.loadingDialog.setProgress(percent23);
                return;
            case 24:
                StaffAddDocumentActivity act24 = (StaffAddDocumentActivity) target;
                int pct24 = value.percentComplete();
                LoadingDialog dlg24 = act24.loadingView;
                if (dlg24 == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                dlg24.setProgress(pct24);
                return;
            case 26:
                ElteRexAddActivity act26 = (ElteRexAddActivity) target;
                int pct26 = value.percentComplete();
                LoadingDialog dlg26 = act26.loadingDialog;
                if (dlg26 == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                dlg26.setProgress(pct26);
                return;
            case 27:
                ImmunisationRecordActivity immunisationActivity = (ImmunisationRecordActivity) target;
                int eventProgress = value.percentComplete();
                LoadingDialog progressDialog = immunisationActivity.progressDialog;
                progressDialog.setProgress(eventProgress);
                return;
            default:
                MedicationFormActivity medicationActivity = (MedicationFormActivity) target;
                int eventProgress2 = value.percentComplete();
                LoadingDialog dialogFragment = medicationActivity.dialogFragment;
                dialogFragment.setProgress(eventProgress2);
                return;
        }
    }

    /**
     * The argument is cast to the type its kind expects (progress model, Boolean, Number, detail
     * model or list), so a mismatched argument throws at the cast.
     */
    public final Object invoke(Object arg) {
        int idx = this.kind;
        Object target = this.target;
        Unit result = Unit.INSTANCE;
        switch (idx) {
            case 18:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 19:
                onResult((Boolean) arg);
                return result;
            case 20:
                // The amplitude may arrive as any Number; it is truncated to int here and then
                // widened to float for the visualizer.
                int amplitude = ((Number) arg).intValue();
                AudioRecordFragment recordFragment = (AudioRecordFragment) target;
                int initialValue = AudioRecordFragment.INITIAL_VALUE;
                RecorderVisualizerView audioVisualizer = ((AudioBinding) recordFragment.binding).audioVisualizer;
                float amp = amplitude;
                ArrayList<Float> amplitudes = audioVisualizer.amplitudes;
                // The buffer grows by one value per call and drops its oldest value once twice its
                // size reaches the view width. With a width of 200, adding the 100th value gives
                // 100 × 2 ≥ 200, so index 0 is removed and 99 remain. A null buffer skips this
                // step, but the view is still redrawn.
                if (amplitudes != null) {
                    amplitudes.add(Float.valueOf(amp));
                    if (amplitudes.size() * 2 >= audioVisualizer.viewWidth) {
                        amplitudes.remove(0);
                    }
                }
                ((AudioBinding) recordFragment.binding).audioVisualizer.invalidate();
                return result;
            case 21:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 22:
                ChildDetailV2Model detail = (ChildDetailV2Model) arg;
                ChildDetailFragment childFragment = (ChildDetailFragment) target;
                // Hidden first so the indicator clears on both the finish path and the populate
                // path.
                childFragment.hideLoading();
                // A missing detail, or a detail without a child, closes the hosting activity
                // instead of showing an empty screen.
                if ((detail != null ? detail.child : null) == null) {
                    childFragment.getBaseActivity().finish();
                } else {
                    UserModel child = detail.child;
                    childFragment.user = child;
                    ((CustomTextView) childFragment.getToolbarBinding().title).setText(child.name);
                    Date dateOfBirth = child.dob;
                    // the timestamp is shifted by three hours before formatting
                    ((ChildDetailBinding) childFragment.binding).tvDateOfBirth.setText(com.bumptech.glide.c_2.j((dateOfBirth != null ? dateOfBirth.getTime() : 0L) + 10800000L, "MMM dd, yyyy"));
                    BaseActivity baseActivity = childFragment.getBaseActivity();
                    CircularImageView imvProfile = ((ChildDetailBinding) childFragment.binding).imvProfile;
                    jb1.g(imvProfile, "imvProfile");
                    AppUtils.loadThumbnail(baseActivity, imvProfile, child.id, "children", false);
                    ((ChildDetailBinding) childFragment.binding).primaryBadge.setVisibility(child.isNoPost ? 0 : 8);
                    ((ChildDetailBinding) childFragment.binding).secondaryBadge.setVisibility(child.isSocialMedia ? 0 : 8);
                    // Outcomes show only when the app setting does not hide them and the child has
                    // at least one; otherwise both the label and the list are hidden.
                    if (!AppUtils.hidesOutcomes() && !child.outcomes.isEmpty()) {
                        ((ChildDetailBinding) childFragment.binding).tvOutcomeLabel.setVisibility(0);
                        ((ChildDetailBinding) childFragment.binding).tvOutcomes.setVisibility(0);
                        // The separator starts empty and becomes ", " after the first tag, so tags
                        // A, B, C join as "A, B, C" with no leading comma.
                        String tvOutcomeText = "";
                        String comma = "";
                        for (OutComeModel item : (List<OutComeModel>) child.outcomes) {
                            tvOutcomeText = tvOutcomeText + comma + item.tag;
                            comma = ", ";
                        }
                        ((ChildDetailBinding) childFragment.binding).tvOutcomes.setText(tvOutcomeText);
                        ((ChildDetailBinding) childFragment.binding).tvOutcomes.setTag(child.outcomes);
                        CustomTextView customTextView = ((ChildDetailBinding) childFragment.binding).tvOutcomes;
                        customTextView.setPaintFlags(customTextView.getPaintFlags() | 8);
                    } else {
                        ((ChildDetailBinding) childFragment.binding).tvOutcomeLabel.setVisibility(8);
                        ((ChildDetailBinding) childFragment.binding).tvOutcomes.setVisibility(8);
                    }
                    SharedPreferences sharedPreferences = AppUtils.prefs;
                    // Missing preferences and a missing key both give an empty user type, which
                    // the next check treats the same as "parent".
                    String loginType = sharedPreferences != null ? sharedPreferences.getString("pref_user_type", "") : null;
                    if (loginType == null) {
                        loginType = "";
                    }
                    // An empty or "parent" user type hides both parents views; any other type
                    // shows them.
                    if (loginType.length() == 0 || StringUtils.equals(loginType, "parent", true)) {
                        ((ChildDetailBinding) childFragment.binding).tvParents.setVisibility(8);
                        ((ChildDetailBinding) childFragment.binding).tvParentsLabel.setVisibility(8);
                    } else {
                        ((ChildDetailBinding) childFragment.binding).tvParents.setVisibility(0);
                        ((ChildDetailBinding) childFragment.binding).tvParentsLabel.setVisibility(0);
                        List parents = detail.parents;
                        Collection collection = parents;
                        // With parents present, the list becomes the view's tag and is underlined;
                        // with a null or empty list, & -9 clears flag 8 and "-" is shown.
                        if (collection != null && !collection.isEmpty()) {
                            ((ChildDetailBinding) childFragment.binding).tvParents.setTag(parents);
                            ((ChildDetailBinding) childFragment.binding).tvParents.setPaintFlags(((ChildDetailBinding) childFragment.binding).tvParents.getPaintFlags() | 8);
                        } else {
                            ((ChildDetailBinding) childFragment.binding).tvParents.setPaintFlags(((ChildDetailBinding) childFragment.binding).tvParents.getPaintFlags() & -9);
                            ((ChildDetailBinding) childFragment.binding).tvParents.setText("-");
                        }
                    }
                    // Read again with the same null-to-empty rule, so an empty type still counts
                    // like "parent" in the next check.
                    SharedPreferences sharedPreferences2 = AppUtils.prefs;
                    String loginType2 = sharedPreferences2 != null ? sharedPreferences2.getString("pref_user_type", "") : null;
                    if (loginType2 == null) {
                        loginType2 = "";
                    }
                    // The child's day data is requested only for a parent or empty user type who
                    // opened the child from the left menu. The request carries the session's
                    // centre id, user id and name, the child id, and today's date as yyyy-MM-dd in
                    // the US locale.
                    if ((loginType2.length() == 0 || StringUtils.equals(loginType2, "parent", true)) && childFragment.requireArguments().getBoolean("bundle_child_from_left_menu", false)) {
                        ChildDetailViewModel viewModel = (ChildDetailViewModel) childFragment.childViewModel.getValue();
                        SessionPrefs sessionPrefs = SessionHolder.prefs;
                        String centreId = SessionPrefs.getCentreId();
                        String userId = SessionPrefs.getUserId();
                        String userName = SessionPrefs.getUserName();
                        kn0.Z(kn0.f0(kotlinx.coroutines.flow.FlowKt.flow(new app.childdetail.ChildDayFlow(viewModel.session, centreId, userId, userName, child.id, new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new Date()))), new ChildDetailFlowHandler(viewModel, null)),
                                com.bumptech.glide.d_2.B(viewModel));
                    }
                }
                return result;
            case 23:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 24:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 25:
                onResult((Boolean) arg);
                return result;
            case 26:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 27:
                applyLoadingState((UploadProgressModel) arg);
                return result;
            case 28:
                // A null or empty list leaves the badge exactly as it was: it is neither hidden
                // nor updated.
                List notifications = (List) arg;
                List list = notifications;
                Collection collection2 = list;
                if (!(collection2 == null || collection2.isEmpty())) {
                    ArrayList newList = new ArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        NotificationModel element = (NotificationModel) iterator.next();
                        if (!element.isRead) {
                            newList.add(element);
                        }
                    }
                    // Only unread entries count: with five notifications of which two are unread,
                    // the badge reads "2" and is shown, and with none unread it is hidden.
                    int size = newList.size();
                    MainActivity mainActivity = (MainActivity) target;
                    if (size == 0) {
                        ((CustomTextView) ((MainActivityBinding) mainActivity.getBinding()).mainLlBottom.unreadNotification).setVisibility(8);
                    } else {
                        ((CustomTextView) ((MainActivityBinding) mainActivity.getBinding()).mainLlBottom.unreadNotification).setText(String.valueOf(size));
                        ((CustomTextView) ((MainActivityBinding) mainActivity.getBinding()).mainLlBottom.unreadNotification).setVisibility(0);
                    }
                }
                return result;
            // Kind 29 and any unlisted kind go to applyLoadingState, whose own default branch
            // treats the target as the medication form.
            default:
                applyLoadingState((UploadProgressModel) arg);
                return result;
        }
    }
}
