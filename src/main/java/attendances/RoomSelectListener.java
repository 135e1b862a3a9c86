/*
 * Handles a room-selection dialog's click by starting a check-in on the attendances screen. The
 * room comes from the fragment's spinner, the user id, token and name come from the session, and
 * the rooms list and flag come from the constructor. Together they build an AttendancesCheckIn,
 * which is passed with d_2.B(viewModel) to jb1.o.
 */
package attendances;

import android.content.DialogInterface;

import app.ui.listing.SessionPrefs;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.report.attendances.AttendancesFragment;
import au.com.dortelio.ui.report.attendances.AttendancesViewModel;

import com.google.android.gms.internal.ads.jb1;

import me.SessionHolder;

import java.util.ArrayList;
import java.util.List;

public final class RoomSelectListener implements DialogInterface.OnClickListener {
	public final AttendancesFragment fragment;
	public final List rooms;
	/**
	 * Forwarded to AttendancesCheckIn as showQuasaDex. This class never reads it otherwise.
	 */
	public final boolean isSelected;

	public RoomSelectListener(AttendancesFragment fragment, ArrayList rooms, boolean isSelected) {
		this.fragment = fragment;
		this.rooms = rooms;
		this.isSelected = isSelected;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		List selectedRooms = this.rooms;
		boolean showQuasaDex = this.isSelected;

		int defaultPosition = AttendancesFragment.DEFAULT_POSITION;
		AttendancesFragment fragment = this.fragment;

		jb1.h(fragment, "this$0");

		// The dialog's which argument is ignored; the room is taken from the spinner. The spinner
		// must have a selection that indexes getRooms(), or get throws.
		RoomModel room = (RoomModel) fragment.getRooms().get(fragment.getRoomSpinner().getSelectedItemPosition());

		AttendancesViewModel viewModel = fragment.getViewModel();
		jb1.h(room, "room");

		// SessionHolder.sessionPrefs must be set by now, because getFullName is called on it. The
		// id and token come from static calls.
		SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
		String userId = SessionPrefs.getUserId();
		String userToken = SessionPrefs.getUserToken();
		String userName = sessionPrefs.getFullName();

		// The trailing null and 0 and 3 are passed to jb1.o exactly as written, alongside the new
		// AttendancesCheckIn.
		jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0, new AttendancesCheckIn(viewModel, userId, userToken, userName, selectedRooms, room, showQuasaDex, null), 3);
	}
}
