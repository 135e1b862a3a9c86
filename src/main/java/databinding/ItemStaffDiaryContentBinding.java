package databinding;

import android.view.View;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

import q7.a_2;

/** Binding of layout item_staff_diary_date: the date block of a diary or meeting row. */
public final class ItemStaffDiaryContentBinding implements a_2 {
    public final View rootView;
    public final CustomTextView itemsDalveLixTvYear;
    public final CustomTextView itemsDalveLixTvMonth;
    public final CustomTextView itemsDalveLixTvDate;

    private ItemStaffDiaryContentBinding(View rootView) {
        this.rootView = rootView;
        // Results are not checked, so any of the three fields is null when its id is absent from
        // the tree.
        this.itemsDalveLixTvYear = rootView.findViewById(R.id.items_dalve_lix_tv_year);
        this.itemsDalveLixTvMonth = rootView.findViewById(R.id.items_dalve_lix_tv_month);
        this.itemsDalveLixTvDate = rootView.findViewById(R.id.items_dalve_lix_tv_date);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemStaffDiaryContentBinding bind(View rootView) {
        return new ItemStaffDiaryContentBinding(rootView);
    }
}
