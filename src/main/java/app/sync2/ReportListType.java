/*
 * Gson type token for reading JSON arrays as List of ReportEntity.
 */
package app.sync2;

import au.com.dortelio.entity.ReportEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReportListType extends TypeToken<List<? extends ReportEntity>>
{
}
