/*
 * Receives values through onGenericError and handles one of two results, chosen by type. With type
 * 0 the value is the loaded document: it is stored on the activity, and then the info and the
 * files are refreshed. Any other type treats the value as an acknowledgement outcome. It hides the
 * toolbar action button, shows a confirmation toast and sets an OK result carrying a user model.
 * In both branches the superclass handler runs first.
 */
package app.documentdetail;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.documents.details.DocumentDetailActivity;

import app.ui.base.ErrorStateObserver;

import me.SessionHolder;

import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

public final class DocumentDetailObserver extends ErrorStateObserver {

    public final int type;
    public final DocumentDetailActivity activity;

    public DocumentDetailObserver(DocumentDetailActivity documentDetailActivity, int  i) {
      super(documentDetailActivity);
        this.type = i;
        this.activity = documentDetailActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (type){
            case 0 :
                SettingModel model = (SettingModel)obj;
                super.onGenericError(model);
                // A null document leaves the screen unchanged. Binding happens only after the
                // field is assigned, because bindDocumentInfo and loadDocumentFiles read
                // activity.document.
                if (model != null) {
                    this.activity.document = model;
                    this.activity.bindDocumentInfo();
                    this.activity.loadDocumentFiles();
                }
                break;
            default :
                // The Boolean is only passed to the superclass, so every value that arrives here
                // takes the acknowledged path.
                Boolean acknowledged = (Boolean) obj;
                super.onGenericError(acknowledged);
                ((AppCompatImageButton) this.activity.getToolbarBinding().actionButton).setVisibility(8);
                this.activity.showToast(StringRes.document_acknowledged);
                UserModel userModel = new UserModel();
                SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                // Only the current user id from the session is filled in, and every other field
                // argument is null.
                UserModel resultModel = UserModel.copy$default(userModel, null, SessionPrefs.getUserId(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -3, -1, -1);
                Intent intent =  new Intent();
                intent.putExtra("intent_program_detail", resultModel);
                // -1 is RESULT_OK. The intent goes back to the screen that started this activity
                // for a result.
                activity.setResult(-1, intent);
            break;
        }
    }

}
