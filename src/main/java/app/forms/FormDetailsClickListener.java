/*
 * Click listener for a form field that opens a date picker for kind 0 and a time picker for any
 * other kind, targeting the given edit text.
 */
package app.forms;

import android.view.View;

import au.com.dortelio.ui.forms.details.FormDetailsActivity;
import au.com.dortelio.ui.view.CustomEditText;

import app.dailyreport.Navigator;

import me.AppUtils;

public final class FormDetailsClickListener implements View.OnClickListener {
  public final int kind;
  public final FormDetailsActivity activity;
  public final CustomEditText editText;

  public FormDetailsClickListener(FormDetailsActivity activity, CustomEditText customEditText, int i) {
    this.kind = i;
    this.activity = activity;
    this.editText = customEditText;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    int i = this.kind;
    CustomEditText customEditText = this.editText;
    FormDetailsActivity formDetailsActivity = this.activity;
    switch (i) {
      case 0:
        // Dates are requested in yyyy-MM-dd form, the only format string passed here.
        AppUtils.showDatePicker(formDetailsActivity, customEditText, null, null, true, false, false, null, "yyyy-MM-dd");
        return;
      default:
        Navigator.showTimePicker(formDetailsActivity, customEditText, true);
        return;
    }
  }
}
