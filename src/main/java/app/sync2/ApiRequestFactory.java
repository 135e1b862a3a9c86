/*
 * Creates upload flows that carry a list argument, built from a media uploader, a tagged holder
 * and an integer mode. Both constructors store the same three fields and differ only in parameter
 * order. The mode kept in the instance later picks which upload job each flow method builds.
 * uploadProgress holds whatever reference the uploader's channelRef had at construction, so a
 * later reassignment of channelRef is not seen here.
 */
package app.sync2;

import app.download.MediaUploader;
import app.receiver.TaggedHolder;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import java.util.ArrayList;

public final class ApiRequestFactory {
    public final int mode;
    public final TaggedHolder dispatcher;
    public final MediaUploader client;
    public final ht.i0_2 uploadProgress;

    /**
     * Every branch stores the same values, so the mode matters only to the flow methods. A null
     * mediaUploader fails here with NullPointerException when channelRef is read.
     */
    public ApiRequestFactory(MediaUploader mediaUploader, TaggedHolder taggedHolder, int mode) {
        this.mode = mode;
        if(mode == 2) {
            this.client = mediaUploader;
            this.dispatcher = taggedHolder;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 5) {
            this.client = mediaUploader;
            this.dispatcher = taggedHolder;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 6) {
            this.client = mediaUploader;
            this.dispatcher = taggedHolder;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 7) {
            this.client = mediaUploader;
            this.dispatcher = taggedHolder;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 8) {
            this.client = mediaUploader;
            this.dispatcher = taggedHolder;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 12) {
            this.client = mediaUploader;
            this.dispatcher = taggedHolder;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        this.client = mediaUploader;
        this.dispatcher = taggedHolder;
        this.uploadProgress = mediaUploader.channelRef;
    }

    /**
     * Makes the same assignments as the other constructor, with the two objects swapped in the
     * argument list. Java picks between the constructors by argument types, and every mode stores
     * the same values.
     */
    public ApiRequestFactory(TaggedHolder taggedHolder, MediaUploader mediaUploader, int mode) {
        this.mode = mode;
        if(mode == 3) {
            this.dispatcher = taggedHolder;
            this.client = mediaUploader;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 4) {
            this.dispatcher = taggedHolder;
            this.client = mediaUploader;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 9) {
            this.dispatcher = taggedHolder;
            this.client = mediaUploader;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 10) {
            this.dispatcher = taggedHolder;
            this.client = mediaUploader;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        if(mode == 11) {
            this.dispatcher = taggedHolder;
            this.client = mediaUploader;
            this.uploadProgress = mediaUploader.channelRef;
            return;
        }
        this.dispatcher = taggedHolder;
        this.client = mediaUploader;
        this.uploadProgress = mediaUploader.channelRef;
    }

    public final Flow createFlowWithList(String centreCode, String modelId, String accountName, String modelToken, String taskName, String modelName, String eventId, String operatorId, String operation, String moduleName, ArrayList list) {
        // Any mode other than 0 builds SwapshopItemUpload and checks accountName, modelName and
        // moduleName under the names userName, alias and description.
        if(mode != 0) {
            jb1.h(accountName, "userName");
            jb1.h(modelName, "alias");
            jb1.h(moduleName, "description");
            // modelName moves to the front here, ahead of centreCode.
            // This branch returns the flow as is, without kn0.J and Dispatchers.getIO().
            return FlowKt.flow(new SwapshopItemUpload(this, modelName, centreCode, modelId, accountName, modelToken, taskName, eventId, operatorId, operation, moduleName, list, null));
        }
        // Mode 0 checks the same three values under other names (userId, childId, centreAlias) and
        // hands moduleName first to ListFlow. What each string means to the caller therefore
        // depends on the mode.
        jb1.h(accountName, "userId");
        jb1.h(modelName, "childId");
        jb1.h(moduleName, "centreAlias");
        return kn0.J(FlowKt.flow(new ListFlow(this, moduleName, centreCode, modelId, accountName, modelToken, taskName, modelName, eventId, operatorId, operation, list, null)), Dispatchers.getIO());
    }

    public final Flow createFlowWithListShort(String centreId, String userId, String token, String centreName, String centreAlias, String childId, String title, String description, ArrayList list) {
        // Every mode except 1 builds UploadImmunisationAction. It passes the list and this factory
        // first, then centreAlias and childId ahead of centreId, userId and token.
        if(mode != 1) {
            jb1.h(centreName, "centreName");
            jb1.h(centreAlias, "centreAlias");
            jb1.h(childId, "childId");
            return kn0.J(FlowKt.flow(new UploadImmunisationAction(list, this, centreAlias, childId, centreId, userId, token, centreName, title, description, null)), Dispatchers.getIO());
        }
        // Mode 1 builds SubmitCurriculumEvaluation with centreName moved ahead of centreId, and
        // checks that value under the name centreAlias. Here the caller's centreName carries the
        // alias.
        jb1.h(centreName, "centreAlias");
        return kn0.J(FlowKt.flow(new SubmitCurriculumEvaluation(list, this, centreName, centreId, userId, token, centreAlias, childId, title, description, null)), Dispatchers.getIO());
    }
}
