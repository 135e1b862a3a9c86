/*
 * Holds the not-tagged screen's state as a state flow seeded with an OptionalFieldsModel, so
 * observers get a value before any load finishes; mutableState and state are one object.
 */
package au.com.dortelio.ui.nottagged;

import flow.FlowFactory;
import flow.DiaryCache;

import model.OptionalFieldsModel;

import app.sync2.NoticeRequests;

import app.ui.base.BaseViewModel;

public final class NotTaggedViewModel extends BaseViewModel {

    public final NoticeRequests repository;

    public NotTaggedViewModel(NoticeRequests noticeRequests) {
        this.repository = noticeRequests;
        this.mutableState = FlowFactory.stateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        this.state = this.mutableState;
    }

    public final DiaryCache mutableState;
    public final DiaryCache state;
}
