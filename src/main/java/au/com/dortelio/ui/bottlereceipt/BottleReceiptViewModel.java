/*
 * Holds the room requests dependency and creates one shared flow that it exposes through two
 * fields.
 */
package au.com.dortelio.ui.bottlereceipt;

import app.ui.base.BaseViewModel;

import app.sync2.RoomRequests;

import flow.DiaryRepository;
import flow.FlowFactory;

public final class BottleReceiptViewModel extends BaseViewModel {
    public final RoomRequests roomRequests;
    public final DiaryRepository diaryStore;
    public final DiaryRepository diaryReader;

    public BottleReceiptViewModel(final RoomRequests roomRequests) {
        this.roomRequests = roomRequests;
        // Both fields point at this same flow object, so values emitted through diaryStore reach
        // anyone who reads diaryReader.
        var mutableSharedStateFlow = FlowFactory.createShared(0, null, 7);
        this.diaryStore = mutableSharedStateFlow;
        this.diaryReader = mutableSharedStateFlow;
    }
}
