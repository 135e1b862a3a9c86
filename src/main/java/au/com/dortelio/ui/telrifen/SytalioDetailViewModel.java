/*
 * State for the telrifen detail screen. It has two state flows (details and form), each seeded
 * with its own OptionalFieldsModel built from the same values. It also has two event flows (event
 * and delete) made by createFlow with identical arguments. The injected ReportRequests is the
 * repository the activity calls updateAttending on; the other two collaborators are only stored.
 */
package au.com.dortelio.ui.telrifen;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;

import app.state.TypedHolder;

import app.ui.base.BaseViewModel;

public final class SytalioDetailViewModel extends BaseViewModel {

    public final DiaryCache detailsFlow;
    public final DiaryCache detailsState;
    public final DiaryRepository eventFlow;
    public final DiaryRepository eventState;
    public final DiaryCache formFlow;
    public final DiaryRepository deleteFlow;
    public final DiaryRepository deleteState;
    public final ReportRequests repository;
    public final ReportRequestFactory sytalioRepository;
    public final TypedHolder preferences;

    public SytalioDetailViewModel(ReportRequests repository, ReportRequestFactory sytalioRepository, TypedHolder preferences) {

        // injected repositories
        this.repository = repository;
        this.sytalioRepository = sytalioRepository;
        this.preferences = preferences;



        // Seed for detailsFlow. formFlow gets a separate new instance with the same values, so the
        // two state flows never share a seed object.
        OptionalFieldsModel data = new OptionalFieldsModel(false, true, null, null, null, 29);

        // details
        DiaryCache flow = FlowFactory.createStateFlow(data);
        this.detailsFlow = flow;
        this.detailsState = flow;

        // form
        DiaryCache flow2 = FlowFactory.createStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        // formFlow is the only flow here without a second State name.
        this.formFlow = flow2;

        // Used as the third createFlow argument for both the event and delete flows.
        int t = 7;

        // event
        DiaryRepository flow3 = FlowFactory.createFlow(0, null, t);
        // eventFlow and eventState name one object, and deleteFlow and deleteState below do the
        // same.
        this.eventFlow = flow3;
        this.eventState = flow3;

        // delete
        DiaryRepository flow4 = FlowFactory.createFlow(0, null, t);
        this.deleteFlow = flow4;
        this.deleteState = flow4;


    }

}
