/*
 * Serves as the one DialogInterface.OnClickListener for many dialogs across the app: caseId picks
 * a branch, and target holds the object that branch acts on, cast to that branch's own type.
 * Branches range from permission-gated calendar exports (cases 0, 9, 11) and returning a result
 * before finishing an activity (1, 6), to reloading notifications, blocking a message and choosing
 * an image source. A caseId paired with a target of the wrong type throws ClassCastException on
 * click, and a caseId with no branch does nothing. Only case 14 reads the clicked button index.
 */
package adapter;

import app.dispatch.StringFormatter;
import app.notifications.NotificationsFragment;
import app.roster.RosterResultConsumer;
import app.dailyreport.Navigator;
import app.injection.StringRes;
import com.canhub.cropper.CropImageActivity.Source;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import au.com.dortelio.domain.model.MessageModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.calendar.CalendarViewModel;
import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.galneza.GalneZaActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.messageboard.list.MessageListActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildrenInActivity;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.pushnoti.PushNotificationActivity;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.upload.UploadViewModel;
import au.com.dortelio.ui.view.messageview.MessageView;

import com.canhub.cropper.CropImageActivity;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.gms.internal.ads.jb1;


import compat.ColorConstants;

import databinding.ActivityAddPostFeedbackBinding;
import databinding.PublicModeHomeBinding;
import databinding.CalendarBinding;

import dialog.ActivityDialog;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.message.MessageListListener;

import com.tbruyelle.rxpermissions3.RxPermissions;

import app.setting.SettingContext;

import app.dalvelix.DalveLixFragment;

import text.StringUtils;

import me.AppUtils;

