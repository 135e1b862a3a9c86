/*
 * Watches a text field on one of several screens, chosen by kind, and mirrors its text into state.
 * Kind 0 stores a checklist row's trimmed answer, kind 1 shows or hides a handover clear icon,
 * kind 2 saves a bottle report note, kind 3 saves a daily report field, and kind 4 switches a
 * temperature icon and stores the reading. Any other kind, such as 5, saves an upload draft
 * preference. Kinds 0 to 3 act in onTextChanged, kind 4 uses both callbacks, and upload drafts are
 * written in afterTextChanged.
 */
package app.checklist;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.MultiTypeAdapter;

import app.dispatch.StringFormatter;
import au.com.dortelio.R;

import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.handover.HandOverActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.view.CustomEditText;

import bottles.BottleViewHolder;
import bottles.ReportAdapter;

import com.google.android.gms.internal.ads.jb1;

import databinding.HandOverBinding;

import logging.Logger;
import logging.LoggerHolder;

import app.dailyreport.DailyReportViewHolder;

import temperature.TemperatureAdapter;
import temperature.TemperatureViewHolder;

// kind selects which screen's text field is being watched
public final class DraftTextWatcher implements TextWatcher {
    /**
     * What target and context hold depends on kind. Kind 0 uses an adapter and a
     * CheckListViewHolder, kind 2 a ReportAdapter and a BottleViewHolder, and kind 4 a
     * TemperatureViewHolder and a TemperatureAdapter, in the reverse order. The other kinds use a
     * field and its screen or holder.
     */
    public final int kind;
    public final Object target;
    public final Object context;

