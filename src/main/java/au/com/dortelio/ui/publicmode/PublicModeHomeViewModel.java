/*
 * Holds the state and event streams for the public-mode home screen and starts its network
 * requests. Three caches (home, pin and avatar) start from equal OptionalFieldsModel values. Five
 * event streams start from newRepository. Each is also stored under a View name that points at the
 * same object. refreshHome, uploadAvatar and submitCheckIn each read session values at call time,
 * build a request stream, attach a collector holding this view model, and launch it through kn0.Z
 * with d_2.B(this). Results leave only through those collectors, and every field is final, so no
 * per-request state is kept here.
 */
package au.com.dortelio.ui.publicmode;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.kn0;

import flow.ApiFlow;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import providers.ContentProviderHolder;

import app.publicmode.PublicModeHomeRoleCollector;
import app.publicmode.PublicModeHomeTypeCollector;
import app.publicmode.PublicModeHomeValueCollector;

import remote.ApiClient;

import app.sync2.CalendarEventSaver;
import app.sync2.CheckInSubmitter;
import app.sync2.ChildRequests;
import app.sync2.EventRequests;
import app.sync2.ReportRequests;
import app.sync2.RequestFactory;

import app.ui.listing.SessionPrefs;

import me.SessionHolder;

import app.ui.base.BaseViewModel;

public final class PublicModeHomeViewModel extends BaseViewModel {

  public final DiaryCache homeStateFlow;

  public final DiaryCache homeStateView;

  public final DiaryCache pinStateFlow;

  public final DiaryCache pinStateView;

  public final DiaryCache avatarStateFlow;

  public final DiaryCache avatarStateView;

  public final CalendarEventSaver avatarUploader;

  public final ApiClient checkInService;

  public final ChildRequests checkInRepository;

  /** The same check-in requests under the name the notes dialog reads. */
  public final ChildRequests repository;

  public final EventRequests homeRepository;

  public final DiaryRepository loadingEvents;

  public final DiaryRepository loadingEventsView;

  public final DiaryRepository successEvents;

  public final DiaryRepository successEventsView;

  public final DiaryRepository errorEvents;

  public final DiaryRepository errorEventsView;

  public final DiaryRepository navigationEvents;

  public final DiaryRepository navigationEventsView;

  public final DiaryRepository toastEvents;

  public final DiaryRepository toastEventsView;

  public final ReportRequests pinRepository;

  public final ContentProviderHolder timeProvider;

  public final EventRequests profileRepository;

  public final RequestFactory settingsRepository;

  public PublicModeHomeViewModel(
          final ContentProviderHolder timeProvider,
          final EventRequests homeRepository,
          final CalendarEventSaver avatarUploader,
          final ApiClient checkInService,
          final ReportRequests pinRepository,
          final EventRequests profileRepository,
          final RequestFactory settingsRepository,
          final ChildRequests checkInRepository
  ) {
    this.timeProvider = timeProvider;
    this.homeRepository = homeRepository;
    this.avatarUploader = avatarUploader;
    this.checkInService = checkInService;
    this.pinRepository = pinRepository;
    this.profileRepository = profileRepository;
    this.settingsRepository = settingsRepository;
    this.checkInRepository = checkInRepository;
    this.repository = checkInRepository;
    // Each cache gets its own OptionalFieldsModel built from the same arguments, so the three
    // start equal but don't share a value object.
    this.homeStateFlow = FlowFactory.newCache(new OptionalFieldsModel(false, true, null, null, null, 29));
    // Each View field is the same object as its Flow field, not a separate copy.
    this.homeStateView = homeStateFlow;
    this.pinStateFlow = FlowFactory.newCache(new OptionalFieldsModel(false, true, null, null, null, 29));
    this.pinStateView = pinStateFlow;
    this.avatarStateFlow = FlowFactory.newCache(new OptionalFieldsModel(false, true, null, null, null, 29));
    this.avatarStateView = avatarStateFlow;
    // All five event streams are separate objects built with identical arguments (0, null, 7).
    this.loadingEvents = FlowFactory.newRepository(0, null, 7);
    this.loadingEventsView = loadingEvents;
    this.successEvents = FlowFactory.newRepository(0, null, 7);
    this.successEventsView = successEvents;
    this.errorEvents = FlowFactory.newRepository(0, null, 7);
    this.errorEventsView = errorEvents;
    this.navigationEvents = FlowFactory.newRepository(0, null, 7);
    this.navigationEventsView = navigationEvents;
    this.toastEvents = FlowFactory.newRepository(0, null, 7);
    this.toastEventsView = toastEvents;
  }

  /**
   * Passes centre id, user id and token, in that order, to checkInService.fetchHome. The
   * fragment's fetchEventSummary call takes user id first instead. A PublicModeHomeValueCollector
   * receives the result.
   */
  public final void refreshHome() {
    final SessionPrefs instance = SessionHolder.sessionPrefs;
    final String userId = SessionPrefs.getUserId();
    final String centreId = SessionPrefs.getCentreId();
    final String userToken = SessionPrefs.getUserToken();
    kn0.Z(kn0.f0(this.checkInService.fetchHome(centreId, userId, userToken), new PublicModeHomeValueCollector(this, null)), com.bumptech.glide.d_2.B(this));
  }

  /**
   * s and bitmap are forwarded to saveCalendarEvent with true and the session's user id, token,
   * centre id and centre alias. The values are read on every call, so a changed session is picked
   * up. A PublicModeHomeTypeCollector receives the result.
   */
  public final void uploadAvatar(final String s, final Bitmap bitmap) {
    final SessionPrefs instance = SessionHolder.sessionPrefs;
    final String centreId = SessionPrefs.getCentreId();
    final String userId = SessionPrefs.getUserId();
    final String userToken = SessionPrefs.getUserToken();
    final String centreAlias = SessionPrefs.getCentreAlias();
    kn0.Z(kn0.f0(this.avatarUploader.saveCalendarEvent(true, s, userId, userToken, centreId, centreAlias, bitmap), new PublicModeHomeTypeCollector(this, null)), com.bumptech.glide.d_2.B(this));
  }

  public final void submitCheckIn(final String s, final String s2, final String s3) {
    final SessionPrefs instance = SessionHolder.sessionPrefs;
    final String userId = SessionPrefs.getUserId();
    final String userToken = SessionPrefs.getUserToken();
    final String centreId = SessionPrefs.getCentreId();
    final ChildRequests checkInRepository = this.checkInRepository;
    // Dereferencing the field here makes a null repository fail with a NullPointerException before
    // the flow is built.
    checkInRepository.getClass();
    // CheckInSubmitter receives the repository, then s, the session user id, token and centre id,
    // then s2 and s3. The ApiFlow built from it is collected by a PublicModeHomeRoleCollector.
    kn0.Z(kn0.f0(new ApiFlow(new CheckInSubmitter(checkInRepository, s, userId, userToken, centreId, s2, s3, null)), new PublicModeHomeRoleCollector(this, null)), com.bumptech.glide.d_2.B(this));
  }
}
