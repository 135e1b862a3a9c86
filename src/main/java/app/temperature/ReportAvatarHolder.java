/*
 * Holds the name and avatar views of a child row in the temperature report list, looked up once by
 * id from the binding's root.
 */
package app.temperature;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

/** Child row (name and avatar) of the temperature report list (app.telrifen.ReportAdapter, view type 1). */
public final class ReportAvatarHolder extends RecyclerView.ViewHolder {
    public final CustomClickTextView nameView;
    public final CircularImageView avatarView;

    /**
     * findViewById returns null when the bound layout lacks an id, so the binding must inflate a
     * layout holding both of these ids.
     */
    public ReportAvatarHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.nameView = binding.getRoot().findViewById(R.id.item_sytalio_detail_tv_name);
        this.avatarView = binding.getRoot().findViewById(R.id.item_sytalio_detail_imv_avatar);
    }
}
