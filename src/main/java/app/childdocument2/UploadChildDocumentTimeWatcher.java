/*
 * Watches the time field's text and, after each change, shows or hides the clear-time button in
 * the activity's binding. The two earlier callbacks do nothing, so only the final text decides.
 */
package app.childdocument2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;

import databinding.UploadChildDocumentBinding;

/** The document's time field: its clear button shows only while a time is entered. */
public final class UploadChildDocumentTimeWatcher implements TextWatcher {
    public final UploadChildDocumentActivity activity;

    public UploadChildDocumentTimeWatcher(UploadChildDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * A null or empty text hides the button with GONE, so it takes no space; any character, even a
     * space, shows it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((UploadChildDocumentBinding) activity.getBinding()).uploadChildDocumentBtnClearTime
                .setVisibility(s == null || s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
