/*
 * Holds the detail screen's state for the activity to observe, plus a RoomRequests repository; the
 * one DiaryRepository from FlowFactory.create is assigned to both mutableState and state, so they
 * are the same object.
 */
package au.com.dortelio.ui.ralbevik.details;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.RoomRequests;

import app.ui.base.BaseViewModel;

public final class ElteRexDetailsViewModel extends BaseViewModel {

    public final DiaryRepository mutableState;
    public final DiaryRepository state;
    public final RoomRequests repository;

    public ElteRexDetailsViewModel(RoomRequests roomrequest) {
        DiaryRepository diaryRepository = FlowFactory.create(0, null, 7);
        mutableState = diaryRepository;
        repository = roomrequest;
        state = diaryRepository;
    }
}
