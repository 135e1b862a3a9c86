/*
 * Holds the collaborators used for reflection requests and builds the JSON body sent with them.
 * buildReflectionJson turns the caller's strings, flags and lists into a reflection object and
 * wraps it under a top-level "reflection" key. The two constructors store the same three fields in
 * every branch and differ only in argument order.
 */
package app.sync2;

import app.download.MediaUploader;
import au.com.dortelio.domain.model.OutComeModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionRequestBuilder {
    public final android.support.v4.media.session.h_2 context;
    public final MediaUploader client;
    public final ht.i0_2 uploadProgress;

    public ReflectionRequestBuilder(MediaUploader mediaUploader, android.support.v4.media.session.h_2 service, int mode) {
        if(mode == 3) {
            this.client = mediaUploader;
            this.context = service;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 4) {
            this.client = mediaUploader;
            this.context = service;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        this.client = mediaUploader;
        this.context = service;
        this.uploadProgress = mediaUploader.channelRef;
    }

    public ReflectionRequestBuilder(android.support.v4.media.session.h_2 service, MediaUploader mediaUploader, int mode) {
        if(mode == 2) {
            this.context = service;
            this.client = mediaUploader;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        this.context = service;
        this.client = mediaUploader;
        this.uploadProgress = mediaUploader.channelRef;
    }

    /**
     * fields must hold at least nine entries, read by fixed index: 0 Title, 1 ReflectionType, 2
     * Reflection, 3 Notes, 4 LearningOutcomes, 5 Nqs, 6 Theorists, 7 Mtop, 8 KindyOutcomes. Fewer
     * entries throw ArrayIndexOutOfBoundsException.
     */
    public static final JsonObject buildReflectionJson(ReflectionRequestBuilder builder, String centreId, String staffId, String token, String centreName, String staffName, String reflectionId, boolean isDraft, String mediaUrl, List teamMembers, List outcomes, String... fields) {
        // Throws NullPointerException when builder is null. No builder field is read after this.
        builder.getClass();
        JsonObject reflection = new JsonObject();
        // A null or empty reflectionId leaves the Id property out entirely rather than sending an
        // empty string.
        if(reflectionId != null && reflectionId.length() != 0) {
            reflection.addProperty("Id", reflectionId);
        }
        reflection.addProperty("StaffId", staffId);
        reflection.addProperty("Token", token);
        reflection.addProperty("CentreId", centreId);
        reflection.addProperty("Centre", centreName);
        reflection.addProperty("StaffName", staffName);
        reflection.addProperty("MediaUrl", mediaUrl);
        reflection.addProperty("Title", fields[0]);
        reflection.addProperty("ReflectionType", fields[1]);
        reflection.addProperty("Reflection", fields[2]);
        reflection.addProperty("Notes", fields[3]);
        // A false isDraft sends no Draft property at all, rather than a negative value.
        if(isDraft) {
            reflection.addProperty("Draft", "yes");
        }
        reflection.addProperty("Theorists", fields[6]);
        reflection.addProperty("LearningOutcomes", fields[4]);
        reflection.addProperty("Nqs", fields[5]);
        reflection.addProperty("Mtop", fields[7]);
        reflection.addProperty("KindyOutcomes", fields[8]);
        // Each outcome element must be an OutComeModel, and only its outcome string is kept.
        // Models with outcomes "a" and "b" become the JSON array ["a","b"]. A null outcomes list
        // throws NullPointerException in the loop.
        ArrayList aboriginalWays = new ArrayList();
        for(Object item: outcomes) {
            String s = ((OutComeModel)item).outcome;
            aboriginalWays.add(s);
        }
        reflection.add("AboriginalWay", new Gson().toJsonTree(aboriginalWays));
        // Gson serializes teamMembers as given, with no conversion of its elements.
        reflection.add("TeamMembers", new Gson().toJsonTree(teamMembers));
        JsonObject request = new JsonObject();
        request.add("reflection", reflection);
        return request;
    }
}
