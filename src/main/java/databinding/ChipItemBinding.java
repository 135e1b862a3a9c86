package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dortelio.R;

/**
 * A merged view binding of small layouts: a root and one view (content) with the layout kind.
 * itemView is that view; inflated on its own it is the chip item, and itemView is the chip itself.
 */
public final class ChipItemBinding implements q7.a_2 {
    public final View rootView;
    public final View root;
    public final View itemView;
    /** itemView under the name the staff profile reads the chip by. */
    public final View chipItem;
    public final View content;
    public final int kind;

    public ChipItemBinding(View root, View content, int kind) {
        this.rootView = root;
        this.root = root;
        this.itemView = content != null ? content : root;
        this.chipItem = this.itemView;
        this.content = content;
        this.kind = kind;
    }

    public View getCalendarView() { return content; }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates a chip with parent's layout params; the caller adds it to parent. */
    public static ChipItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View chip = inflater.inflate(R.layout.item_chip, parent, false);
        return new ChipItemBinding(chip, null, -1);
    }
}
