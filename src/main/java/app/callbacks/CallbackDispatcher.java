/*
 * Bundles many one-argument callbacks into one Function1 class: the constructor stores a mode and
 * a target object, and invoke switches on the mode to choose how to cast the argument and the
 * target and what to do with them. Upload-progress modes go to onUploadProgress and loading-flag
 * modes go to onLoadingChanged, which switch on the same mode again to pick the screen to update.
 * Other modes handle a wait-list result, a back press, listener registration, text rendering of
 * collection and map items, list collection, a regex test, and cancel or cleanup steps that take a
 * Throwable. A mode paired with the wrong target fails at call time with ClassCastException.
 */
package app.callbacks;

import androidx.activity.OnBackPressedCallback;

import app.injection.StringRes;
import app.dalvelix.DalveLixFragment;

import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.qip.QIPActivity;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.waitlist.WaitListActivity;

import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.internal.ads.jb1;

import text.StringUtils;

import kotlin.coroutines.Continuation;

import h.Wrapper;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

import model.OptionalFieldsModel;
import model.UploadProgressModel;

import mi.Subscriber;
import kotlinx.coroutines.DisposableHandle;

import nq.Element;

import oq.Listener;

import ot.CancelHandle;

import rq.ElementImpl;

import st.Cancellable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import dialog.LoadingDialog;

import kotlin.text.Regex;

public final class CallbackDispatcher extends Lambda implements Function1 {
    /**
     * Passing 1 to Lambda records that this function takes one argument. Mode and target are
     * final, so one instance always performs the same action.
     */
    public CallbackDispatcher(int i, Object callable) {
        super(1);
        this.mode = i;
        this.target = callable;
    }

    /**
     * Selects the action in invoke, onUploadProgress, onFailure and onLoadingChanged. Each of
     * those methods handles any value it does not list in its default branch.
     */
    public final int mode;

    /**
     * The object each mode acts on, such as an activity, list, map, continuation or handle. Its
     * real type depends on the mode and is checked only by the casts at call time.
     */
    public final Object target;

    @Override

