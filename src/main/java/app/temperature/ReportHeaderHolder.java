package app.temperature;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Room header row of the temperature report list (app.telrifen.ReportAdapter, view type 2). */
public final class ReportHeaderHolder extends RecyclerView.ViewHolder {
    public final CustomTextView roomView;

    public ReportHeaderHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.roomView = binding.getRoot().findViewById(R.id.item_sytalio_tv_header);
    }
}
