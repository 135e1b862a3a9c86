/*
 * Reads a ReportEntity with a plain Gson, then overrides two fields by hand: bottle becomes either
 * a list of nested ReportEntity values or a string, and bottletime becomes a date entity whether
 * it arrives as an object or as a 12-hour clock string.
 */
package app.report.json;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.entity.ReportEntity;

import com.google.android.gms.internal.ads.jb1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ReportEntityDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        jb1.h(jsonElement, "json");
        jb1.h(type, "typeOfT");
        jb1.h(jsonDeserializationContext, "context");
        ReportEntity reportEntity = (ReportEntity) new Gson().fromJson(jsonElement, type);
        if (jsonElement.getAsJsonObject().has("bottle")) {
            if (jsonElement.getAsJsonObject().get("bottle").isJsonArray()) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // The deserializer registers itself, so nested bottle arrays are handled the same
                // way at every depth.
                gsonBuilder.registerTypeAdapter(ReportEntity.class, new ReportEntityDeserializer());
                reportEntity.setBottles((List) gsonBuilder.create().fromJson(jsonElement.getAsJsonObject().get("bottle"), new ReportBottleListType().getType()));
            } else {
                reportEntity.setBottle(jsonElement.getAsJsonObject().get("bottle").getAsString());
            }
        }
        if (jsonElement.getAsJsonObject().has("bottletime")) {
            // The object form is mapped straight onto BaseEntity.DateEntity.
            if (jsonElement.getAsJsonObject().get("bottletime").isJsonObject()) {
                reportEntity.setBottleTimeDate(new Gson().fromJson(jsonElement.getAsJsonObject().get("bottletime"), BaseEntity.DateEntity.class));
            } else {
                // Any parse or conversion failure is swallowed, leaving bottleTimeDate as the
                // first pass set it.
                try {
                    String asString = jsonElement.getAsJsonObject().get("bottletime").getAsString();
                    // Pattern hh:mm:ss a with US locale reads 12-hour times, so "02:30:00 PM"
                    // parses to 14:30 on the epoch day in the default time zone.
                    Date parse = new SimpleDateFormat("hh:mm:ss a", Locale.US).parse(asString);
                    jb1.e(parse);
                    // DateEntity is an inner class, so a BaseEntity instance is built only to
                    // enclose it.
                    reportEntity.setBottleTimeDate(new BaseEntity(false, 1, null).new DateEntity(parse.getTime()));
                } catch (Exception unused) {
                }
            }
        }
        jb1.e(reportEntity);
        return reportEntity;
    }
}
