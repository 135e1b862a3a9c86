/*
 * Builds one of four request flows, choosing the task class by the kind fixed at construction and
 * handing each task with the IO dispatcher to kn0.J. buildRequest gives kind 1 a LoadUserList and
 * every other kind a StaffOptionLoader. buildRequestWithExtra gives kind 3 an UpdateAccountRequest
 * and every other kind a ReportListFetcher. Each task receives this factory so it can read
 * context.
 */
package app.sync2;

import app.receiver.ApiClient;

import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.flow.FlowKt;

public final class RequestFactory2
{

    public final int kind;

    public final ApiClient context;

    /**
     * Every case stores the same context, so kind matters only later, in the two builder methods.
     */
    public RequestFactory2(final ApiClient context, int kind)
    {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.context = context;
                break;
            case 2:
                this.context = context;
                break;
            case 3:
                this.context = context;
                break;
            case 4:
                this.context = context;
                break;
            default:
                this.context = context;
                break;
        }
    }

    public final kotlinx.coroutines.flow.Flow buildRequest(String s, String s2, String s3)
    {
        switch (this.kind)
        {
            case 1:
            {
                return kn0.J(FlowKt.flow(new LoadUserList(this, s, s2, s3, null)), kotlinx.coroutines.Dispatchers.getIO());
            }
            default:
            {
                return kn0.J(FlowKt.flow(new StaffOptionLoader(this, s, s2, s3, null)), kotlinx.coroutines.Dispatchers.getIO());
            }
        }
    }

    public final kotlinx.coroutines.flow.Flow buildRequestWithExtra(String s, String s2, String s3,
                                            String s4)
    {
        switch (this.kind)
        {
            case 3:
            {
                return kn0.J(FlowKt.flow(new UpdateAccountRequest(this, s, s2, s3, s4, null)),
                                             kotlinx.coroutines.Dispatchers.getIO());
            }
            default:
            {
                return kn0.J(FlowKt.flow(new ReportListFetcher(this, s, s2, s3, s4, null)),
                                             kotlinx.coroutines.Dispatchers.getIO());
            }
        }
    }

    /** The library screen's call for the categories: buildRequest takes (userId, token, centreId). */
    public final kotlinx.coroutines.flow.Flow load(String centreId, String userId, String token)
    {
        // Arguments are rotated, so load("c1", "u1", "t1") becomes buildRequest("u1", "t1", "c1"),
        // and the task class still depends on kind like any other buildRequest call.
        return buildRequest(userId, token, centreId);
    }
}
