/*
 * Handles checkbox toggles for two list adapters, chosen by kind, and writes the new state into
 * the model at the holder's bound position. Kind 0 serves checklist rows: it combines the tick
 * with the row's trimmed text into the item's value, then has the adapter reassess submission and
 * recolour the row. Any other kind serves collage rows: it records the expansion flag on the media
 * item and passes the event to the adapter's click listener.
 */
package app.checklist;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import adapter.MultiTypeAdapter;



import app.collage.CollageViewHolder;
import app.dispatch.StringFormatter;
import app.ui.base.BaseAdapter2;

import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomEditText;

import com.google.android.gms.internal.ads.jb1;

import listeners.ItemClickListener;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kind 0 expects the checklist MultiTypeAdapter with a CheckListViewHolder, and any other kind
     * the listboard MultiTypeAdapter with a CollageViewHolder; otherwise the casts fail.
     */
    public final int kind;
    public final BaseAdapter2 owner;
    public final RecyclerView.ViewHolder holder;

    public CheckChangeListener(BaseAdapter2 owner, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckListModel checkListModel;
        switch (this.kind) {
            case 0:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                CheckListViewHolder checkListViewHolder = (CheckListViewHolder) this.holder;
                jb1.h(multiTypeAdapter, "this$0");
                jb1.h(checkListViewHolder, "this$1");
                // The item is looked up when the event fires, by bound position, so a recycled
                // holder edits the row it now shows; the holder must be bound, since the position
                // indexes displayItems directly.
                Object item = multiTypeAdapter.displayItems.get(checkListViewHolder.getBindingAdapterPosition());
                jb1.g(item, "get(...)");
                checkListModel = (CheckListModel) item;
                CustomEditText customEditText = checkListViewHolder.editText;
                String text = String.valueOf(customEditText.getText());
                // trim leading and trailing whitespace
                int last = text.length() - 1;
                // The loop moves first forward until a character compares above the reference
                // value, then moves last back the same way, and both bounds go to
                // StringFormatter.slice; empty text leaves last at -1, so the loop never runs.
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
                CheckBox checkBox = checkListViewHolder.checkBox;
                // With trimmed text t, a ticked combo row stores "checked/" + t, and any other
                // ticked row assigns just "checked" to the field directly, dropping the text. An
                // unticked row stores t through setValue and switches submission off.
                if (checkBox.isChecked()) {
                    if (jb1.a(checkListModel.answerType, "combo")) {
                        checkListModel.setValue("checked/" + trimmed);
                    } else {
                        checkListModel.value = "checked";
                    }
                    MultiTypeAdapter.enableSubmitIfComplete(multiTypeAdapter);
                } else {
                    checkListModel.setValue(trimmed);
                    ((ChecklistDetailFragment) (ChecklistCallback) multiTypeAdapter.helper).setSubmitEnabled(false);
                }
                // Colouring runs after the value is stored, so it reflects the new answer.
                multiTypeAdapter.applyTextColor(checkListModel.value, checkListViewHolder.nameView, customEditText);
                return;
            default:
                app.listboard.MultiTypeAdapter multiTypeAdapter2 = (app.listboard.MultiTypeAdapter) this.owner;
                CollageViewHolder collageViewHolder = (CollageViewHolder) this.holder;
                int defaultValue = CollageViewHolder.DEFAULT_VALUE;
                jb1.h(multiTypeAdapter2, "this$0");
                jb1.h(collageViewHolder, "this$1");
                Object media = multiTypeAdapter2.displayItems.get(collageViewHolder.getBindingAdapterPosition());
                jb1.g(media, "get(...)");
                ((MediaModel) media).expanded = isChecked;
                ItemClickListener itemClickListener = multiTypeAdapter2.clickListener;
                jb1.e(itemClickListener);
                String joinMediaUrls = app.listboard.MultiTypeAdapter.Companion.joinMediaUrls(multiTypeAdapter2);
                jb1.e(compoundButton);
                itemClickListener.onItemClick(collageViewHolder.getBindingAdapterPosition(), compoundButton, joinMediaUrls);
                return;
        }
    }
}
