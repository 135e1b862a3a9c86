/*
 * Observes program detail results, and the kind given to the constructor decides which value type
 * each callback expects. Kind 0 receives a ProgramModel. A null model finishes the activity. A
 * non-empty attachment is shown either as a PDF handed to a loader with the IO dispatcher or as a
 * web page. With no attachment, the screen fills the room, staff, reflection, week and goal texts,
 * the staff avatars and the schedule. Kind 1 confirms a recorded entity with a toast, and the
 * remaining kinds reload the details after a TRUE answer. Only kind 2 overrides the error
 * callbacks.
 */
package app.programdetail;

import android.widget.LinearLayout;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.dortelio.domain.model.ProgramModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.view.CircularImageView;

import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;

import ct.j_2;

import databinding.ProgramDetailBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import dialog.LoadingDialog;

import app.injection.StringRes;

import me.AppUtils;

import web.WebLoaderClient;

public final class ProgramDetailObserver extends ErrorStateObserver {
    public final int kind;
    public final ProgramDetailActivity activity;

    public ProgramDetailObserver(ProgramDetailActivity programDetailActivity, int i) {
        super(programDetailActivity);
        this.kind = i;
        this.activity = programDetailActivity;
    }

    @Override
    public final void onErrorCode(int i) {
        // Kind 2 shows the error string resource and clears loading. Every other kind keeps the
        // base ErrorStateObserver handling.
        switch (this.kind) {
            case 2:
                ProgramDetailActivity programDetailActivity = this.activity;
                programDetailActivity.showToast(i);
                programDetailActivity.hideLoading();
                return;
            default:
                super.onErrorCode(i);
                return;
        }
    }

    @Override
    public final void onErrorMessage(String str) {
        switch (this.kind) {
            case 2:
                jb1.h(str, "message");
                ProgramDetailActivity programDetailActivity = this.activity;
                // Loading is hidden before the message is shown, the reverse order of the
                // error-code path.
                programDetailActivity.hideLoading();
                programDetailActivity.showMessage(str);
                return;
            default:
                super.onErrorMessage(str);
                return;
        }
    }

    @Override
    public final void onNetworkError() {
        switch (this.kind) {
            case 2:
                ProgramDetailActivity programDetailActivity = this.activity;
                // An unset loadingView reaches the throw, so the field must be set before a
                // network error can arrive.
                Fragment loadingView = programDetailActivity.loadingView;
                if (loadingView == null) {
                    jb1.B("loadingView");
                    throw null;
                }
                // The isAdded check keeps a repeated network error from showing the dialog
                // fragment again while it is already added. Showing an already added fragment
                // would fail.
                if (!loadingView.isAdded()) {
                    LoadingDialog loadingView2 = programDetailActivity.loadingView;
                    if (loadingView2 == null) {
                        jb1.B("loadingView");
                        throw null;
                    }
                    FragmentManager supportFragmentManager = programDetailActivity.getSupportFragmentManager();
                    jb1.g(supportFragmentManager, "getSupportFragmentManager(...)");
                    loadingView2.show(supportFragmentManager, "");
                }
                return;
            default:
                super.onNetworkError();
                return;
        }
    }

