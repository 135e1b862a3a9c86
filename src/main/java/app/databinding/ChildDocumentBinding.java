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
public final class ChildDocumentBinding implements q7.a_2 {
    public final View rootView;
    public final View root;
    public final int kind;
    public final View slot1;
    public final View slot2;
    public final android.widget.ImageView itemListingImv;
    public final android.widget.TextView itemListingTitle;
    public final android.view.ViewGroup itemListingLayout;

    public ChildDocumentBinding(View root, View slot1, View slot2, int kind) {
        this.rootView = root;
        this.root = root;
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        View[] slots = {slot1, slot2};
        this.itemListingImv = (android.widget.ImageView) typed(pick(slots, android.widget.ImageView.class, -1), android.widget.ImageView.class);
        this.itemListingTitle = (android.widget.TextView) typed(pick(slots, android.widget.TextView.class, -1), android.widget.TextView.class);
        this.itemListingLayout = (android.view.ViewGroup) typed(pick(new View[] {slot1, slot2, root}, android.view.ViewGroup.class, -1), android.view.ViewGroup.class);
    }

    private ChildDocumentBinding(View root, View[] found) {
        this.rootView = root;
        this.root = root;
        this.kind = -1;
        this.slot1 = found.length > 0 ? found[0] : null;
        this.slot2 = found.length > 1 ? found[1] : null;
        this.itemListingImv = (android.widget.ImageView) typed(found[2], android.widget.ImageView.class);
        this.itemListingTitle = (android.widget.TextView) typed(found[3], android.widget.TextView.class);
        this.itemListingLayout = (android.view.ViewGroup) typed(found[4], android.view.ViewGroup.class);
    }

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

    public static ChildDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into parent and attaches it there. */
    public static ChildDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    public static ChildDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.child_document, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds any of the merged layouts: each field is the view whose id is the field name in snake case. */
    public static ChildDocumentBinding bind(View view) {
        String[] names = {"item_listing_imv", "item_listing_title", "item_listing_layout"};
        View[] found = new View[2 + names.length];
        int next = 0;
        for (int i = 0; i < names.length; i++) {
            int id = view.getResources().getIdentifier(names[i], "id", view.getContext().getPackageName());
            View child = id == 0 ? null : view.findViewById(id);
            if (child == null) {
                child = findBySuffix(view, "_" + names[i]);
            }
            found[2 + i] = child;
            if (child != null && next < 2) {
                found[next++] = child;
            }
        }
        return new ChildDocumentBinding(view, found);
    }
}
