/*
 * Gson type token for reading a JSON array as a List of RoomEntity.
 */
package app.sync2;

import au.com.dortelio.entity.RoomEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RoomListToken extends TypeToken<List<? extends RoomEntity>> {
}
