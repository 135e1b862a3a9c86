package board;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.journeyapps.barcodescanner.ScanIntentResult;

import au.com.dortelio.ui.library.add.AddLibraryItemActivity;
import au.com.dortelio.ui.library.listing.LibraryActivity;
import databinding.AddLibraryItemBinding;

/**
 * The library screens' actions; kind picks the target: 7 = LibraryActivity's pull-to-refresh
 * (reloads the list), 17 = AddLibraryItemActivity's barcode scan result (the scanned ISBN becomes
 * the item's ISBN, carried by the add button, which is then enabled).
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
        AddLibraryItemBinding binding = (AddLibraryItemBinding) ((AddLibraryItemActivity) target).getBinding();
        binding.btnAdd.setTag(isbn);
        binding.btnAdd.setEnabled(true);
    }
}
