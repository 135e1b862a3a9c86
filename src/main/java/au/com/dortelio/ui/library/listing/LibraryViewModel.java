/*
 * View model behind the library listing. It holds three injected dependencies and three shared
 * flows (loading, items and message), each exposed under a read name that points to the same
 * object. LibraryActivity uses repository and sessionStore directly to start its requests.
 */
package au.com.dortelio.ui.library.listing;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.receiver.ApiClient;

import app.sync2.ApiCallFactory;
import app.sync2.RequestFactory2;

import app.ui.base.BaseViewModel;

public final class LibraryViewModel extends BaseViewModel {

    public final ApiClient preferences;
    public final RequestFactory2 repository;
    public final ApiCallFactory sessionStore;

    public final DiaryRepository mutableLoading;
    public final DiaryRepository loading;

    public final DiaryRepository mutableItems;
    public final DiaryRepository items;

    public final DiaryRepository mutableMessage;
    public final DiaryRepository message;

    public LibraryViewModel(ApiClient preferences, RequestFactory2 repository, ApiCallFactory sessionStore) {
        this.preferences = preferences;
        this.repository = repository;
        this.sessionStore = sessionStore;

        // All three flows are created with the same FlowFactory.createShared arguments.
        this.mutableLoading = FlowFactory.createShared(0, null, 7);
        this.loading = this.mutableLoading;

        this.mutableItems = FlowFactory.createShared(0, null, 7);
        this.items = this.mutableItems;

        this.mutableMessage = FlowFactory.createShared(0, null, 7);
        this.message = this.mutableMessage;
    }
}
