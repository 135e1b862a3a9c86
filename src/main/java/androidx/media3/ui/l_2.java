package androidx.media3.ui;

import android.content.Context;
import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.base.BaseFragment;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.browser.WebViewActivity;
import au.com.dortelio.ui.galneza.GalneZaActivity;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;

import databinding.WebViewBinding;

import me.AppUtils;

/**
 * Minified lambda class (not a media3 class, only in its package): the click listeners the
 * screens set on their views. The case number picks the lambda body; target is what the lambda
 * captured.
 */
public final class l_2 implements View.OnClickListener {

    private final int kind;
    private final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: { // WebViewActivity print button: print the shown page
                WebViewActivity activity = (WebViewActivity) target;
                PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                String jobName = activity.title != null ? activity.title : "";
                printManager.print(jobName,
                        ((WebViewBinding) activity.getBinding()).webView.createPrintDocumentAdapter(jobName),
                        new PrintAttributes.Builder().build());
                return;
            }
            case 10: { // AudioRecordFragment record button: start, or stop and hand the recording back
                app.camera.AudioRecordFragment fragment = (app.camera.AudioRecordFragment) target;
                if (!fragment.isRecording) {
                    fragment.recorder.start();
                    fragment.isRecording = true;
                    fragment.startTime = System.currentTimeMillis();
                    fragment.mainHandler.post(new app.camera.ElapsedTimeUpdater(fragment));
                    return;
                }
                fragment.recorder.stop();
                fragment.isRecording = false;
                fragment.mainHandler.removeCallbacksAndMessages(null);
                java.io.File file = new java.io.File(fragment.filePath);
                java.util.ArrayList<Object> media = new java.util.ArrayList<>();
                media.add(new au.com.dortelio.domain.model.MediaModel(android.net.Uri.fromFile(file).toString(), "audio", "mp3",
                        fragment.filePath, "", "", file.getName(), System.currentTimeMillis(), file.length(), true));
                Intent result = new Intent();
                result.putExtra("intent_injury_media", media);
                fragment.getBaseActivity().setResult(android.app.Activity.RESULT_OK, result);
                fragment.getBaseActivity().finish();
                return;
            }
            case 14: { // StaffAddDocumentActivity media row: pick the document's files (photos or PDFs)
                au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity activity =
                        (au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity) target;
                app.dailyreport.Navigator.openCameraDefault(activity, activity.mediaPicker, activity.medias, false, true, false, 0);
                return;
            }
            case 16: // EmployeeDetailsActivity date of birth field: pick a past date
                AppUtils.INSTANCE.showDatePicker((BaseActivity) target, (EditText) view, null, null,
                        true, false, false, null, "yyyy-MM-dd");
                return;
            case 21: // MixedItemAdapter child row: the entity follows its check box
                ((BaseEntity) target).setChecked(((CheckBox) view).isChecked());
                return;
            case 24: // ElteRexActivity log out button
                ((BaseActivity) target).logout();
                return;
            case 25: { // InjuryDetailActivity edit button: open the report in the injury editor
                InjuryDetailActivity activity = (InjuryDetailActivity) target;
                Intent intent = new Intent(activity, GalneZaActivity.class);
                intent.putExtra("intent_injury_edit", activity.injuryModel != null ? activity.injuryModel.id : null);
                ((ActivityResultLauncher<Intent>) (Object) activity.reportLauncher).launch(intent);
                return;
            }
            case 26: // InjuryDetailFragment parent date field: pick a past date
                AppUtils.INSTANCE.showDatePicker(((BaseFragment) target).getBaseActivity(), (EditText) view,
                        null, null, true, false, false, null, "yyyy-MM-dd");
                return;
            case 29: // MedicationDetailFragment "to be administered" field: pick a date and time
                AppUtils.INSTANCE.showDatePicker(((BaseFragment) target).getBaseActivity(), (EditText) view,
                        null, null, false, true, false, null, "yyyy-MM-dd");
                return;
            default:
                throw new IllegalStateException("No click lambda " + kind);
        }
    }
}
