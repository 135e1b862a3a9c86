/*
 * Builds JSON request bodies for email lookup, login, PIN entry, device registration and
 * children-goals calls. Each method nests its fields under one top-level key (parent, user, device
 * or childrenGoals), wraps the body in a request object and hands it to the ContextHolder kept in
 * value, along with the caller's continuation. Every method casts value to ContextHolder, so the
 * constructor must have stored one. Results from execute pass straight back to the caller, which
 * includes the coroutine suspended marker.
 */
package app.receiver;

import app.dispatch.StringFormatter;
import app.sync.ContextHolder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sync.PostChildrenGoalsRequest;
import sync.PostDevicePlayerIdRequest;
import sync.PostLoginRequest;
import sync.PostPinRequest;
import sync.PostUserEmailRequest;

/**
 * TaggedHolder with only the members the app uses - the data source over
 * a ContextHolder and its sign-in, PIN, device, goals and request-access calls. The original file
 * also carries ~40 members of minified library classes (menus, drawer, insets, extractors, ads)
 * that nothing calls and that read private fields of androidx classes.
 */
public class TaggedHolder {
    public int kind;
    /**
     * Holds the ContextHolder passed to the constructor; it is typed Object, so each request
     * method casts it before use.
     */
    public final Object value;

    /**
     * Sends {"parent":{"Email":email}} and returns whatever execute yields, either the response or
     * COROUTINE_SUSPENDED.
     */
    public final Object postUserEmail(String email, Continuation<? super Object> continuation) {
        JsonObject parent = new JsonObject();
        parent.addProperty("Email", email);

        JsonObject user = new JsonObject();
        user.add("parent", parent);

        ContextHolder contextHolder = (ContextHolder) value;
        return contextHolder.execute(new PostUserEmailRequest(contextHolder, user, null), continuation);
    }

    public final Object postChildrenGoals(
            String centreId, String staffId, String token, List programId,
            Continuation<? super Object> continuation) {
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("Token", token);
        rootObj.addProperty("StaffId", staffId);
        rootObj.addProperty("CentreId", centreId);

        Gson gson = new Gson();
        // Gson serialises the list as a JSON array, so a list of 3 and 7 becomes [3,7] under
        // ChildrenIds.
        JsonElement jsonElement = gson.toJsonTree(programId);
        rootObj.add("ChildrenIds", jsonElement);

        JsonObject jsonObj = new JsonObject();
        jsonObj.add("childrenGoals", rootObj);

        ContextHolder contextHolder = (ContextHolder) value;
        return contextHolder.execute(new PostChildrenGoalsRequest(contextHolder, jsonObj, null), continuation);
    }

    public final Object postDevicePlayerId(
            String centreId, String userId, String accessToken, String playerId,
            Continuation<? super Object> continuation) {

        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("UserId", userId);
        rootObj.addProperty("Token", accessToken);
        rootObj.addProperty("DeviceType", "android");

        // The object returned here, not rootObj, is what gets sent. rootObj is nested inside it
        // under "device".
        JsonObject jsonObj = StringFormatter.withFields(rootObj,
                "OneSignalPlayerId", playerId,
                "CentreId", centreId);
        jsonObj.add("device", rootObj);

        ContextHolder contextHolder = (ContextHolder) value;
        Object result = contextHolder.execute(new PostDevicePlayerIdRequest(contextHolder, jsonObj, null), continuation
        );
        // The suspended marker has to be returned as is so the caller actually suspends. Any other
        // result is dropped and replaced with Unit, so callers of this method never see the
        // response body.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    public final Object postLogin(
            String email, String password, String centreId, Continuation<? super Object> continuation) {

        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("Email", email);
        rootObj.addProperty("Password", password);

        // Unlike postPin, CentreId is passed to the helper rather than added to rootObj, and
        // rootObj is then nested under "user".
        JsonObject jsonObj = StringFormatter.withFields(rootObj, "CentreId", centreId);
        jsonObj.add("user", rootObj);

        ContextHolder contextHolder = (ContextHolder) value;
        return contextHolder.execute(new PostLoginRequest(contextHolder, jsonObj, null), continuation);
    }

    /**
     * Sends {"user":{"Pin":enteredPin,"CentreId":centreId}}; both fields sit inside the user
     * object.
     */
    public final Object postPin(String enteredPin, String centreId, Continuation<? super Object> continuation) {
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("Pin", enteredPin);
        rootObj.addProperty("CentreId", centreId);

        JsonObject jsonObj = new JsonObject();
        jsonObj.add("user", rootObj);

        ContextHolder contextHolder = (ContextHolder) value;
        return contextHolder.execute(new PostPinRequest(contextHolder, jsonObj, null), continuation);
    }

    /**
     * kind is always set to 20. value is final, so this ContextHolder serves every request for the
     * holder's lifetime.
     */
    public TaggedHolder(ContextHolder contextHolder) {
        kind = 20;
        value = contextHolder;
    }
}
