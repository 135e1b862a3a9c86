/*
 * Handles the submit button of two signature dialogs, with kind deciding how to read the four
 * untyped values it was given. Kind 0 takes a signature pad, the attendances activity, a report
 * and a note field, and sends the signed attendance with session details through
 * NonAttendanceSubmit.submit. Any other kind takes a dialog binding, a diary fragment, a child id
 * and a date, and stores a parent signature through NonAttendanceSubmit.saveSignature. In both
 * cases an empty pad stops the submission, and the dialog is dismissed only after a submit call.
 */
package app.attendance;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.injection.StringRes;


import app.databinding.DialogDiaryCompleteBinding;

import app.ui.listing.SessionPrefs;

public final class SignatureSubmitListener implements View.OnClickListener {
    public final int kind;
    /**
     * The four Object fields are cast per kind in onClick, so the constructor arguments must match
     * the kind or the casts throw ClassCastException.
     */
    public final Object target;
    public final Object context;
    public final Object data;
    public final Object extra;
    public final AlertDialog dialog;

    public SignatureSubmitListener(Object target, Object context, Object data, Object extra, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object extra = this.extra;
        Object data = this.data;
        Object context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SignatureView signatureView = (SignatureView) target;
                    ChildrenAttendancesActivity activity = (ChildrenAttendancesActivity) context;
                    ReportModel report = (ReportModel) data;
                    AppCompatEditText note = (CustomEditText) extra;
                    int marker = ChildrenAttendancesActivity.initMarker;
                    jb1.h(signatureView, "$signatureView");
                    jb1.h(activity, "this$0");
                    jb1.h(report, "$report");
                    jb1.h(note, "$edtNote");
                    // For kind 0 an empty pad asks the user to sign and keeps the dialog open. The
                    // progress indicator appears only once a signature exists.
                    if (signatureView.isEmpty()) {
                        activity.showMessage(StringRes.must_sign_signature);
                    } else {
                        activity.showProgress();
                        Bitmap signatureBitmap = signatureView.getSignaturePad().getSignatureBitmap();
                        ChildrenAttendancesViewModel viewModel = activity.getViewModel();
                        String childId = report.childId;
                        // The note is taken through String.valueOf, so a null text becomes the
                        // string "null".
                        String noteText = String.valueOf(note.getText());
                        String attendanceDate = report.attendanceDate;
                        jb1.e(signatureBitmap);
                        jb1.h(childId, "childId");
                        String roomId = report.roomId;
                        jb1.h(roomId, "roomId");
                        String sessionOfCare = report.sessionOfCare;
                        jb1.h(sessionOfCare, "sessionOfCare");
                        String feesMatrixId = report.feesMatrixId;
                        jb1.h(feesMatrixId, "feesMatrixId");
                        // User id, token, name and centre alias come from the stored session, not
                        // from the report.
                        SessionPrefs sessionPrefs = me.SessionHolder.sessionPrefs;
                        String userId = SessionPrefs.getUserId();
                        String userToken = SessionPrefs.getUserToken();
                        String fullName = sessionPrefs.getFullName();
                        String centreAlias = SessionPrefs.getCentreAlias();
                        app.sync2.AttendanceSaver repository = viewModel.repository;
                        SharedPreferences prefs = me.AppUtils.prefs;
                        String str;
                        // The user type falls back to an empty string when preferences are absent
                        // or hold no value. For "Staff" the final flag is true, but for "PARENT"
                        // or an empty type it is false, because the comparison ignores case.
                        if (prefs != null) {
                            str = prefs.getString("pref_user_type", "");
                        } else {
                            str = null;
                        }
                        String str2 = "";
                        if (str != null) {
                            str2 = str;
                        }
                        // The last flag is set for any signed-in user that is not a parent
                        NonAttendanceSubmit.submit(viewModel,
                                signatureBitmap,
                                userId,
                                userToken,
                                fullName,
                                childId,
                                roomId,
                                sessionOfCare,
                                feesMatrixId,
                                attendanceDate,
                                centreAlias,
                                noteText,
                                !(str2.length() == 0 || str2.equalsIgnoreCase("parent")));
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    // Other kinds expect the diary-complete dialog binding, its fragment, a child
                    // id and a date.
                    DialogDiaryCompleteBinding dialogBinding = (DialogDiaryCompleteBinding) target;
                    MibeNoChildFragment fragment = (MibeNoChildFragment) context;
                    String childId = (String) data;
                    String attendanceDate = (String) extra;
                    int marker = MibeNoChildFragment.initMarker;
                    jb1.h(dialogBinding, "$dialogBinding");
                    jb1.h(fragment, "this$0");
                    jb1.h(childId, "$childId");
                    jb1.h(attendanceDate, "$attendanceDate");
                    SignatureView signatureView = (SignatureView) dialogBinding.signatureView;
                    // Unlike kind 0, an empty pad here shows no message, and the click simply does
                    // nothing.
                    if (!signatureView.isEmpty()) {
                        Bitmap signatureBitmap = signatureView.getSignaturePad().getSignatureBitmap();
                        MibeNoChildViewModel viewModel = fragment.getViewModel();
                        jb1.e(signatureBitmap);
                        UserModel user = fragment.user;
                        // The fragment's user must be loaded before the click. Otherwise the
                        // handler ends with an exception and no signature is saved.
                        if (user == null) {
                            jb1.B("user");
                            throw null;
                        }
                        // The signature is recorded against the user's parentId, together with the
                        // session's centre, user and token.
                        String parentId = user.parentId;
                        jb1.h(parentId, "parentId");
                        SessionPrefs sessionPrefs = me.SessionHolder.sessionPrefs;
                        String centreId = SessionPrefs.getCentreId();
                        String userId = SessionPrefs.getUserId();
                        String userToken = SessionPrefs.getUserToken();
                        String centreAlias = SessionPrefs.getCentreAlias();
                        // The argument order differs from the kind 0 call: here the token comes
                        // before the user id.
                        NonAttendanceSubmit.saveSignature(viewModel,
                                userToken,
                                userId,
                                centreId,
                                childId,
                                signatureBitmap,
                                attendanceDate,
                                parentId,
                                centreAlias);
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
