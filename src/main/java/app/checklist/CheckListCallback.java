/*
 * Receives the results of the checklist detail screen's load (kind 0) and save (kind 1) and
 * updates the fragment it was built with. The load result is a CheckListModel, or null, which
 * closes the screen. From it the handler sets the sign-off button, media view and adapter rows,
 * and decodes each signature answer first. The save result is a Boolean: it either locks sign-off
 * or reloads the checklist. Error and network callbacks fall back to ErrorStateObserver, except
 * where a kind overrides them to manage the fragment's loading dialog.
 */
package app.checklist;

import app.dispatch.StringFormatter;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import adapter.MultiTypeAdapter;

import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.jb1;

import text.StringUtils;

import java.util.Date;
import java.util.List;

import databinding.CheckListBinding;

import androidx.viewbinding.ViewBinding;

import dialog.LoadingDialog;

public final class CheckListCallback extends ErrorStateObserver {
    // 0: checklist load, 1: checklist save
    public final int kind;
    /**
     * The same fragment is passed to the superclass and kept here, so both handlers act on one
     * screen.
     */
    public final ChecklistDetailFragment checkListFragment;

    public CheckListCallback(ChecklistDetailFragment checkListFragment, int kind) {
        super(checkListFragment);
        this.kind = kind;
        this.checkListFragment = checkListFragment;
    }

    @Override
    public final void onErrorCode(int errorCode) {
        // Only save errors are handled here: they show the code as a toast and hide the loading
        // state. Load errors go to the superclass.
        switch (this.kind) {
            case 1:
                ChecklistDetailFragment checkListFragment = this.checkListFragment;
                checkListFragment.showToast(errorCode);
                ChecklistDetailFragment.hideLoading(checkListFragment);
                return;
            default:
                super.onErrorCode(errorCode);
                return;
        }
    }

    @Override
    public final void onErrorMessage(String message) {
        switch (this.kind) {
            case 1:
                jb1.h(message, "message");
                ChecklistDetailFragment checkListFragment = this.checkListFragment;
                checkListFragment.showMessage(message);
                ChecklistDetailFragment.hideLoading(checkListFragment);
                return;
            default:
                super.onErrorMessage(message);
                return;
        }
    }

