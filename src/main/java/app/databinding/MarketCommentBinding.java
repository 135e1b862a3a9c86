/*
 * Exposes views of several small layouts through one binding type with fixed field names. Two
 * paths fill it: the public constructor takes five view slots and assigns each named field by view
 * type through pick and pickOther, while bind resolves each field by id name (exact id first, then
 * any view whose id ends with "_" plus the name) and hands the results to the private constructor.
 * On the bind path kind is -1, the slots hold the first five views found in names-list order, and
 * a field whose view is not found stays null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dortelio.R;

/**
 * A merged view binding (the minified build shares one class between several small layouts): a root,
 * 5 view slots and the layout kind. Each field name the screens use is one of the slots: the
 * first slot whose view has the type that field is read as. bind() instead looks each field up by
 * its id name in the given layout.
 */
public final class MarketCommentBinding implements q7.a_2 {
    public final View rootView;
    public final View root;
    public final int kind;
    public final View slot1;
    public final View slot2;
    public final View slot3;
    public final View slot4;
    public final View slot5;
    public final android.view.View itemBoardItemTvDes;
    public final android.view.View itemBoardItemRecyclerViewStaff;
    public final android.view.View itemBoardItemImv;
    public final android.view.View itemBoardItemVRelevance;
    public final android.view.View imagePreview;
    public final android.view.View buttonAdd;
    public final android.view.View buttonRemove;
    public final android.view.View imagePlay;
    public final android.view.View textName;
    public final android.view.View edtNotes;
    public final android.view.View marketCommentTvUsername;
    public final android.view.View marketCommentTvTime;
    public final android.view.View marketCommentTvCmt;
    public final android.view.View content;
    public final android.view.View action;
    public final android.view.View cancel;
    public final android.view.View includedBinding;
    public final android.view.View confirm;

    public MarketCommentBinding(View root, View slot1, View slot2, View slot3, View slot4, View slot5, int kind) {
        this.rootView = root;
        this.root = root;
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        // Assignment order matters: every pickOther call excludes views already given to fields
        // above it.
        View[] slots = {slot1, slot2, slot3, slot4, slot5};
        // With slots {RecyclerView, CustomClickTextView, null, null, null}, this gives the
        // CustomClickTextView and the next line the RecyclerView, while itemBoardItemImv, finding
        // no ScalingImageView, falls back to slot1, the RecyclerView too.
        this.itemBoardItemTvDes = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.itemBoardItemRecyclerViewStaff = pick(slots, androidx.recyclerview.widget.RecyclerView.class, 0);
        this.itemBoardItemImv = pick(slots, au.com.dortelio.ui.view.ScalingImageView.class, 0);
        // View.class matches any non-null slot, so this is the first non-null slot;
        // includedBinding below is chosen the same way.
        this.itemBoardItemVRelevance = pick(slots, android.view.View.class, 0);
        this.buttonAdd = pick(slots, au.com.dortelio.ui.view.RectangleImageView.class, 0);
        // A second RectangleImageView other than buttonAdd; with only one present this is null,
        // since pickOther has no fallback.
        this.imagePreview = pickOther(slots, au.com.dortelio.ui.view.RectangleImageView.class, buttonAdd);
        this.buttonRemove = pickOther(slots, android.widget.ImageView.class, imagePreview, buttonAdd);
        this.imagePlay = pickOther(slots, android.widget.ImageView.class, imagePreview, buttonAdd, buttonRemove);
        this.textName = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.edtNotes = pick(slots, au.com.dortelio.ui.view.CustomEditText.class, 0);
        // With CustomClickTextViews in slots 1 to 3, the comment text gets slot1, the time slot2
        // and the username slot3, while textName, itemBoardItemTvDes and action also get slot1.
        this.marketCommentTvCmt = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.marketCommentTvTime = pickOther(slots, au.com.dortelio.ui.view.CustomClickTextView.class, marketCommentTvCmt);
        this.marketCommentTvUsername = pickOther(slots, au.com.dortelio.ui.view.CustomClickTextView.class, marketCommentTvCmt, marketCommentTvTime);
        this.content = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.action = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.cancel = pickOther(slots, au.com.dortelio.ui.view.CustomClickTextView.class, action);
        this.includedBinding = pick(slots, android.view.View.class, 0);
        this.confirm = pickOther(slots, au.com.dortelio.ui.view.CustomClickTextView.class, action, cancel);
    }

