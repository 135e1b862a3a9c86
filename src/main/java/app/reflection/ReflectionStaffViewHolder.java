/*
 * Caches the checkbox, avatar and name views of one staff row, taking them from the binding slots
 * first, second and third, in the order the adapter filled them. Only when the adapter is
 * selectable does the whole row get a MultiClickListener that carries the adapter and this holder.
 * Otherwise no click handler is set on the row here.
 */
package app.reflection;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.clicks2.MultiClickListener;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemRoomBinding;

public final class ReflectionStaffViewHolder extends RecyclerView.ViewHolder {

	public static final int DEFAULT_VIEW_TYPE = 0;
	public final CircularImageView avatarView;
	public final CustomClickTextView nameView;
	public final CheckBox selectCheckBox;

	public ReflectionStaffViewHolder(ReflectionStaffAdapter adapter,
		final ItemRoomBinding view) {
		super(view.getRoot());
		CircularImageView circularImageView = (CircularImageView) view.second;
		jb1.g(circularImageView, "itemImvReflectionStaffAvatar");
		this.avatarView = circularImageView;
		CustomClickTextView customClickTextView = (CustomClickTextView) view.third;
		jb1.g(customClickTextView, "itemTvReflectionStaffName");
		this.nameView = customClickTextView;
		CheckBox checkBox = (CheckBox) view.first;
		jb1.g(checkBox, "itemCbReflectionStaffSelect");
		this.selectCheckBox = checkBox;
		if (adapter.selectable) {
			view.getRoot().setOnClickListener(new MultiClickListener(29, adapter, this));
		}
	}
}
