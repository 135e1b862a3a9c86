package app.pin;

import android.widget.CompoundButton;

import au.com.dortelio.ui.view.CustomClickTextView;

import databinding.MarketCommentBinding;

/**
 * Keeps the submit button enabled only while the box is checked. Both branches do the same thing,
 * so the index does not change behaviour.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int index;

  public final MarketCommentBinding binding;

  public CheckedChangeListener(MarketCommentBinding binding, int n) {
    this.index = n;
    this.binding = binding;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    switch (this.index) {
      case 0: {
        ((CustomClickTextView) this.binding.submitButton).setEnabled(checked);
        return;
      }
      default: {
        ((CustomClickTextView) this.binding.submitButton).setEnabled(checked);
        return;
      }
    }
  }
}
