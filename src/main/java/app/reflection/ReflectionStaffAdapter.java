/*
 * Binds a list of staff users to RecyclerView rows that show an avatar, a name and a select
 * checkbox, and reports which users are checked. onCreateViewHolder inflates the row and hands its
 * three views to ReflectionStaffViewHolder through an ItemRoomBinding. onBindViewHolder then fills
 * those views from the UserModel at that position in displayItems. Selection is kept on each
 * UserModel's isSelected flag rather than in the adapter, so getCheckedUsers reads back whatever
 * binding or other code has set there.
 */
package app.reflection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.base.BaseAdapter2;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemRoomBinding;

import au.com.dortelio.R;

import me.AppUtils;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionStaffAdapter extends BaseAdapter2 {

	public final Context context;
	public final boolean selectable;

	/**
	 * Every item passed in must be a UserModel, because binding and getCheckedUsers cast each
	 * displayed item to one.
	 */
	public ReflectionStaffAdapter(Context context, List<?> items, boolean selectable) {
		jb1.h(context, "ctx");
		this.context = context;
		this.selectable = selectable;
		setItems(items);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ReflectionStaffViewHolder holder = (ReflectionStaffViewHolder) viewHolder;
		Object obj = displayItems.get(position);
		jb1.g(obj, "get(...)");
		UserModel userModel = (UserModel) obj;
		holder.nameView.setText(userModel.getDisplayName());
		// In non-selectable mode each bound user is forced to selected and its checkbox is hidden.
		// getCheckedUsers then returns every non-disabled user that has been bound at least once.
		if (this.selectable) {
			holder.selectCheckBox.setChecked(userModel.isSelected);
		} else {
			userModel.isSelected = true;
			holder.selectCheckBox.setVisibility(View.GONE);
		}
		AppUtils.loadImage(this.context, holder.avatarView, userModel.avatarUrl,
			"staff", false);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
		jb1.h(recyclerView, "parent");
		View inflate = LayoutInflater.from(this.context)
			.inflate(R.layout.item_reflection_staff, recyclerView, false);
		// i always holds the id being looked up, so the exception below names the first view the
		// layout lacks.
		int i = R.id.item_cb_reflection_staff_select;
		CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(
			i, inflate);
		if (checkBox != null) {
			i = R.id.item_imv_reflection_staff_avatar;
			CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildViewById(
				i, inflate);
			if (circularImageView != null) {
				i = R.id.item_tv_reflection_staff_name;
				CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(
					i, inflate);
				if (customClickTextView != null) {
					return new ReflectionStaffViewHolder(this,
						new ItemRoomBinding((LinearLayout) inflate,
							checkBox,
							circularImageView,
							customClickTextView,
							12));
				}
			}
		}
		throw new NullPointerException(
			"Missing required view with ID: ".concat(inflate.getResources()
				.getResourceName(i)));
	}

	/** The checked staff (AddBoardActivity's name for getCheckedUsers). */
	public final List<UserModel> getSelected() {
		return getCheckedUsers();
	}

	/**
	 * Walks displayItems, not sourceItems, but returns an empty list when sourceItems is null.
	 * Disabled users are dropped even if selected. Example: A selected, B selected but disabled,
	 * and C unselected give [A].
	 */
	public final List<UserModel> getCheckedUsers() {
		ArrayList<UserModel> result = new ArrayList<>();
		if (sourceItems != null) {
			for (Object item : displayItems) {
				UserModel model = (UserModel) item;
				if (!model.isDisabled && model.isSelected) {
					result.add(model);
				}
			}
		}
		return result;
	}
}
