/*
 * Turns JSON into a ChildDetailV2Entity in two passes. A plain Gson maps the whole object first;
 * then, when dailyinformation carries a bottle, that value is read again and stored on the daily
 * information entity, as a list of ReportEntity when it is a JSON array and as a string otherwise.
 */
package app.report.json;

import au.com.dortelio.entity.ChildDetailV2Entity;
import au.com.dortelio.entity.ReportEntity;

import com.google.android.gms.internal.ads.jb1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

public final class ChildDetailV2Deserializer implements JsonDeserializer {
    @Override // com.google.gson.JsonDeserializer
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        jb1.h(jsonElement, "json");
        jb1.h(type, "typeOfT");
        jb1.h(jsonDeserializationContext, "context");
        // A fresh Gson with no adapters registered does the first pass, so this deserializer is
        // not re-entered for the top-level object.
        ChildDetailV2Entity data = (ChildDetailV2Entity) new Gson().fromJson(jsonElement, type);
        // The bottle field is only re-read when the JSON holds a dailyinformation object. Here
        // get() returns null when the key is absent, so that case is skipped.
        if (jsonElement.getAsJsonObject().has("dailyinformation") && jsonElement.getAsJsonObject().get("dailyinformation").isJsonObject() && jsonElement.getAsJsonObject().get("dailyinformation").getAsJsonObject().has("bottle")) {
            ReportEntity dailyInformation = data.getDailyInformation();
            // Without a daily information entity from the first pass, the bottle value is dropped.
            if (dailyInformation != null) {
                if (jsonElement.getAsJsonObject().get("dailyinformation").getAsJsonObject().get("bottle").isJsonArray()) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Registering ReportEntityDeserializer makes every list element go through its
                    // own bottle and bottletime handling.
                    gsonBuilder.registerTypeAdapter(ReportEntity.class, new ReportEntityDeserializer());
                    dailyInformation.setBottles((List) gsonBuilder.create().fromJson(jsonElement.getAsJsonObject().get("dailyinformation").getAsJsonObject().get("bottle"), new ChildDetailBottleListType().getType()));
                } else {
                    // A JSON number such as 120 is stored as the string "120".
                    dailyInformation.setBottle(jsonElement.getAsJsonObject().get("dailyinformation").getAsJsonObject().get("bottle").getAsString());
                }
            }
            data.setDailyInformation(dailyInformation);
        }
        jb1.e(data);
        return data;
    }
}
