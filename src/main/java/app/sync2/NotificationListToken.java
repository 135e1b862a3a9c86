/*
 * Gson type token for reading a JSON array as a List of NotificationEntity.
 */
package app.sync2;

import au.com.dortelio.entity.NotificationEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NotificationListToken extends TypeToken<List<? extends NotificationEntity>> {
}