    /**
     * found must have 23 entries: the slots in 0 to 4 and the named views in 5 to 22, in the order
     * of bind's names list; a shorter array throws ArrayIndexOutOfBoundsException below.
     */
    private MarketCommentBinding(View root, View[] found) {
        this.rootView = root;
        this.root = root;
        this.kind = -1;
        this.slot1 = found.length > 0 ? found[0] : null;
        this.slot2 = found.length > 1 ? found[1] : null;
        this.slot3 = found.length > 2 ? found[2] : null;
        this.slot4 = found.length > 3 ? found[3] : null;
        this.slot5 = found.length > 4 ? found[4] : null;
        this.itemBoardItemTvDes = found[5];
        this.itemBoardItemRecyclerViewStaff = found[6];
        this.itemBoardItemImv = found[7];
        this.itemBoardItemVRelevance = found[8];
        this.imagePreview = found[9];
        this.buttonAdd = found[10];
        this.buttonRemove = found[11];
        this.imagePlay = found[12];
        this.textName = found[13];
        this.edtNotes = found[14];
        this.marketCommentTvUsername = found[15];
        this.marketCommentTvTime = found[16];
        this.marketCommentTvCmt = found[17];
        this.content = found[18];
        this.action = found[19];
        this.cancel = found[20];
        this.includedBinding = found[21];
        this.confirm = found[22];
    }

    /**
     * Returns the first slot that is an instance of type (subclasses count, null slots never
     * match), else the slot at fallback; every call passes 0, so the fallback is slot1, which may
     * itself be null.
     */
    private static View pick(View[] slots, Class<?> type, int fallback) {
        for (View v : slots) {
            if (type.isInstance(v)) {
                return v;
            }
        }
        return fallback >= 0 && slots.length > fallback ? slots[fallback] : null;
    }

    /** The first slot of the given type that is not one of the views already taken. */
    private static View pickOther(View[] slots, Class<?> type, View... taken) {
        // The label lets a match against any taken view skip to the next slot; matching is by
        // identity, and null slots never get here because isInstance(null) is false.
        outer:
        for (View v : slots) {
            if (!type.isInstance(v)) {
                continue;
            }
            for (View t : taken) {
                if (t == v) {
                    continue outer;
                }
            }
            return v;
        }
        return null;
    }

    private static View typed(View view, Class<?> type) {
        return type.isInstance(view) ? view : null;
    }

    /** The first view below root whose id name ends with suffix (layouts prefix ids with their name). */
    private static View findBySuffix(View root, String suffix) {
        // The view itself is tested before its children, depth first, so the first match in layout
        // order wins.
        if (root.getId() != View.NO_ID) {
            try {
                // An id with no resource entry name throws NotFoundException; that view is then
                // simply not a match and its children are still searched.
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

    public static MarketCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into parent and attaches it there. */
    public static MarketCommentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    public static MarketCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies the root's layout params here; when attachToParent is true parent
        // must be non-null, since addView is called on it.
        View view = inflater.inflate(R.layout.market_comment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds any of the merged layouts: each field is the view whose id is the field name in snake case. */
    public static MarketCommentBinding bind(View view) {
        String[] names = {"item_board_item_tv_des", "item_board_item_recycler_view_staff", "item_board_item_imv", "item_board_item_vrelevance", "image_preview", "button_add", "button_remove", "image_play", "text_name", "edt_notes", "market_comment_tv_username", "market_comment_tv_time", "market_comment_tv_cmt", "content", "action", "cancel", "included_binding", "confirm"};
        View[] found = new View[5 + names.length];
        int next = 0;
        for (int i = 0; i < names.length; i++) {
            // getIdentifier gives 0 when the package has no id of that name, which skips
            // findViewById and leaves the suffix search, where an id such as dialog_confirm would
            // match confirm.
            int id = view.getResources().getIdentifier(names[i], "id", view.getContext().getPackageName());
            View child = id == 0 ? null : view.findViewById(id);
            if (child == null) {
                child = findBySuffix(view, "_" + names[i]);
            }
            found[5 + i] = child;
            // Only the first five views found become slots; later ones are reachable only through
            // their named fields.
            if (child != null && next < 5) {
                found[next++] = child;
            }
        }
        return new MarketCommentBinding(view, found);
    }
}
