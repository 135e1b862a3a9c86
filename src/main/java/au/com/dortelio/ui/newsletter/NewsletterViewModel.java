/*
 * State for the newsletter screen. One DiaryCache is built as a state flow from an
 * OptionalFieldsModel seed, and two fields name that same object. A list flow of diary entries
 * starts empty rather than null. The injected CentreRequests is only stored.
 */
package au.com.dortelio.ui.newsletter;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.sync2.CentreRequests;

import app.ui.base.BaseViewModel;

public final class NewsletterViewModel extends BaseViewModel {

    public final DiaryCache newsletterFlow;
    public final DiaryCache newsletterState;
    public final CentreRequests repository;
    /** The newsletters the screen lists (the centre's diary entries). */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<au.com.dortelio.domain.model.DiaryModel>> newsletters = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new java.util.ArrayList<>());

    public NewsletterViewModel(CentreRequests repository) {

        // injected repositories
        this.repository = repository;



        // Initial value for the state flow created below.
        OptionalFieldsModel data = new OptionalFieldsModel(false, true, null, null, null, 29);

        // newsletter
        DiaryCache flow = FlowFactory.createStateFlow(data);
        this.newsletterFlow = flow;
        this.newsletterState = flow;
    }

}
