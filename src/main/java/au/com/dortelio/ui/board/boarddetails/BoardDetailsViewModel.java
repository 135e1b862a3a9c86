/*
 * Holds the board screen's repositories and its three streams: a state cache seeded with an
 * initial OptionalFieldsModel, and two event repositories, for uploads and errors, built with
 * identical arguments. Each public read field refers to the same object as its mutable
 * counterpart, so the activity observes exactly what the view model writes.
 */
package au.com.dortelio.ui.board.boarddetails;

import app.receiver.TaggedHolder;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.ApiRequestFactory;
import app.sync2.ReportRequests;
import app.sync2.EventRequests;
import app.sync2.RequestFactory;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class BoardDetailsViewModel extends BaseViewModel {
    public final TaggedHolder sessionStore;
    public final RequestFactory boardRepository;
    public final EventRequests programRepository;
    public final ReportRequests preferences;
    /** The card update a card dropped into another list is saved with (CardUpdater). */
    public final ApiRequestFactory cardRepository;
    /**
     * Seeded at construction, so an observer attached in initData gets an initial state before any
     * fetch completes.
     */
    public final DiaryCache mutableUiState;
    public final DiaryCache uiState;
    public final DiaryRepository mutableUploadEvents;
    public final DiaryRepository uploadEvents;
    public final DiaryRepository mutableErrorEvents;
    public final DiaryRepository errorEvents;

    public BoardDetailsViewModel(TaggedHolder sessionStore, RequestFactory boardRepository, EventRequests programRepository, ReportRequests preferences, ApiRequestFactory cardRepository) {
        this.sessionStore = sessionStore;
        this.cardRepository = cardRepository;
        this.boardRepository = boardRepository;
        this.programRepository = programRepository;
        this.preferences = preferences;
        // Every view model made by this constructor starts from a new OptionalFieldsModel built
        // from the same fixed arguments.
        mutableUiState = FlowFactory.createCache(new OptionalFieldsModel(false, true, null, null, null, 29));
        uiState = mutableUiState;
        mutableUploadEvents = FlowFactory.createRepository(0, null, 7);
        uploadEvents = mutableUploadEvents;
        mutableErrorEvents = FlowFactory.createRepository(0, null, 7);
        errorEvents = mutableErrorEvents;
    }
}
