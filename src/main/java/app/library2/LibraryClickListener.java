/*
 * Click handler for the library screen, whose int type picks the action. Types 0 and 1 both open
 * the activity's filter popup. Any other type builds a sort menu anchored on the toolbar's action
 * button and sends its choices to a LibraryMenuListener of type 1.
 */
package app.library2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.ui.library.listing.LibraryActivity;

import com.google.android.gms.internal.ads.jb1;

import popup.FilterPopupMenu;

import au.com.dortelio.R;

public final class LibraryClickListener implements View.OnClickListener {

    public final int type;
    public final LibraryActivity activity;

    public LibraryClickListener(LibraryActivity libraryActivity, int i) {
        this.type = i;
        this.activity = libraryActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        LibraryActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = LibraryActivity.INITIAL_VALUE;
                jb1.h(activity, "this$0");
                activity.showFilterPopup();
                break;
            case 1:
                int j = LibraryActivity.INITIAL_VALUE;
                jb1.h(activity, "this$0");
                activity.showFilterPopup();
                break;
            default:
                int k = LibraryActivity.INITIAL_VALUE;
                jb1.h(activity, "this$0");
                // A new popup is built and inflated on every click. The choice is handled by
                // LibraryMenuListener's sort branch, which stores the lowercased item title as the
                // current sort and reloads.
                FilterPopupMenu filterPopupMenu = new FilterPopupMenu(activity, (AppCompatImageButton) activity.getToolbarBinding().actionButton, 0, R.style.Custom_Popup_Background);
                filterPopupMenu.setOnMenuItemClickListener(new LibraryMenuListener(activity, 1));
                filterPopupMenu.inflate(R.menu.library_sorted_by);
                filterPopupMenu.show();
                break;
        }
    }
}
