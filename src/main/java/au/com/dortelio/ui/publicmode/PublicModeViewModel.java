/*
 * Runs validatePin for the current centre and reports through one event stream, pinEvents, which
 * pinEventsView also names. validatePin reads the centre id from SessionPrefs at call time. It
 * passes that id, s and the account model to AccountRepository.requestAccount. The result and a
 * PublicModeCollector then go to kn0.Z with d_2.B(this).
 */
package au.com.dortelio.ui.publicmode;

import account.AccountRepository;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import flow.DiaryRepository;
import flow.FlowFactory;

import model.DbAccountModel;

import app.publicmode.PublicModeCollector;

import app.ui.listing.SessionPrefs;

import me.SessionHolder;

import app.ui.base.BaseViewModel;

public final class PublicModeViewModel extends BaseViewModel {

  public final AccountRepository pinRepository;

  public final DiaryRepository pinEvents;

  public final DiaryRepository pinEventsView;

  public PublicModeViewModel(final AccountRepository pinRepository) {
    this.pinRepository = pinRepository;
    this.pinEvents = FlowFactory.newRepository(0, null, 7);
    this.pinEventsView = pinEvents;
  }

  public final void validatePin(String s, final DbAccountModel dbAccountModel) {
    final SessionPrefs instance = SessionHolder.sessionPrefs;
    final String centreId = SessionPrefs.getCentreId();
    // requestAccount is static and takes pinRepository as its first argument. The other values
    // (true, two nulls and 24) are passed as written.
    kn0.Z(kn0.f0(AccountRepository.requestAccount(pinRepository, true, s, centreId, null, null, dbAccountModel, 24), new PublicModeCollector(this, null)), d_2.B(this));
  }
}
