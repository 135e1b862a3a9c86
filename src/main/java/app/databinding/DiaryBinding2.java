/*
 * Holds the views of two unrelated list rows in one binding object. inflate builds the menu person
 * row by inflating item_menu and looking up each child by id, while the long public constructor
 * takes views an adapter has already found for an upcoming-days row. Both paths go through the
 * private constructor, which sets only the two root fields, so every field of the other row stays
 * null. Many fields are typed Object, so readers must cast them to the row's real view types
 * before use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import databinding.ItemMenuCurriculumBinding;

/**
 * One binding class for two rows: the menu's person row (inflate, layout/item_menu.xml) and the
 * upcoming-days row that UpcomingDaysAdapter binds itself (the constructor). Views a row does not
 * have stay null; callers cast the Object-typed ones to their row's view types.
 */
public final class DiaryBinding2 implements ViewBinding {
    /**
     * rootView and root always hold the same view, and getRoot returns rootView.
     */
    public final View rootView;
    public final View root;

    // menu person row
    public CustomClickTextView itemMenuTvName;
    /**
     * Typed Object rather than a view type, so the compiler checks nothing here, and a reader that
     * casts to the wrong class fails only at run time.
     */
    public Object itemMenuImvAvatar;
    public Object itemMenuImvAllergies;
    public Object itemMenuImvSevere;
    public Object itemMenuImvMedication;
    public View itemMenuViewOverlap;
    public CustomTextView itemMenuTvAge;
    /**
     * Holds the ItemMenuCurriculumBinding made in inflate, not a View, although it sits among the
     * view fields.
     */
    public Object curriculumBinding;
    public Object itemMenuLlInfo;
    public LinearLayout itemMenuLlRoyalty;
    public Object itemMenuTvLoyalty;
    public Object itemMenuImvNew;
    public Object clickArea;

    // upcoming-days row
    public View actionView;
    public LinearLayout itemUpcomingDaysLlSignature;
    public CustomClickTextView itemUpcomingDaysTvDate;
    public Object itemUpcomingDaysTvNote;
    public Object itemUpcomingDaysTvRoom;
    public Object itemUpcomingDaysTvSession;
    public Object itemUpcomingDaysTvSignature;
    public View itemUpcomingDaysVAttendance;
    public Object itemUpcomingLlNote;
    public Object itemUpcomingViewBack;
    public ConstraintLayout itemUpcomingViewFront;
    public Object temUpcomingDaysLlInOut;
    public Object temUpcomingDaysTvIn;
    public Object temUpcomingDaysTvOut;

    /**
     * Sets only the root; each caller fills the fields of its own row afterwards.
     */
    private DiaryBinding2(View rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    /** The upcoming-days row, bound by its adapter. */
    public DiaryBinding2(View rootView, View deleteButton, LinearLayout signatureLayout,
            CustomClickTextView date, View note, View room, View session, View signature,
            View attendance, View noteLayout, View back, ConstraintLayout front, View inOutLayout,
            View in, View out) {
        // Delegates first so both root fields are set before the row's views are stored; the menu
        // fields stay null.
        this(rootView);
        this.actionView = deleteButton;
        this.itemUpcomingDaysLlSignature = signatureLayout;
        this.itemUpcomingDaysTvDate = date;
        this.itemUpcomingDaysTvNote = note;
        this.itemUpcomingDaysTvRoom = room;
        this.itemUpcomingDaysTvSession = session;
        this.itemUpcomingDaysTvSignature = signature;
        this.itemUpcomingDaysVAttendance = attendance;
        this.itemUpcomingLlNote = noteLayout;
        this.itemUpcomingViewBack = back;
        this.itemUpcomingViewFront = front;
        this.temUpcomingDaysLlInOut = inOutLayout;
        this.temUpcomingDaysTvIn = in;
        this.temUpcomingDaysTvOut = out;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The menu's person row. */
    public static DiaryBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToParent false and never added, so the caller must add the returned
        // root; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_menu, parent, false);
        DiaryBinding2 b = new DiaryBinding2(root);
        // ViewBindings.findChildViewById returns null when the id is absent, so a missing view
        // leaves its field null instead of failing; its generic return takes the field's declared
        // type.
        b.clickArea = ViewBindings.findChildViewById(root, R.id.item_menu_click_area);
        b.itemMenuTvName = ViewBindings.findChildViewById(root, R.id.item_menu_tv_name);
        b.itemMenuImvAvatar = ViewBindings.findChildViewById(root, R.id.item_menu_imv_avatar);
        b.itemMenuImvAllergies = ViewBindings.findChildViewById(root, R.id.item_menu_imv_allergies);
        b.itemMenuImvSevere = ViewBindings.findChildViewById(root, R.id.item_menu_imv_severe);
        b.itemMenuImvMedication = ViewBindings.findChildViewById(root, R.id.item_menu_imv_medication);
        b.itemMenuViewOverlap = ViewBindings.findChildViewById(root, R.id.item_menu_view_overlap);
        b.itemMenuTvAge = ViewBindings.findChildViewById(root, R.id.item_menu_tv_age);
        // The curriculum child is wrapped in its own binding rather than stored as a view.
        b.curriculumBinding = ItemMenuCurriculumBinding.bind(
                ViewBindings.findChildViewById(root, R.id.item_menu_curriculum));
        b.itemMenuLlInfo = ViewBindings.findChildViewById(root, R.id.item_menu_ll_info);
        b.itemMenuLlRoyalty = ViewBindings.findChildViewById(root, R.id.item_menu_ll_royalty);
        b.itemMenuTvLoyalty = ViewBindings.findChildViewById(root, R.id.item_menu_tv_loyalty);
        b.itemMenuImvNew = ViewBindings.findChildViewById(root, R.id.item_menu_imv_new);
        return b;
    }
}