    @Override
    public final void onGenericError(Object data) {
        switch (this.kind) {
            case 0:
                CheckListModel model = (CheckListModel) data;
                // The superclass is notified before any fragment changes, in both the load and
                // save branches.
                super.onGenericError(model);
                ChecklistDetailFragment checkListFragment = this.checkListFragment;
                // A null model means there is nothing to show, so the host activity is finished.
                if (model == null) {
                    int defaultCode = ChecklistDetailFragment.DEFAULT_CODE;
                    checkListFragment.getBaseActivity().finish();
                } else {
                    checkListFragment.checkListId = model.id;
                    List<CheckListModel> signOff = model.signOff;
                    // The checklist counts as signed off only when the status equals "SignedOff"
                    // and the sign-off list is non-empty. The button label then uses the first
                    // entry; staff S with a date gives "Sign Off: S (2024-01-05 03:30PM)" in the
                    // "yyyy-MM-dd hh:mma" pattern. A null date passes null as the second argument.
                    if (jb1.a(model.status, "SignedOff") && (!signOff.isEmpty())) {
                        checkListFragment.isSigning = true;
                        ViewBinding binding = checkListFragment.binding;
                        jb1.e(binding);
                        CheckListBinding binding2 = (CheckListBinding) binding;
                        binding2.signOffButton.setEnabled(false);
                        ViewBinding binding3 = checkListFragment.binding;
                        jb1.e(binding3);
                        CheckListBinding binding4 = (CheckListBinding) binding3;
                        Object[] args = new Object[2];
                        args[0] = signOff.get(0).staffName;
                        Date date = signOff.get(0).dateAdded;
                        args[1] = date != null ? com.bumptech.glide.e_2.C(date, "yyyy-MM-dd hh:mma") : null;
                        String signOffText = StringFormatter.formatArgs(args, 2, "Sign Off: %s (%s)", "format(format, *args)");
                        binding4.signOffButton.setText(signOffText);
                    } else {
                        ChecklistDetailFragment.setErrorState(checkListFragment, true);
                    }
                    String mediaUrl = model.mediaUrl;
                    // Setting visibility to 0 makes the media view visible. This happens only for
                    // a non-empty mediaUrl, and otherwise the view is left unchanged.
                    if (mediaUrl.length() > 0) {
                        ViewBinding binding5 = checkListFragment.binding;
                        jb1.e(binding5);
                        ((CheckListBinding) binding5).mediaView.setVisibility(0);
                        ViewBinding binding6 = checkListFragment.binding;
                        jb1.e(binding6);
                        CheckListBinding binding7 = (CheckListBinding) binding6;
                        BaseActivity baseActivity = checkListFragment.getBaseActivity();
                        binding7.mediaView.setMedia(baseActivity, mediaUrl);
                    }
                    List<CheckListModel> checklist = model.checklist;
                    for (Object obj : checklist) {
                        CheckListModel checkListModel = (CheckListModel) obj;
                        // signature answers are stored as "url|value"
                        if (jb1.a(checkListModel.answerType, "signaturetext") && checkListModel.value.length() > 0) {
                            List parts = StringUtils.split(checkListModel.value, new String[]{"|"});
                            // Anything other than exactly two parts clears both the url and the
                            // value. For "u|v", uploadSignUrl becomes "u" and the value becomes
                            // "v". An empty first part leaves uploadSignUrl unchanged but still
                            // sets the value.
                            if (parts.isEmpty() || parts.size() != 2) {
                                checkListModel.uploadSignUrl = null;
                                checkListModel.value = "";
                            } else {
                                if (((CharSequence) parts.get(0)).length() > 0) {
                                    checkListModel.uploadSignUrl = (String) parts.get(0);
                                }
                                checkListModel.setValue((String) parts.get(1));
                            }
                        }
                    }
                    // The adapter is built only after the signature answers are decoded, so its
                    // rows get the split values and not the raw "url|value" strings.
                    checkListFragment.adapter = new MultiTypeAdapter(checkListFragment.getBaseActivity(), checklist, checkListFragment);
                    ViewBinding binding8 = checkListFragment.binding;
                    jb1.e(binding8);
                    CheckListBinding binding9 = (CheckListBinding) binding8;
                    MultiTypeAdapter multiTypeAdapter = checkListFragment.adapter;
                    if (multiTypeAdapter == null) {
                        jb1.B("adapter");
                        throw null;
                    }
                    binding9.recyclerView.setAdapter(multiTypeAdapter);
                    // Sign-off opens only once every item is answered.
                    MultiTypeAdapter.enableSubmitIfComplete(multiTypeAdapter);
                }
                return;
            default:
                // For the save result, the loading state is hidden first in either outcome. TRUE
                // locks and redraws the sign-off button and clears the error state. FALSE or null
                // reloads the checklist and shows the updated toast.
                Boolean signedOff = (Boolean) data;
                super.onGenericError(signedOff);
                ChecklistDetailFragment checkListFragment2 = this.checkListFragment;
                ChecklistDetailFragment.hideLoading(checkListFragment2);
                if (jb1.a(signedOff, Boolean.TRUE)) {
                    ViewBinding binding10 = checkListFragment2.binding;
                    jb1.e(binding10);
                    ((CheckListBinding) binding10).signOffButton.setEnabled(false);
                    ViewBinding binding11 = checkListFragment2.binding;
                    jb1.e(binding11);
                    ((CheckListBinding) binding11).signOffButton.invalidate();
                    checkListFragment2.showToast(StringRes.checklist_signed_off);
                    ChecklistDetailFragment.setErrorState(checkListFragment2, false);
                    checkListFragment2.setLoading(false);
                } else {
                    checkListFragment2.loadCheckList();
                    checkListFragment2.showToast(StringRes.checklist_updated);
                }
                return;
        }
    }

    @Override
    public final void onNetworkError() {
        switch (this.kind) {
            case 0:
                ChecklistDetailFragment checkListFragment = this.checkListFragment;
                LoadingDialog loadingDialog = checkListFragment.loadingDialog;
                if (loadingDialog == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                Dialog dialog = loadingDialog.getDialog();
                // While the loading dialog is showing during a load, the superclass network-error
                // handling is skipped.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                super.onNetworkError();
                return;
            default:
                ChecklistDetailFragment checkListFragment2 = this.checkListFragment;
                LoadingDialog loadingDialog2 = checkListFragment2.loadingDialog;
                if (loadingDialog2 == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                // The dialog is shown only when it is not already added, because showing an added
                // dialog fragment again throws. It goes into the child fragment manager with an
                // empty tag.
                if (!loadingDialog2.isAdded()) {
                    LoadingDialog loadingDialog3 = checkListFragment2.loadingDialog;
                    if (loadingDialog3 == null) {
                        jb1.B("loadingView");
                        throw null;
                    }
                    FragmentManager parentFragmentManager = checkListFragment2.getChildFragmentManager();
                    jb1.g(parentFragmentManager, "getChildFragmentManager(...)");
                    loadingDialog3.show(parentFragmentManager, "");
                    return;
                }
                return;
        }
    }
}
