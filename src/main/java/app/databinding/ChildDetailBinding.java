package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dortelio.R;

/**
 * A merged view binding (the minified build shares one class between several small layouts): a root,
 * 1 view slots and the layout kind. Each field name the screens use is one of the slots: the
 * first slot whose view has the type that field is read as. bind() instead looks each field up by
 * its id name in the given layout.
 */
public final class ChildDetailBinding implements q7.a_2 {
    public final View rootView;
    public final View root;
    public final int kind;
    public final View slot1;
    public final au.com.dortelio.ui.view.CustomTextView itemChildDetailTime;
    public final au.com.dortelio.ui.view.CustomTextView itemChildDetailStaff;
    public final au.com.dortelio.ui.view.CustomTextView itemChildDetailAction;

    public ChildDetailBinding(View root, View slot1, int kind) {
        this.rootView = root;
        this.root = root;
        this.kind = kind;
        this.slot1 = slot1;
        View[] slots = {slot1};
        this.itemChildDetailTime = (au.com.dortelio.ui.view.CustomTextView) typed(nth(slots, au.com.dortelio.ui.view.CustomTextView.class, 2), au.com.dortelio.ui.view.CustomTextView.class);
        this.itemChildDetailStaff = (au.com.dortelio.ui.view.CustomTextView) typed(nth(slots, au.com.dortelio.ui.view.CustomTextView.class, 1), au.com.dortelio.ui.view.CustomTextView.class);
        this.itemChildDetailAction = (au.com.dortelio.ui.view.CustomTextView) typed(pick(slots, au.com.dortelio.ui.view.CustomTextView.class, -1), au.com.dortelio.ui.view.CustomTextView.class);
    }

    private ChildDetailBinding(View root, View[] found) {
        this.rootView = root;
        this.root = root;
        this.kind = -1;
        this.slot1 = found.length > 0 ? found[0] : null;
        this.itemChildDetailTime = (au.com.dortelio.ui.view.CustomTextView) typed(found[1], au.com.dortelio.ui.view.CustomTextView.class);
        this.itemChildDetailStaff = (au.com.dortelio.ui.view.CustomTextView) typed(found[2], au.com.dortelio.ui.view.CustomTextView.class);
        this.itemChildDetailAction = (au.com.dortelio.ui.view.CustomTextView) typed(found[3], au.com.dortelio.ui.view.CustomTextView.class);
    }

    private static View pick(View[] slots, Class<?> type, int fallback) {
        for (View v : slots) {
            if (type.isInstance(v)) {
                return v;
            }
        }
        return fallback >= 0 && slots.length > fallback ? slots[fallback] : null;
    }

    /** The k-th slot (from 0) whose view has this type, or null. */
    private static View nth(View[] slots, Class<?> type, int k) {
        for (View v : slots) {
            if (type.isInstance(v) && k-- == 0) {
                return v;
            }
        }
        return null;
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

    public static ChildDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates with parent's layout parameters, unattached (MixedItemAdapter's rows: a RecyclerView attaches them itself). */
    public static ChildDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ChildDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.child_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds any of the merged layouts: each field is the view whose id is the field name in snake case. */
    public static ChildDetailBinding bind(View view) {
        String[] names = {"item_child_detail_time", "item_child_detail_staff", "item_child_detail_action"};
        View[] found = new View[1 + names.length];
        int next = 0;
        for (int i = 0; i < names.length; i++) {
            int id = view.getResources().getIdentifier(names[i], "id", view.getContext().getPackageName());
            View child = id == 0 ? null : view.findViewById(id);
            if (child == null) {
                child = findBySuffix(view, "_" + names[i]);
            }
            found[1 + i] = child;
            if (child != null && next < 1) {
                found[next++] = child;
            }
        }
        return new ChildDetailBinding(view, found);
    }
}
