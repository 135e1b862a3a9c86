package selection;

import android.view.View;
import android.widget.AdapterView;

import au.com.dortelio.domain.model.ReportModel;
import bottles.BottleViewHolder;
import bottles.ReportAdapter;

/**
 * The bottle amount picked on a child's row: the row's report takes the amount (the number in the
 * picked label, in ml), and a non-zero amount marks the row for the next submit.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int id;
    public final BottleViewHolder holder;
    public final ReportAdapter adapter;

    public SpinnerSelectionListener(int id, BottleViewHolder holder, ReportAdapter adapter) {
        this.id = id;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        int row = holder.getBindingAdapterPosition();
        if (row < 0 || row >= adapter.displayItems.size()) {
            return;
        }
        ReportModel report = (ReportModel) adapter.displayItems.get(row);
        String label = String.valueOf(parent.getItemAtPosition(position));
        String digits = label.replaceAll("[^0-9]", "");
        report.amount = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        if (report.amount > 0) {
            report.isExpanded = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
