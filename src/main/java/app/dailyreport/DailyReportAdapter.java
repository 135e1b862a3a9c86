/*
 * Binds one row per child's daily report in a RecyclerView, shaping each row to the single report
 * type chosen for the whole list. On each bind the type string is compared with localized resource
 * strings. That comparison decides which of the checkbox, portion spinner, note field, bottle
 * field and numeric input are visible, and which report fields fill them. Meal types pass their
 * stored portion and note through mapPortionToCode: the first element selects the spinner entry
 * and the second fills the note. Two flags in AppUtils.prefs, read at bind time, switch meals
 * between spinner and checkbox and the bottle row between free text and a number.
 */
package app.dailyreport;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import app.checklist.DraftTextWatcher;
import me.AppUtils;
import app.databinding.AdministeredItemBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.ui.base.BaseAdapter2;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

import ct.j_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class DailyReportAdapter extends BaseAdapter2 {

    /**
     * Groups thousands and keeps at most one decimal, so 1500.75 shows as "1,500.8" and 2.0 shows
     * as "2".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
    public final Context context;
    /**
     * Must hold the exact localized display text, because every branch in onBindViewHolder matches
     * it with equals against a resource string.
     */
    public String reportType;

    public DailyReportAdapter(BaseActivity context,
                       List<ReportModel> items,
                       String type,
                       DailyFragment clickListener
    ) {
        super();
        this.context = context;
        setItems(items);
        reportType = type;
        // Stored in a field inherited from BaseAdapter2; the fragment passed here is also handed
        // to each holder through this adapter.
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent; RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_report_daily, parent, false);
        // id of the view looked up last, reported when it is missing
        int id = IdRes.item_report_daily_btn_add;
        // Each lookup runs only when every earlier one found its view, so the chain stops at the
        // first missing view.
        ImageView addButton = (ImageView) ViewFinder.findChildView(id, view);
        if (addButton != null) {
            id = IdRes.item_report_daily_btn_remove;
            ImageView removeButton = (ImageView) ViewFinder.findChildView(id, view);
            if (removeButton != null) {
                id = IdRes.item_report_daily_cb;
                CheckBox checkBox = (CheckBox) ViewFinder.findChildView(id, view);
                if (checkBox != null) {
                    id = IdRes.item_report_daily_edt_bottle;
                    CustomEditText bottleEdit = (CustomEditText) ViewFinder.findChildView(id, view);
                    if (bottleEdit != null) {
                        id = IdRes.item_report_daily_edt_note;
                        CustomEditText noteEdit = (CustomEditText) ViewFinder.findChildView(id, view);
                        if (noteEdit != null) {
                            id = IdRes.item_report_daily_edt_water;
                            CustomEditText waterEdit = (CustomEditText) ViewFinder.findChildView(id, view);
                            if (waterEdit != null) {
                                // The inflated view itself is cast without a check, so the
                                // layout's top element must be a LinearLayout or this throws
                                // ClassCastException. It is passed to the binding twice, as root
                                // and in its own slot.
                                LinearLayout root = (LinearLayout) view;
                                id = IdRes.item_report_daily_ll_input;
                                LinearLayout inputLayout = (LinearLayout) ViewFinder.findChildView(id, view);
                                if (inputLayout != null) {
                                    id = IdRes.item_report_imv_avatar;
                                    CircularImageView avatarView = (CircularImageView) ViewFinder.findChildView(id,
                                            view);
                                    if (avatarView != null) {
                                        id = IdRes.item_report_imv_black;
                                        ImageView blackImage = (ImageView) ViewFinder.findChildView(id, view);
                                        if (blackImage != null) {
                                            id = IdRes.item_report_imv_red;
                                            ImageView redImage = (ImageView) ViewFinder.findChildView(id, view);
                                            if (redImage != null) {
                                                id = IdRes.item_report_spn_portion;
                                                Spinner portionSpinner = (Spinner) ViewFinder.findChildView(id, view);
                                                if (portionSpinner != null) {
                                                    id = IdRes.item_report_tv_name;
                                                    CustomClickTextView nameView = (CustomClickTextView) ViewFinder.findChildView(id,
                                                            view);
                                                    if (nameView != null) {
                                                        AdministeredItemBinding binding = new AdministeredItemBinding(root,
                                                                addButton, removeButton, checkBox, bottleEdit, noteEdit,
                                                                waterEdit, root, inputLayout, avatarView, blackImage,
                                                                redImage, portionSpinner, nameView);
                                                        return new DailyReportViewHolder(this, binding);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String message = "Missing required view with ID: "
                .concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyReportViewHolder userHolder = (DailyReportViewHolder) holder;
        ReportModel report = (ReportModel) displayItems.get(position);

        String[] data;
        // All meal types share this block; lunch and lunch_1 are both listed.
        if (reportType.equals(context.getString(StringRes.breakfast)) ||
                reportType.equals(context.getString(StringRes.morning_tea)) ||
                reportType.equals(context.getString(StringRes.lunch_1)) ||
                reportType.equals(context.getString(StringRes.lunch)) ||
                reportType.equals(context.getString(StringRes.lunch_2)) ||
                reportType.equals(context.getString(StringRes.afternoon_tea)) ||
                reportType.equals(context.getString(StringRes.late_snack)) ||
                reportType.equals(context.getString(StringRes.dinner))) {
            // set view cho tablet
            ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(context).inflate(LayoutRes.layout_tablet, null, false);
            // The layout inflated just above is never attached; it serves only to decide, through
            // this lookup, whether the note field is shown.
            View tabletView = ViewFinder.findChildView(IdRes.layout_tablet, root);
            if (tabletView != null) {
                userHolder.noteEdit.setVisibility(View.VISIBLE); // set note visibility
            }
            userHolder.bottleEdit.setVisibility(View.GONE); // set bottle visibility

            SharedPreferences prefs = AppUtils.prefs;
            // The spinner replaces the checkbox only when prefs exist and the flag is true; a
            // missing flag or null prefs gives the checkbox.
            if (prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false)) {
                userHolder.checkBox.setVisibility(View.GONE);
                userHolder.inputLayout.setVisibility(View.GONE);
                userHolder.portionSpinner.setVisibility(View.VISIBLE);
            } else {
                userHolder.inputLayout.setVisibility(View.GONE);
                userHolder.checkBox.setVisibility(View.VISIBLE);
                userHolder.portionSpinner.setVisibility(View.GONE);
            }
        }

        // With bottle adjusting off, or prefs null, the row shows the free-text bottle field; with
        // it on, it shows the numeric input instead. The value block further down reads the same
        // flag, so the two stay consistent.
        if (reportType.equals(context.getString(StringRes.daily_bottle))) {
            userHolder.portionSpinner.setVisibility(View.GONE);
            userHolder.noteEdit.setVisibility(View.GONE);
            userHolder.inputLayout.setVisibility(View.GONE);
            userHolder.checkBox.setVisibility(View.GONE);
            SharedPreferences prefs = AppUtils.prefs;
            if (prefs == null || !prefs.getBoolean("PREF_CONF_DAILY_CAN_BOTTLE_ADJUST", false)) {
                userHolder.bottleEdit.setVisibility(View.VISIBLE);
            } else {
                userHolder.bottleEdit.setVisibility(View.GONE);
                userHolder.inputLayout.setVisibility(View.VISIBLE);
            }
        } else if (reportType.equals(context.getString(StringRes.daily_sunscreen_am)) || reportType.equals(context.getString(StringRes.daily_sunscreen_pm)) ||
                reportType.equals(context.getString(StringRes.report_insect_repellent))) {
            // These three types show only the checkbox; their stored value later decides whether
            // it is ticked.
            userHolder.portionSpinner.setVisibility(View.GONE);
            userHolder.noteEdit.setVisibility(View.GONE);
            userHolder.bottleEdit.setVisibility(View.GONE);
            userHolder.inputLayout.setVisibility(View.GONE);
            userHolder.checkBox.setVisibility(View.VISIBLE);
        } else if (reportType.equals(context.getString(StringRes.water)) || reportType.equals(context.getString(StringRes.milk))) {
            // Water and milk use the numeric input alone; waterEdit inside it receives the
            // formatted amount.
            userHolder.portionSpinner.setVisibility(View.GONE);
            userHolder.noteEdit.setVisibility(View.GONE);
            userHolder.bottleEdit.setVisibility(View.GONE);
            userHolder.checkBox.setVisibility(View.GONE);
            userHolder.inputLayout.setVisibility(View.VISIBLE);
        }

        AppUtils.applyPortionDisplay(report);

        String name = report.child;
        // A "*" in the child name shows the red marker and a "#" the black one. Each check runs on
        // the name left by the step before, and the text shown is the result of those calls rather
        // than the raw field.
        if (j_2.R(name, "*", false)) {
            userHolder.redImage.setVisibility(View.VISIBLE);
            name = j_2.k0(name, "*", "");
        } else {
            userHolder.redImage.setVisibility(View.GONE);
        }
        if (j_2.R(name, "#", false)) {
            userHolder.blackImage.setVisibility(View.VISIBLE);
            name = j_2.k0(name, "#", "");
        } else {
            userHolder.blackImage.setVisibility(View.GONE);
        }
        userHolder.nameView.setText(name);
        // The flag is both set and cleared, because a recycled view keeps its paint flags. OR adds
        // strike-through, and AND with the complement removes only that bit, leaving the other
        // flags intact.
        if (!report.isInCentre)
            userHolder.nameView.setPaintFlags(userHolder.nameView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else userHolder.nameView.setPaintFlags(userHolder.nameView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        AppUtils.loadThumbnail(context, userHolder.avatarView, report.childId, "children", false);

        // For water, milk and bottle these defaults stay unchanged, so the note field is emptied
        // and value stays "".
        String value = "";
        String note = null;
        if (reportType.equals(context.getString(StringRes.morning_tea))) {
            // For example, a stored "1" with a note that passes the all check gives spinner code
            // "7" and an empty note.
            data = mapPortionToCode(report.morningTeaText, report.morningTeaNote);
            userHolder.selectPortion(data[0]);
            value = report.morningTeaText;
            note = data[1];
        } else if (reportType.equals(context.getString(StringRes.lunch_1)) || reportType.equals(context.getString(StringRes.lunch))) {
            // Both lunch types read the lunch1 fields.
            data = mapPortionToCode(report.lunch1Text, report.lunch1Note);
            userHolder.selectPortion(data[0]);
            value = report.lunch1Text;
            note = data[1];
        } else if (reportType.equals(context.getString(StringRes.lunch_2))) {
            data = mapPortionToCode(report.lunch2Text, report.lunch2Note);
            userHolder.selectPortion(data[0]);
            value = report.lunch2Text;
            note = data[1];
        } else if (reportType.equals(context.getString(StringRes.afternoon_tea))) {
            data = mapPortionToCode(report.afternoonTeaText, report.afternoonTeaNote);
            userHolder.selectPortion(data[0]);
            value = report.afternoonTeaText;
            note = data[1];
        } else if (reportType.equals(context.getString(StringRes.dinner))) {
            data = mapPortionToCode(report.dinnerText, report.dinnerNote);
            userHolder.selectPortion(data[0]);
            value = report.dinnerText;
            note = data[1];
        } else if (reportType.equals(context.getString(StringRes.water))) {
            userHolder.waterEdit.setText(decimalFormat.format(report.water));
        } else if (reportType.equals(context.getString(StringRes.milk))) {
            userHolder.waterEdit.setText(decimalFormat.format(report.milk));
        } else if (reportType.equals(context.getString(StringRes.daily_bottle))) {
            SharedPreferences prefs = AppUtils.prefs;
            if (prefs == null || !prefs.getBoolean("PREF_CONF_DAILY_CAN_BOTTLE_ADJUST", false)) {
                userHolder.bottleEdit.setText(report.bottleText);
            } else {
                // Bottle text that is empty or not a number becomes 0.0 and shows as "0".
                double bottle = toDouble(report.bottleText);
                userHolder.waterEdit.setText(decimalFormat.format(bottle));
            }
        } else if (reportType.equals(context.getString(StringRes.daily_sunscreen_am))) {
            // For sunscreen and insect repellent only value is set; it drives the checkbox alone.
            value = report.sunScreenAm;
        } else if (reportType.equals(context.getString(StringRes.daily_sunscreen_pm))) {
            value = report.sunScreenPm;
        } else if (reportType.equals(context.getString(StringRes.report_insect_repellent))) {
            value = report.insectRepellent;
        } else if (reportType.equals(context.getString(StringRes.late_snack))) {
            // Reads the field lateSnakeText together with lateSnackNote.
            data = mapPortionToCode(report.lateSnakeText, report.lateSnackNote);
            userHolder.selectPortion(data[0]);
            value = report.lateSnakeText;
            note = data[1];
        } else if (reportType.equals(context.getString(StringRes.breakfast))) {
            data = mapPortionToCode(report.breakfastText, report.breakfastNote);
            userHolder.selectPortion(data[0]);
            value = report.breakfastText;
            note = data[1];
        }

        DraftTextWatcher tw = userHolder.noteTextWatcher;
        // The watcher is detached while the note is filled in and reattached afterwards, so
        // filling the field for this row does not fire it as if the user had typed.
        userHolder.noteEdit.removeTextChangedListener(tw);
        userHolder.noteEdit.setText(note != null ? note : "");
        userHolder.noteEdit.addTextChangedListener(tw);

        SharedPreferences prefs = AppUtils.prefs;
        // The tick is set only where the checkbox is the visible control. Meals with the portions
        // flag on use the spinner, so their checkbox state is left alone.
        if (prefs == null || !prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false)
                || reportType.equals(context.getString(StringRes.daily_sunscreen_am))
                || reportType.equals(context.getString(StringRes.daily_sunscreen_pm))
                || reportType.equals(context.getString(StringRes.report_insect_repellent))) {
            // Ticked only for a non-empty value other than "no" and "0": "0.5" ticks it, while
            // "0", "no", "" and null leave it clear.
            userHolder.checkBox.setChecked(!"no".equals(value) && value != null && value.length() > 0 && !"0".equals(value));
        }
    }

    /**
     * Collects rows whose isExpanded flag is set, in display order, into a new list; the list is
     * empty when none are set.
     */
    public final ArrayList<ReportModel> getSelectedModels() {
        ArrayList<ReportModel> list = new ArrayList<>();
        for (Object obj : displayItems) {
            if (((ReportModel) obj).isExpanded) {
                list.add((ReportModel) obj);
            }
        }
        return list;
    }

    /**
     * Returns {spinner code, note}. The branches run in order and the first match wins, so the
     * specific note checks come before the plain portion switch at the end. data[1] may come back
     * null; onBindViewHolder treats a null note as an empty string.
     */
    public final String[] mapPortionToCode(String portion, String note) {
        String[] data = new String[2];

        // A report with neither portion nor note selects code "0" with an empty note.
        if (portion == null && note == null) {
            data[0] = "0";
            data[1] = "";
        } else if (j_2.V(note, context.getString(StringRes.all), true) && "1".equals(portion)) {
            data[0] = "7"; // all
            data[1] = "";
        } else if (j_2.V(note, context.getString(StringRes.most), true) && "0.75".equals(portion) || ("0.75".equals(portion))) {
            data[0] = "9"; // most
            data[1] = j_2.V(note, context.getString(StringRes.most), false) ? "" : note;
        } else if (j_2.V(note, context.getString(StringRes.some), true) && "0.5".equals(portion)) {
            data[0] = "8"; // some
            data[1] = "";
        } else if (j_2.V(note, context.getString(StringRes.few_bites), true) && "0.25".equals(portion) || ("0.25".equals(portion))) {
            data[0] = "10"; // few bite
            data[1] = j_2.V(note, context.getString(StringRes.few_bites), false) ? "" : note;
        } else if (j_2.V(note, context.getString(StringRes.refused), true) && "0".equals(portion)) {
            data[0] = "11"; // refuse
            data[1] = "";
        } else if (j_2.V(note, context.getString(StringRes.none), true) && "0".equals(portion)) {
            data[0] = "12"; // none
            data[1] = "";
        } else if (j_2.V(note, context.getString(StringRes.not_present), true) && "0".equals(portion)) {
            // Instead of being cleared, the note is replaced with fixed text here.
            data[0] = "13"; // not present
            data[1] = "Not Present";
        } else {
            if (portion != null) {
                // Whole and half portions map to codes "1" to "6" in ascending order, and the note
                // passes through unchanged. For example, "1.5" with note "extra" gives {"3",
                // "extra"}.
                switch (portion) {
                    case "0.5":
                        data[0] = "1";
                        data[1] = note;
                        break;

                    case "1":
                        data[0] = "2";
                        data[1] = note;
                        break;

                    case "1.5":
                        data[0] = "3";
                        data[1] = note;
                        break;

                    case "2":
                        data[0] = "4";
                        data[1] = note;
                        break;

                    case "2.5":
                        data[0] = "5";
                        data[1] = note;
                        break;

                    case "3":
                        data[0] = "6";
                        data[1] = note;
                        break;

                    default:
                        // An unlisted portion such as "4" selects code "0" and keeps its note.
                        data[0] = "0";
                        data[1] = note;
                        break;
                }
            } else {
                // A null portion with a non-null note also selects code "0" and keeps the note.
                data[0] = "0";
                data[1] = note;
            }
        }

        return data;
    }

    /** The number in text, or 0 when it is empty or not a number. */
    private static double toDouble(String text) {
        try {
            return text == null ? 0.0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
