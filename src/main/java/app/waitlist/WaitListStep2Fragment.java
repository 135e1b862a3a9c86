/*
 * Builds the second wait-list step screen, which holds two sets of child fields: first name,
 * surname, age and gender spinners, and a row of Monday-to-Friday check boxes for each set.
 * createBinding inflates the layout and resolves every required view into a WaitListStep2Binding,
 * throwing if any is absent. initViews then uses that binding to group the day boxes per set, fill
 * the spinners from string-array resources, and attach click handlers to the add and next buttons.
 * The toolbar shows a back arrow and the step title, and the back arrow goes through the
 * activity's back dispatcher.
 */
package app.waitlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseFragment;

import kotlin.collections.ArraysKt;

import com.google.android.gms.internal.ads.in0;

import databinding.ToolbarBinding;
import databinding.WaitListStep2Binding;

import au.com.dortelio.R;

import java.util.List;

import me.AppUtils;

public final class WaitListStep2Fragment extends BaseFragment<WaitListStep2Binding> {
   /**
    * Day check boxes of the first set, built in initViews from an array in Mon, Tue, Wed, Thu, Fri
    * order. It is null until initViews runs, and as a raw List its elements come back typed as
    * Object.
    */
   public List firstDayBoxes;
   /**
    * Day check boxes of the second set, built the same way and in the same day order as
    * firstDayBoxes.
    */
   public List secondDayBoxes;
   public static final int initialPosition = 0;

   /**
    * Runs the base handling first, then sends a back press through the activity's
    * OnBackPressedDispatcher. The left toolbar button therefore takes the same path as the system
    * back action, including any enabled callbacks registered there.
    */
   @Override
   public void onLeftButtonClick() {
      super.onLeftButtonClick();
      this.getBaseActivity().getOnBackPressedDispatcher().onBackPressed();
   }

   /**
    * Every cast here assumes this.binding holds a WaitListStep2Binding; any other type throws
    * ClassCastException before any view is touched.
    */
   @Override
   public void initViews() {
      // Array order fixes list positions: index 0 is Monday and index 4 is Friday, so anything
      // that reads these lists by index depends on this order.
      CheckBox[] dayBoxes = new CheckBox[]{((WaitListStep2Binding)this.binding).waitListStep2CbDayMon1, ((WaitListStep2Binding)this.binding).waitListStep2CbDayTue1, ((WaitListStep2Binding)this.binding).waitListStep2CbDayWed1, ((WaitListStep2Binding)this.binding).waitListStep2CbDayThu1, ((WaitListStep2Binding)this.binding).waitListStep2CbDayFri1};
      this.firstDayBoxes = in0.B(dayBoxes);
      dayBoxes = new CheckBox[]{((WaitListStep2Binding)this.binding).waitListStep2CbDayMon2, ((WaitListStep2Binding)this.binding).waitListStep2CbDayTue2, ((WaitListStep2Binding)this.binding).waitListStep2CbDayWed2, ((WaitListStep2Binding)this.binding).waitListStep2CbDayThu2, ((WaitListStep2Binding)this.binding).waitListStep2CbDayFri2};
      this.secondDayBoxes = in0.B(dayBoxes);
      // One childAges list feeds both age spinners and one childGender list feeds both gender
      // spinners, so the two sets offer the same choices in the same order as the resource arrays.
      String[] stringArray = this.getResources().getStringArray(R.array.childAge);
      List childAges = ArraysKt.toList(stringArray);
      stringArray = this.getResources().getStringArray(R.array.childGender);
      List childGender = ArraysKt.toList(stringArray);
      AppUtils.setupSpinnerWithList(this.getBaseActivity(), ((WaitListStep2Binding)this.binding).waitListStep2SpnAge2, R.layout.item_spn_input_style, R.layout.item_spn_daily, childAges);
      AppUtils.setupSpinnerWithList(this.getBaseActivity(), ((WaitListStep2Binding)this.binding).waitListStep2SpnGender2, R.layout.item_spn_input_style, R.layout.item_spn_daily, childGender);
      AppUtils.setupSpinnerWithList(this.getBaseActivity(), ((WaitListStep2Binding)this.binding).waitListStep2SpnAge1, R.layout.item_spn_input_style, R.layout.item_spn_daily, childAges);
      AppUtils.setupSpinnerWithList(this.getBaseActivity(), ((WaitListStep2Binding)this.binding).waitListStep2SpnGender1, R.layout.item_spn_input_style, R.layout.item_spn_daily, childGender);
      WaitListStep2Binding stepBinding = (WaitListStep2Binding)this.binding;
      // Both buttons use the same handler class and are told apart only by the integer passed with
      // the fragment: 0 for add, 1 for next. What a click does is decided inside
      // WaitListClickHandler.
      WaitListClickHandler clickHandler = new WaitListClickHandler(this, 0);
      stepBinding.waitListStep2BtnAdd.setOnClickListener(clickHandler);
      stepBinding = (WaitListStep2Binding)this.binding;
      clickHandler = new WaitListClickHandler(this, 1);
      stepBinding.waitListStep2BtnNext.setOnClickListener(clickHandler);
   }

