/*
 * Gson type token for List<? extends ReportEntity>, used for nested bottle arrays.
 */
package app.report.json;

import au.com.dortelio.entity.ReportEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReportBottleListType extends TypeToken<List<? extends ReportEntity>> {
}
