/*
 * Gives several layouts one binding shape: a root, two generic view slots, a kind tag and ten
 * named view fields. The public constructor takes the two slots and fills every named field by
 * type, so fields of matching type resolve to the same slot, and an unmatched field falls back to
 * slot1. bind instead resolves each named field by id name, exactly first and then by suffix, and
 * makes the first two views it finds the slots; such bindings carry kind -1. inflate always goes
 * through bind.
 */
package app.databinding;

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
    /**
     * Tag given to the public constructor; bindings made by bind carry -1.
     */
    public final int kind;
    public final View slot1;
    public final View slot2;
    public final android.view.View title;
    public final android.view.View actionButton;
    public final android.view.View contentView;
    public final android.view.View actionView;
    public final android.view.View gridView;
    public final android.view.View card;
    public final android.view.View firstChild;
    public final android.view.View secondChild;
    public final android.view.View itemFormDetailsCbxSelectChildren;
    public final android.view.View itemFormDetailsTextChildrenName;

    public FormItemBinding(View root, View slot1, View slot2, int kind) {
        this.rootView = root;
        this.root = root;
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        // Slot order matters: pick returns the first matching slot, so when both slots match a
        // type, slot1 wins.
        View[] slots = {slot1, slot2};
        this.title = pick(slots, android.widget.TextView.class, 0);
        // actionButton and firstChild both pick CustomImageButton, and actionView and
        // itemFormDetailsCbxSelectChildren both pick CheckBox, so each pair always holds the same
        // view.
        this.actionButton = pick(slots, au.com.dortelio.ui.view.CustomImageButton.class, 0);
        this.contentView = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.actionView = pick(slots, android.widget.CheckBox.class, 0);
        this.gridView = pick(slots, au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView.class, 0);
        this.card = pick(slots, androidx.cardview.widget.CardView.class, 0);
        this.firstChild = pick(slots, au.com.dortelio.ui.view.CustomImageButton.class, 0);
        this.secondChild = pick(slots, au.com.dortelio.ui.view.CircularImageView.class, 0);
        this.itemFormDetailsCbxSelectChildren = pick(slots, android.widget.CheckBox.class, 0);
        this.itemFormDetailsTextChildrenName = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
    }

    /**
     * found holds the two slots at indexes 0 and 1 and the named fields from index 2 in the order
     * of bind's names array, so it needs at least 12 entries.
     */
    private FormItemBinding(View root, View[] found) {
        this.rootView = root;
        this.root = root;
        this.kind = -1;
        this.slot1 = found.length > 0 ? found[0] : null;
        this.slot2 = found.length > 1 ? found[1] : null;
        this.title = found[2];
        this.actionButton = found[3];
        this.contentView = found[4];
        this.actionView = found[5];
        this.gridView = found[6];
        this.card = found[7];
        this.firstChild = found[8];
        this.secondChild = found[9];
        this.itemFormDetailsCbxSelectChildren = found[10];
        this.itemFormDetailsTextChildrenName = found[11];
    }

    /**
     * Returns the first slot that is an instance of type, otherwise slots[fallback] when that
     * index exists, else null. With fallback 0 and slots {a TextView, a CheckBox}, asking for
     * CardView returns the TextView.
     */
    private static View pick(View[] slots, Class<?> type, int fallback) {
        for (View v : slots) {
            if (type.isInstance(v)) {
                return v;
            }
        }
        return fallback >= 0 && slots.length > fallback ? slots[fallback] : null;
    }

    private static View typed(View view, Class<?> type) {
        return type.isInstance(view) ? view : null;
    }

    /** The first view below root whose id name ends with suffix (layouts prefix ids with their name). */
    private static View findBySuffix(View root, String suffix) {
        if (root.getId() != View.NO_ID) {
            try {
                if (root.getResources().getResourceEntryName(root.getId()).endsWith(suffix)) {
                    return root;
                }
            } catch (android.content.res.Resources.NotFoundException ignored) {
            }
        }
        // Depth-first in child order, so the first match in layout order wins, and the root itself
        // is tested before any child.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findBySuffix(group.getChildAt(i), suffix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FormItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into parent and attaches it there. */
    public static FormItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    public static FormItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the view by hand when asked; with attachToParent true a
        // null parent fails at addView.
        View view = inflater.inflate(R.layout.form_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds any of the merged layouts: each field is the view whose id is the field name in snake case. */
    public static FormItemBinding bind(View view) {
        String[] names = {"title", "action_button", "content_view", "action_view", "grid_view", "card", "first_child", "second_child", "item_form_details_cbx_select_children", "item_form_details_text_children_name"};
        View[] found = new View[2 + names.length];
        int next = 0;
        for (int i = 0; i < names.length; i++) {
            // getIdentifier returns 0 when no id has exactly this name, which skips the direct
            // lookup.
            int id = view.getResources().getIdentifier(names[i], "id", view.getContext().getPackageName());
            View child = id == 0 ? null : view.findViewById(id);
            if (child == null) {
                // Fallback for prefixed ids: for "title", a view with id item_form_title matches
                // the suffix "_title".
                child = findBySuffix(view, "_" + names[i]);
            }
            found[2 + i] = child;
            // The first two non-null lookups in names order become slot1 and slot2: if only card
            // and first_child are found, slot1 is the card and slot2 the first child.
            if (child != null && next < 2) {
                found[next++] = child;
            }
        }
        return new FormItemBinding(view, found);
    }
}