   /**
    * After the base setup, this hides the right button with setVisibility(4), which is
    * View.INVISIBLE, so the button still takes up its space in the toolbar. It then sets the
    * step-2 title and puts a back icon on the left button.
    */
   @Override
   public void setupToolbarButtons() {
      super.setupToolbarButtons();
      ((AppCompatImageButton)this.getToolbarBinding().rightButton).setVisibility(4);
      ((CustomTextView)this.getToolbarBinding().titleView).setText(R.string.title_step_2);
      ((AppCompatImageButton)this.getToolbarBinding().leftButton).setImageResource(R.drawable.ic_action_back);
   }

   @Override
   public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // Passing false for attachToRoot keeps the inflated tree out of container, which only
      // supplies layout parameters. The code then checks 22 views in a fixed order, and each
      // result must be non-null before the next lookup is tried.
      View rootView = inflater.inflate(R.layout.fragment_wait_list_step_2, container, false);
      // id holds the view that is looked up, so a missing view is reported by its own id
      int id = R.id.layout_toolbar;
      View findViewById = i6.r_2.c(id, rootView);
      if (findViewById != null) {
         // The toolbar binding made here is not kept. The toolbar only has to exist, because it is
         // not one of the views passed to WaitListStep2Binding.
         ToolbarBinding.bind(findViewById);
         id = R.id.wait_list_step_2_btn_add;
         CustomClickTextView btnAdd = (CustomClickTextView)i6.r_2.c(id, rootView);
         if (btnAdd != null) {
            id = R.id.wait_list_step_2_btn_next;
            CustomClickTextView btnNext = (CustomClickTextView)i6.r_2.c(id, rootView);
            if (btnNext != null) {
               id = R.id.wait_list_step_2_cb_day_fri_1;
               CheckBox cbDayFri1 = (CheckBox)i6.r_2.c(id, rootView);
               if (cbDayFri1 != null) {
                  id = R.id.wait_list_step_2_cb_day_fri_2;
                  CheckBox cbDayFri2 = (CheckBox)i6.r_2.c(id, rootView);
                  if (cbDayFri2 != null) {
                     id = R.id.wait_list_step_2_cb_day_mon_1;
                     CheckBox cbDayMon1 = (CheckBox)i6.r_2.c(id, rootView);
                     if (cbDayMon1 != null) {
                        id = R.id.wait_list_step_2_cb_day_mon_2;
                        CheckBox cbDayMon2 = (CheckBox)i6.r_2.c(id, rootView);
                        if (cbDayMon2 != null) {
                           id = R.id.wait_list_step_2_cb_day_thu_1;
                           CheckBox cbDayThu1 = (CheckBox)i6.r_2.c(id, rootView);
                           if (cbDayThu1 != null) {
                              id = R.id.wait_list_step_2_cb_day_thu_2;
                              CheckBox cbDayThu2 = (CheckBox)i6.r_2.c(id, rootView);
                              if (cbDayThu2 != null) {
                                 id = R.id.wait_list_step_2_cb_day_tue_1;
                                 CheckBox cbDayTue1 = (CheckBox)i6.r_2.c(id, rootView);
                                 if (cbDayTue1 != null) {
                                    id = R.id.wait_list_step_2_cb_day_tue_2;
                                    CheckBox cbDayTue2 = (CheckBox)i6.r_2.c(id, rootView);
                                    if (cbDayTue2 != null) {
                                       id = R.id.wait_list_step_2_cb_day_wed_1;
                                       CheckBox cbDayWed1 = (CheckBox)i6.r_2.c(id, rootView);
                                       if (cbDayWed1 != null) {
                                          id = R.id.wait_list_step_2_cb_day_wed_2;
                                          CheckBox cbDayWed2 = (CheckBox)i6.r_2.c(id, rootView);
                                          if (cbDayWed2 != null) {
                                             id = R.id.wait_list_step_2_edt_first_name_1;
                                             CustomEditText edtFirstName1 = (CustomEditText)i6.r_2.c(id, rootView);
                                             if (edtFirstName1 != null) {
                                                id = R.id.wait_list_step_2_edt_first_name_2;
                                                CustomEditText edtFirstName2 = (CustomEditText)i6.r_2.c(id, rootView);
                                                if (edtFirstName2 != null) {
                                                   id = R.id.wait_list_step_2_edt_sur_name_1;
                                                   CustomEditText edtSurName1 = (CustomEditText)i6.r_2.c(id, rootView);
                                                   if (edtSurName1 != null) {
                                                      id = R.id.wait_list_step_2_edt_sur_name_2;
                                                      CustomEditText edtSurName2 = (CustomEditText)i6.r_2.c(id, rootView);
                                                      if (edtSurName2 != null) {
                                                         id = R.id.wait_list_step_2_ll_child_2;
                                                         LinearLayout llChild2 = (LinearLayout)i6.r_2.c(id, rootView);
                                                         if (llChild2 != null) {
                                                            id = R.id.wait_list_step_2_spn_age_1;
                                                            Spinner spnAge1 = (Spinner)i6.r_2.c(id, rootView);
                                                            if (spnAge1 != null) {
                                                               id = R.id.wait_list_step_2_spn_age_2;
                                                               Spinner spnAge2 = (Spinner)i6.r_2.c(id, rootView);
                                                               if (spnAge2 != null) {
                                                                  id = R.id.wait_list_step_2_spn_gender_1;
                                                                  Spinner spnGender1 = (Spinner)i6.r_2.c(id, rootView);
                                                                  if (spnGender1 != null) {
                                                                     id = R.id.wait_list_step_2_spn_gender_2;
                                                                     Spinner spnGender2 = (Spinner)i6.r_2.c(id, rootView);
                                                                     if (spnGender2 != null) {
                                                                        // Reached only when all 22 checks passed. The root
                                                                        // is cast to RelativeLayout, so a layout whose root
                                                                        // is another type throws ClassCastException here.
                                                                        // The typed casts above would also throw, instead of
                                                                        // taking the null path, if an id matched a different
                                                                        // widget type.
                                                                        return new WaitListStep2Binding((RelativeLayout)rootView, btnAdd, btnNext, cbDayFri1, cbDayFri2, cbDayMon1, cbDayMon2, cbDayThu1, cbDayThu2, cbDayTue1, cbDayTue2, cbDayWed1, cbDayWed2, edtFirstName1, edtFirstName2, edtSurName1, edtSurName2, llChild2, spnAge1, spnAge2, spnGender1, spnGender2);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The nested ifs fall through to this point when any result is null, and id still holds the
      // last id that was assigned. For example, if spnAge2 is absent, the 21 earlier checks passed
      // and id is wait_list_step_2_spn_age_2, so the message ends with
      // id/wait_list_step_2_spn_age_2.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
