/*
 * A single click listener for the centre check-in screen, where the int kind chosen at
 * construction decides what a click does. Kind 0 dismisses the activity's dialog and kind 1 sends
 * a check-in or check-out request built from SessionPrefs values. Kind 2 re-evaluates whether
 * signature submit is allowed, and any other kind submits the drawn signature. The listener keeps
 * no state of its own beyond the activity and kind, reading the binding and session values fresh
 * on every click.
 */
package app.checkin;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import au.com.dortelio.ui.centercheckin.CentreCheckInActivity;
import au.com.dortelio.ui.centercheckin.CentreCheckInViewModel;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SignatureView;

import app.sync2.CentreCheckFlow;
import app.sync2.NoticeRequests;
import app.ui.listing.SessionPrefs;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import flow.ApiFlow;

import me.SessionHolder;

import databinding.CentreCheckInActivityBinding;

public final class CentreCheckInClickListener implements View.OnClickListener {
  /**
   * 0 = close dialog, 1 = toggle check-in, 2 = refresh submit enablement, anything else = submit
   * signature.
   */
  public final int kind;
  public final CentreCheckInActivity activity;

  public CentreCheckInClickListener(CentreCheckInActivity activity, int i) {
    this.kind = i;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    int i = this.kind;
    CentreCheckInActivity activity = this.activity;
    switch (i) {
      case 0: {
        // The dialog field stays null until a result dialog has been built, so this check stops an
        // early close click from throwing.
        Dialog dialog = activity.dialog;
        if (dialog != null) {
          dialog.dismiss();
        }
        return;
      }
      case 1: {
        CentreCheckInViewModel model = activity.getViewModel();
        // The selected state mirrors the current checked-in status set by
        // CentreCheckInResultHandler; the request gets it as is and the collector gets its
        // negation, so a click while checked in passes true and false respectively.
        boolean selected = ((CentreCheckInActivityBinding) activity.getBinding()).btnCheckIn.isSelected();
        SessionPrefs prefs = SessionHolder.prefs;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getToken();
        String staffName = prefs.getFullName();
        String userType = SessionPrefs.getUserType();
        NoticeRequests repository = model.checkInRepository;
        CentreCheckFlow request = new CentreCheckFlow(selected, repository, userId, token, centreId, staffName, "", userType, null);
        kn0.Z(kn0.f0(new ApiFlow(request), new CheckInStatusCollector(model, !selected, null)), com.bumptech.glide.d_2.B(model));
        return;
      }
      case 2: {
        // Submit is enabled only when the box is ticked and a signature was drawn.
        ((CustomClickTextView) ((CentreCheckInActivityBinding) activity.getBinding()).layoutSignature.btnSubmit)
            .setEnabled(((CustomCheckbox) ((CentreCheckInActivityBinding) activity.getBinding()).layoutSignature.cbAgree).isChecked()
                && !((SignatureView) ((CentreCheckInActivityBinding) activity.getBinding()).layoutSignature.signatureView).isEmpty());
        return;
      }
      default: {
        // Progress is shown before the signature is read and sent; nothing in this branch hides
        // it.
        activity.showProgress();
        Bitmap signatureBitmap = ((SignatureView) ((CentreCheckInActivityBinding) activity.getBinding()).layoutSignature.signatureView)
            .getSignaturePad()
            .getSignatureBitmap();
        CentreCheckInViewModel model = activity.getViewModel();
        jb1.e(signatureBitmap);
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getToken();
        String userName = SessionPrefs.getUserName();
        // CentreSignOn.signOn takes centre id before token and user id, an order unlike the
        // check-in request's constructor, so arguments must be kept in this position.
        CentreSignOn.signOn(model, centreId, token, userId, userName, signatureBitmap);
        return;
      }
    }
  }
}
