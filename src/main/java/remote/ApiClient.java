package remote;


import app.receiver.TaggedHolder;
import app.sync.ContextHolder;
import app.sync2.ReportRequests;


import flow.ApiFlow;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


/**
 * A view model's request source, built over another source (a request builder or the content
 * resolver holder). fetchHome reads the centre's home details (centres/get/{centreId}).
 */
public final class ApiClient {
    public final Object source;
    public final int variant;

    public ApiClient(Object source) {
        this(source, 0);
    }

    public ApiClient(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    /** The centre's details as one flow: the list of InfoEntity, or the error. */
    public final Flow<Object> fetchHome(String centreId, String userId, String token) {
        return (Flow) new ApiFlow(new HomeRequest(this, centreId));
    }

    /** The centre's rooms as one flow: loading, then the list of RoomModel, or the error. */
    public final Flow<Object> fetchRooms(String centreId, String userId, String token) {
        return (Flow) new ApiFlow(new RoomsRequest(this, centreId, userId, token));
    }

    /** The ApiService behind a request builder's holder. */
    final api.ApiService service() {
        TaggedHolder holder = ((ReportRequests) source).channelHolder;
        return ((ContextHolder) holder.value).binding;
    }

    /** The request ApiFlow runs: invoke(collector, continuation) emits the one result. */
    public static final class HomeRequest {
        private final ApiClient client;
        private final String centreId;

        HomeRequest(ApiClient client, String centreId) {
            this.client = client;
            this.centreId = centreId;
        }

        public Object invoke(FlowCollector<Object> collector, Continuation<? super kotlin.Unit> continuation) {
            return remote.HomeRequestKt.emitCentreInfo(client.service(), centreId, collector, continuation);
        }
    }

    /** The request ApiFlow runs for fetchRooms: emits loading, then the rooms or the error. */
    public static final class RoomsRequest {
        private final ApiClient client;
        private final String centreId;
        private final String userId;
        private final String token;

        RoomsRequest(ApiClient client, String centreId, String userId, String token) {
            this.client = client;
            this.centreId = centreId;
            this.userId = userId;
            this.token = token;
        }

        public Object invoke(FlowCollector<Object> collector, Continuation<? super kotlin.Unit> continuation) {
            return remote.RoomsRequestKt.emitRooms(client.service(), centreId, userId, token, collector, continuation);
        }
    }
}
