/*
 * Binds the two-child form of the fragment_wait_list_step_2 layout under a RelativeLayout root. It
 * holds add and next buttons and, for each child numbered 1 and 2, a first name and surname field,
 * age and gender spinners and five weekday check boxes, plus a container for child 2. The inflate
 * overloads end in bind, which fetches all twenty-one views through require and constructs the
 * binding once every one exists. Eight further fields reuse those same views under other names,
 * set in the constructor from the same arguments.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/** View binding for layout/fragment_wait_list_step_2.xml: the views this screen binds. */
public final class WaitListStep2Binding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CustomClickTextView waitListStep2BtnAdd;
    public final CustomClickTextView waitListStep2BtnNext;
    /**
     * Check boxes are listed by day in alphabetical order (Fri, Mon, Thu, Tue, Wed), and the
     * suffix 1 or 2 picks the child. The same order holds in the constructor and in bind.
     */
    public final CheckBox waitListStep2CbDayFri1;
    public final CheckBox waitListStep2CbDayFri2;
    public final CheckBox waitListStep2CbDayMon1;
    public final CheckBox waitListStep2CbDayMon2;
    public final CheckBox waitListStep2CbDayThu1;
    public final CheckBox waitListStep2CbDayThu2;
    public final CheckBox waitListStep2CbDayTue1;
    public final CheckBox waitListStep2CbDayTue2;
    public final CheckBox waitListStep2CbDayWed1;
    public final CheckBox waitListStep2CbDayWed2;
    public final CustomEditText waitListStep2EdtFirstName1;
    public final CustomEditText waitListStep2EdtFirstName2;
    public final CustomEditText waitListStep2EdtSurName1;
    public final CustomEditText waitListStep2EdtSurName2;
    public final LinearLayout waitListStep2LlChild2;
    public final Spinner waitListStep2SpnAge1;
    public final Spinner waitListStep2SpnAge2;
    public final Spinner waitListStep2SpnGender1;
    public final Spinner waitListStep2SpnGender2;
    /**
     * Same button object as waitListStep2BtnAdd.
     */
    public final CustomClickTextView waitListStep2BtnAddChild;
    /**
     * Same LinearLayout as waitListStep2LlChild2, the view bound from wait_list_step_2_ll_child_2.
     */
    public final LinearLayout waitListStep2LayoutChild2;
    /**
     * Holds the Spinner bound from wait_list_step_2_spn_age_1, the same object as
     * waitListStep2SpnAge1, not a separate view. waitListStep2SpnPickup2 likewise holds the age
     * spinner of child 2.
     */
    public final Spinner waitListStep2SpnPickup1;
    public final Spinner waitListStep2SpnPickup2;
    /**
     * Holds the surname field of child 1, bound from wait_list_step_2_edt_sur_name_1, the same
     * object as waitListStep2EdtSurName1. waitListStep2EdtDay2 likewise holds the child 2 surname
     * field, so text set through either name appears in that surname field.
     */
    public final CustomEditText waitListStep2EdtDay1;
    public final CustomEditText waitListStep2EdtDay2;
    /**
     * Holds the gender spinner of child 1, the same object as waitListStep2SpnGender1.
     * waitListStep2SpnSurname2 holds the child 2 gender spinner.
     */
    public final Spinner waitListStep2SpnSurname1;
    public final Spinner waitListStep2SpnSurname2;

    /**
     * Takes twenty-two arguments: the root, then twenty-one views in field order. Many share a
     * type, so, for example, swapping the Mon1 and Mon2 check boxes compiles yet ties child 1's
     * Monday to child 2's box.
     */
    public WaitListStep2Binding(RelativeLayout rootView, CustomClickTextView waitListStep2BtnAdd, CustomClickTextView waitListStep2BtnNext, CheckBox waitListStep2CbDayFri1, CheckBox waitListStep2CbDayFri2, CheckBox waitListStep2CbDayMon1, CheckBox waitListStep2CbDayMon2, CheckBox waitListStep2CbDayThu1, CheckBox waitListStep2CbDayThu2, CheckBox waitListStep2CbDayTue1, CheckBox waitListStep2CbDayTue2, CheckBox waitListStep2CbDayWed1, CheckBox waitListStep2CbDayWed2, CustomEditText waitListStep2EdtFirstName1, CustomEditText waitListStep2EdtFirstName2, CustomEditText waitListStep2EdtSurName1, CustomEditText waitListStep2EdtSurName2, LinearLayout waitListStep2LlChild2, Spinner waitListStep2SpnAge1, Spinner waitListStep2SpnAge2, Spinner waitListStep2SpnGender1, Spinner waitListStep2SpnGender2) {
        this.rootView = rootView;
        this.waitListStep2BtnAdd = waitListStep2BtnAdd;
        this.waitListStep2BtnNext = waitListStep2BtnNext;
        this.waitListStep2CbDayFri1 = waitListStep2CbDayFri1;
        this.waitListStep2CbDayFri2 = waitListStep2CbDayFri2;
        this.waitListStep2CbDayMon1 = waitListStep2CbDayMon1;
        this.waitListStep2CbDayMon2 = waitListStep2CbDayMon2;
        this.waitListStep2CbDayThu1 = waitListStep2CbDayThu1;
        this.waitListStep2CbDayThu2 = waitListStep2CbDayThu2;
        this.waitListStep2CbDayTue1 = waitListStep2CbDayTue1;
        this.waitListStep2CbDayTue2 = waitListStep2CbDayTue2;
        this.waitListStep2CbDayWed1 = waitListStep2CbDayWed1;
        this.waitListStep2CbDayWed2 = waitListStep2CbDayWed2;
        this.waitListStep2EdtFirstName1 = waitListStep2EdtFirstName1;
        this.waitListStep2EdtFirstName2 = waitListStep2EdtFirstName2;
        this.waitListStep2EdtSurName1 = waitListStep2EdtSurName1;
        this.waitListStep2EdtSurName2 = waitListStep2EdtSurName2;
        this.waitListStep2LlChild2 = waitListStep2LlChild2;
        this.waitListStep2SpnAge1 = waitListStep2SpnAge1;
        this.waitListStep2SpnAge2 = waitListStep2SpnAge2;
        this.waitListStep2SpnGender1 = waitListStep2SpnGender1;
        this.waitListStep2SpnGender2 = waitListStep2SpnGender2;
        // These assignments add no views. Each repeats an argument already stored above under its
        // own field, so every such pair of fields refers to one view.
        this.waitListStep2BtnAddChild = waitListStep2BtnAdd;
        this.waitListStep2LayoutChild2 = waitListStep2LlChild2;
        this.waitListStep2SpnPickup1 = waitListStep2SpnAge1;
        this.waitListStep2SpnPickup2 = waitListStep2SpnAge2;
        this.waitListStep2EdtDay1 = waitListStep2EdtSurName1;
        this.waitListStep2EdtDay2 = waitListStep2EdtSurName2;
        this.waitListStep2SpnSurname1 = waitListStep2SpnGender1;
        this.waitListStep2SpnSurname2 = waitListStep2SpnGender2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WaitListStep2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WaitListStep2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The layout is always inflated unattached, with the parent lending layout parameters. With
     * attachToParent true, the explicit addView attaches it, and a null parent throws
     * NullPointerException.
     */
    public static WaitListStep2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_wait_list_step_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WaitListStep2Binding bind(View root) {
        // Lookups run in declaration order, and the first missing id throws, naming only that id.
        // So bind needs every one of the twenty-one views, those for child 2 included.
        CustomClickTextView waitListStep2BtnAdd = require(root, au.com.dortelio.R.id.wait_list_step_2_btn_add);
        CustomClickTextView waitListStep2BtnNext = require(root, au.com.dortelio.R.id.wait_list_step_2_btn_next);
        CheckBox waitListStep2CbDayFri1 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_fri_1);
        CheckBox waitListStep2CbDayFri2 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_fri_2);
        CheckBox waitListStep2CbDayMon1 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_mon_1);
        CheckBox waitListStep2CbDayMon2 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_mon_2);
        CheckBox waitListStep2CbDayThu1 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_thu_1);
        CheckBox waitListStep2CbDayThu2 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_thu_2);
        CheckBox waitListStep2CbDayTue1 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_tue_1);
        CheckBox waitListStep2CbDayTue2 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_tue_2);
        CheckBox waitListStep2CbDayWed1 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_wed_1);
        CheckBox waitListStep2CbDayWed2 = require(root, au.com.dortelio.R.id.wait_list_step_2_cb_day_wed_2);
        CustomEditText waitListStep2EdtFirstName1 = require(root, au.com.dortelio.R.id.wait_list_step_2_edt_first_name_1);
        CustomEditText waitListStep2EdtFirstName2 = require(root, au.com.dortelio.R.id.wait_list_step_2_edt_first_name_2);
        CustomEditText waitListStep2EdtSurName1 = require(root, au.com.dortelio.R.id.wait_list_step_2_edt_sur_name_1);
        CustomEditText waitListStep2EdtSurName2 = require(root, au.com.dortelio.R.id.wait_list_step_2_edt_sur_name_2);
        LinearLayout waitListStep2LlChild2 = require(root, au.com.dortelio.R.id.wait_list_step_2_ll_child_2);
        Spinner waitListStep2SpnAge1 = require(root, au.com.dortelio.R.id.wait_list_step_2_spn_age_1);
        Spinner waitListStep2SpnAge2 = require(root, au.com.dortelio.R.id.wait_list_step_2_spn_age_2);
        Spinner waitListStep2SpnGender1 = require(root, au.com.dortelio.R.id.wait_list_step_2_spn_gender_1);
        Spinner waitListStep2SpnGender2 = require(root, au.com.dortelio.R.id.wait_list_step_2_spn_gender_2);
        // The root cast to RelativeLayout comes after all lookups, so a wrong root type throws
        // ClassCastException only once every child view has been found.
        return new WaitListStep2Binding((RelativeLayout) root, waitListStep2BtnAdd, waitListStep2BtnNext, waitListStep2CbDayFri1, waitListStep2CbDayFri2, waitListStep2CbDayMon1, waitListStep2CbDayMon2, waitListStep2CbDayThu1, waitListStep2CbDayThu2, waitListStep2CbDayTue1, waitListStep2CbDayTue2, waitListStep2CbDayWed1, waitListStep2CbDayWed2, waitListStep2EdtFirstName1, waitListStep2EdtFirstName2, waitListStep2EdtSurName1, waitListStep2EdtSurName2, waitListStep2LlChild2, waitListStep2SpnAge1, waitListStep2SpnAge2, waitListStep2SpnGender1, waitListStep2SpnGender2);
    }

    /**
     * Finds the child by id, typed to the caller's variable. Absence throws NullPointerException
     * with the resource name, and a view of another type fails with ClassCastException at the
     * assignment in bind.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