import viewbinding.ViewBinding;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Branch selector fixed at construction; it must agree with the runtime type of target.
     */
    public final int caseId;
    /**
     * Receiver of the chosen branch; the cast is unchecked, so a wrong type only surfaces when the
     * button is clicked.
     */
    public final Object target;

    public DialogClickHandler(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {

        // Shared AppUtils instance; cases 3 and 13 write preferences through it.
        AppUtils appUtils = AppUtils.instance;

        switch (caseId) {

            case 0:

                CalendarFragment calendarFragment = (CalendarFragment) target;
                int calendarIndex = CalendarFragment.DEFAULT_INDEX;

                jb1.h(calendarFragment, "this$0");

                String[] permissions = {
                        "android.permission.WRITE_CALENDAR",
                        "android.permission.READ_CALENDAR"
                };

                BaseActivity baseActivity = calendarFragment.getBaseActivity();
                // Arrays.copyOf with length 2 yields a copy holding both entries; the loop walks
                // the copy while the launcher is given the original array.
                String[] permissionArray = Arrays.copyOf(permissions, 2);

                jb1.h(permissionArray, "permissions");

                for (String permission : permissionArray) {
                    jb1.e(permission);

                    // checkSelfPermission returns 0 when a permission is granted; the first one
                    // not granted launches a request for both and ends the click, so this click
                    // exports nothing.
                    if (ColorConstants.checkSelfPermission(baseActivity, permission) != 0) {
                        calendarFragment.requestLauncher.launch(permissions);
                        return;
                    }
                }

                List eventModels = calendarFragment.events;
                // When no event list has been stored on the fragment, the click ends without
                // exporting; otherwise the events go to the view model with the month the calendar
                // view currently shows.
                if (eventModels != null) {
                    CalendarViewModel calendarViewModel = calendarFragment.getViewModel();
                    ViewBinding viewBinding = calendarFragment.binding;
                    jb1.e(viewBinding);

                    calendarViewModel.addEventsToCalendar(((CalendarBinding) viewBinding).calendarView.getMonth(), eventModels);
                }
                return;

            case 1:

                ExcursionActivity excursionActivity = (ExcursionActivity) target;
                jb1.h(excursionActivity, "this$0");

                Intent intent = new Intent();
                String excursionId = excursionActivity.excursionId;
                // When excursionId is null, jb1.B gets the field name and throw null follows, so
                // no result is set and the activity is not finished.
                if (excursionId == null) {
                    jb1.B("excursionId");
                    throw null;
                }
                intent.putExtra("intent_program_detail", excursionId);
                // -1 is Activity.RESULT_OK; the caller receives the excursion id under the
                // "intent_program_detail" extra.
                excursionActivity.setResult(-1, intent);
                excursionActivity.finish();

                return;

            case 2:

                GalneZaActivity galneZaActivity = (GalneZaActivity) target;
                int galneZaValue = GalneZaActivity.DEFAULT_VALUE;
                jb1.h(galneZaActivity, "this$0");

                galneZaActivity.onDialogConfirmed();
                return;

            case 3:

                MainActivity mainActivity = (MainActivity) target;
                int mainValue = MainActivity.DEFAULT_VALUE;

                jb1.h(mainActivity, "this$0");

                SharedPreferences prefs = AppUtils.prefs;
                // A missing preferences object and a missing key both end up as an empty link
                // string rather than null.
                String string = prefs != null ? prefs.getString("PREF_CONFIG_APP_URL", "") : null;
                if (string == null) {
                    string = "";
                }
                Navigator.openLink(mainActivity, string, "");
                appUtils.setUpdatePromptTime(0L);
                mainActivity.finish();
                return;

            case 4:

                NotificationsFragment notificationsFragment = (NotificationsFragment) target;

                int notificationsIndex = NotificationsFragment.DEFAULT_INDEX;

                jb1.h(notificationsFragment, "this$0");

                // The reload is requested on every click, with -1 and "all" as its arguments; this
                // branch does no network check of its own.
                notificationsFragment.showNetworkError();
                notificationsFragment.getNotificationsViewModel().loadNotifications(-1, "all");
                return;

            case 5:

                Activity activity = (MibeNoChildrenInActivity) target;

                jb1.h(activity, "this$0");

                activity.finish();
                return;

            case 6:

                AddPostFeedbackActivity addPostFeedbackActivity = (AddPostFeedbackActivity) target;

                jb1.h(addPostFeedbackActivity, "this$0");
                Intent intent1 = new Intent();

                int feedbackDefault = AddPostFeedbackActivity.defaultValue;
                // The description is read before the postId check, but the result intent is only
                // delivered when postId is set.
                String text = StringFormatter.getText(((ActivityAddPostFeedbackBinding) addPostFeedbackActivity.getBinding()).postFeedbackItemEdtDes);
                String string1 = addPostFeedbackActivity.postId;
                if (string1 == null) {
                    jb1.B("postId");
                    throw null;
                }

                intent1.putExtra("intent_post_media", string1);
                intent1.putExtra("COMMENTS", text);
                // RESULT_OK carries the post id and the typed comments back to the caller.
                addPostFeedbackActivity.setResult(-1, intent1);
                addPostFeedbackActivity.finish();

                return;

            case 7:

                PublicModeHomeFragment publicModeHomeFragment = (PublicModeHomeFragment) target;

                jb1.h(publicModeHomeFragment, "this$0");
                int publicModeState = PublicModeHomeFragment.UNSET_STATE;
                PublicModeHomeBinding viewBinding2 = (PublicModeHomeBinding) publicModeHomeFragment.binding;
                jb1.e(viewBinding2);

                // Only the code field loses focus; no other fragment state changes.
                viewBinding2.edtCode.clearFocus();
                return;

            case 8:

                PushNotificationActivity pushNotificationActivity = (PushNotificationActivity) target;
                int pushState = PushNotificationActivity.DEFAULT_STATE;
                jb1.h(pushNotificationActivity, "this$0");
                pushNotificationActivity.showPushForMenu();
                return;

            case 9:

                // Asks for the calendar permissions and hands the combined result to the roster screen
                RosterActivity rosterActivity = (RosterActivity) target;
                int rosterPosition = RosterActivity.DEFAULT_POSITION;

                jb1.h(rosterActivity, "this$0");

                String[] calendarPermissions = {
                        "android.permission.WRITE_CALENDAR",
                        "android.permission.READ_CALENDAR"
                };
                RosterResultConsumer rosterResultConsumer = new RosterResultConsumer(rosterActivity, 0);

                // Emits true only when both permissions are granted, asking for them if needed.
                new RxPermissions(rosterActivity).request(calendarPermissions).subscribe(rosterResultConsumer::accept);
                return;

            case 10:

                SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) target;
                int settingIndex = SettingContext.DEFAULT_INDEX;
                jb1.h(swipeRevealLayout, "$view");

                // The swiped row is closed first; a null dialogInterface only skips the dismiss
                // and is not an error.
                swipeRevealLayout.close(true);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                } else {
                    return;
                }

            case 11:

                DalveLixFragment dalveLixFragment = (DalveLixFragment) target;

                int dalveLixState = DalveLixFragment.INITIAL_STATE;
                jb1.h(dalveLixFragment, "this$0");

                String[] permission = {"android.permission.WRITE_CALENDAR"};

                BaseActivity baseActivity1 = dalveLixFragment.getBaseActivity();
                // Same check as case 0 but for WRITE_CALENDAR alone, and the launcher here takes
                // one permission string instead of an array.
                String[] permissionArray1 = Arrays.copyOf(permission, 1);

                jb1.h(permissionArray1, "permissions");

                for (String calendarPermission : permissionArray1) {
                    jb1.e(calendarPermission);

                    // The empty if-body falls through to the launch below, while granted entries
                    // hit continue, so updateCalendar runs only when every entry is granted.
                    if (ColorConstants.checkSelfPermission(baseActivity1, calendarPermission) != 0) {
                    } else {
                        continue;
                    }

                    dalveLixFragment.permissionLauncher.launch("android.permission.WRITE_CALENDAR");
                    return;
                }

                dalveLixFragment.updateCalendar();
                return;

            case 12:

                UploadActivity uploadActivity = (UploadActivity) target;
                int uploadMode = UploadActivity.DEFAULT_MODE;

                jb1.h(uploadActivity, "this$0");
                // Unlike case 10, this branch passes dialogInterface through the same jb1.h check
                // as target before calling dismiss on it.
                jb1.h(dialogInterface, "dialogInterface");

                // The returned view model is discarded; clearUploads is a static call.
                uploadActivity.getViewModel();
                UploadViewModel.clearUploads();
                dialogInterface.dismiss();
                uploadActivity.finish();
                return;

            case 13:

                // Blocks the message and removes it from the list
                MessageView messageView = (MessageView) target;
                int messageViewValue = MessageView.INITIAL_VALUE;
                jb1.h(messageView, "this$0");

                MessageListListener messageListListener = messageView.listener;
                // listener and message must both be set; if either is null, jb1.B and throw null
                // run before any preference is read.
                if (messageListListener == null) {
                    jb1.B("listener");
                    throw null;
                }
                MessageModel messageModel = messageView.message;
                if (messageModel == null) {
                    jb1.B("message");
                    throw null;
                }

                // The cast only succeeds when the listener is a MessageListActivity; any other
                // MessageListListener throws ClassCastException here.
                MessageListActivity messageListActivity = (MessageListActivity) messageListListener;
                SharedPreferences prefs2 = AppUtils.prefs;
                String blockedIcs = prefs2 != null ? prefs2.getString("pref_message_block_ids", "") : null;
                if (blockedIcs == null) {
                    blockedIcs = "";
                }
                // Blocked ids are kept as one comma-joined preference string; pieces of length 0
                // are dropped, so empty entries never reach the saved list.
                Iterable iterable = (Iterable) StringUtils.split(blockedIcs, new String[]{","});
                ArrayList arrayList = new ArrayList();

                for (Object obj : iterable) {
                    Object copy = obj;

                    if (((String) copy).length() > 0) {
                        arrayList.add(copy);
                    }
                }

                String messageId = messageModel.id;

                // An id already in the list causes no write, no toast and no removal. If the
                // stored value is "7" and the id is "9", the saved value becomes "7,9".
                if (!arrayList.contains(messageId)) {
                    arrayList.add(messageId);
                    appUtils.putStringPref("pref_message_block_ids", android.text.TextUtils.join(",", arrayList));
                    messageListActivity.showToast(StringRes.message_deleted);
                    // The message is removed from the activity's list before setItems is handed
                    // that same list.
                    messageListActivity.messages.remove(messageModel);
                    ArrayList list = messageListActivity.messages;
                    messageListActivity.messageAdapter.setItems(list);
                }
                return;

            case 14:

                Function1 openSource = (Function1) target;
                jb1.h(openSource, "$openSource");

                // Button index 0 maps to Source.CAMERA, and every other index, including the
                // negative button constants, maps to Source.GALLERY.
                openSource.invoke(i2 == 0 ? Source.CAMERA : Source.GALLERY);
                return;

            case 15:

                ActivityDialog activityDialog = (ActivityDialog) target;
                // Finishes the activity held by the ActivityDialog, not just the dialog.
                activityDialog.activity.finish();
                return;

            // Every caseId without its own branch lands here and does nothing (the minified build
            // shared this class with the push SDK's own prompt callback).
            default:

                return;
        }
    }
}
