/*
 * Creates flows for posts, children, forms, boards and calendars from one TaggedHolder and an
 * integer mode. Each method checks the mode fixed at construction to pick one job object, which
 * gets this factory, the caller's values and a trailing null. Most results pass through kn0.J with
 * Dispatchers.getIO(). The constructor stores the same holder in every branch, so the caller must
 * build the factory with the mode that matches the call it will make. The same method called on
 * another mode builds a different job.
 */
package app.sync2;

import app.receiver.TaggedHolder;
import au.com.dortelio.domain.model.PostModel;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RequestFactory {
    public final int mode;
    public final TaggedHolder context;

    public RequestFactory(TaggedHolder taggedHolder, int mode) {
        this.mode = mode;
        if(mode == 4) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 5) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 7) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 8) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 13) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 15) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 17) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 19) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 21) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 11) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 12) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 14) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 16) {
            this.context = taggedHolder;
            return;
        }
        if(mode == 18) {
            this.context = taggedHolder;
            return;
        }
        this.context = taggedHolder;
    }

    public final Flow<api.ApiResult<?>> createChildFlow(String centreCode, String centreId, String modelToken, String modelAlias) {
        // Mode 10 builds UserFetchCoroutine, 11 builds FormFlow and 7 builds ChildFlow, each
        // checking the fourth value under its own name (employeeId, formId, childId). Every other
        // mode builds DetailFlow without that check.
        if(mode != 10) {
            if(mode != 11) {
                if(mode != 7) {
                    return kn0.J(FlowKt.flow(new DetailFlow(this, centreCode, centreId, modelToken, modelAlias, null)), Dispatchers.getIO());
                }
                jb1.h(modelAlias, "childId");
                return kn0.J(FlowKt.flow(new ChildFlow(this, centreCode, centreId, modelToken, modelAlias, null)), Dispatchers.getIO());
            }
            jb1.h(modelAlias, "formId");
            return kn0.J(FlowKt.flow(new FormFlow(this, centreCode, centreId, modelToken, modelAlias, null)), Dispatchers.getIO());
        }
        jb1.h(modelAlias, "employeeId");
        return kn0.J(FlowKt.flow(new UserFetchCoroutine(this, centreCode, centreId, modelToken, modelAlias, null)), Dispatchers.getIO());
    }

    public final Flow createPostFlow(String centreCode, String accountName, String modelId) {
        // Mode 8 builds FetchChildTags, mode 13 builds PostFormFlow and any other mode builds
        // UserLoader.
        if(mode != 8) {
            if(mode != 13) {
                return kn0.J(FlowKt.flow(new UserLoader(this, centreCode, accountName, modelId, null)), Dispatchers.getIO());
            }
            return kn0.J(FlowKt.flow(new PostFormFlow(this, centreCode, accountName, modelId, null)), Dispatchers.getIO());
        }
        // This branch returns the bare flow, without kn0.J and Dispatchers.getIO().
        return FlowKt.flow(new FetchChildTags(this, centreCode, accountName, modelId, null));
    }

    public final Flow createPostFlowWithModel(String centreCode, String accountName, String modelId, PostModel post) {
        // Mode 15 builds SavePostCoroutine and every other mode builds PostPinCoroutine. Both take
        // the post ahead of this factory.
        if(mode != 15) {
            return kn0.J(FlowKt.flow(new PostPinCoroutine(post, this, centreCode, accountName, modelId, null)), Dispatchers.getIO());
        }
        return kn0.J(FlowKt.flow(new SavePostCoroutine(post, this, centreCode, accountName, modelId, null)), Dispatchers.getIO());
    }

    /**
     * Ignores mode. Unlike most methods here, it returns the flow without kn0.J.
     */
    public final Flow createFlowSimple(String centreCode, String modelId, String usernameText, String accountId, boolean operatorId) {
        PostCommentRequest request = new PostCommentRequest(this, centreCode, modelId, usernameText, accountId, operatorId, null);
        return FlowKt.flow(request);
    }

    public final Flow createUserFlow(String centreId, String uid, String token, String itemId, String option) {
        // Modes other than 4 and 5 build GetChecklistFlow, with the arguments in their declared
        // meaning.
        if(mode != 4) {
            if(mode != 5) {
                jb1.h(centreId, "centreId");
                jb1.h(uid, "uid");
                return kn0.J(FlowKt.flow(new GetChecklistFlow(this, centreId, uid, token, itemId, option, null)), Dispatchers.getIO());
            }
            // Mode 5 reads the first two values as year and month for CalendarFetchFlow.
            jb1.h(centreId, "year");
            jb1.h(uid, "month");
            return kn0.J(FlowKt.flow(new CalendarFetchFlow(this, centreId, uid, token, itemId, option, null)), Dispatchers.getIO());
        }
        // Mode 4 reads the first two values as userId and token and the third as the business id.
        // It then passes them to BoardLoadCoroutine in the order token, centreId, uid.
        jb1.h(centreId, "userId");
        jb1.h(uid, "token");
        // token moves to the front, ahead of the reinterpreted centreId and uid.
        // Returned without kn0.J wrapping, like the other unwrapped branches in this class.
        return FlowKt.flow(new BoardLoadCoroutine(this, token, centreId, uid, itemId, option, null));
    }

    /** The board details screen's call (mode 4): createUserFlow reads (userId, token, business id). */
    public final Flow fetchBoardDetails(String centreId, String token, String userId, String boardId, String status) {
        // Traced for mode 4: createUserFlow gets centreId=userId, uid=token and token=centreId,
        // and its mode 4 branch hands BoardLoadCoroutine (centreId, userId, token, boardId,
        // status), the caller's original order. On any other mode the swapped values reach another
        // job; GetChecklistFlow, for example, gets userId as its centre id.
        return createUserFlow(userId, token, centreId, boardId, status);
    }
}
