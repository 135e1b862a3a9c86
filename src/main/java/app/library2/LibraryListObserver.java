/*
 * Delivers library data to LibraryActivity, with the int type choosing which data. Type 0 stores
 * the list as the activity's filter options. Any other type handles a page of library items and
 * switches between the list and the empty view. Lists arrive through onGenericError, which
 * forwards to showLibraryItems, and both branches first pass the list to the base observer.
 */
package app.library2;

import au.com.dortelio.ui.library.listing.LibraryActivity;

import app.ui.base.ErrorStateObserver;

import databinding.LibraryListBinding;

import java.util.ArrayList;
import java.util.List;

public final class LibraryListObserver extends ErrorStateObserver {

    public final int type;
    public final LibraryActivity activity;

    public LibraryListObserver(LibraryActivity libraryActivity, int i) {
        super(libraryActivity);
        this.type = i;
        this.activity = libraryActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (type) {
            case 0:
                showLibraryItems((List) obj);
                break;
            default:
                showLibraryItems((List) obj);
                break;
        }
    }

    public final void showLibraryItems(List list) {
        int type = this.type;
        LibraryActivity activity = this.activity;
        switch (type) {
            case 0:
                super.onGenericError(list);
                activity.filterOptions = list;
                break;
            default:
                super.onGenericError(list);
                // If a further page was requested, loadingMore is cleared and a non-empty page is
                // appended to loadedItems; otherwise the list replaces loadedItems outright. For
                // example, a first load of 3 items followed by a next page of 2 leaves 5.
                if (activity.loadingMore) {
                    activity.loadingMore = false;
                    if (list != null && !list.isEmpty()) {
                        List loadedItems = activity.loadedItems;
                        if (loadedItems != null) {
                            loadedItems.addAll(list);
                        }
                    }
                } else {
                    // A null list here leaves loadedItems null, which the check below treats the
                    // same as empty.
                    activity.loadedItems = (ArrayList) list;
                }
                // The recycler view is shown and the empty view hidden only when loadedItems has
                // entries, and only then is the adapter updated. An empty result therefore leaves
                // the adapter holding its old items behind the empty view.
                if (activity.loadedItems != null && !activity.loadedItems.isEmpty()) {
                    ((LibraryListBinding) activity.getBinding()).recyclerView.setVisibility(0);
                    ((LibraryListBinding) activity.getBinding()).emptyView.setVisibility(8);
                    activity.adapter.updateItems(activity.loadedItems);
                } else {
                    ((LibraryListBinding) activity.getBinding()).recyclerView.setVisibility(8);
                    ((LibraryListBinding) activity.getBinding()).emptyView.setVisibility(0);
                }
                break;
        }
    }
}
