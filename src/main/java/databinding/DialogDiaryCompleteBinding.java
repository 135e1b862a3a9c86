/*
 * Gives one binding type to several small layouts by filling a long list of named view fields in
 * one of two ways. The public constructors get only a root and up to four views and derive every
 * named field by type from them. pick takes the first view of a type, or a fallback slot. nth
 * takes the k-th view of a type, and typed nulls out any view of the wrong type so that narrowly
 * typed fields never fail their cast. bind instead resolves each field's id name, by exact id
 * first and then by searching id suffixes. It fills the slots with the first four views found and
 * hands everything to the private array constructor. In both paths any field may end up null.
 */
package databinding;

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
    /**
     * rootView and root are always the same view, because every constructor assigns both from one
     * argument.
     */
    public final View rootView;
    public final View root;
    /**
     * This is -1 when built through bind; otherwise it is whatever the caller passed, unchecked.
     */
    public final int kind;
    /**
     * The slot fields keep the raw views and are null where fewer than four were given or found.
     */
    public final View slot1;
    public final View slot2;
    public final View slot3;
    public final View slot4;
    /**
     * Each field from here on holds one chosen view or null. The View-typed fields accept any
     * view. The TextView, ImageView, ViewGroup and RecyclerView fields only ever receive a view of
     * their type, because typed turns any other view into null.
     */
    public final android.view.View commentEdt;
    public final android.view.View viewSign;
    public final android.view.View signBinding;
    public final android.view.View pinEdt;
    public final android.view.View contentView;
    public final android.view.View cancelView;
    public final android.view.View confirmView;
    public final android.view.View content;
    public final android.view.View submitButton;
    public final android.view.View cancelButton;
    public final android.view.View staffText;
    public final android.view.View dateText;
    public final android.view.View noteText;
    public final android.view.View mediaRecycler;
    public final android.view.View dialogDiaryCompleteRv;
    public final android.view.View dialogDiaryCompleteTvTitle;
    public final android.view.View dialogDiaryCompleteBtnOk;
    public final android.view.View dialogDiaryCompleteBtnCancel;
    public final android.view.View viewMessageVTablet;
    public final android.view.ViewGroup viewMessageLlComments;
    public final android.view.ViewGroup viewMessageLlMedia;
    public final android.view.View viewMessageVEmpty1;
    public final android.widget.TextView viewMessageTvTag;
    public final android.widget.TextView viewMessageTvLikes;
    public final android.view.View viewMessageVEmpty;
    public final android.view.View viewMessageBtnInfo;
    public final android.widget.TextView viewMessageTxtUsername;
    public final android.widget.TextView viewMessageTxtTime;
    public final android.widget.ImageView viewMessageImvAvatar;
    public final android.view.ViewGroup viewMessageLlMsg;
    public final android.widget.ImageView viewMessageImvOptions;
    public final android.widget.ImageView viewMessageImvNew;
    public final android.widget.TextView viewMessageTvRead;
    public final android.widget.ImageView viewMessageImvPinned;
    public final android.widget.TextView viewMessageTvComment;
    public final android.widget.TextView tvHeader;
    public final android.widget.TextView tvLeft;
    public final android.widget.TextView tvRight;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View reflectionRlTagging;
    public final android.view.View tvTitle;
    public final android.view.View rvItems;
    public final android.view.View btnConfirm;
    public final android.view.View btnCancel;
    public final androidx.recyclerview.widget.RecyclerView reflectionRvMembers;
    public final android.view.View titleView;
    public final android.view.View confirmButton;
    public final android.view.View nameView;
    public final android.view.View avatarView;
    public final android.view.View spinnerView;
    public final android.view.View noteView;

    /**
     * Fills every named field from the four slots alone. A pick with fallback 0 returns slot1 when
     * no slot has the type, so such a field can hold a view of another type; with no Spinner among
     * the slots, spinnerView is slot1. Fields built with fallback -1 or with nth get null instead.
     * Several fields resolve identically: commentEdt and pinEdt both take the first
     * CustomEditText, and every pick of View.class yields the first non-null slot.
     */
    public DialogDiaryCompleteBinding(View root, View slot1, View slot2, View slot3, View slot4, int kind) {
        this.rootView = root;
        this.root = root;
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        // The array order sets the priority: an earlier slot wins every pick, and nth counts
        // matches from slot1 onward.
        View[] slots = {slot1, slot2, slot3, slot4};
        this.commentEdt = pick(slots, au.com.dortelio.ui.view.CustomEditText.class, 0);
        this.viewSign = pick(slots, au.com.dortelio.ui.view.SignatureView.class, 0);
        this.signBinding = pick(slots, android.view.View.class, 0);
        this.pinEdt = pick(slots, au.com.dortelio.ui.view.CustomEditText.class, 0);
        this.contentView = pick(slots, au.com.dortelio.ui.view.SignatureView.class, 0);
        this.cancelView = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.confirmView = pick(slots, au.com.dortelio.ui.view.CustomCheckbox.class, 0);
        this.content = pick(slots, android.view.View.class, 0);
        this.submitButton = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.cancelButton = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        // A private note's row (MultiTypeAdapter): its media, then its date, note and staff texts.
        this.staffText = nth(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 2);
        // Worked case: if slot2 and slot4 are the only CustomClickTextViews, dateText is slot2,
        // noteText is slot4 and staffText is null, because nth asks for a third match.
        this.dateText = nth(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.noteText = nth(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 1);
        this.mediaRecycler = pick(slots, androidx.recyclerview.widget.RecyclerView.class, 0);
        this.dialogDiaryCompleteRv = pick(slots, androidx.recyclerview.widget.RecyclerView.class, 0);
        this.dialogDiaryCompleteTvTitle = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.dialogDiaryCompleteBtnOk = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        // The OK field takes the first CustomClickTextView and the cancel field takes the second,
        // so with only one such slot the cancel field is null while the OK field is set.
        this.dialogDiaryCompleteBtnCancel = nth(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 1);
        this.viewMessageVTablet = pick(slots, android.view.View.class, 0);
        // Here typed passes its argument straight through, since pick with -1 and nth return only
        // views of the asked type or null, so the cast never fails.
        this.viewMessageLlComments = (android.view.ViewGroup) typed(pick(slots, android.view.ViewGroup.class, -1), android.view.ViewGroup.class);
        this.viewMessageLlMedia = (android.view.ViewGroup) typed(nth(slots, android.view.ViewGroup.class, 1), android.view.ViewGroup.class);
        this.viewMessageVEmpty1 = pick(slots, android.view.View.class, 0);
        this.viewMessageTvTag = (android.widget.TextView) typed(nth(slots, android.widget.TextView.class, 3), android.widget.TextView.class);
        this.viewMessageTvLikes = (android.widget.TextView) typed(nth(slots, android.widget.TextView.class, 1), android.widget.TextView.class);
        this.viewMessageVEmpty = pick(slots, android.view.View.class, 0);
        this.viewMessageBtnInfo = pick(slots, android.view.View.class, 0);
        // With four slots there can be at most four matches. nth with k of 4 or 5 therefore finds
        // nothing, and these constructors always leave viewMessageTxtTime and
        // viewMessageTxtUsername null.
        this.viewMessageTxtUsername = (android.widget.TextView) typed(nth(slots, android.widget.TextView.class, 5), android.widget.TextView.class);
        this.viewMessageTxtTime = (android.widget.TextView) typed(nth(slots, android.widget.TextView.class, 4), android.widget.TextView.class);
        this.viewMessageImvAvatar = (android.widget.ImageView) typed(pick(slots, android.widget.ImageView.class, -1), android.widget.ImageView.class);
        this.viewMessageLlMsg = (android.view.ViewGroup) typed(nth(slots, android.view.ViewGroup.class, 2), android.view.ViewGroup.class);
        this.viewMessageImvOptions = (android.widget.ImageView) typed(nth(slots, android.widget.ImageView.class, 2), android.widget.ImageView.class);
        this.viewMessageImvNew = (android.widget.ImageView) typed(nth(slots, android.widget.ImageView.class, 1), android.widget.ImageView.class);
        this.viewMessageTvRead = (android.widget.TextView) typed(nth(slots, android.widget.TextView.class, 2), android.widget.TextView.class);
        this.viewMessageImvPinned = (android.widget.ImageView) typed(nth(slots, android.widget.ImageView.class, 3), android.widget.ImageView.class);
        this.viewMessageTvComment = (android.widget.TextView) typed(pick(slots, android.widget.TextView.class, -1), android.widget.TextView.class);
        this.tvHeader = (android.widget.TextView) typed(pick(slots, android.widget.TextView.class, -1), android.widget.TextView.class);
        this.tvLeft = (android.widget.TextView) typed(nth(slots, android.widget.TextView.class, 1), android.widget.TextView.class);
        this.tvRight = (android.widget.TextView) typed(nth(slots, android.widget.TextView.class, 2), android.widget.TextView.class);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) typed(pick(slots, androidx.recyclerview.widget.RecyclerView.class, -1), androidx.recyclerview.widget.RecyclerView.class);
        this.reflectionRlTagging = pick(slots, android.view.View.class, 0);
        this.tvTitle = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.rvItems = pick(slots, androidx.recyclerview.widget.RecyclerView.class, 0);
        this.btnConfirm = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.btnCancel = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.reflectionRvMembers = (androidx.recyclerview.widget.RecyclerView) typed(pick(slots, androidx.recyclerview.widget.RecyclerView.class, -1), androidx.recyclerview.widget.RecyclerView.class);
        this.titleView = pick(slots, au.com.dortelio.ui.view.CustomTextView.class, 0);
        this.confirmButton = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.nameView = pick(slots, au.com.dortelio.ui.view.CustomClickTextView.class, 0);
        this.avatarView = pick(slots, au.com.dortelio.ui.view.CircularImageView.class, 0);
        this.spinnerView = pick(slots, android.widget.Spinner.class, 0);
        this.noteView = pick(slots, au.com.dortelio.ui.view.CustomEditText.class, 0);
    }

    /**
     * Leaves slot4 null, which pick and nth skip. The fallback slot is still slot1.
     */
    public DialogDiaryCompleteBinding(View root, View slot1, View slot2, View slot3, int kind) {
        this(root, slot1, slot2, slot3, null, kind);
    }

    /**
     * Used only by bind. found holds up to four slot views at indices 0 to 3, followed by one
     * entry per id name in bind's order, so found[4 + i] belongs to names[i]. The array needs at
     * least 55 entries, which bind provides; a shorter one throws ArrayIndexOutOfBoundsException.
     */
    private DialogDiaryCompleteBinding(View root, View[] found) {
        this.rootView = root;
        this.root = root;
        this.kind = -1;
        // These slots are just the first views bind found, so a slot may be the same view as one
        // of the named fields.
        this.slot1 = found.length > 0 ? found[0] : null;
        this.slot2 = found.length > 1 ? found[1] : null;
        this.slot3 = found.length > 2 ? found[2] : null;
        this.slot4 = found.length > 3 ? found[3] : null;
        // Each index is 4 plus the field's position in names. For example, staff_text is
        // names[10], so staffText reads found[14].
        this.commentEdt = found[4];
        this.viewSign = found[5];
        this.signBinding = found[6];
        this.pinEdt = found[7];
        this.contentView = found[8];
        this.cancelView = found[9];
        this.confirmView = found[10];
        this.content = found[11];
        this.submitButton = found[12];
        this.cancelButton = found[13];
        this.staffText = found[14];
        this.dateText = found[15];
        this.noteText = found[16];
        this.mediaRecycler = found[17];
        this.dialogDiaryCompleteRv = found[18];
        this.dialogDiaryCompleteTvTitle = found[19];
        this.dialogDiaryCompleteBtnOk = found[20];
        this.dialogDiaryCompleteBtnCancel = found[21];
        this.viewMessageVTablet = found[22];
        // A view found by name but of another type becomes null here instead of failing the cast.
        this.viewMessageLlComments = (android.view.ViewGroup) typed(found[23], android.view.ViewGroup.class);
        this.viewMessageLlMedia = (android.view.ViewGroup) typed(found[24], android.view.ViewGroup.class);
        this.viewMessageVEmpty1 = found[25];
        this.viewMessageTvTag = (android.widget.TextView) typed(found[26], android.widget.TextView.class);
        this.viewMessageTvLikes = (android.widget.TextView) typed(found[27], android.widget.TextView.class);
        this.viewMessageVEmpty = found[28];
        this.viewMessageBtnInfo = found[29];
        this.viewMessageTxtUsername = (android.widget.TextView) typed(found[30], android.widget.TextView.class);
        this.viewMessageTxtTime = (android.widget.TextView) typed(found[31], android.widget.TextView.class);
        this.viewMessageImvAvatar = (android.widget.ImageView) typed(found[32], android.widget.ImageView.class);
        this.viewMessageLlMsg = (android.view.ViewGroup) typed(found[33], android.view.ViewGroup.class);
        this.viewMessageImvOptions = (android.widget.ImageView) typed(found[34], android.widget.ImageView.class);
        this.viewMessageImvNew = (android.widget.ImageView) typed(found[35], android.widget.ImageView.class);
        this.viewMessageTvRead = (android.widget.TextView) typed(found[36], android.widget.TextView.class);
        this.viewMessageImvPinned = (android.widget.ImageView) typed(found[37], android.widget.ImageView.class);
        this.viewMessageTvComment = (android.widget.TextView) typed(found[38], android.widget.TextView.class);
        this.tvHeader = (android.widget.TextView) typed(found[39], android.widget.TextView.class);
        this.tvLeft = (android.widget.TextView) typed(found[40], android.widget.TextView.class);
        this.tvRight = (android.widget.TextView) typed(found[41], android.widget.TextView.class);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) typed(found[42], androidx.recyclerview.widget.RecyclerView.class);
        this.reflectionRlTagging = found[43];
        this.tvTitle = found[44];
        this.rvItems = found[45];
        this.btnConfirm = found[46];
        this.btnCancel = found[47];
        this.reflectionRvMembers = (androidx.recyclerview.widget.RecyclerView) typed(found[48], androidx.recyclerview.widget.RecyclerView.class);
        this.titleView = found[49];
        this.confirmButton = found[50];
        this.nameView = found[51];
        this.avatarView = found[52];
        this.spinnerView = found[53];
        this.noteView = found[54];
    }

    /**
     * Null slots are skipped, since isInstance(null) is false, and the first match in slot order
     * wins. With no match, a fallback of 0 or more returns that slot whatever its type, or null if
     * the index is out of range. A negative fallback returns null.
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
            // Because && short-circuits, k is decremented only on matching slots, so it counts
            // matches rather than slots. With k=1 over [match A, other B, match C], A drops k to
            // 0, B is ignored and C is returned. A negative k never reaches 0, so the result is
            // null.
            if (type.isInstance(v) && k-- == 0) {
                return v;
            }
        }
        return null;
    }

    private static View typed(View view, Class<?> type) {
        // Null in gives null out, since isInstance(null) is false.
        return type.isInstance(view) ? view : null;
    }

    /** The first view below root whose id name ends with suffix (layouts prefix ids with their name). */
    private static View findBySuffix(View root, String suffix) {
        // A view without an id is not tested itself, but its children are still searched.
        if (root.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws NotFoundException for an id with no resource entry,
                // such as one set in code. The catch below treats that view as no match.
                if (root.getResources().getResourceEntryName(root.getId()).endsWith(suffix)) {
                    return root;
                }
            } catch (android.content.res.Resources.NotFoundException ignored) {
            }
        }
        // The search is depth-first, testing a parent before its children and the children in
        // index order. When several ids share the suffix, the first one in that order wins.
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
     * With no parent, the root gets no parent layout parameters and is not attached.
     */
    public static DialogDiaryCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into parent and attaches it there. */
    public static DialogDiaryCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent must be non-null here, because attaching calls addView on it.
        return inflate(inflater, parent, true);
    }

    public static DialogDiaryCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates dialog_diary_complete, using parent only for layout parameters and
        // attaching afterwards, so bind always gets the layout's own root. Bindings of the other
        // layouts can only be made by passing their views to bind or to a public constructor.
        View view = inflater.inflate(R.layout.dialog_diary_complete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds any of the merged layouts: each field is the view whose id is the field name in snake case. */
    public static DialogDiaryCompleteBinding bind(View view) {
        // Each name's position must match the index its field reads in the private constructor,
        // found[4 + i]. Inserting a name without shifting those indices puts every later view into
        // the wrong field.
        String[] names = {"comment_edt", "view_sign", "sign_binding", "pin_edt", "content_view", "cancel_view", "confirm_view", "content", "submit_button", "cancel_button", "staff_text", "date_text", "note_text", "media_recycler", "dialog_diary_complete_rv", "dialog_diary_complete_tv_title", "dialog_diary_complete_btn_ok", "dialog_diary_complete_btn_cancel", "view_message_vtablet", "view_message_ll_comments", "view_message_ll_media", "view_message_vempty1", "view_message_tv_tag", "view_message_tv_likes", "view_message_vempty", "view_message_btn_info", "view_message_txt_username", "view_message_txt_time", "view_message_imv_avatar", "view_message_ll_msg", "view_message_imv_options", "view_message_imv_new", "view_message_tv_read", "view_message_imv_pinned", "view_message_tv_comment", "tv_header", "tv_left", "tv_right", "recycler_view", "reflection_rl_tagging", "tv_title", "rv_items", "btn_confirm", "btn_cancel", "reflection_rv_members", "title_view", "confirm_button", "name_view", "avatar_view", "spinner_view", "note_view"};
        // Four slot entries plus one per name gives 4 + 51 = 55 entries, exactly the range the
        // private constructor indexes.
        View[] found = new View[4 + names.length];
        int next = 0;
        for (int i = 0; i < names.length; i++) {
            // getIdentifier searches all id resources of the app's package and returns 0 when the
            // name has none. A nonzero id can still belong to another layout; findViewById then
            // returns null and the suffix search runs.
            int id = view.getResources().getIdentifier(names[i], "id", view.getContext().getPackageName());
            View child = id == 0 ? null : view.findViewById(id);
            if (child == null) {
                // The leading underscore makes the name match only from an underscore boundary.
                // For example, when no exact btn_cancel view is found, "_btn_cancel" matches
                // dialog_diary_complete_btn_cancel, so one view can land in both btnCancel and
                // dialogDiaryCompleteBtnCancel.
                child = findBySuffix(view, "_" + names[i]);
            }
            found[4 + i] = child;
            // Slots take the first four non-null results in names order, whether or not they are
            // distinct, so a view found under two names can fill two slots.
            if (child != null && next < 4) {
                found[next++] = child;
            }
        }
        return new DialogDiaryCompleteBinding(view, found);
    }
}