    public final Object invoke(Object obj) {

        // Most branches return this shared Unit value. Modes 13 and 14 return a String instead,
        // and mode 16 returns the StringUtils.contains result.
        Unit unit = Unit.INSTANCE;

        int op = this.mode;

        Object obj2 = this.target;

        // Modes 0 to 4, 7 and 8 are identical here and differ only inside onUploadProgress, which
        // switches on mode again. Modes 5 and 6 work the same way with onLoadingChanged.
        switch (op) {
            case 0: {

                onUploadProgress((UploadProgressModel) obj);
                return unit;
            }

            case 1: {

                onUploadProgress((UploadProgressModel) obj);
                return unit;
            }

            case 2: {

                onUploadProgress((UploadProgressModel) obj);
                return unit;
            }

            case 3: {

                onUploadProgress((UploadProgressModel) obj);
                return unit;
            }

            case 4: {

                onUploadProgress((UploadProgressModel) obj);
                return unit;
            }

            case 5: {

                onLoadingChanged((Boolean) obj);
                return unit;
            }

            case 6: {

                onLoadingChanged((Boolean) obj);
                return unit;
            }

            case 7: {

                onUploadProgress((UploadProgressModel) obj);
                return unit;
            }

            case 8: {

                onUploadProgress((UploadProgressModel) obj);
                return unit;
            }

            case 9: {

                // When the flag is false, the loading indicator is hidden first. A non-empty
                // message is then shown and the screen stays open. Only when there is no message
                // and the data is non-null does the screen show a toast and finish. With neither,
                // loading simply stops.
                OptionalFieldsModel optionalFieldsModel = (OptionalFieldsModel) obj;

                // The first flag marks the submission as running.
                if (optionalFieldsModel.isSuccess) {
                    WaitListActivity waitListActivity = (WaitListActivity) obj2;
                    waitListActivity.showLoading();
                } else {
                    WaitListActivity waitListActivity2 = (WaitListActivity) obj2;
                    waitListActivity2.hideLoading();
                    String str = optionalFieldsModel.message;
                    if (str != null && str.length() != 0) {
                        waitListActivity2.showMessage(str);
                    } else if (optionalFieldsModel.data != null) {
                        waitListActivity2.showToast(StringRes.msg_wait_list_added);
                        waitListActivity2.finish();
                    }
                }
                return unit;
            }

            case 10: {
                // Back-press handler for the crop screen. It does nothing with the callback beyond
                // the check, sets result code 0 (Activity.RESULT_CANCELED) and closes, so the
                // caller sees the crop as cancelled.
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;

                jb1.h(onBackPressedCallback, "$this$addCallback");
                CropImageActivity cropImageActivity = (CropImageActivity) obj2;
                cropImageActivity.setResult(0);
                cropImageActivity.finish();
                return unit;
            }

            case 11: {
                Element element = (Element) obj;

                jb1.h(element, "it");
                Listener listenerWrapper = (Listener) obj2;
                ElementImpl elementImpl = (ElementImpl) element;
                jb1.h(listenerWrapper, "listener");
                elementImpl.listeners.add(listenerWrapper);
                return unit;
            }

            case 12: {

                // Only mode 12 reaches onFailure through invoke. Modes 17 and 18 and the default
                // branch repeat onFailure's other branches inline below.
                onFailure((Throwable) obj);
                return unit;
            }

            case 13: {
                // An element that is the collection itself is written as a marker instead of
                // calling its toString, which would render the same collection again without end.
                return obj == ((AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            }

            case 14: {
                Map.Entry entry = (Map.Entry) obj;

                jb1.h(entry, "it");
                AbstractMap abstractMap = (AbstractMap) obj2;

                abstractMap.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();

                // Key and value get the same self-reference check. For example, an entry whose key
                // is "a" and whose value is the map itself renders as a=(this Map).
                sb.append(key == abstractMap ? "(this Map)" : String.valueOf(key));

                sb.append('=');

                Object value = entry.getValue();
                sb.append(value == abstractMap ? "(this Map)" : String.valueOf(value));

                return sb.toString();
            }

            case 15: {
                String str3 = (String) obj;

                jb1.h(str3, "it");

                ArrayList destination = (ArrayList) obj2;
                // Appends each incoming string to the target list, so this instance acts as a
                // collector. The list grows on every call and keeps duplicates.
                destination.add(str3);
                return unit;
            }

            case 16: {
                Regex regex = (Regex) obj;

                jb1.h(regex, "it");
                // Tests the target text against the incoming pattern and returns that result
                // rather than Unit.
                return StringUtils.contains((CharSequence) obj2, regex);
            }

            case 17: {
                // The Throwable is ignored, and the suspended caller is resumed normally with Unit
                // either way.
                Throwable th = (Throwable) obj;

                ((Continuation) obj2).resumeWith(unit);
                return unit;
            }

            case 18: {
                // Releases the target handle. The Throwable is not inspected.
                Throwable th2 = (Throwable) obj;

                ((DisposableHandle) obj2).dispose();
                return unit;
            }

            default: {
                // The target is a Wrapper whose inner value is another Wrapper whose inner value
                // is the Subscriber. That Subscriber's value is cleared to null, and each cast
                // along the chain must hold.
                Throwable th3 = (Throwable) obj;

                ((Subscriber) ((Wrapper) ((Wrapper) obj2).inner).inner).setValue(null);
                return unit;
            }
        }
    }

    /**
     * Pushes the model's percentComplete value to the progress display of the activity held in
     * target. Modes 0 to 4 use the activity's loadingView and mode 7 uses mediaHelper. Any other
     * mode treats the target as an UploadActivity and uses its mediaDialog.
     */
    public final void onUploadProgress(UploadProgressModel uploadProgressModel) {
        int op = this.mode;
        Object obj = target;

        switch (op) {
            case 0: {

                LoadingDialog loadingDialog = ((AddMessageActivity) obj).loadingView;
                // loadingView must already be set. If it is null, this branch does not return but
                // ends by throwing, so progress must not arrive before the screen creates its
                // dialog. Modes 1 to 4 below follow the same rule.
                if (loadingDialog != null) {
                    loadingDialog.setProgress(uploadProgressModel.percentComplete());
                    return;
                } else {
                    jb1.B("loadingView");
                    throw null;
                }
            }

            case 1: {

                int progress2 = uploadProgressModel.percentComplete();
                AddPrivateNoteActivity addPrivateNoteActivity = (AddPrivateNoteActivity) obj;
                LoadingDialog loadingDialog2 = addPrivateNoteActivity.loadingView;

                if (loadingDialog2 != null) {
                    loadingDialog2.setProgress(progress2);
                    return;
                } else {
                    jb1.B("loadingView");
                    throw null;
                }
            }

            case 2: {

                int progress3 = uploadProgressModel.percentComplete();
                ProgramDetailActivity programDetailActivity = (ProgramDetailActivity) obj;
                LoadingDialog loadingDialog3 = programDetailActivity.loadingView;
                if (loadingDialog3 != null) {
                    loadingDialog3.setProgress(progress3);
                    return;
                } else {
                    jb1.B("loadingView");
                    throw null;
                }
            }

            case 3: {
                int progress4 = uploadProgressModel.percentComplete();
                QIPActivity qIPActivity = (QIPActivity) obj;
                LoadingDialog loadingDialog4 = qIPActivity.loadingView;

                if (loadingDialog4 != null) {
                    loadingDialog4.setProgress(progress4);
                    return;
                } else {
                    jb1.B("loadingView");
                    throw null;
                }
            }

            case 4: {
                int progress5 = uploadProgressModel.percentComplete();
                ReflectionActivity reflectionActivity = (ReflectionActivity) obj;
                LoadingDialog loadingDialog5 = reflectionActivity.loadingView;
                if (loadingDialog5 != null) {
                    loadingDialog5.setProgress(progress5);
                    return;
                } else {
                    jb1.B("loadingView");
                    throw null;
                }
            }

            case 7: {
                int progress6 = uploadProgressModel.percentComplete();
                AddDalveLixActivity addDalveLixActivity = (AddDalveLixActivity) obj;
                // The target's mediaHelper is used directly, with no null check.
                addDalveLixActivity.mediaHelper.setProgress(progress6);
                return;
            }

            default: {
                // Reached by mode 8 from invoke, and by any other unlisted mode if this method is
                // called directly.
                int progress7 = uploadProgressModel.percentComplete();
                UploadActivity uploadActivity = (UploadActivity) obj;
                uploadActivity.mediaDialog.setProgress(progress7);
                return;
            }
        }
    }

    /**
     * Runs the failure step for the Throwable modes and never reads the Throwable itself. Mode 12
     * cancels the target handle, mode 17 resumes the continuation with Unit, and mode 18 disposes.
     * Any other mode clears the Subscriber found two Wrapper levels inside the target.
     */
    public final void onFailure(Throwable th) {
        int op = this.mode;
        Object obj = target;

        switch (op) {
            case 12: {
                CancelHandle cancelHandle = (CancelHandle) obj;

                ((Cancellable) cancelHandle).cancel();
                return;
            }

            case 17: {
                Continuation continuation = (Continuation) obj;

                continuation.resumeWith(Unit.INSTANCE);
                return;
            }

            case 18: {
                DisposableHandle disposable = (DisposableHandle) obj;

                disposable.dispose();
                return;
            }

            default: {
                Wrapper wrapper = (Wrapper) ((Wrapper) obj).inner;
                Subscriber subscriber = (Subscriber) wrapper.inner;
                subscriber.setValue(null);
                return;
            }
        }
    }

    /**
     * Only true shows the toast; false does nothing. Mode 5 targets RosterActivity. Any other
     * mode, which in practice is 6, targets DalveLixFragment.
     */
    public final void onLoadingChanged(Boolean bool) {
        int op = this.mode;
        Object obj = target;

        switch (op) {
            case 5: {
                jb1.e(bool);
                if (bool.booleanValue()) {
                    ((RosterActivity) obj).showToast(StringRes.msg_events_added);
                    return;
                }
                return;
            }

            default: {
                jb1.e(bool);
                if (bool.booleanValue())
                    ((DalveLixFragment) obj).showToast(StringRes.msg_events_added);
                return;
            }
        }
    }
}
