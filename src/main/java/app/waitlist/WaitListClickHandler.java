/*
 * Handles clicks for two buttons of WaitListStep2Fragment, with the mode field choosing the
 * action. Mode 0 shows or hides the second child's section and relabels its button to match. Any
 * other mode reads the form: it validates the first child's name, joins the checked day boxes into
 * a comma-separated list, and does the same for the second child when that section is visible. It
 * then copies the centre and parent fields from the WaitListModel in the fragment's arguments,
 * adds the child fields, and opens WaitListStep3Fragment with the new model. All state it reads
 * lives on the fragment: its binding, the two day-box lists and its arguments.
 */
package app.waitlist;

import databinding.WaitListStep2Binding;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;

import app.injection.IdRes;
import app.injection.StringRes;

import au.com.dortelio.domain.model.WaitListModel;

import me.AppUtils;

import java.util.Iterator;

public final /* synthetic */ class WaitListClickHandler implements View.OnClickListener {

    /**
     * 0 runs the toggle branch; every other value runs the submit branch in the default case.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ WaitListStep2Fragment fragment;

    public /* synthetic */ WaitListClickHandler(WaitListStep2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;

        WaitListStep2Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                int position = WaitListStep2Fragment.initialPosition;
                // The current visibility decides the direction of the toggle. GONE removes the
                // section from layout entirely. The button text always names the next action, so a
                // visible section shows "remove" and a hidden one shows "add another".
                if (((WaitListStep2Binding) fragment.binding).waitListStep2LayoutChild2.getVisibility() == View.VISIBLE) {
                    ((WaitListStep2Binding) fragment.binding).waitListStep2LayoutChild2.setVisibility(View.GONE);
                    ((WaitListStep2Binding) fragment.binding).waitListStep2BtnAddChild.setText(StringRes.add_another_child);
                } else {
                    ((WaitListStep2Binding) fragment.binding).waitListStep2BtnAddChild.setText(StringRes.remove_child);
                    ((WaitListStep2Binding) fragment.binding).waitListStep2LayoutChild2.setVisibility(View.VISIBLE);
                }
                return;

            default:
                int startPosition = WaitListStep2Fragment.initialPosition;

                // Collects the first child's checked days in the iteration order of firstDayBoxes,
                // not in weekday order.
                StringBuilder daysFirst = new StringBuilder();
                Iterator daysIterator1 = fragment.firstDayBoxes.iterator();
                // Each pass either takes the next checkbox (handled at the bottom of the loop) or,
                // once the boxes run out, validates and submits. Every path through that part ends
                // in a return, which is the only way out of the loop.
                while (true) {
                    boolean hasNext = daysIterator1.hasNext();
                    boolean result;
                    if (!hasNext) {
                        // Name validation runs only after all boxes are scanned. When
                        // AppUtils.validateText returns false, the handler stops without a toast
                        // of its own.
                        result = AppUtils.validateText(((WaitListStep2Binding) fragment.binding).waitListStep2EdtFirstName1, true);
                        if (result) {
                            String s = daysFirst.toString();
                            // No checked day for the first child shows a toast and stops before
                            // anything else is read.
                            if (s.length() == 0) {
                                fragment.showToast(StringRes.msg_please_select_day);
                                return;
                            }
                            // Values are read from the widgets at click time, and the spinners
                            // contribute the text of their selected items.
                            String month11 = daysFirst.toString();
                            String pickup11 = ((WaitListStep2Binding) fragment.binding).waitListStep2SpnPickup1.getSelectedItem().toString();
                            String day11 = String.valueOf(((WaitListStep2Binding) fragment.binding).waitListStep2EdtDay1.getText());
                            String firstName1 = String.valueOf(((WaitListStep2Binding) fragment.binding).waitListStep2EdtFirstName1.getText());
                            String surname11 = ((WaitListStep2Binding) fragment.binding).waitListStep2SpnSurname1.getSelectedItem().toString();
                            // These defaults mean a single-child entry still passes empty strings,
                            // not nulls, into the model.
                            String daysSecond = "";
                            String pickup22 = "";
                            String day22 = "";
                            String firstName2 = "";
                            String surname22 = "";
                            // The second child's inputs count only while its section is visible.
                            // Values typed into a hidden section are ignored.
                            if (((WaitListStep2Binding) fragment.binding).waitListStep2LayoutChild2.getVisibility() == View.VISIBLE) {
                                result = AppUtils.validateText(((WaitListStep2Binding) fragment.binding).waitListStep2EdtFirstName2, true);
                                if (result) {
                                    StringBuilder daysSecond2 = new StringBuilder();
                                    // Builds the second child's day list with the same rules as
                                    // the first.
                                    Iterator daysIterator2 = fragment.secondDayBoxes.iterator();
                                    while (true) {
                                        boolean hasNextSecond = daysIterator2.hasNext();
                                        if (!hasNextSecond) {
                                            break;
                                        }
                                        CheckBox item = (CheckBox) daysIterator2.next();
                                        if (item.isChecked()) {
                                            String str = "";
                                            // "mon" is written with no leading comma. The other
                                            // days add a comma only when the builder already has
                                            // text, so mon, wed and fri give "mon,wed,fri".
                                            if (item.getId() == IdRes.wait_list_step_2_cb_day_mon_2) {
                                                str = "mon";
                                            } else if (item.getId() == IdRes.wait_list_step_2_cb_day_tue_2) {
                                                str = ",tue";
                                                String current = daysSecond2.toString();
                                                if (current.length() == 0) {
                                                    str = "tue";
                                                }
                                            } else if (item.getId() == IdRes.wait_list_step_2_cb_day_wed_2) {
                                                str = ",wed";
                                                String current = daysSecond2.toString();
                                                if (current.length() == 0) {
                                                    str = "wed";
                                                }
                                            } else if (item.getId() == IdRes.wait_list_step_2_cb_day_thu_2) {
                                                str = ",thu";
                                                String current = daysSecond2.toString();
                                                if (current.length() == 0) {
                                                    str = "thu";
                                                }
                                            } else {
                                                str = ",fri";
                                                String current = daysSecond2.toString();
                                                if (current.length() == 0) {
                                                    str = "fri";
                                                }
                                            }
                                            daysSecond2.append(str);
                                        }
                                    }
                                    String secondText = daysSecond2.toString();
                                    // A visible second child with no day checked shows the same
                                    // toast and stops.
                                    if (secondText.length() == 0) {
                                        fragment.showToast(StringRes.msg_please_select_day);
                                        return;
                                    }
                                    daysSecond = daysSecond2.toString();
                                    pickup22 = ((WaitListStep2Binding) fragment.binding).waitListStep2SpnPickup2.getSelectedItem().toString();
                                    day22 = String.valueOf(((WaitListStep2Binding) fragment.binding).waitListStep2EdtDay2.getText());
                                    firstName2 = String.valueOf(((WaitListStep2Binding) fragment.binding).waitListStep2EdtFirstName2.getText());
                                    surname22 = ((WaitListStep2Binding) fragment.binding).waitListStep2SpnSurname2.getSelectedItem().toString();
                                } else {
                                    return;
                                }
                            } else {
                                daysSecond = "";
                            }

                            // requireArguments throws IllegalStateException if the fragment has no
                            // arguments.
                            Bundle bundle = fragment.requireArguments();
                            Parcelable parcelable = bundle.getParcelable("waitlist_entity");
                            // A missing key or a value of another type gives null, and then the
                            // handler returns without opening step 3.
                            WaitListModel waitListModel = (WaitListModel) (!(parcelable instanceof WaitListModel) ? null : parcelable);
                            if (waitListModel != null) {
                                // The model is built by position. The centre and parent fields
                                // come from the incoming model, the first child's day list takes
                                // the slot after relationship, the second child's five fields
                                // follow the first child's, and additionalInformation is carried
                                // over unchanged.
                                WaitListModel model = new WaitListModel(
                                        waitListModel.centre,
                                        waitListModel.centreId,
                                        waitListModel.phone,
                                        waitListModel.email,
                                        waitListModel.parentSurName,
                                        waitListModel.parentFirstName,
                                        waitListModel.relationship,
                                        month11,
                                        pickup11,
                                        day11,
                                        firstName1,
                                        surname11,
                                        daysSecond,
                                        pickup22,
                                        day22,
                                        firstName2,
                                        surname22,
                                        waitListModel.additionalInformation);

                                WaitListStep3Fragment waitListStep3Fragment = new WaitListStep3Fragment();
                                Bundle bundle1 = new Bundle();
                                // Step 3 gets the model under the same "waitlist_entity" key that
                                // this step read it from.
                                bundle1.putParcelable("waitlist_entity", model);
                                waitListStep3Fragment.setArguments(bundle1);

                                fragment.getBaseActivity().replaceFragment(waitListStep3Fragment, true);
                            }
                            return;
                        } else {
                            return;
                        }
                    }

                    // Maps each checked first-child box to a day token with the same comma rule as
                    // the second child, and treats any other id as fri.
                    CheckBox item = (CheckBox) daysIterator1.next();
                    if (item.isChecked()) {
                        result = item.getId() == IdRes.wait_list_step_2_cb_day_mon_1;
                        String str2;
                        if (result != false) {
                            str2 = "mon";
                        } else {
                            result = item.getId() == IdRes.wait_list_step_2_cb_day_tue_1;
                            if (result != false) {
                                str2 = ",tue";
                                String current = daysFirst.toString();
                                if (current.length() == 0) {
                                    str2 = "tue";
                                }
                            } else {
                                result = item.getId() == IdRes.wait_list_step_2_cb_day_wed_1;
                                if (result != false) {
                                    str2 = ",wed";
                                    String current = daysFirst.toString();
                                    if (current.length() == 0) {
                                        str2 = "wed";
                                    }
                                } else {
                                    result = item.getId() == IdRes.wait_list_step_2_cb_day_thu_1;
                                    if (result != false) {
                                        str2 = ",thu";
                                        String current = daysFirst.toString();
                                        if (current.length() == 0) {
                                            str2 = "thu";
                                        }
                                    } else {
                                        str2 = ",fri";
                                        String current = daysFirst.toString();
                                        if (current.length() == 0) {
                                            str2 = "fri";
                                        }
                                    }
                                }
                            }
                        }
                        // For example, boxes for thu then tue both checked give "thu" and then
                        // ",tue", so the result is "thu,tue".
                        daysFirst.append(str2);
                    }
                }
        }
    }
}
