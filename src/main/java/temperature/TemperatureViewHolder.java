package temperature;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checklist.DraftTextWatcher;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;

/**
 * One child of the temperature entry list (item_temperature_entry): avatar, name, the entered
 * temperature and an icon that turns into a check once something is entered (DraftTextWatcher
 * kind 4, which also stores the text on the row's ReportModel.enterTemperature).
 */
public final class TemperatureViewHolder extends RecyclerView.ViewHolder {
    public final CircularImageView avatarView;
    public final TextView nameView;
    public final EditText temperatureEdit;
    public final ImageView iconView;

    public TemperatureViewHolder(TemperatureAdapter adapter, android.view.View root) {
        super(root);
        this.avatarView = root.findViewById(R.id.item_temperature_entry_imv_avatar);
        this.nameView = root.findViewById(R.id.item_temperature_entry_tv_name);
        this.temperatureEdit = root.findViewById(R.id.item_temperature_entry_edt);
        this.iconView = root.findViewById(R.id.item_temperature_entry_imv_icon);
        this.temperatureEdit.addTextChangedListener(new DraftTextWatcher(4, this, adapter));
        // A tap on the icon saves the entered temperature (the screen's onItemClick).
        this.iconView.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.clickListener.onItemClick(position, v, adapter.displayItems.get(position));
            }
        });
    }
}
