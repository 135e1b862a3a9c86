package app.temperature;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ChildDetailBinding;
import app.telrifen.ReportAdapter;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * One temperature entry of the temperature report list (app.telrifen.ReportAdapter, other view
 * types): the child_detail row, whose staff, action and time views show who took it, the
 * temperature and when.
 */
public final class ReportTemperatureHolder extends RecyclerView.ViewHolder {
    public final ReportAdapter adapter;
    public final CustomTextView staffView;
    public final CustomTextView temperatureView;
    public final TextView timeView;

    public ReportTemperatureHolder(ReportAdapter adapter, ChildDetailBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.staffView = binding.itemChildDetailStaff;
        this.temperatureView = binding.itemChildDetailAction;
        this.timeView = binding.itemChildDetailTime;
        // A tap on the entry hands it to the screen's onItemClick (its delete confirmation).
        binding.root.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.clickListener.onItemClick(position, v, adapter.displayItems.get(position));
            }
        });
    }
}
