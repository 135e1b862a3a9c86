package au.com.dortelio.ui.nottagged;

import flows.StateFlowFactory;
import flows.StateFlowMut;

import model.OptionalFieldsModel;

import app.sync2.NoticeRequests;

import app.ui.base.BaseViewModel;

/**
 * Starts with a non-null state built from OptionalFieldsModel, unlike the other view models here,
 * which use StateFlowFactory.create. state and mutableState are the same object.
 */
public final class NotTaggedViewModel extends BaseViewModel {

    public final NoticeRequests repository;

    public NotTaggedViewModel(NoticeRequests noticeRequests) {
        this.repository = noticeRequests;
        this.mutableState = StateFlowFactory.createState(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        this.state = this.mutableState;
    }

    public final StateFlowMut mutableState;
    public final StateFlowMut state;
}