    @Override
    public final void onGenericError(Object obj) {
        // Read once here because every kind below uses the activity.
        ProgramDetailActivity programDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                ProgramModel programModel = (ProgramModel) obj;
                // A null program means there is nothing to display, so the screen closes.
                if (programModel == null) {
                    int i = ProgramDetailActivity.NO_INDEX;
                    programDetailActivity.finish();
                } else {
                    // The program is stored on the activity first. The code below reads it back
                    // from there, not from this local.
                    programDetailActivity.program = programModel;
                    programDetailActivity.setupToolbar();
                    // programDetailActivity.program must have a non-null programPdf, since its
                    // length is read directly.
                    String str = programModel.programPdf;
                    // A program with an attachment shows the PDF or web page instead of the detail texts
                    if (str.length() > 0) {
                        ((ProgramDetailBinding) programDetailActivity.getBinding()).imageView.setVisibility(8);
                        // When j_2.R accepts the attachment for the ".pdf" test, the PDF view is
                        // used. Any other non-empty value goes to the web view with JavaScript,
                        // zoom and overview mode enabled and software layer rendering (layer type
                        // 1).
                        if (j_2.R(str, ".pdf", false)) {
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).pdfView.setVisibility(0);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.setVisibility(8);
                            // The PDF loading is handed to ProgramDetailLoader together with the
                            // IO dispatcher. Loading is not hidden on this path, unlike the
                            // no-attachment path.
                            jb1.o(com.bumptech.glide.c_2.l(programDetailActivity), Dispatchers.getIO(), 0, new ProgramDetailLoader(programDetailActivity, str, null), 2);
                        } else {
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).pdfView.setVisibility(8);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.setVisibility(0);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.setWebViewClient(new WebLoaderClient(2, programDetailActivity));
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.setWebChromeClient(new WebChromeClient());
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.setLayerType(1, null);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setLoadWithOverviewMode(true);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setUseWideViewPort(true);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setSupportZoom(true);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setBuiltInZoomControls(true);
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.getSettings().setUserAgentString("Chrome/43.0.2357.65 Mobile");
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.loadUrl(str);
                        }
                    } else {
                        ((ProgramDetailBinding) programDetailActivity.getBinding()).webView.setVisibility(8);
                        ((ProgramDetailBinding) programDetailActivity.getBinding()).imageView.setVisibility(0);
                        // Each detail line comes from buildDetailText, called with a label
                        // resource and one program field read back from activity.program.
                        ProgramDetailBinding roomBinding = (ProgramDetailBinding) programDetailActivity.getBinding();
                        int proDetailRoom = StringRes.pro_detail_room;
                        ProgramModel programModel2 = programDetailActivity.program;
                        // This and the later checks reach the throw only if program is unset,
                        // which cannot be the case right after the assignment above.
                        if (programModel2 == null) {
                            jb1.B("program");
                            throw null;
                        }
                        SpannableStringBuilder roomText = programDetailActivity.buildDetailText(proDetailRoom, programModel2.room);
                        roomBinding.roomText.setText(roomText);
                        ProgramDetailBinding staffBinding = (ProgramDetailBinding) programDetailActivity.getBinding();
                        int proDetailStaff = StringRes.pro_detail_staff;
                        ProgramModel programModel3 = programDetailActivity.program;
                        if (programModel3 == null) {
                            jb1.B("program");
                            throw null;
                        }
                        SpannableStringBuilder staffText = programDetailActivity.buildDetailText(proDetailStaff, programModel3.staff);
                        staffBinding.staffText.setText(staffText);
                        ProgramDetailBinding reflectionBinding = (ProgramDetailBinding) programDetailActivity.getBinding();
                        int proDetailReflection = StringRes.pro_detail_reflection;
                        ProgramModel programModel4 = programDetailActivity.program;
                        if (programModel4 == null) {
                            jb1.B("program");
                            throw null;
                        }
                        // The reflection label is paired with the summary field, not a field named
                        // reflection.
                        SpannableStringBuilder reflectionText = programDetailActivity.buildDetailText(proDetailReflection, programModel4.summary);
                        reflectionBinding.reflectionText.setText(reflectionText);
                        ProgramDetailBinding weekBinding = (ProgramDetailBinding) programDetailActivity.getBinding();
                        int proDetailWeek = StringRes.pro_detail_week;
                        ProgramModel programModel5 = programDetailActivity.program;
                        if (programModel5 == null) {
                            jb1.B("program");
                            throw null;
                        }
                        SpannableStringBuilder weekText = programDetailActivity.buildDetailText(proDetailWeek, programModel5.weekCommencing);
                        weekBinding.weekText.setText(weekText);
                        ProgramModel programModel6 = programDetailActivity.program;
                        if (programModel6 == null) {
                            jb1.B("program");
                            throw null;
                        }
                        // The goal text is made visible only when goals is non-empty. It is never
                        // hidden here, so otherwise it keeps the visibility it already had.
                        if (programModel6.goals.length() > 0) {
                            ((ProgramDetailBinding) programDetailActivity.getBinding()).goalText.setVisibility(0);
                            ProgramDetailBinding goalBinding = (ProgramDetailBinding) programDetailActivity.getBinding();
                            int proDetailGoal = StringRes.pro_detail_goal;
                            ProgramModel programModel7 = programDetailActivity.program;
                            if (programModel7 == null) {
                                jb1.B("program");
                                throw null;
                            }
                            SpannableStringBuilder goalText = programDetailActivity.buildDetailText(proDetailGoal, programModel7.goals);
                            goalBinding.goalText.setText(goalText);
                        }
                        ((ProgramDetailBinding) programDetailActivity.getBinding()).staffLayout.removeAllViews();
                        // The avatars were removed just above, so a repeated load does not stack
                        // duplicates. One avatar is inflated per staff id.
                        LayoutInflater from = LayoutInflater.from(programDetailActivity);
                        ProgramModel programModel8 = programDetailActivity.program;
                        if (programModel8 == null) {
                            jb1.B("program");
                            throw null;
                        }
                        for (String staffId : (List<String>) programModel8.staffIds) {
                            LinearLayout staffRow = ((ProgramDetailBinding) programDetailActivity.getBinding()).staffLayout;
                            // Inflating with the row as parent and attachToRoot false gives the
                            // avatar the row's layout params. The view is then added explicitly.
                            CircularImageView circularImageView = (CircularImageView) from.inflate(au.com.dortelio.R.layout.item_program_detail_avatar, staffRow, false);
                            // Each thumbnail is requested by the staff id with the "staff" type.
                            AppUtils.loadThumbnail(programDetailActivity, circularImageView, staffId, "staff", false);
                            staffRow.addView(circularImageView);
                        }
                        // Schedule loading is handed to ProgramScheduleLoader with the IO
                        // dispatcher. Loading is hidden straight after that hand-off, not when the
                        // schedule arrives.
                        jb1.o(com.bumptech.glide.c_2.l(programDetailActivity), Dispatchers.getIO(), 0, new ProgramScheduleLoader(programDetailActivity, null), 2);
                        programDetailActivity.hideLoading();
                    }
                }
                return;
            case 1:
                // The base class handles the entity first. The recorded toast appears only for a
                // non-null result.
                BaseEntity baseEntity = (BaseEntity) obj;
                super.onGenericError(baseEntity);
                if (baseEntity != null) {
                    programDetailActivity.showToast(StringRes.recorded);
                }
                return;
            default:
                // The remaining kinds treat the value as a success flag. Loading always hides,
                // only TRUE calls loadProgramDetails again, and FALSE or null leaves the screen as
                // it is.
                Boolean bool = (Boolean) obj;
                programDetailActivity.hideLoading();
                if (jb1.a(bool, Boolean.TRUE)) {
                    programDetailActivity.loadProgramDetails();
                }
                return;
        }
    }
}
