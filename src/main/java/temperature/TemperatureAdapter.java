package temperature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseAdapter2;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.ReportModel;

import java.util.List;

import me.AppUtils;

/**
 * Temperature entry list: one row per child (ReportModel), where the staff types the temperature
 * taken; the text goes to ReportModel.enterTemperature as it is typed (see TemperatureViewHolder).
 */
public final class TemperatureAdapter extends BaseAdapter2 {
    public final Context context;

    public TemperatureAdapter(Context context, List<?> items) {
        this.context = context;
        setItems(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemperatureViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_temperature_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemperatureViewHolder holder = (TemperatureViewHolder) viewHolder;
        ReportModel model = (ReportModel) displayItems.get(position);
        holder.nameView.setText(model.child);
        // Setting the text runs the watcher, which sets the icon and writes the same text back.
        holder.temperatureEdit.setText(model.enterTemperature);
        AppUtils.loadThumbnail(context, holder.avatarView, model.childId, "children", false);
    }
}
