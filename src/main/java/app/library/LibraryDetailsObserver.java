/*
 * Routes results delivered to onGenericError into a library details activity, choosing the
 * handling by the type fixed at construction. A borrow result may show a toast and then reloads
 * the books. A details result replaces the list adapter and may scroll to the newest entry. Any
 * other type clears the comment input. The activity supplies the binding, loading and toast calls
 * that the branches rely on.
 */
package app.library;

import app.norrotia.MixedContentAdapter;
import databinding.LibraryDetailsBinding;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class LibraryDetailsObserver extends ErrorStateObserver {
    // 0: borrow result, 1: details list, otherwise: comment posted.
    public final int type;
    public final LibraryDetailsActivity activity;

    public LibraryDetailsObserver(final LibraryDetailsActivity activity, final int n) {
        super(activity);
        this.type = n;
        this.activity = activity;
    }

    @Override
    public final void onGenericError(final Object o) {
        switch (this.type) {
            default: {
                final BaseEntity baseEntity = (BaseEntity)o;
                final int defaultId = LibraryDetailsActivity.defaultId;
                ((LibraryDetailsBinding)this.activity.getBinding()).inputText.setText("");
                return;
            }
            case 1: {
                final LibraryDetailResult libraryDetailResult = (LibraryDetailResult)o;
                // The superclass handler runs with the result before the list is rebuilt.
                super.onGenericError(libraryDetailResult);
                final int defaultId2 = LibraryDetailsActivity.defaultId;
                final LibraryDetailsBinding libraryDetailsBinding = (LibraryDetailsBinding)this.activity.getBinding();
                final LibraryDetailsActivity activity = this.activity;
                final List items = (libraryDetailResult != null) ? libraryDetailResult.items : null;
                // A fresh adapter is built on each delivery, so the list reflects the latest
                // items. A null result gives the adapter a null list.
                final MixedContentAdapter adapter = new MixedContentAdapter(activity, items);
                libraryDetailsBinding.recyclerView.setAdapter(adapter);
                if (libraryDetailResult != null && libraryDetailResult.isCommentAdded) {
                    int size;
                    // The target is the last index, or 0 for an empty list. With 5 items the list
                    // scrolls to position 4.
                    if (libraryDetailResult.items.isEmpty()) {
                        size = 0;
                    }
                    else {
                        size = libraryDetailResult.items.size() - 1;
                    }
                    ((LibraryDetailsBinding)this.activity.getBinding()).recyclerView.scrollToPosition(size);
                }
                return;
            }
            case 0: {
                final BorrowBookResult borrowBookResult = (BorrowBookResult)o;
                // A null borrow result only hides loading and skips the reload.
                if (borrowBookResult == null) {
                    this.activity.hideLoading();
                }
                else {
                    // When status is "returned", no toast is shown. Otherwise "updated" and
                    // "not_available" each get their own toast, and any other result gets none.
                    if (!jb1.a(borrowBookResult.status, "returned")) {
                        final String result = borrowBookResult.result;
                        if (jb1.a(result, "updated")) {
                            this.activity.showToast(StringRes.you_reserved_the_book);
                        }
                        else if (jb1.a(result, "not_available")) {
                            this.activity.showToast(StringRes.book_is_not_available);
                        }
                    }
                    final int defaultId3 = LibraryDetailsActivity.defaultId;
                    // Every non-null result reloads the books, whichever toast was or wasn't
                    // shown.
                    this.activity.loadBooks();
                }
                return;
            }
        }
    }
}
