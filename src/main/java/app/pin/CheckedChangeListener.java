package app.pin;

import android.view.View;
import android.widget.CompoundButton;

import databinding.MarketCommentBinding;

/**
 * Keeps the submit button enabled only while the box is checked: the PIN sign-in dialog's submit
 * button (index 0) or the responsible-person dialog's confirm button (index 1).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int index;

  public final Object binding;

  public CheckedChangeListener(MarketCommentBinding binding, int n) {
    this.index = n;
    this.binding = binding;
  }

  public CheckedChangeListener(app.databinding.MarketCommentBinding binding, int n) {
    this.index = n;
    this.binding = binding;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    View button = binding instanceof MarketCommentBinding
        ? (View) ((MarketCommentBinding) binding).submitButton
        : ((app.databinding.MarketCommentBinding) binding).confirm;
    button.setEnabled(checked);
  }
}
