package app.home;

import au.com.dortelio.domain.model.RoomModel;

/** Told when a room is picked in the room list shown over the home feed. */
public interface RoomContract {
    void onRoomSelected(RoomModel room);
}
