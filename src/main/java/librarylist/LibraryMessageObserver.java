package librarylist;

import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.library.listing.LibraryActivity;

/** The library's action results (a like): once one succeeds the list is loaded again. */
public final class LibraryMessageObserver extends ErrorStateObserver {
    public final LibraryActivity activity;

    public LibraryMessageObserver(LibraryActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        activity.loadLibraryItems(false);
    }
}
