/*
 * Exposes the views of one small layout under many field names, all typed View, built either from
 * up to four slot views or by id lookup. The slot constructors give each name the first slot of a
 * chosen type and fall back to slot1 when no slot has that type, so several names often share one
 * view. bind looks up each of 31 snake-case ids, falling back to any id ending in an underscore
 * and that name. The first four views bind finds also become the slots. The inflate methods
 * inflate dialog_diary_complete and hand its root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dortelio.R;

/**
 * A merged view binding (the minified build shares one class between several small layouts): a root,
 * 4 view slots and the layout kind. Each field name the screens use is one of the slots: the
 * first slot whose view has the type that field is read as. bind() instead looks each field up by
 * its id name in the given layout.
 */
public final class DialogDiaryCompleteBinding implements q7.a_2 {
    public final View rootView;
    public final View root;
    public final int kind;
    public final View slot1;
    public final View slot2;
    public final View slot3;
    public final View slot4;
    public final android.view.View signatureView;
    public final android.view.View userName;
    public final android.view.View date;
    public final android.view.View feedback;
    public final android.view.View avatar;
    public final android.view.View tvName;
    public final android.view.View tvComment;
    public final android.view.View tvTime;
    public final android.view.View layoutItem;
    public final android.view.View buttonAdd;
    public final android.view.View image;
    public final android.view.View buttonDelete;
    public final android.view.View itemParentIncidentReportsItem;
    public final android.view.View itemParentIncidentReportsDate;
    public final android.view.View itemParentIncidentReportsLocation;
    public final android.view.View itemParentIncidentReportsSignature;
    public final android.view.View itemStaffImv;
    public final android.view.View itemStaffTvName;
    public final android.view.View itemStaffTvJobTitle;
    public final android.view.View itemStaffLayout;
    public final android.view.View title;
    public final android.view.View description;
    public final android.view.View checkBox;
    public final android.view.View content;
    public final android.view.View action;
    public final android.view.View cancel;
    public final android.view.View includedBinding;
    public final android.view.View confirm;
    public final android.view.View itemQipMediaImv;
    public final android.view.View itemQipBtnPlay;
    public final android.view.View itemQipTvPlay;

    /**
     * Example: if slot2 and slot3 are the only CustomClickTextView slots, then tvName, title,
     * itemStaffTvJobTitle and the other pick calls for that type get slot2, while itemStaffTvName
     * gets slot3.
     */
    public DialogDiaryCompleteBinding(View root, View slot1, View slot2, View slot3, View slot4, int kind) {
        this.rootView = root;
        this.root = root;
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        View[] slots = {slot1, slot2, slot3, slot4};
        // A fallback of 0 means a field whose type matches no slot still gets slot1, whatever its
        // type, or null when slot1 is null.
        this.signatureView = pick(slots, au.com.dortelio.ui.view.SignatureView.class, 0);
        // userName, date and feedback all use the same type and fallback, so all three resolve to
        // the same first CustomTextView slot.
        this.userName = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.date = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.feedback = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.avatar = pick(slots, au.com.dortelio.ui.view.CircularImageView.class, 0);
        this.tvName = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.tvComment = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.tvTime = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.layoutItem = pick(slots, android.widget.RelativeLayout.class, 0);
        this.buttonAdd = pick(slots, android.widget.ImageView.class, 0);
        this.image = pick(slots, au.com.dortelio.ui.view.ScalingImageView.class, 0);
        // The second image view: the add button comes first (item_add_sell_item_media).
        this.buttonDelete = nth(slots, android.widget.ImageView.class, 1);
        this.itemParentIncidentReportsItem = pick(slots, android.widget.RelativeLayout.class, 0);
        this.itemParentIncidentReportsDate = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.itemParentIncidentReportsLocation = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.itemParentIncidentReportsSignature = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.itemStaffImv = pick(slots, au.com.dortelio.ui.view.CircularImageView.class, 0);
        // The second CustomClickTextView slot, or null when there are fewer than two. Unlike pick,
        // nth has no fallback.
        this.itemStaffTvName = nth(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 1);
        this.itemStaffTvJobTitle = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.itemStaffLayout = pick(slots, android.widget.LinearLayout.class, 0);
        this.title = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.description = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.checkBox = pick(slots, android.widget.CheckBox.class, 0);
        this.content = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.action = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.cancel = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        // Every non-null view matches View, so this is the first non-null slot. When all four
        // slots are null, the fallback slot1 is null too.
        this.includedBinding = pick(slots, android.view.View.class, 0);
        this.confirm = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.itemQipMediaImv = pick(slots, au.com.dortelio.ui.view.RectangleImageView.class, 0);
        this.itemQipBtnPlay = pick(slots, android.widget.ImageView.class, 0);
        this.itemQipTvPlay = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
    }

