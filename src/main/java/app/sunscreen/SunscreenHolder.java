package app.sunscreen;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogDiaryCompleteBinding;
import app.injection.IdRes;
import app.listboard.MultiTypeAdapter;
import app.ui.clicks2.MultiClickListener;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

/**
 * One child's row in the sunscreen report: avatar, name and the applied switch. A tap toggles the
 * row and, when it opens, reports the child to the list's listener.
 */
public final class SunscreenHolder extends RecyclerView.ViewHolder {
    /** MultiTypeAdapter's list kind for these rows. */
    public static final int VIEW_TYPE = 20;

    public final CircularImageView avatarView;
    public final CustomClickTextView nameView;
    public final SwitchCompat checkBox;

    public SunscreenHolder(MultiTypeAdapter adapter, DialogDiaryCompleteBinding binding) {
        super(binding.getRoot());
        View root = binding.getRoot();
        this.avatarView = root.findViewById(IdRes.item_report_imv_avatar);
        this.nameView = root.findViewById(IdRes.item_report_tv_name);
        this.checkBox = root.findViewById(IdRes.item_report_sleep_sw);
        root.setOnClickListener(new MultiClickListener(14, adapter, this));
    }
}
