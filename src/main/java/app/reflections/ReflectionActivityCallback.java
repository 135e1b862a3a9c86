/*
 * Routes the results and errors of ReflectionActivity's requests back into that activity, and the
 * type given at construction picks the behaviour. Type 0 handles saving a reflection: it hides
 * loading, reports errors as toasts or messages, and on success hands the saved reflection back to
 * the caller and finishes. Any other type treats the generic payload as the loaded member list,
 * pre-selects the members already on the reflection passed in the intent, and refreshes the
 * selection. For those other types the error callbacks defer to ErrorStateObserver.
 */
package app.reflections;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import checks.Checks;
import dialog.LoadingDialog;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;
import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class ReflectionActivityCallback extends ErrorStateObserver
{
    /**
     * Selects the branch in each of the four overrides: 0 for the save flow, anything else for
     * member loading.
     */
    public final int type;
    public final ReflectionActivity activity;
    
    public ReflectionActivityCallback(final ReflectionActivity activity, final int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void onGenericError(final Object o) {
        switch (this.type) {
            default: {
                // The payload is the loaded member list. It is passed to the base handler and
                // stored on the activity before pre-selection, so the loop below scans the new
                // list.
                final List members = (List)o;
                final ReflectionActivity reflectionActivity = this.activity;
                super.onGenericError(members);
                reflectionActivity.memberList = members;
                final Intent intent = reflectionActivity.getIntent();
                jb1.g(intent, "getIntent(...)");
                // Team members are pre-selected only when the intent carries a ReflectionModel
                // under this key. A missing extra or another BaseModel subtype goes straight to
                // the refresh.
                final BaseModel model = (BaseModel)Checks.getParcelable(intent, "intent_program_detail", BaseModel.class);
                if (model != null && model instanceof ReflectionModel) {
                    final List teamMembers = ((ReflectionModel)model).teamMembers;
                    if (!teamMembers.isEmpty()) {
                        final List memberList = reflectionActivity.memberList;
                        if (memberList != null && !memberList.isEmpty()) {
                            // Mark every loaded member that is already on the reflection's team as selected.
                            for (final String s : (List<String>)teamMembers) {
                                final List list = reflectionActivity.memberList;
                                jb1.e(list);
                                // For each team member id, a linear scan finds the first loaded
                                // UserModel with that id, and ids with no loaded match are
                                // ignored. For team [a, b] and loaded members [b, c], only b is
                                // marked.
                                Object match = null;
                                for (final Object next : list) {
                                    if (jb1.a(((UserModel)next).id, s)) {
                                        match = next;
                                        break;
                                    }
                                }
                                final UserModel member = (UserModel)match;
                                if (member != null) {
                                    member.isSelected = true;
                                }
                            }
                        }
                    }
                }
                // Reached on every path of this branch, including an empty team, an empty member
                // list or a missing model.
                reflectionActivity.refreshSelectedMembers();
                return;
            }
            case 0: {
                final AddUpdateReflectionResult addUpdateReflectionResult = (AddUpdateReflectionResult)o;
                final ReflectionActivity activity = this.activity;
                ReflectionActivity.hideLoading(activity);
                // A null or unsuccessful result only hides the loading dialog. Success shows a
                // toast, sets RESULT_OK (-1) with the saved reflection under intent_program_detail
                // when there is one, and closes the activity.
                if (addUpdateReflectionResult != null && addUpdateReflectionResult.isSuccess) {
                    activity.showToast(StringRes.your_reflection_updated);
                    final Intent intent2 = new Intent();
                    final ReflectionModel reflectionModel = addUpdateReflectionResult.reflection;
                    if (reflectionModel != null) {
                        intent2.putExtra("intent_program_detail", (Parcelable)reflectionModel);
                    }
                    activity.setResult(-1, intent2);
                    activity.finish();
                    return;
                }
                return;
            }
        }
    }
    
    @Override
    public void onErrorCode(final int n) {
        switch (this.type) {
            default: {
                super.onErrorCode(n);
                return;
            }
            case 0: {
                final ReflectionActivity activity = this.activity;
                // For type 0 the error code itself is handed to showToast, the same call that
                // takes a string resource on success.
                activity.showToast(n);
                ReflectionActivity.hideLoading(activity);
            }
        }
    }
    
    @Override
    public void onErrorMessage(final String s) {
        switch (this.type) {
            default: {
                super.onErrorMessage(s);
                return;
            }
            case 0: {
                jb1.h(s, "message");
                final ReflectionActivity activity = this.activity;
                ReflectionActivity.hideLoading(activity);
                activity.showMessage(s);
            }
        }
    }
    
    @Override
    public void onNetworkError() {
        switch (this.type) {
            default: {
                super.onNetworkError();
                return;
            }
            case 0: {
                final ReflectionActivity activity = this.activity;
                final LoadingDialog currentLoadingView = activity.loadingView;
                // On a network error, type 0 puts the loading dialog up rather than reporting the
                // error. An unset loadingView ends in an exception instead of being skipped.
                if (currentLoadingView == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                if (!currentLoadingView.isAdded()) {
                    final LoadingDialog loadingView = activity.loadingView;
                    if (loadingView == null) {
                        jb1.B("loadingView");
                        throw null;
                    }
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    jb1.g(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The dialog is shown only when it is not already added.
                    loadingView.show(supportFragmentManager, "");
                }
            }
        }
    }
}
