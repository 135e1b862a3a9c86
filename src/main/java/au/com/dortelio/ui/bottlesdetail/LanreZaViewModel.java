/*
 * Holds the report request, tagged holder and h_2 dependencies for the bottle detail screen. It
 * also holds two independent state flows that the activity observes.
 */
package au.com.dortelio.ui.bottlesdetail;

import android.support.v4.media.session.h_2;

import app.sync2.ReportRequests;

import app.receiver.TaggedHolder;

import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

public final class LanreZaViewModel extends BaseViewModel {
    public final ReportRequests reportRequests;
    public final TaggedHolder taggedHolder;
    public final h_2 ignoredStore;
    public final DiaryCache detailState;
    public final DiaryCache detailStateFlow;
    public final DiaryCache eventState;
    public final DiaryCache eventStateFlow;

    public LanreZaViewModel(final ReportRequests reportRequests, final TaggedHolder taggedHolder, final h_2 ignoredStore) {
        this.reportRequests = reportRequests;
        this.taggedHolder = taggedHolder;
        this.ignoredStore = ignoredStore;
        // Each flow gets its own OptionalFieldsModel with the same starting values, so the detail
        // and event flows change independently. Each pair of fields aliases one flow.
        var mutableStateFlow = FlowFactory.createState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.detailState = mutableStateFlow;
        this.detailStateFlow = mutableStateFlow;
        var mutableStateFlow1 = FlowFactory.createState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.eventState = mutableStateFlow1;
        this.eventStateFlow = mutableStateFlow1;
    }

}
