/*
 * Binds one row of the daily report list and writes what the user enters back into that row's
 * ReportModel, taken from adapter.displayItems. The adapter's reportType decides which model
 * fields a count, bottle, note or portion edit updates; each chain of branches passes it to jb1.a
 * with a localized label in a fixed order, and the first match wins. Step buttons go through
 * adjustWaterCount, which puts the new count into waterEdit and then calls saveEditText. Note
 * edits on tablet layouts go on to savePortions. Every method that writes to the model also sets
 * its isExpanded flag.
 */
package app.dailyreport;

import androidx.recyclerview.widget.RecyclerView;
import app.checklist.DraftTextWatcher;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;
import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.dortelio.R;
import app.injection.ColorRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

import com.google.android.gms.internal.ads.jb1;

import app.viewutil.ViewBindings;
import app.color.ColorFilters;
import app.color.ColorResolver;
import app.color.ColorConstants;
import me.AppUtils;
import text.StringUtils;

import app.databinding.AdministeredItemBinding;

/**
 * Listeners made in the constructor keep this holder and read the binding position only when they
 * fire, so a recycled holder writes to whichever row it is bound to at that moment.
 */
public final class DailyReportViewHolder
extends RecyclerView.ViewHolder {
    /**
     * Supplies displayItems, reportType, context, decimalFormat and clickListener; the holder
     * keeps no row data of its own.
     */
    public final DailyReportAdapter adapter;
    public final CheckBox checkBox;
    public final CustomClickTextView nameView;
    public final ImageView redImage;
    public final ImageView blackImage;
    public final LinearLayout inputLayout;
    public final CustomEditText waterEdit;
    public final CircularImageView avatarView;
    public final CustomEditText bottleEdit;
    public final CustomEditText noteEdit;
    /**
     * Entries come from R.array.reportPortion; savePortions turns the selected label into a
     * numeric text.
     */
    public final Spinner portionSpinner;
    public final DraftTextWatcher noteTextWatcher;

    public DailyReportViewHolder(DailyReportAdapter dailyReportAdapter, AdministeredItemBinding binding) {
        super(binding.root);
        this.adapter = dailyReportAdapter;
        this.checkBox = (CheckBox) binding.dailyCb;
        this.nameView = (CustomClickTextView) binding.tvName;
        this.redImage = (ImageView) binding.imvRed;
        this.blackImage = (ImageView) binding.imvBlack;
        this.inputLayout = (LinearLayout) binding.dailyLlInput;
        this.waterEdit = (CustomEditText) binding.dailyEdtWater;
        this.avatarView = (CircularImageView) binding.imvAvatar;
        this.bottleEdit = (CustomEditText) binding.dailyEdtBottle;
        this.noteEdit = (CustomEditText) binding.dailyEdtNote;
        Spinner spinner = (Spinner) binding.spnPortion;
        this.portionSpinner = spinner;
        this.noteTextWatcher = new DraftTextWatcher(this, this.noteEdit);
        Context context = dailyReportAdapter.context;
        int layout = LayoutRes.item_spn_portion;
        int entries = R.array.reportPortion;
        // The order of the reportPortion array is the index scheme that selectPortion relies on.
        spinner.setAdapter(new ArrayAdapter(context, layout, context.getResources().getStringArray(entries)));
        Drawable drawable = spinner.getBackground();
        int colorAttr = ColorRes.colorPrimary;
        Object lock = ColorConstants.LOCK;
        // Tints the spinner background with the colour resolved for colorPrimary, applied through
        // a colour filter.
        drawable.setColorFilter(ColorFilters.createColorFilter(ColorResolver.getColor(context, colorAttr)));
        ((View)binding.root).setOnClickListener(new ReportItemClickListener(this, dailyReportAdapter, 0));
        // Both step buttons end in adjustWaterCount; whether the count goes up or down depends on
        // the clicked view's id, not on the 0 or 1 passed here.
        binding.btnStepOne.setOnClickListener(new WaterStepClickListener(this, 0));
        binding.btnStepTwo.setOnClickListener(new WaterStepClickListener(this, 1));
        // Action 1 forwards a name tap to the adapter's click listener, while the root view's
        // action 0 toggles the check box.
        this.nameView.setOnClickListener(new ReportItemClickListener(this, dailyReportAdapter, 1));
        this.bottleEdit.addTextChangedListener(new DraftTextWatcher(this, this.bottleEdit));
    }

    /**
     * Steps the current report type's count by one and saves it. The start value comes from the
     * model: water and milk are read directly, daily bottle and late snack are parsed from text,
     * and any other type starts at 0. The remove button lowers the count but never below 0, and
     * any other view raises it. Example: water at 10 plus one gives 11, which is above 10, so
     * nothing is written. Water at 0 minus one stays 0 and is still written.
     */
    public final void adjustWaterCount(View view) {
        // A negative position means the holder is not bound to a row, so there is no model to
        // update.
        if (this.getBindingAdapterPosition() < 0) {
            return;
        }
        Object item = this.adapter.displayItems.get(this.getBindingAdapterPosition());
        ReportModel reportModel = (ReportModel) item;
        reportModel.isExpanded = true;
        String reportType = this.adapter.reportType;
        Context context = this.adapter.context;
        double count = 0.0;
        if (jb1.a(reportType, context.getString(StringRes.water))) {
            count = reportModel.water;
        } else if (jb1.a(reportType, context.getString(StringRes.milk))) {
            count = reportModel.milk;
        } else if (jb1.a(reportType, context.getString(StringRes.daily_bottle))) {
            count = ViewBindings.parseAmount(reportModel.bottleText);
        } else if (jb1.a(reportType, context.getString(StringRes.late_snack))) {
            count = ViewBindings.parseAmount(reportModel.lateSnakeText);
        }
        count = view.getId() == IdRes.item_report_daily_btn_remove ? (count > 0.0 ? count - 1.0 : count) : (count += 1.0);
        if (count > 10.0) {
            return;
        }
        CustomEditText editText = this.waterEdit;
        // Writing through waterEdit and then saveEditText stores the value the same way typed
        // input is stored, so the model field is chosen there by reportType.
        editText.setText(this.adapter.decimalFormat.format(count));
        this.saveEditText(editText);
    }

    /**
     * Copies one edit text into the model field for the current report type. The text read depends
     * on editText's id (note, bottle or water); any other id changes only isExpanded. It reads the
     * row at the current binding position, so it must run while the holder is bound.
     */
    public final void saveEditText(EditText editText) {
        Object item = this.adapter.displayItems.get(this.getBindingAdapterPosition());
        ReportModel reportModel = (ReportModel) item;
        reportModel.isExpanded = true;
        int id = editText.getId();
        int noteId = IdRes.item_report_daily_edt_note;
        Context context = this.adapter.context;
        if (id == noteId) {
            String note = this.noteEdit.getText().toString();
            // Inflates layout_tablet on every call and looks for a child with the layout_tablet id
            // to decide whether this is a tablet layout.
            View tabletView = LayoutInflater.from(context).inflate(LayoutRes.layout_tablet, null, false);
            View tabletMarker = ViewBindings.findChildViewById(IdRes.layout_tablet, tabletView);
            ConstraintLayout tabletRoot = (ConstraintLayout) tabletView;
            // Tablet layouts save the note together with the portion
            if (tabletMarker != null) {
                // savePortions writes only when the portions preference is on; with it off, this
                // path stores no note on a tablet layout.
                this.savePortions();
                return;
            }
            String reportType = this.adapter.reportType;
            if (jb1.a(reportType, context.getString(StringRes.morning_tea))) {
                reportModel.morningTeaNote = note;
            } else {
                // The lunch_1 label and the plain lunch label both map to the lunch1 fields.
                boolean bl = jb1.a(reportType, context.getString(StringRes.lunch_1));
                if (!bl) {
                    bl = jb1.a(reportType, context.getString(StringRes.lunch));
                }
                if (bl) {
                    reportModel.lunch1Note = note;
                } else if (jb1.a(reportType, context.getString(StringRes.lunch_2))) {
                    reportModel.lunch2Note = note;
                } else if (jb1.a(reportType, context.getString(StringRes.afternoon_tea))) {
                    reportModel.afternoonTeaNote = note;
                } else if (jb1.a(reportType, context.getString(StringRes.dinner))) {
                    reportModel.dinnerNote = note;
                } else if (jb1.a(reportType, context.getString(StringRes.breakfast))) {
                    reportModel.breakfastNote = note;
                } else if (jb1.a(reportType, context.getString(StringRes.late_snack))) {
                    reportModel.lateSnackNote = note;
                }
            }
        } else if (id == IdRes.item_report_daily_edt_bottle) {
            // The bottle text is stored trimmed whatever the report type, and the method returns
            // straight after.
            String bottleText = this.bottleEdit.getText().toString();
            int end = bottleText.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Skip whitespace at both ends
            while (start <= end) {
                boolean isSpace = jb1.j(bottleText.charAt(!startFound ? start : end), 32) <= 0;
                if (startFound) {
                    if (!isSpace) break;
                    --end;
                    continue;
                }
                if (!isSpace) {
                    startFound = true;
                    continue;
                }
                ++start;
            }
            String trimmed = StringFormatter.substring(end, 1, bottleText, start);
            reportModel.bottleText = trimmed == null ? "" : trimmed;
            return;
        } else if (id == IdRes.item_report_daily_edt_water) {
            String waterText = this.waterEdit.getText().toString();
            double amount = 0.0;
            try {
                amount = Double.parseDouble(waterText);
            }
            catch (Exception e) {
                // not a number: the amount stays 0
            }
            // Water and milk keep only the integer part of the amount, so 2.7 becomes 2. Daily
            // bottle stores the amount formatted back to text. Other report types ignore the typed
            // value.
            String reportType = this.adapter.reportType;
            if (jb1.a(reportType, context.getString(StringRes.water))) {
                reportModel.water = (int)amount;
            } else if (jb1.a(reportType, context.getString(StringRes.milk))) {
                reportModel.milk = (int)amount;
            } else if (jb1.a(reportType, context.getString(StringRes.daily_bottle))) {
                reportModel.bottleText = ViewBindings.formatAmount(amount);
            }
        }
    }

    /**
     * Turns the spinner's portion label into a numeric text and a note, then stores both in the
     * text and note fields of the current meal type. It does nothing unless AppUtils.prefs exists
     * and PREF_CONFIG_DAILY_SHOW_PORTIONS is true, and nothing when the holder is unbound.
     */
    public final void savePortions() {
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false)) {
            if (this.getBindingAdapterPosition() < 0) {
                return;
            }
            Object item = this.adapter.displayItems.get(this.getBindingAdapterPosition());
            ReportModel reportModel = (ReportModel) item;
            reportModel.isExpanded = true;
            String portion = this.portionSpinner.getSelectedItem().toString();
            String note = this.noteEdit.getText().toString();
            String[] values = new String[2];
            Context context = this.adapter.context;
            // All, most, some and few bites become 1, 0.75, 0.5 and 0.25, and not present, refused
            // and none become 0. Any other label is stored as the number text itself, and its note
            // fallback is cleared.
            boolean bl = StringUtils.equals(portion, context.getString(StringRes.all), true);
            if (bl) {
                values[0] = "1";
            } else if (StringUtils.equals(portion, context.getString(StringRes.most), true)) {
                values[0] = "0.75";
            } else if (StringUtils.equals(portion, context.getString(StringRes.some), true)) {
                values[0] = "0.5";
            } else if (StringUtils.equals(portion, context.getString(StringRes.few_bites), true)) {
                values[0] = "0.25";
            } else if (StringUtils.equals(portion, context.getString(StringRes.not_present), true)) {
                values[0] = "0";
                // Not present uses the fixed label Not Present as the note fallback instead of the
                // localized spinner text.
                portion = "Not Present";
            } else if (!StringUtils.equals(portion, context.getString(StringRes.refused), true) && !StringUtils.equals(portion, context.getString(StringRes.none), true)) {
                values[0] = portion;
                portion = "";
            } else {
                values[0] = "0";
            }
            View tabletView = LayoutInflater.from(context).inflate(LayoutRes.layout_tablet, null, false);
            View tabletMarker = ViewBindings.findChildViewById(IdRes.layout_tablet, tabletView);
            ConstraintLayout tabletRoot = (ConstraintLayout) tabletView;
            // Only tablet layouts keep the typed note; otherwise the portion label becomes the note
            if (tabletMarker == null) {
                note = "";
            }
            // Example: on a non-tablet layout with Most selected, the text field gets 0.75 and the
            // note becomes the Most label. On a tablet, a typed note that is not empty replaces
            // the label.
            values[1] = note != null && note.length() != 0 ? note : portion;
            String reportType = this.adapter.reportType;
            // Report types outside the listed meals leave the text and note fields unchanged and
            // set only isExpanded.
            if (jb1.a(reportType, context.getString(StringRes.morning_tea))) {
                String value = values[0];
                reportModel.morningTeaText = value == null ? "" : value;
                String noteValue = values[1];
                reportModel.morningTeaNote = noteValue != null ? noteValue : "";
            } else {
                boolean bl2 = jb1.a(reportType, context.getString(StringRes.lunch_1));
                if (!bl2) {
                    bl2 = jb1.a(reportType, context.getString(StringRes.lunch));
                }
                if (bl2) {
                    String value = values[0];
                    reportModel.lunch1Text = value == null ? "" : value;
                    String noteValue = values[1];
                    reportModel.lunch1Note = noteValue != null ? noteValue : "";
                } else if (jb1.a(reportType, context.getString(StringRes.lunch_2))) {
                    String value = values[0];
                    reportModel.lunch2Text = value == null ? "" : value;
                    String noteValue = values[1];
                    reportModel.lunch2Note = noteValue != null ? noteValue : "";
                } else if (jb1.a(reportType, context.getString(StringRes.afternoon_tea))) {
                    String value = values[0];
                    reportModel.afternoonTeaText = value == null ? "" : value;
                    String noteValue = values[1];
                    reportModel.afternoonTeaNote = noteValue != null ? noteValue : "";
                } else if (jb1.a(reportType, context.getString(StringRes.dinner))) {
                    String value = values[0];
                    reportModel.dinnerText = value == null ? "" : value;
                    String noteValue = values[1];
                    reportModel.dinnerNote = noteValue != null ? noteValue : "";
                } else if (jb1.a(reportType, context.getString(StringRes.breakfast))) {
                    String value = values[0];
                    if (value == null) {
                        value = "";
                    }
                    reportModel.breakfastText = value;
                    String noteValue = values[1];
                    reportModel.breakfastNote = noteValue != null ? noteValue : "";
                } else if (jb1.a(reportType, context.getString(StringRes.late_snack))) {
                    String value = values[0];
                    // The late snack amount goes into lateSnakeText, the same field
                    // adjustWaterCount parses.
                    reportModel.lateSnakeText = value == null ? "" : value;
                    String noteValue = values[1];
                    reportModel.lateSnackNote = noteValue != null ? noteValue : "";
                }
            }
        }
    }

    /**
     * Selects the portion at the index given in string. It must parse as an integer or
     * Integer.parseInt throws, and the index follows the order of R.array.reportPortion.
     */
    public final void selectPortion(String string) {
        Spinner spinner = this.portionSpinner;
        // Detach the listener so the programmatic selection is not reported
        spinner.setOnItemSelectedListener(null);
        // The false argument turns off the selection animation.
        spinner.setSelection(Integer.parseInt(string), false);
        spinner.setOnItemSelectedListener(new v1_2(11, this));
    }
}
