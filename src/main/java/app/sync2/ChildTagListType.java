/*
 * Gson type token for reading JSON arrays as List of ChildTagEntity.
 */
package app.sync2;

import au.com.dortelio.entity.ChildTagEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChildTagListType extends TypeToken<List<? extends ChildTagEntity>>
{
}