    public DialogDiaryCompleteBinding(View root, View slot1, View slot2, View slot3, View slot4) {
        // Four slots with no kind. kind becomes -1, the same value bind gives.
        this(root, slot1, slot2, slot3, slot4, -1);
    }

    /**
     * Three slots plus a kind. slot4 is null, so the type searches only see the first three.
     */
    public DialogDiaryCompleteBinding(View root, View slot1, View slot2, View slot3, int kind) {
        this(root, slot1, slot2, slot3, null, kind);
    }

    /**
     * found comes from bind. Positions 0 to 3 hold the first four views found, and positions 4 to
     * 34 hold the named lookups in the order of bind's names, so it needs 35 entries.
     */
    private DialogDiaryCompleteBinding(View root, View[] found) {
        this.rootView = root;
        this.root = root;
        this.kind = -1;
        this.slot1 = found.length > 0 ? found[0] : null;
        this.slot2 = found.length > 1 ? found[1] : null;
        this.slot3 = found.length > 2 ? found[2] : null;
        this.slot4 = found.length > 3 ? found[3] : null;
        // Unlike the slot path, these fields take whatever view carries the id, with no type check
        // and no fallback. They stay null when the id is absent.
        this.signatureView = found[4];
        this.userName = found[5];
        this.date = found[6];
        this.feedback = found[7];
        this.avatar = found[8];
        this.tvName = found[9];
        this.tvComment = found[10];
        this.tvTime = found[11];
        this.layoutItem = found[12];
        this.buttonAdd = found[13];
        this.image = found[14];
        this.buttonDelete = found[15];
        this.itemParentIncidentReportsItem = found[16];
        this.itemParentIncidentReportsDate = found[17];
        this.itemParentIncidentReportsLocation = found[18];
        this.itemParentIncidentReportsSignature = found[19];
        this.itemStaffImv = found[20];
        this.itemStaffTvName = found[21];
        this.itemStaffTvJobTitle = found[22];
        this.itemStaffLayout = found[23];
        this.title = found[24];
        this.description = found[25];
        this.checkBox = found[26];
        this.content = found[27];
        this.action = found[28];
        this.cancel = found[29];
        this.includedBinding = found[30];
        this.confirm = found[31];
        this.itemQipMediaImv = found[32];
        this.itemQipBtnPlay = found[33];
        this.itemQipTvPlay = found[34];
    }

    /**
     * Every caller in this class passes fallback 0, so a miss gives slot1.
     */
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
            // The && skips the decrement for non-matching slots, so only matches count toward k.
            // For example, k = 1 returns the second match.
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
        // Tests the view before its children, a pre-order depth-first search. A view without an id
        // is not matched, but its children are still searched.
        if (root.getId() != View.NO_ID) {
            // An id with no entry name throws NotFoundException. That counts as no match, and the
            // search goes on to the children.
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

    /**
     * Inflates without a parent, so the root is not attached and takes no layout params from a
     * parent.
     */
    public static DialogDiaryCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into parent and attaches it there. */
    public static DialogDiaryCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    /**
     * Inflates with attachToParent false and adds the view afterwards, so bind receives the
     * layout's own root. parent must not be null when attachToParent is true.
     */
    public static DialogDiaryCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_diary_complete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds any of the merged layouts: each field is the view whose id is the field name in snake case. */
    public static DialogDiaryCompleteBinding bind(View view) {
        // Short names such as date, image and title make the suffix fallback broad. If no view in
        // this layout has the id date, the search takes the first id ending in _date, which can be
        // item_parent_incident_reports_date.
        String[] names = {"signature_view", "user_name", "date", "feedback", "avatar", "tv_name", "tv_comment", "tv_time", "layout_item", "button_add", "image", "button_delete", "item_parent_incident_reports_item", "item_parent_incident_reports_date", "item_parent_incident_reports_location", "item_parent_incident_reports_signature", "item_staff_imv", "item_staff_tv_name", "item_staff_tv_job_title", "item_staff_layout", "title", "description", "check_box", "content", "action", "cancel", "included_binding", "confirm", "item_qip_media_imv", "item_qip_btn_play", "item_qip_tv_play"};
        // 4 slot entries plus 31 names gives the 35 entries the private constructor reads.
        View[] found = new View[4 + names.length];
        int next = 0;
        for (int i = 0; i < names.length; i++) {
            // getIdentifier returns 0 when no id resource has this name, so findViewById is
            // skipped and the suffix search runs.
            int id = view.getResources().getIdentifier(names[i], "id", view.getContext().getPackageName());
            View child = id == 0 ? null : view.findViewById(id);
            if (child == null) {
                child = findBySuffix(view, "_" + names[i]);
            }
            found[4 + i] = child;
            // The first four views found, in name order, become the slots, and later matches leave
            // them unchanged.
            if (child != null && next < 4) {
                found[next++] = child;
            }
        }
        return new DialogDiaryCompleteBinding(view, found);
    }
}