    /**
     * General form for kinds without a dedicated constructor; the argument order is kind, target,
     * context.
     */
    public DraftTextWatcher(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    /**
     * The dedicated constructors fix the kind: 1 for handover time fields, 5 for upload fields and
     * 3 for daily report fields, each storing the field as target.
     */
    public DraftTextWatcher(HandOverActivity activity, CustomEditText customEditText) {
        this.kind = 1;
        this.context = activity;
        this.target = customEditText;
    }

    public DraftTextWatcher(UploadActivity activity, TextView textView) {
        this.kind = 5;
        this.context = activity;
        this.target = textView;
    }

    public DraftTextWatcher(DailyReportViewHolder subItemHolder, CustomEditText customEditText) {
        this.kind = 3;
        this.context = subItemHolder;
        this.target = customEditText;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the clear icon shows while the field has text
        // and hides once it is emptied, for example after deleting the last character of "7:30".
        int visibility = 0;
        switch (this.kind) {
            case 0: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                CheckListViewHolder holder = (CheckListViewHolder) context;
                // Trimming and the bound-position lookup match the checkbox listener. With trimmed
                // text "late", a combo row whose box is ticked stores "checked/late", and any
                // other row stores "late".
                Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                jb1.g(item, "get(...)");
                CheckListModel checkListModel = (CheckListModel) item;
                String text = String.valueOf(holder.editText.getText());
                // trim leading and trailing whitespace
                int last = text.length() - 1;
                int first = 0;
                boolean firstFound = false;
                while (first <= last) {
                    int compared = jb1.j(text.charAt(!firstFound ? first : last), 32);
                    if (!firstFound) {
                        if (!(compared <= 0)) {
                            firstFound = true;
                        } else {
                            first++;
                        }
                    } else if (!(compared <= 0)) {
                        break;
                    } else {
                        last--;
                    }
                }
                String trimmed = StringFormatter.slice(last, 1, text, first);
                checkListModel.setValue(jb1.a(checkListModel.answerType, "combo") && holder.checkBox.isChecked() ? "checked/" + trimmed : trimmed);
                // Completeness is rechecked on every keystroke, after the value is stored.
                MultiTypeAdapter.enableSubmitIfComplete(adapter);
                return;
            }
            case 1: {
                // Each of the four handover time fields has its own clear icon; a field with any
                // other id is ignored.
                int id = ((EditText) target).getId();
                ImageView imageView;
                if (id == R.id.handover_edt_time_woke) {
                    BaseActivity activity = (HandOverActivity) context;
                    HandOverBinding binding = (HandOverBinding) activity.getBinding();
                    if (String.valueOf(s).length() == 0) {
                        visibility = 8;
                    }
                    imageView = binding.handoverImvClearTime;
                } else if (id == R.id.handover_edt_time_breakfast) {
                    BaseActivity activity = (HandOverActivity) context;
                    HandOverBinding binding = (HandOverBinding) activity.getBinding();
                    if (String.valueOf(s).length() == 0) {
                        visibility = 8;
                    }
                    imageView = binding.handoverImvClearBf;
                } else if (id == R.id.handover_edt_time_sytalio) {
                    BaseActivity activity = (HandOverActivity) context;
                    HandOverBinding binding = (HandOverBinding) activity.getBinding();
                    if (String.valueOf(s).length() == 0) {
                        visibility = 8;
                    }
                    imageView = binding.handoverImvClearSytalio;
                } else {
                    if (id != R.id.handover_edt_time_bottle) {
                        return;
                    }
                    BaseActivity activity = (HandOverActivity) context;
                    HandOverBinding binding = (HandOverBinding) activity.getBinding();
                    if (String.valueOf(s).length() == 0) {
                        visibility = 8;
                    }
                    imageView = binding.handoverImvClearBottle;
                }
                imageView.setVisibility(visibility);
                return;
            }
            case 2:
                // Empty text is skipped, so clearing the field leaves the previous note and
                // expansion flag in place.
                if (String.valueOf(s).length() > 0) {
                    LoggerHolder.logger.getClass();
                    Logger.log(new Object[0]);
                    Object item = ((ReportAdapter) target).displayItems.get(((BottleViewHolder) context).getBindingAdapterPosition());
                    jb1.g(item, "get(...)");
                    ReportModel reportModel = (ReportModel) item;
                    // Any non-empty note also marks the report item expanded.
                    reportModel.isExpanded = true;
                    reportModel.note = String.valueOf(s);
                }
                return;
            case 3:
                if (String.valueOf(s).length() != 0) {
                    DailyReportViewHolder subItemHolder = (DailyReportViewHolder) context;
                    // A negative bound position means the holder is not attached to a row, so
                    // nothing is saved.
                    if (subItemHolder.getBindingAdapterPosition() >= 0) {
                        subItemHolder.saveEditText((EditText) target);
                    }
                }
                return;
            case 4: {
                jb1.h(s, "p0");
                TemperatureViewHolder holder = (TemperatureViewHolder) target;
                ImageView iconView = holder.iconView;
                int length = s.length();
                ImageView selectedView = holder.iconView;
                int iconRes;
                // Empty text deselects the icon and shows the down arrow; any text selects it and
                // shows the check mark.
                if (length == 0) {
                    selectedView.setSelected(false);
                    iconRes = R.drawable.ic_action_down;
                } else {
                    selectedView.setSelected(true);
                    iconRes = R.drawable.ic_action_check;
                }
                iconView.setImageResource(iconRes);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            case 4: {
                // The reading is stored on the report item after each edit as the raw text, an
                // empty string included.
                Object item = ((TemperatureAdapter) context).displayItems.get(((TemperatureViewHolder) target).getBindingAdapterPosition());
                jb1.g(item, "get(...)");
                ((ReportModel) item).enterTemperature = String.valueOf(s);
                return;
            }
            default: {
                // Each upload field maps to a draft preference key. The text and observation
                // fields share one key, as do the two title fields, and unknown ids save nothing;
                // the whole text is saved on each change.
                int id = ((TextView) target).getId();
                String key;
                if (id == R.id.upload_edt_date) {
                    key = "pref_post_draft_observation_date";
                } else if (id == R.id.upload_edt_start) {
                    key = "pref_post_draft_start";
                } else if (id == R.id.upload_edt_end) {
                    key = "pref_post_draft_end";
                } else if (id == R.id.upload_edt_evaluation) {
                    key = "pref_post_draft_evaluation";
                } else if (id == R.id.upload_edt_where_to_next) {
                    key = "pref_post_draft_where_to_next";
                } else if (id == R.id.upload_edt_follow_up_date) {
                    key = "pref_post_draft_follow_up";
                } else if (id == R.id.upload_edt_text || id == R.id.upload_edt_observation) {
                    key = "pref_post_draft_text";
                } else {
                    if (id != R.id.upload_edt_post_title && id != R.id.upload_edt_title) {
                        return;
                    }
                    key = "pref_post_draft_title";
                }
                UploadActivity.saveDraftValue((UploadActivity) context, key, String.valueOf(s));
                return;
            }
        }
    }
}
