/*
 * Gson type token for reading JSON arrays as List of CalendarEntity.
 */
package app.sync2;

import au.com.dortelio.entity.CalendarEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CalendarListType extends TypeToken<List<? extends CalendarEntity>>
{
}
