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

    public NewsletterViewModel(CentreRequests repository) {

        // injected repositories
        this.repository = repository;



        OptionalFieldsModel data = new OptionalFieldsModel(false, true, null, null, null, 29);

        // newsletter
        DiaryCache flow = FlowFactory.createStateFlow(data);
        this.newsletterFlow = flow;
        this.newsletterState = flow;
    }

}
