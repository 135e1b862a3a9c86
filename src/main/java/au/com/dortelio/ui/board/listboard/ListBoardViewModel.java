/*
 * Keeps one repository and a single list-state cache seeded with an initial OptionalFieldsModel;
 * listState and mutableListState refer to the same cache object.
 */
package au.com.dortelio.ui.board.listboard;

import flow.DiaryCache;
import flow.FlowFactory;

import app.sync2.ChildRequests;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class ListBoardViewModel extends BaseViewModel {
    public final ChildRequests repository;
    public final DiaryCache mutableListState;
    public final DiaryCache listState;

    public ListBoardViewModel(ChildRequests repository) {
        this.repository = repository;
        mutableListState = FlowFactory.createCache(new OptionalFieldsModel(false, true, null, null, null, 29));
        listState = mutableListState;
    }
}
