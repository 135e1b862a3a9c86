package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dortelio.R;

/**
 * A merged view binding (the minified build shares one class between several small layouts): a root,
 * 2 view slots and the layout kind. Each field name the screens use is one of the slots: the
 * first slot whose view has the type that field is read as. bind() instead looks each field up by
 * its id name in the given layout.
 */
public final class FormItemBinding implements q7.a_2 {
    public final View rootView;
    public final View root;
    public final int kind;
    public final View slot1;
    public final View slot2;
    public final View inputView;
    public final View searchInput;
    /** The search bar's names for its two views: the edit field and the clear (close) button. */
    public final View edtSearch;
    public final View imgClear;

    public FormItemBinding(View root, View slot1, View slot2, int kind) {
        this.rootView = root;
        this.root = root;
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        View[] slots = {slot1, slot2};
        this.inputView = pick(slots, au.com.dortelio.ui.view.CustomEditText.class, 0);
        this.searchInput = pick(slots, android.widget.EditText.class, 0);
        this.edtSearch = inputView;
        this.imgClear = pick(slots, android.widget.ImageView.class, 1);
    }

    private FormItemBinding(View root, View[] found) {
        this.rootView = root;
        this.root = root;
        this.kind = -1;
        this.slot1 = found.length > 0 ? found[0] : null;
        this.slot2 = found.length > 1 ? found[1] : null;
        this.inputView = found[2];
        this.searchInput = found[3];
        this.edtSearch = inputView;
        this.imgClear = pick(new View[] {slot1, slot2}, android.widget.ImageView.class, 1);
    }

    private static View pick(View[] slots, Class<?> type, int fallback) {
        for (View v : slots) {
            if (type.isInstance(v)) {
                return v;
            }
        }
        return slots.length > fallback ? slots[fallback] : null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FormItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds any of the merged layouts: each field is the view whose id is the field name in snake case. */
    public static FormItemBinding bind(View view) {
        String[] names = {"input_view", "search_input"};
        View[] found = new View[2 + names.length];
        int next = 0;
        for (int i = 0; i < names.length; i++) {
            int id = view.getResources().getIdentifier(names[i], "id", view.getContext().getPackageName());
            View child = id == 0 ? null : view.findViewById(id);
            found[2 + i] = child;
            if (child != null && next < 2) {
                found[next++] = child;
            }
        }
        return new FormItemBinding(view, found);
    }
}
