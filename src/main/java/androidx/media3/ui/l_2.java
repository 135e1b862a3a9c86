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
            case 15: // EditMediaViewHolder add tile (ImmunisationRecordActivity's media grid): the same, the screen opens the media picker
            case 6: { // LanleNixViewHolder add button: an item click with no item, on which the screen opens the media picker
                app.ui.base.BaseAdapter2 adapter = (app.ui.base.BaseAdapter2) target;
                if (adapter.clickListener != null) {
                    adapter.clickListener.onItemClick(0, view, null);
                }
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
            case 13: { // DocumentQuestionActivity send button: each question with its yes/no switch, sent with the acknowledgement (Responses)
                au.com.dortelio.ui.documents.questions.DocumentQuestionActivity activity = (au.com.dortelio.ui.documents.questions.DocumentQuestionActivity) target;
                au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel viewModel = (au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel) activity.viewModel$delegate.getValue();
                android.widget.LinearLayout rows = ((databinding.DocumentQuestionBinding) activity.getBinding()).documentQuestionLlQuests;
                com.google.gson.JsonArray answers = new com.google.gson.JsonArray();
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View row = rows.getChildAt(i);
                    com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
                    answer.addProperty("Question", String.valueOf(((android.widget.TextView) row.findViewById(au.com.dortelio.R.id.item_document_question_quest)).getText()));
                    answer.addProperty("Answer", ((android.widget.CompoundButton) row.findViewById(au.com.dortelio.R.id.item_document_question_ans)).isChecked());
                    answers.add(answer);
                }
                // As the detail screen's acknowledge: any non-zero staff mode sends to the staff documents.
                com.google.android.gms.internal.ads.jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0,
                        new app.document.SubmitDocumentAnswers(viewModel, activity.staffId != 0, activity.document.docId, answers, null), 3);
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
            case 20: // FormDetailsActivity submit button: send the filled-in form
                ((au.com.dortelio.ui.forms.details.FormDetailsActivity) target).submitForm();
                return;
            case 21: // MixedItemAdapter child row: the entity follows its check box
                ((BaseEntity) target).setChecked(((CheckBox) view).isChecked());
                return;
            case 23: { // ElteRexDetailsActivity submit: the chosen status and the progress notes (POST centre/elterex/update)
                au.com.dortelio.ui.ralbevik.details.ElteRexDetailsActivity activity = (au.com.dortelio.ui.ralbevik.details.ElteRexDetailsActivity) target;
                au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel viewModel = (au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel) activity.viewModel.getValue();
                databinding.ActivityHazardLogDetailsBinding binding = (databinding.ActivityHazardLogDetailsBinding) activity.getBinding();
                android.widget.RadioButton checked = binding.rgStatus.findViewById(binding.rgStatus.getCheckedRadioButtonId());
                String status = checked != null ? checked.getText().toString() : "";
                String notes = String.valueOf(binding.edtProgressNotes.getText());
                app.sync2.AddProgressNoteCoroutine request = new app.sync2.AddProgressNoteCoroutine(viewModel.repository,
                        app.ui.listing.SessionPrefs.getCentreId(), app.ui.listing.SessionPrefs.getUserId(),
                        app.ui.listing.SessionPrefs.getUserToken(), me.SessionHolder.prefs.getFullName(), activity.elteRex.id, status, notes);
                // Each state of the request goes to the screen's state (HazardDetailsObserver).
                kotlin.jvm.functions.Function2<Object, Object, Object> collector = (result, continuation) -> app.ui.base.BaseViewModel.handleResult(
                        viewModel, viewModel.mutableState, (api.ApiResult) result, (kotlin.coroutines.Continuation) continuation);
                com.google.android.gms.internal.ads.kn0.Z(com.google.android.gms.internal.ads.kn0.f0(new flow.ApiFlow(request), collector),
                        com.bumptech.glide.d_2.B(viewModel));
                return;
            }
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
            case 28: { // AddLibraryItemActivity add button: the looked-up book (ISBN on the button's tag, cover on the thumbnail's) (POST library/add)
                au.com.dortelio.ui.library.add.AddLibraryItemActivity activity = (au.com.dortelio.ui.library.add.AddLibraryItemActivity) target;
                au.com.dortelio.ui.library.add.AddLibraryItemViewModel viewModel = (au.com.dortelio.ui.library.add.AddLibraryItemViewModel) activity.viewModel$delegate.getValue();
                databinding.AddLibraryItemBinding binding = (databinding.AddLibraryItemBinding) activity.getBinding();
                Object cover = binding.imvThumbnail.getTag();
                // Mode 1 of the factory builds the add request (AddItemSuspend); its result goes to submitEvent.
                com.google.android.gms.internal.ads.kn0.Z(com.google.android.gms.internal.ads.kn0.f0(viewModel.preferences.createFlowNineArgs(
                        app.ui.listing.SessionPrefs.getCentreId(), app.ui.listing.SessionPrefs.getUserId(), app.ui.listing.SessionPrefs.getUserToken(),
                        app.ui.listing.SessionPrefs.getCentreName(), String.valueOf(binding.etTitle.getText()), cover != null ? cover.toString() : "",
                        String.valueOf(binding.etAuthor.getText()), String.valueOf(binding.etDescription.getText()), String.valueOf(binding.btnAdd.getTag())),
                        new app.library.add.AddLibraryItemHandler(viewModel)), com.bumptech.glide.d_2.B(viewModel));
                return;
            }
            case 29: // MedicationDetailFragment "to be administered" field: pick a date and time
                AppUtils.INSTANCE.showDatePicker(((BaseFragment) target).getBaseActivity(), (EditText) view,
                        null, null, false, true, false, null, "yyyy-MM-dd");
                return;
            default:
                throw new IllegalStateException("No click lambda " + kind);
        }
    }
}
