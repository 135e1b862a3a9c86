package board;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.journeyapps.barcodescanner.ScanIntentResult;

import au.com.dortelio.ui.library.add.AddLibraryItemActivity;
import au.com.dortelio.ui.library.listing.LibraryActivity;
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel;
import app.library.add.AddLibraryItemFetcher;
import app.sync2.BookLookupSuspendLambdaKt;
import com.google.android.gms.internal.ads.kn0;

/**
 * The library screens' actions; kind picks the target: 7 = LibraryActivity's pull-to-refresh
 * (reloads the list), 17 = AddLibraryItemActivity's barcode scan result (the scanned ISBN is looked
 * up, and the found book fills the form).
 */
public final class ActionListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        ((LibraryActivity) target).loadLibraryItems(false);
    }

    @Override
    public void onActivityResult(Object result) {
        String isbn = result instanceof ScanIntentResult ? ((ScanIntentResult) result).getContents() : null;
        if (isbn == null || isbn.isEmpty()) {
            return;
        }
        // The book is looked up on Open Library; LibraryItemObserver (mode 0) fills the form from the
        // result and puts the ISBN on the add button, or disables it when nothing is found.
        AddLibraryItemViewModel viewModel = (AddLibraryItemViewModel) ((AddLibraryItemActivity) target).viewModel$delegate.getValue();
        kn0.Z(kn0.f0(BookLookupSuspendLambdaKt.lookupBook(viewModel.repository.token, isbn), new AddLibraryItemFetcher(viewModel)),
                com.bumptech.glide.d_2.B(viewModel));
    }
}
