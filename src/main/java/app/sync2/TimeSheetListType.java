/*
 * Gson type token for reading JSON arrays as List of TimeSheetEntity.
 */
package app.sync2;

import au.com.dortelio.entity.TimeSheetEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TimeSheetListType extends TypeToken<List<? extends TimeSheetEntity>>
{
}
