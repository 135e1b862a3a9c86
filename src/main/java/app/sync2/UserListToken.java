/*
 * Gson type token for reading a JSON array as a List of UserEntity.
 */
package app.sync2;

import au.com.dortelio.entity.UserEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserListToken extends TypeToken<List<? extends UserEntity>> {
}
