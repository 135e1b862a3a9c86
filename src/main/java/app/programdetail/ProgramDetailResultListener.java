/*
 * Acts as the activity result handler for the program detail screen and as the PDF viewer's error
 * and load-complete listener. As a result handler, kind 0 replaces the activity's program with one
 * returned by the launched screen. Other kinds store a returned media list and show its size in
 * the dialog's count text. The PDF callbacks ignore the kind and hide loading, and the error
 * callback also shows a try-again toast.
 */
package app.programdetail;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.domain.model.ProgramModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import com.google.android.gms.internal.ads.jb1;

import databinding.AdminItemBinding;

import checks.Checks;

import java.io.Serializable;
import java.util.ArrayList;

import app.addcard.IntentMediaExtras;

import app.injection.StringRes;

public final class ProgramDetailResultListener implements ActivityResultCallback<ActivityResult>, OnErrorListener, OnLoadCompleteListener {
    public final int kind;
    public final ProgramDetailActivity activity;

    public ProgramDetailResultListener(ProgramDetailActivity programDetailActivity, int i) {
        this.kind = i;
        this.activity = programDetailActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.kind) {
            case 0:
                ProgramDetailActivity programDetailActivity = this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = ProgramDetailActivity.NO_INDEX;
                jb1.h(programDetailActivity, "this$0");
                // Only RESULT_OK (-1) is handled. A cancelled result, missing data or a missing
                // extra all leave the program untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // The extra is read with ProgramModel as the expected class, and a null
                        // result keeps the current program.
                        ProgramModel programModel = (ProgramModel) (Parcelable) Checks.getParcelableExtra(data, "intent_curriculum_program_id", ProgramModel.class);
                        if (programModel != null) {
                            programDetailActivity.program = programModel;
                        }
                    }
                }
                return;
            default:
                ProgramDetailActivity programDetailActivity2 = this.activity;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = ProgramDetailActivity.NO_INDEX;
                jb1.h(programDetailActivity2, "this$0");
                // As in kind 0, only RESULT_OK changes state. A cancelled result leaves
                // programList and the count unchanged.
                if (activityResult2.getResultCode() == -1) {
                    Intent data2 = activityResult2.getData();
                    ArrayList arrayList = null;
                    if (data2 != null) {
                        Serializable serializable;
                        // From API 33 the lookup goes through IntentMediaExtras. Older versions
                        // read the serializable extra directly and accept it only if it is an
                        // ArrayList.
                        if (Build.VERSION.SDK_INT >= 33) {
                            serializable = IntentMediaExtras.getInjuryMedia(data2);
                        } else {
                            Serializable serializableExtra = data2.getSerializableExtra("intent_injury_media");
                            if (serializableExtra instanceof ArrayList) {
                                serializable = serializableExtra;
                            } else {
                                serializable = null;
                            }
                        }
                        arrayList = (ArrayList) serializable;
                    }
                    // A missing list becomes an empty one. So a successful result without data
                    // resets programList and shows a count of "0".
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    programDetailActivity2.programList = arrayList;
                    AdminItemBinding dialogBinding = programDetailActivity2.dialogBinding;
                    // The count text is updated only while the dialog binding exists. The list
                    // itself is stored either way.
                    if (dialogBinding != null) {
                        ((CustomClickTextView) dialogBinding.countText).setText(String.valueOf(arrayList.size()));
                    }
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        int errorTryAgain = StringRes.error_try_again;
        BaseActivity baseActivity = this.activity;
        baseActivity.showToast(errorTryAgain);
        baseActivity.hideLoading();
    }

    @Override
    public final void loadComplete(int nbPages) {
        // Loading is hidden once the document has loaded. The page count is not used.
        this.activity.hideLoading();
    }
}
