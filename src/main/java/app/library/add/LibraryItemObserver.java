/*
 * Handles two kinds of result on the add-library-item screen, chosen by mode. Mode 0 receives a
 * LibraryModel from a lookup and either fills the form or clears it. Any other mode receives a
 * Boolean from adding the item. Both paths call the superclass handler first and then update the
 * activity's binding.
 */
package app.library.add;

import au.com.dortelio.domain.model.LibraryModel;
import au.com.dortelio.ui.library.add.AddLibraryItemActivity;
import au.com.dortelio.ui.view.ScalingImageView;

import databinding.AddLibraryItemBinding;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;
import me.AppUtils;

import com.google.android.gms.internal.ads.jb1;

public final class LibraryItemObserver extends ErrorStateObserver {
    public final int mode;
    public final AddLibraryItemActivity activity;

    public LibraryItemObserver(final AddLibraryItemActivity activity, int mode) {
        super(activity);
        // One class serves both results, so mode must match what the observed source emits; a
        // mismatch fails the cast in onGenericError.
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onGenericError(Object o) {
        switch (this.mode) {
            case 0: {
                // Result of looking up a library item
                final LibraryModel data = (LibraryModel) o;
                super.onGenericError(data);
                // An item counts as found only when it is non-null and its bibKey is non-empty; an
                // empty bibKey is handled like no result.
                if (data != null && data.bibKey.length() != 0) {
                    ((AddLibraryItemBinding) this.activity.getBinding()).etTitle.setText((CharSequence) data.title);
                    ((AddLibraryItemBinding) this.activity.getBinding()).etDescription.setText((CharSequence) data.description);
                    ((AddLibraryItemBinding) this.activity.getBinding()).etAuthor.setText((CharSequence) data.author);
                    final ScalingImageView imvThumbnail = ((AddLibraryItemBinding) this.activity.getBinding()).imvThumbnail;
                    final String thumbnail = data.thumbnail;
                    // The thumbnail string is also kept as the image view's tag and the ISBN as
                    // the Add button's tag, and only this path enables the button.
                    AppUtils.loadImage(this.activity, imvThumbnail, thumbnail, 0, 0);
                    ((AddLibraryItemBinding) this.activity.getBinding()).imvThumbnail.setTag((Object) thumbnail);
                    ((AddLibraryItemBinding) this.activity.getBinding()).btnAdd.setTag((Object) data.isbnNumber);
                    ((AddLibraryItemBinding) this.activity.getBinding()).btnAdd.setEnabled(true);
                } else {
                    ((AddLibraryItemBinding) this.activity.getBinding()).btnAdd.setEnabled(false);
                    // A miss disables Add, shows the not-found message and blanks the three text
                    // fields and the thumbnail left from an earlier match.
                    this.activity.showToast(StringRes.library_item_not_found);
                    ((AddLibraryItemBinding) this.activity.getBinding()).etTitle.setText((CharSequence) "");
                    ((AddLibraryItemBinding) this.activity.getBinding()).etDescription.setText((CharSequence) "");
                    ((AddLibraryItemBinding) this.activity.getBinding()).etAuthor.setText((CharSequence) "");
                    ((AddLibraryItemBinding) this.activity.getBinding()).imvThumbnail.setImageDrawable(null);
                }
                return;
            }
            default: {
                // Result of adding the item
                final Boolean b = (Boolean) o;
                super.onGenericError(b);
                // The added message and finish happen only when jb1.a accepts b against
                // Boolean.TRUE; otherwise the screen stays open.
                if (jb1.a(b, Boolean.TRUE)) {
                    this.activity.showToast(StringRes.library_item_added);
                    this.activity.finish();
                }
                return;
            }
        }
    }
}
