/*
 * Holds the dependencies and two state holders for the check details screen. The constructor
 * stores a service, a report repository and a user repository. It builds the details state and the
 * delete state from separate OptionalFieldsModel instances with identical arguments. The activity
 * observes the two Flow fields, and each of them is the same object as its matching state field.
 */
package au.com.dortelio.ui.sleepcheckdetails;

import android.support.v4.media.session.h_2;

import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.Flows;

import model.OptionalFieldsModel;

import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;

public final class CalvoTorDetailsViewModel extends BaseViewModel {
    public final h_2 calvoTorService;
    public final ReportRequests calvoTorRepository;
    public final ReportRequestFactory userRepository;
    public final DiaryCache calvoTorState;
    public final DiaryCache calvoTorStateFlow;
    public final DiaryCache deleteState;
    public final DiaryCache deleteStateFlow;

    public CalvoTorDetailsViewModel(
            h_2 calvoTorService,
            ReportRequests calvoTorRepository,
            ReportRequestFactory userRepository
    ) {
        super();

        this.calvoTorService = calvoTorService;
        this.calvoTorRepository = calvoTorRepository;
        this.userRepository = userRepository;

        // Each state gets its own initial model, so the details and delete states never share an
        // instance.
        this.calvoTorState = Flows.newState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.calvoTorStateFlow = this.calvoTorState;
        this.deleteState = Flows.newState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.deleteStateFlow = this.deleteState;
    }
}
