package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout item_report_bottle: the views the code looks up. */
public final class ItemReportBottleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomEditText noteView;
    public final Spinner spinnerView;
    public final CircularImageView avatarView;
    public final CustomClickTextView nameView;

    public ItemReportBottleBinding(LinearLayout rootView, CustomEditText noteView, Spinner spinnerView, CircularImageView avatarView, CustomClickTextView nameView) {
        this.rootView = rootView;
        this.noteView = noteView;
        this.spinnerView = spinnerView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReportBottleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReportBottleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false returns the row root rather than parent; attachToParent true needs a
        // non-null parent because the view is added by hand below.
        View root = inflater.inflate(R.layout.item_report_bottle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReportBottleBinding bind(View rootView) {
        // No result is checked, so a view absent from the tree leaves its field null, and one of
        // another class throws ClassCastException at its cast. findViewById also matches the root
        // itself.
        return new ItemReportBottleBinding((LinearLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.item_report_bottle_edt_note),
                (Spinner) rootView.findViewById(R.id.item_report_bottle_spn),
                (CircularImageView) rootView.findViewById(R.id.item_report_imv_avatar),
                (CustomClickTextView) rootView.findViewById(R.id.item_report_tv_name));
    }
}
