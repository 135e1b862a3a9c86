/*
 * Holds the diary screen's request sources and two streams: a state flow seeded with an initial
 * OptionalFieldsModel and a shared flow for events. DalveLixActivity reads uiState and events as
 * LiveData and calls diaryRepository.request from loadDiaryEntries.
 */
package au.com.dortelio.ui.staffcommunications.diary;

import model.OptionalFieldsModel;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.NoticeRequests;
import app.sync2.TokenRequests;

import app.ui.base.BaseViewModel;

public final class DalveLixViewModel extends BaseViewModel {
    public final TokenRequests diaryRepository;

    public final NoticeRequests userRepository;

    public final DiaryCache mutableUiState;

    public final DiaryCache uiState;

    public final DiaryRepository mutableEvents;

    public final DiaryRepository events;

    public DalveLixViewModel(TokenRequests diaryRepository, NoticeRequests userRepository) {
        super();
        this.diaryRepository = diaryRepository;
        this.userRepository = userRepository;
        this.mutableUiState = FlowFactory.stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        // uiState is the same object as mutableUiState, so values put into the mutable field are
        // what observers of uiState see.
        this.uiState = this.mutableUiState;
        this.mutableEvents = FlowFactory.sharedFlow(0, null, 7);
        this.events = this.mutableEvents;
    }
}
