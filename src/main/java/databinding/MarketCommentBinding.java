package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.dortelio.R;

/**
 * One binding class for several small layouts (dialogs, a month header, spinner rows, list rows).
 * Each factory below inflates its layout and fills the views that layout has; the others stay
 * null. Callers cast each view to the type their layout holds. variant tells the rows built with
 * the constructor apart.
 */
public final class MarketCommentBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final View root;
    public final int variant;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;

    // check-in result dialog
    public Object tvMessage;
    public Object imgIcon;
    public Object btnSubmit;
    public Object btnClose;
    public Object edtNotes;
    // month header
    public Object tvMonth;
    public Object btnPrevMonth;
    public Object btnNextMonth;
    public Object recyclerView;
    // spinner rows
    public Object layoutSpinners;
    public Object spinnersLayout;
    public Object spinnerLayout;
    public Object childSpinner;
    public Object spinnerContainer;
    public Object firstSpinner;
    public Object secondSpinner;
    public Object tabletSpinner;
    public Object spinner;
    public Object sortImage;
    public Object reportListBtnSytalioTime;
    public Object reportListEdtSytalio;
    public Object reportListLlSytalioTime;
    public Object reportListRecyclerView;
    public Object reportListRefreshLayout;
    // PIN and list dialogs
    public Object pinEdt;
    public Object signBinding;
    public Object content;
    public Object contentView;
    public Object submitButton;
    public Object cancelButton;
    public Object confirmView;
    public Object cancelView;
    public Object titleView;
    public Object primaryView;
    public Object secondaryView;
    public Object actionView;
    // gallery rows
    public Object itemGalleryCb;
    public Object itemGalleryTvSize;
    public Object itemGalleryImvThumb;
    public Object itemGalleryBtnPlay;
    public Object itemGalleryTvName;

    public MarketCommentBinding(View root, Object slot1, Object slot2, Object slot3, Object slot4,
            Object slot5, int variant) {
        this.rootView = (ViewGroup) root;
        this.root = root;
        this.variant = variant;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        if (variant == 7) {
            itemGalleryCb = slot1;
            itemGalleryTvSize = slot2;
            itemGalleryImvThumb = slot3;
            itemGalleryBtnPlay = slot4;
            itemGalleryTvName = slot5;
        }
        if (variant == 8) {
            // MediaDiaryAdapter's gallery row: play, checkbox, thumbnail, name, size.
            itemGalleryBtnPlay = slot1;
            itemGalleryCb = slot2;
            itemGalleryImvThumb = slot3;
            itemGalleryTvName = slot4;
            itemGalleryTvSize = slot5;
        }
        if (variant == 10) {
            // TalleTraAdapter's visitor row: row, checkbox, avatar, name, parent (ItemViewHolder reads them).
            secondaryView = slot1;
            actionView = slot2;
            primaryView = slot3;
            titleView = slot4;
            contentView = slot5;
        }
    }

    private MarketCommentBinding(View root, int variant) {
        this(root, null, null, null, null, null, variant);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    private static View find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The centre check-in result dialog. */
    public static MarketCommentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_centre_check_in_result, null, false);
        MarketCommentBinding b = new MarketCommentBinding(root, 1);
        b.imgIcon = find(root, R.id.img_icon);
        b.tvMessage = find(root, R.id.tv_message);
        b.edtNotes = find(root, R.id.edt_notes);
        b.btnSubmit = find(root, R.id.btn_submit);
        b.btnClose = find(root, R.id.btn_close);
        return b;
    }

    /** The month calendar (its header with the month's buttons, and its day grid), inflated into parent and attached there (CalendarView, CasualCalendarView). */
    public static MarketCommentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    public static MarketCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        MarketCommentBinding b = new MarketCommentBinding(root, 2);
        b.btnPrevMonth = find(root, R.id.calendar_view_btn_prev_month);
        b.tvMonth = find(root, R.id.tv_month);
        b.btnNextMonth = find(root, R.id.calendar_view_btn_next_month);
        b.recyclerView = find(root, R.id.recycler_view);
        return b;
    }

    /** A row of spinners (or a report list) already in a screen's layout. */
    public static MarketCommentBinding bind(View view) {
        MarketCommentBinding b = new MarketCommentBinding(view, 3);
        b.layoutSpinners = view;
        b.spinnersLayout = view;
        b.spinnerLayout = view;
        b.spinnerContainer = view;
        b.firstSpinner = find(view, R.id.first_spinner);
        b.secondSpinner = find(view, R.id.second_spinner);
        b.tabletSpinner = b.firstSpinner;
        b.childSpinner = b.secondSpinner;
        b.spinner = b.firstSpinner;
        b.sortImage = find(view, R.id.sort_image);
        b.reportListBtnSytalioTime = find(view, R.id.report_list_btn_sytalio_time);
        b.reportListEdtSytalio = find(view, R.id.report_list_edt_sytalio);
        b.reportListLlSytalioTime = find(view, R.id.report_list_ll_sytalio_time);
        b.reportListRecyclerView = find(view, R.id.report_list_recycler_view);
        b.reportListRefreshLayout = find(view, R.id.report_list_refresh_layout);
        return b;
    }

    /** The PIN screen's responsible-person dialog: PIN, signature with its agreement box, submit and cancel. */
    public static MarketCommentBinding inflateSignature(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_pin_sign_in_out, null, false);
        MarketCommentBinding b = new MarketCommentBinding(root, 4);
        b.pinEdt = find(root, R.id.pin_edt);
        // The signature's part by its slots: the pad is both its viewSign and its contentView.
        View signRoot = find(root, R.id.sign_binding);
        DialogDiaryCompleteBinding sign = new DialogDiaryCompleteBinding(signRoot, find(signRoot, R.id.view_sign),
                find(signRoot, R.id.confirm_view), find(signRoot, R.id.cancel_view), 4);
        b.signBinding = sign;
        b.content = sign;
        b.submitButton = find(root, R.id.submit_button);
        b.cancelButton = find(root, R.id.cancel_button);
        return b;
    }

    /** The public-mode responsible-person dialog: PIN, signature, agreement box, confirm and cancel. */
    public static MarketCommentBinding inflateResponsiblePerson(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_responsible_person, null, false);
        MarketCommentBinding b = new MarketCommentBinding(root, 4);
        b.pinEdt = find(root, R.id.pin_edt);
        DialogDiaryCompleteBinding sign = DialogDiaryCompleteBinding.bind(find(root, R.id.sign_binding));
        b.signBinding = sign;
        b.content = sign;
        b.actionView = find(root, R.id.action_view);
        b.submitButton = find(root, R.id.submit_button);
        b.cancelButton = find(root, R.id.cancel_button);
        return b;
    }

    /** A dialog with a list, submit and cancel. */
    public static MarketCommentBinding inflateList(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_pin_list, null, false);
        MarketCommentBinding b = new MarketCommentBinding(root, 5);
        b.content = find(root, R.id.content);
        b.submitButton = find(root, R.id.submit_button);
        b.cancelButton = find(root, R.id.cancel_button);
        return b;
    }

    /** The public-mode check-in result dialog. */
    public static MarketCommentBinding inflateCheckInResult(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_public_check_in_result, null, false);
        MarketCommentBinding b = new MarketCommentBinding(root, 6);
        b.titleView = find(root, R.id.title_view);
        b.contentView = find(root, R.id.content_view);
        b.primaryView = find(root, R.id.primary_view);
        // The notes field, under the name the notes' submit (PublicModeDialogClickListener) reads.
        b.edtNotes = b.primaryView;
        b.actionView = find(root, R.id.action_view);
        b.secondaryView = find(root, R.id.secondary_view);
        return b;
    }

    /** The public-mode list dialog. */
    public static MarketCommentBinding inflateListDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_public_list, null, false);
        MarketCommentBinding b = new MarketCommentBinding(root, 8);
        b.titleView = find(root, R.id.title_view);
        b.contentView = find(root, R.id.content_view);
        b.actionView = find(root, R.id.action_view);
        b.secondaryView = find(root, R.id.secondary_view);
        return b;
    }
}
