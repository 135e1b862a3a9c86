/*
 * Handles three click targets on the excursion form, chosen by the constructor int. Type 0 opens
 * the child picker, type 1 opens the risk management page, and any other value validates and
 * submits the signed permission. ExcursionDataObserver attaches them with 0, 1 and 2 only after it
 * has stored the excursion and filled the child lists, which these branches read from the
 * activity. The picker hands taps to ChildChoiceListener, which keeps selectedChildIds and the
 * children field current. The submit branch later sends that field's text, not the id list.
 */
package app.excursion;

import app.dispatch.StringFormatter;

import android.graphics.Bitmap;
import android.view.View;

import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.excursion.ExcursionViewModel;
import au.com.dortelio.ui.view.CustomEditText;


import app.sync2.ConfigHolder;
import app.sync2.ExcursionSignatureRequest;

import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import app.dailyreport.Navigator;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import coroutines.Dispatchers;

import flow.ApiFlow;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionUtils;

import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;

import binding.ExcursionBinding;

public final class ExcursionClickListener implements View.OnClickListener {
    public final int type;
    public final ExcursionActivity activity;

    public ExcursionClickListener(ExcursionActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ExcursionActivity activity = this.activity;
        switch (type) {
            case 0:
                int defaultValue = ExcursionActivity.DEFAULT_VALUE;
                jb1.h(activity, "this$0");
                ArrayList<String> childNames = activity.childNames;
                // A null or empty name list means the observer found no children to offer, or the
                // stored lists did not line up, so a message replaces the dialog.
                if (childNames != null && !childNames.isEmpty()) {
                    ArrayList<String> childIds = activity.childIds;
                    jb1.e(childIds);
                    // checkedList runs parallel to childIds: position i is true when childIds[i]
                    // is already selected, so reopening the dialog restores earlier ticks. With
                    // childIds [7, 9] and selected [9] it holds [false, true].
                    ArrayList<Boolean> checkedList = new ArrayList<>(CollectionUtils.sizeOrDefault(childIds));
                    for (String childId : childIds) {
                        ArrayList<String> selectedChildIds = activity.selectedChildIds;
                        checkedList.add(Boolean.valueOf(selectedChildIds != null && selectedChildIds.contains(childId)));
                    }
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    int titleRes = StringRes.select_child;
                    alertDialogBuilder.setTitle(titleRes);
                    ArrayList<String> names = activity.childNames;
                    jb1.e(names);
                    // Labels come from childNames and ticks from childIds. The observer fills both
                    // in the same order and length, so label i and tick i refer to the same child.
                    String[] items = (String[]) names.toArray(new String[0]);
                    boolean[] checkedItems = new boolean[checkedList.size()];
                    Iterator<Boolean> checkedIterator = checkedList.iterator();
                    int index = 0;
                    while (checkedIterator.hasNext()) {
                        checkedItems[index] = checkedIterator.next().booleanValue();
                        // index advances in step with checkedList, copying it into the primitive
                        // boolean[] the builder takes.
                        index++;
                    }
                    alertDialogBuilder.setMultiChoiceItems(items, checkedItems, new ChildChoiceListener(activity));
                    // Taps are applied immediately by ChildChoiceListener, so the OK button only
                    // closes the dialog through DialogDismissListener type 0.
                    alertDialogBuilder.setPositiveButton(StringRes.ok, new DialogDismissListener(0)).create().show();
                } else {
                    String emptyMessage = activity.getString(StringRes.child_empty);
                    jb1.g(emptyMessage, "getString(...)");
                    activity.showMessage(emptyMessage);
                }
                return;
            case 1:
                int defaultValueForLink = ExcursionActivity.DEFAULT_VALUE;
                jb1.h(activity, "this$0");
                // The four values fill the link's four %s slots in order: user id, user token,
                // centre id, then excursion id.
                Object[] args = new Object[4];
                SessionPrefs sessionPrefs = SessionHolder.instance;
                args[0] = SessionPrefs.getUserId();
                args[1] = SessionPrefs.getUserToken();
                args[2] = SessionPrefs.getCentreId();
                DiaryModel excursionModel = activity.excursion;
                // activity.excursion is set by the observer before it attaches this listener. A
                // null here ends the click by throwing.
                if (excursionModel == null) {
                    jb1.B("excursion");
                    throw null;
                }
                args[3] = excursionModel.id;
                String url = StringFormatter.format(args, 4, "https://portal.example/app/excursion-riskmgmt.aspx?uid=%s&tkn=%s&centreId=%s&excursionId=%s", "format(format, *args)");
                Navigator navigator = AppHelpers.navigator;
                Navigator.openLink(activity, url, "");
                return;
            default:
                int defaultValueForSubmit = ExcursionActivity.DEFAULT_VALUE;
                jb1.h(activity, "this$0");
                CustomEditText emergencyNameEdit = ((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyName;
                jb1.g(emergencyNameEdit, "excursionEdtEmergencyName");
                // Validation runs field by field: emergency name, relationship, emergency phone,
                // then parent name, each through validateText(..., true). The first failure ends
                // the click without checking later fields. Parent phone is never checked, though
                // it is sent.
                if (AppUtils.validateText(emergencyNameEdit, true)) {
                    CustomEditText emergencyRelEdit = ((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyRel;
                    jb1.g(emergencyRelEdit, "excursionEdtEmergencyRel");
                    if (AppUtils.validateText(emergencyRelEdit, true)) {
                        CustomEditText emergencyPhoneEdit = ((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyPhone;
                        jb1.g(emergencyPhoneEdit, "excursionEdtEmergencyPhone");
                        if (AppUtils.validateText(emergencyPhoneEdit, true)) {
                            CustomEditText parentNameEdit = (CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtParentName;
                            jb1.g(parentNameEdit, "excursionEdtParentName");
                            if (AppUtils.validateText(parentNameEdit, true)) {
                                CharSequence text = ((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtChildren).getText();
                                // An empty children text skips to the error below, which marks the
                                // children field and moves focus there.
                                if (text != null && text.length() != 0) {
                                    // A drawn signature is required before anything is sent. An
                                    // empty pad shows a toast and returns.
                                    if (((ExcursionBinding) activity.getBinding()).excursionSignatureView.isEmpty()) {
                                        activity.showToast(StringRes.must_sign_signature);
                                        return;
                                    }
                                    // The bitmap is captured before the second round of checks,
                                    // and it is what gets uploaded if those pass.
                                    Bitmap signatureBitmap = ((ExcursionBinding) activity.getBinding()).excursionSignatureView.getSignaturePad().getSignatureBitmap();
                                    jb1.g(signatureBitmap, "getSignatureBitmap(...)");
                                    CustomEditText parentNameEditAgain = (CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtParentName;
                                    jb1.g(parentNameEditAgain, "excursionEdtParentName");
                                    // Parent name is checked again right before the request is
                                    // built. A failure here returns without the children error.
                                    if (!AppUtils.validateText(parentNameEditAgain, true)) {
                                        return;
                                    }
                                    CharSequence childrenText = ((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtChildren).getText();
                                    if (childrenText != null && childrenText.length() != 0) {
                                        // Every text value goes through String.valueOf, so the
                                        // request gets plain strings read from the fields at the
                                        // moment of submit.
                                        String emergencyName = String.valueOf(((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyName.getText());
                                        String emergencyPhone = String.valueOf(((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyPhone.getText());
                                        String emergencyRel = String.valueOf(((ExcursionBinding) activity.getBinding()).excursionEdtEmergencyRel.getText());
                                        String parentPhone = String.valueOf(((ExcursionBinding) activity.getBinding()).excursionEdtParentPhone.getText());
                                        String parentName = String.valueOf(((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtParentName).getText());
                                        ExcursionViewModel excursionViewModel = (ExcursionViewModel) activity.viewModelLazy.getValue();
                                        DiaryModel diaryModel = activity.excursion;
                                        if (diaryModel == null) {
                                            jb1.B("excursion");
                                            throw null;
                                        }
                                        // The children value sent is the comma-joined names shown
                                        // in the field, as written by ChildChoiceListener or
                                        // restored from an earlier permission, not the selected id
                                        // list.
                                        String children = String.valueOf(((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtChildren).getText());
                                        String excursionId = diaryModel.id;
                                        jb1.h(excursionId, "excursionId");
                                        SessionPrefs sessionPrefs2 = SessionHolder.instance;
                                        // Centre, user, token, alias and name are read from the
                                        // session at submit time, not from when the screen loaded.
                                        String centreId = SessionPrefs.getCentreId();
                                        String userId = SessionPrefs.getUserId();
                                        String userToken = SessionPrefs.getUserToken();
                                        String centreAlias = SessionPrefs.getCentreAlias();
                                        String centreName = SessionPrefs.getCentreName();
                                        ConfigHolder configHolder = excursionViewModel.configHolder;
                                        jb1.h(centreAlias, "centreAlias");
                                        // Argument order matters because nearly all of them are
                                        // Strings. After config and bitmap come alias, centre id,
                                        // user id, token, centre name and excursion id. Then come
                                        // emergency name, relationship, emergency phone, parent
                                        // phone, parent name and children; the last argument is
                                        // null.
                                        ExcursionSignatureRequest request = new ExcursionSignatureRequest(configHolder, signatureBitmap, centreAlias, centreId, userId, userToken, centreName, excursionId, emergencyName, emergencyRel, emergencyPhone, parentPhone, parentName, children, null);
                                        // The request is wrapped in ApiFlow, moved to
                                        // Dispatchers.background and handed to
                                        // ExcursionHeaderCollector together with the view model.
                                        // The outcome arrives through the view model, not through
                                        // this method.
                                        kn0.Z(kn0.f0(kn0.J(new ApiFlow(request), Dispatchers.background), new ExcursionHeaderCollector(excursionViewModel)), com.bumptech.glide.d_2.B(excursionViewModel));
                                        return;
                                    }
                                }
                                ((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtChildren).setError(activity.getString(StringRes.please_select_a_child));
                                ((CustomEditText) ((ExcursionBinding) activity.getBinding()).excursionParentInfo.excursionEdtChildren).requestFocus();
                            }
                        }
                    }
                }
                // Reached after the children error or any failed validateText call. This method
                // adds no message of its own for the failed field checks.
                return;
        }
    }
}
