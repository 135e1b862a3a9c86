/*
 * Gson type token for reading JSON arrays as List of DiaryEntity.
 */
package app.sync2;

import au.com.dortelio.entity.DiaryEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DiaryListType extends TypeToken<List<? extends DiaryEntity>>
{
}
