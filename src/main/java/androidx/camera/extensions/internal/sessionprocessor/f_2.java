package androidx.camera.extensions.internal.sessionprocessor;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.domain.model.UserModel;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's request-body and list helpers that the sync flows call under this (minified) name:
 * a/b build the board list and card bodies, c the injury record body, d groups users by room
 * under header rows, e checks that a raw answer is JSON.
 */
public final class f_2 {
    private f_2() {
    }

    /** Board list rename body: {"list": {CentreId, UserId, Token, BoardId, Name, ListId}} (ListId: list1 to list4). */
    public static JsonObject a(String centreId, String userId, String token, String boardId, String name, String listId) {
        JsonObject list = new JsonObject();
        list.addProperty("CentreId", centreId);
        list.addProperty("UserId", userId);
        list.addProperty("Token", token);
        list.addProperty("BoardId", boardId);
        list.addProperty("Name", name);
        list.addProperty("ListId", listId);
        JsonObject body = new JsonObject();
        body.add("list", list);
        return body;
    }

    /** Board card body: {"card": {...}}; an update names the card's board, a new card its lists. */
    public static JsonObject b(boolean isUpdate, String centreId, String userId, String token, String boardId,
            String programId, String description, String relevance, String dueDate, ArrayList<UserModel> users) {
        JsonObject card = new JsonObject();
        card.addProperty("CentreId", centreId);
        card.addProperty("UserId", userId);
        card.addProperty("Token", token);
        card.addProperty(isUpdate ? "Id" : "BoardId", boardId);
        card.addProperty("ProgramId", programId);
        card.addProperty("Description", description);
        card.addProperty("Relevance", relevance);
        card.addProperty("DueDate", dueDate);
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        if (users != null) {
            for (UserModel user : users) {
                ids.add(user.id);
                names.add(user.name);
            }
        }
        card.add("StaffIds", ids);
        card.add("StaffNames", names);
        JsonObject body = new JsonObject();
        body.add("card", card);
        return body;
    }

    /** Injury record body: {"injury": {the model's fields, in the service's UpperCamelCase}}. */
    public static JsonObject c(InjuryModel model) {
        JsonObject body = new JsonObject();
        body.add("injury", new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .create().toJsonTree(model));
        return body;
    }

    /** The users grouped by room, each group after a header row that holds the room's name (users of no room have none). */
    public static ArrayList<UserModel> d(List<UserModel> users) {
        ArrayList<UserModel> grouped = new ArrayList<>();
        if (users == null) {
            return grouped;
        }
        Map<String, List<UserModel>> rooms = new LinkedHashMap<>();
        for (UserModel user : users) {
            if (user.isHeader) {
                continue;
            }
            String room = user.roomName == null ? "" : user.roomName;
            List<UserModel> group = rooms.get(room);
            if (group == null) {
                group = new ArrayList<>();
                rooms.put(room, group);
            }
            group.add(user);
        }
        for (Map.Entry<String, List<UserModel>> entry : rooms.entrySet()) {
            if (entry.getKey().isEmpty()) {
                grouped.addAll(entry.getValue());
                continue;
            }
            UserModel header = new UserModel();
            header.isHeader = true;
            header.roomName = entry.getKey();
            header.roomId = entry.getValue().get(0).roomId;
            grouped.add(header);
            grouped.addAll(entry.getValue());
        }
        return grouped;
    }

    /** True when the raw answer is present and parses as JSON (an error text does not). */
    public static boolean e(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return false;
        }
        try {
            JsonParser.parseString(raw);
            return raw.trim().startsWith("{") || raw.trim().startsWith("[");
        } catch (RuntimeException e) {
            return false;
        }
    }
}
