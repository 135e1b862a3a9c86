/*
 * Holds state for the report listing screen: two state flows, uiState and listingState, seeded
 * with separate but equal OptionalFieldsModel values, and two shared flows, listingCount and
 * listingTotal. Each is also reachable through a *Flow alias that is the same object.
 * ReportListingActivity observes listingTotalFlow and hands this instance to ListingMessagesLoader
 * when it loads events through reportRepository.
 */
package au.com.dortelio.ui.report.listing;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.sync2.EventRequests;
import app.sync2.ReportRequests;
import app.sync2.RequestFactory;

import app.ui.base.BaseViewModel;

public final class ListingViewModel extends BaseViewModel {

    public final EventRequests reportRepository;
    public final RequestFactory preferenceStore;
    public final ReportRequests savedStateHandle;

    public final DiaryCache uiState;
    public final DiaryCache uiStateFlow;
    public final DiaryRepository listingCount;
    public final DiaryRepository listingCountFlow;
    public final DiaryCache listingState;
    public final DiaryCache listingStateFlow;
    public final DiaryRepository listingTotal;
    public final DiaryRepository listingTotalFlow;

    /**
     * Parameter names differ from the fields: eventRequests becomes reportRepository,
     * requestFactory becomes preferenceStore and reportRequests becomes savedStateHandle.
     */
    public ListingViewModel(EventRequests eventRequests, RequestFactory requestFactory, ReportRequests reportRequests) {
        this.reportRepository = eventRequests;
        this.preferenceStore = requestFactory;
        this.savedStateHandle = reportRequests;

        uiState = FlowFactory.stateFlowOf(new OptionalFieldsModel(false, true, null, null, null, 29));
        uiStateFlow = uiState;
        listingCount = FlowFactory.sharedFlowOf(0, null, 7);
        listingCountFlow = listingCount;
        listingState = FlowFactory.stateFlowOf(new OptionalFieldsModel(false, true, null, null, null, 29));
        listingStateFlow = listingState;
        listingTotal = FlowFactory.sharedFlowOf(0, null, 7);
        listingTotalFlow = listingTotal;
    }

}
