/*
 * Handles results delivered to an ErrorStateObserver for AltaVioActivity, with one of two
 * behaviours picked by the mode given at construction. In mode 0 the result is a list of
 * RoomModel. Each room's expanded flag is set from the room id or room name stored in
 * AppUtils.prefs, and a new TalleTraAdapter over that list is stored on the activity and set on
 * its room RecyclerView. In any other mode the result is a room id string, and the matching room
 * already held by activity.adapter is collapsed. That mode needs activity.adapter to be set
 * already, as mode 0 does, or it ends in throw null.
 */
package app.altavio;

import app.talletra.TalleTraAdapter;
import databinding.ActivityStaffCheckInBinding;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;
import me.AppUtils;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.altavio.AltaVioActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class AltaVioCallback extends ErrorStateObserver {
    public final AltaVioActivity activity;
    /**
     * 0 selects the room-list handling in both callbacks; every other value selects the room-id
     * handling in onGenericError and plain delegation in onErrorCode.
     */
    public final int mode;

    public AltaVioCallback(AltaVioActivity activity, int i) {
        super(activity);
        this.mode = i;
        // Both branches assign the same activity, so instances differ only by mode.
        switch (i) {
            case 1:
                this.activity = activity;
                return;
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onGenericError(Object result) {
        int i = this.mode;
        AltaVioActivity activity = this.activity;
        switch (i) {
            // Mode 0: the result is the room list. super receives it first, and a null list leaves
            // the activity's adapter untouched.
            case 0:
                List list = (List) result;
                super.onGenericError(list);
                if (list != null) {
                    // A null prefs object and a missing key both give "", which the loop below
                    // treats as no stored value.
                    String roomId = Optional.ofNullable(AppUtils.prefs)
                            .map(prefs -> prefs.getString("pref_room_id", ""))
                            .orElse("");

                    String roomName = Optional.ofNullable(AppUtils.prefs)
                            .map(prefs -> prefs.getString("pref_room_name", ""))
                            .orElse("");

                    // Select the room stored in preferences, by id or by name
                    boolean shouldExpand;
                    for (Iterator it = list.iterator(); it.hasNext(); ) {
                        RoomModel room = (RoomModel) it.next();
                        // An id match wins. The stored name is consulted only when the stored id
                        // is empty or jb1.a is false for this room's id. Each room is decided on
                        // its own, so several rooms can end up expanded and every other room is
                        // reset to false. Example: stored id "" and name "Blue" expands only the
                        // rooms whose roomName jb1.a accepts against "Blue".
                        if (roomId.length() <= 0 || !jb1.a(room.id, roomId)) {
                            if (roomName.length() > 0 && jb1.a(room.roomName, roomName)) {
                                shouldExpand = true;
                                room.expanded = shouldExpand;
                            } else {
                                shouldExpand = false;
                                room.expanded = shouldExpand;
                            }
                        } else {
                            shouldExpand = true;
                            room.expanded = shouldExpand;
                        }
                    }
                    // The adapter is rebuilt on every list result, with the activity passed as
                    // both of its first two arguments. The field is assigned before it is read
                    // back for the binding.
                    activity.adapter = new TalleTraAdapter(activity, activity, list);
                    ActivityStaffCheckInBinding binding = (ActivityStaffCheckInBinding) activity.getBinding();
                    TalleTraAdapter talleTraAdapter = activity.adapter;
                    if (talleTraAdapter != null) {
                        binding.roomRecyclerView.setAdapter(talleTraAdapter);
                    } else {
                        // Reached only if the adapter read back is null; the branch ends by
                        // throwing.
                        jb1.B("adapter");
                        throw null;
                    }
                }
                return;
            default:
                // Other modes: the result is a room id, and a null id does nothing after super.
                String roomId2 = (String) result;
                super.onGenericError(roomId2);
                if (roomId2 != null) {
                    TalleTraAdapter talleTraAdapter2 = activity.adapter;
                    if (talleTraAdapter2 == null) {
                        jb1.B("adapter");
                        throw null;
                    } else if (talleTraAdapter2.sourceItems != null) {
                        Collection sourceItems = talleTraAdapter2.sourceItems;
                        if (!sourceItems.isEmpty()) {
                            List<RoomModel> sourceItems2 = (List) talleTraAdapter2.sourceItems;
                            jb1.e(sourceItems2);
                            Iterator<RoomModel> it2 = sourceItems2.iterator();
                            // Linear search for the first item whose roomId (not id) jb1.a accepts
                            // against roomId2. i2 ends as that index, or -1 when there is none.
                            // Example: roomIds [r1, r2, r3] with roomId2 r2 gives 1.
                            int i2 = 0;
                            while (true) {
                                if (!it2.hasNext()) {
                                    i2 = -1;
                                    break;
                                } else if (jb1.a(it2.next().roomId, roomId2)) {
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                            if (i2 >= 0) {
                                List<RoomModel> sourceItems3 = (List) talleTraAdapter2.sourceItems;
                                jb1.e(sourceItems3);
                                // Only that row is collapsed and redrawn; the other rows keep
                                // their expanded state.
                                sourceItems3.get(i2).expanded = false;
                                talleTraAdapter2.notifyItemChanged(i2);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onErrorCode(int error) {
        // Mode 0 logs out on StringRes.invalid_user and returns on every other code without
        // calling super. Other modes hand every code to the superclass.
        switch (mode) {
            case 0:
                if (error == StringRes.invalid_user) {
                    activity.logout();
                    return;
                }

                return;
            default:
                super.onErrorCode(error);
                return;
        }
    }
}
