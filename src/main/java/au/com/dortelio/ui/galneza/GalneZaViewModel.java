/*
 * Holds three injected request helpers and three pairs of flow fields, and starts loading one
 * report by id. In each pair, the public field is assigned the same object as its mutable partner,
 * so both names reach one flow. loadReport reads the centre, user id and token from SessionPrefs
 * at call time and asks fileRepository.loadGalneZa for the report. It then passes that flow and a
 * GalneZaStateCoroutine bound to this view model through kn0.f0 and kn0.Z, and returns nothing to
 * the caller.
 */
package au.com.dortelio.ui.galneza;

import android.annotation.SuppressLint;

import app.ui.base.BaseViewModel;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.Flows;

import galneza.GalneZaStateCoroutine;

import app.ui.listing.SessionPrefs;

import model.OptionalFieldsModel;

import app.sync2.ChildRequests;
import app.sync2.ClientHolder;
import app.sync2.RequestFactory2;

import me.SessionHolder;

@SuppressLint("CheckResult")
public final class GalneZaViewModel extends BaseViewModel {
    public final ClientHolder repository;
    public final RequestFactory2 reportRepository;
    public final ChildRequests fileRepository;
    public final DiaryRepository mutableReport;
    public final DiaryRepository report;
    public final DiaryCache mutableUiState;
    public final DiaryCache uiState;

    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;

    public GalneZaViewModel(final ClientHolder repository,
                                 final RequestFactory2 reportRepository, final ChildRequests fileRepository) {
        super();
        this.repository = repository;
        this.reportRepository = reportRepository;
        this.fileRepository = fileRepository;
        // Both event-style pairs are built from the same Flows.sharedFlow arguments; only the
        // uiState pair is a state flow, and it starts from an OptionalFieldsModel.
        this.mutableReport = Flows.sharedFlow(0, null, 7);
        this.report = mutableReport;
        this.mutableUiState = Flows.stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.uiState = mutableUiState;
        this.mutableEvents = Flows.sharedFlow(0, null, 7);
        this.events = mutableEvents;
    }

    /**
     * Centre, user and token are read on every call, so a load after the session changes uses the
     * new values. GalneZaStateCoroutine handles the loaded result.
     */
    public final void loadReport(final String reportId) {
        jb1.h(reportId, "reportId");

        final SessionPrefs session = SessionHolder.instance;
        final String centreId = SessionPrefs.getCentreId();
        final String userId = SessionPrefs.getUserId();
        final String userToken = SessionPrefs.getUserToken();
        // The request gets the centre, user and token ahead of reportId, all read just above.
        kn0.Z(kn0.f0(this.fileRepository.loadGalneZa(centreId, userId, userToken, reportId),
                new GalneZaStateCoroutine(this, null)),
                com.bumptech.glide.d_2.B(this));
    }
}
