/*
 * Routes clicks on the PIN screen by a fixed index: 0 submits the PIN, 1 opens the signature
 * dialog for the responsive person check-in, 2 refreshes the home view model, and any other value
 * opens the centre check-in/out dialog. Both dialogs are stored in the fragment's dialog field
 * before they are shown, so that result handling in ResultObserver can dismiss the open one later.
 */
package app.pin;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.injection.StringRes;

import app.ui.clicks2.MultiClickListener;

import app.mibeno.DismissDialogClickListener;

import databinding.DialogDiaryCompleteBinding;
import databinding.MarketCommentBinding;

public final class PinClickListener implements View.OnClickListener {
  public final int index;

  public final PinFragment fragment;

  public PinClickListener(PinFragment fragment, int n) {
    this.index = n;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PinFragment fragment = this.fragment;
    // PinFragment.setupListeners passes 0 to 3; default handles 3 and any value outside that
    // range.
    switch (this.index) {
      case 0: {
        fragment.submitPin();
        return;
      }
      case 1: {
        // Signature dialog for the responsive person check-in
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getBaseActivity());
        MarketCommentBinding binding = MarketCommentBinding.inflateSignature(LayoutInflater.from(fragment.getBaseActivity()));
        DialogDiaryCompleteBinding content = (DialogDiaryCompleteBinding) binding.content;
        ((SignatureView) content.contentView).setHint(StringRes.signature);
        CustomClickTextView submitButton = (CustomClickTextView) binding.submitButton;
        // Submit starts disabled; the CheckedChangeListener on the confirm checkbox enables it
        // only while the box is checked, so nothing can be sent before confirming.
        submitButton.setEnabled(false);
        ((CustomClickTextView) content.cancelView).setVisibility(8);
        ((CustomCheckbox) content.confirmView).setOnCheckedChangeListener(new CheckedChangeListener(binding, 0));
        // Not cancelable, so back presses and outside touches leave it open; the cancel button
        // wired below is the way out, with the inner cancel view hidden (8 is GONE).
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        submitButton.setOnClickListener(new MultiClickListener(3, binding, fragment));
        ((CustomClickTextView) binding.cancelButton).setOnClickListener(new DismissDialogClickListener(dialog, 2));
        fragment.dialog = dialog;
        dialog.show();
        return;
      }
      case 2: {
        fragment.getHomeViewModel().refreshHome();
        return;
      }
      default: {
        // Centre check-in/out dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getBaseActivity());
        DialogDiaryCompleteBinding binding = DialogDiaryCompleteBinding.inflate(fragment.getLayoutInflater());
        ((CustomTextView) binding.contentView).setText(fragment.getString(StringRes.centre_in_out));
        // Unlike the signature dialog, this one closes on back or an outside touch.
        builder.setCancelable(true);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        jb1.e(dialog);
        j3_2.c(dialog);
        ((CustomClickTextView) binding.confirmView).setOnClickListener(new MultiClickListener(4, binding, fragment));
        ((CustomClickTextView) binding.cancelView).setOnClickListener(new DismissDialogClickListener(dialog, 3));
        fragment.dialog = dialog;
        dialog.show();
        return;
      }
    }
  }
}
