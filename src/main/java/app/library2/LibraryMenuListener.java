/*
 * Handles choices from the library screen's popup menus, with the int type choosing the menu: type
 * 0 is the filter menu and any other type the sort menu. The choice is stored on LibraryActivity
 * as currentFilter or currentSort, and loadLibraryItems(false) reloads the list. Every choice is
 * reported as handled by returning true.
 */
package app.library2;

import android.view.MenuItem;

import androidx.appcompat.widget.g2_2;

import au.com.dortelio.ui.library.listing.LibraryActivity;

import com.google.android.gms.internal.ads.jb1;

import databinding.LibraryListBinding;

import app.injection.IdRes;
import app.injection.StringRes;

import java.util.Locale;

public final class LibraryMenuListener implements g2_2 {

    public final int type;
    public final LibraryActivity activity;

    public LibraryMenuListener(LibraryActivity libraryActivity, int i) {
        this.type = i;
        this.activity = libraryActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int type = this.type;
        LibraryActivity activity = this.activity;
        String selection;
        switch (type) {
            case 0:
                int i = LibraryActivity.INITIAL_VALUE;
                jb1.h(activity, "this$0");
                String title = String.valueOf(menuItem.getTitle());
                // The three built-in items send their key, whatever the language of their titles;
                // any other title is a category, so "Books" becomes "category_Books".
                int itemId = menuItem.getItemId();
                if (itemId == IdRes.library_filter_all) {
                    selection = "all";
                } else if (itemId == IdRes.library_filter_borrowed) {
                    selection = "borrowed";
                } else if (itemId == IdRes.library_filter_available) {
                    selection = "available";
                } else {
                    selection = "category_" + title;
                }
                activity.currentFilter = selection;
                // The all filter shows the library string from resources as the screen title.
                // Every other choice, categories included, shows its own menu title.
                if (menuItem.getItemId() == IdRes.library_filter_all) {
                    title = activity.getString(StringRes.library);
                }
                ((LibraryListBinding) activity.getBinding()).titleView.setText(title);
                ((LibraryListBinding) activity.getBinding()).refreshLayout.setRefreshing(true); activity.loadLibraryItems(false);
                break;
            default:
                int j = LibraryActivity.INITIAL_VALUE;
                jb1.h(activity, "this$0");
                // The sort key is the menu title lowercased in the device's default locale, so a
                // title of "Newest" is stored as "newest". The key therefore depends on the title
                // text and the locale, not on the item id.
                Locale sortLocale = Locale.getDefault();
                jb1.g(sortLocale, "getDefault(...)");
                selection = String.valueOf(menuItem.getTitle()).toLowerCase(sortLocale);
                jb1.g(selection, "this as java.lang.String).toLowerCase(locale)");
                activity.currentSort = selection;
                activity.loadLibraryItems(false);
        }
        return true;
    }
}
