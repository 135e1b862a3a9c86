package app.evacuation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.injection.IdRes;
import app.listboard.MultiTypeAdapter;

import au.com.dortelio.ui.view.CircularImageView;

/**
 * Row of the evacuation list (item_evacuation). A header row shows only its name; a person row
 * shows the detail layout with the photo, the name or child name, the staff title and the
 * checked-out box.
 */
public final class EvacuationHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final CircularImageView outcomeView;
    public final LinearLayout headerView;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView statusView;

    public EvacuationHolder(MultiTypeAdapter adapter, ViewBinding binding) {
        super(binding.getRoot());
        View root = binding.getRoot();
        this.checkBox = root.findViewById(IdRes.item_evacuation_cb);
        this.outcomeView = root.findViewById(IdRes.item_evacuation_imv_avatar);
        this.headerView = root.findViewById(IdRes.item_evacuation_ll);
        this.nameView = root.findViewById(IdRes.item_evacuation_tv_header);
        this.subtitleView = root.findViewById(IdRes.item_evacuation_tv_name);
        this.statusView = root.findViewById(IdRes.item_evacuation_tv_status);
    }
}
