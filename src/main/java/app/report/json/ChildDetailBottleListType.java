/*
 * Gson type token for List<? extends ReportEntity>, used when dailyinformation.bottle is an array.
 */
package app.report.json;

import au.com.dortelio.entity.ReportEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChildDetailBottleListType extends TypeToken<List<? extends ReportEntity>> {
}
