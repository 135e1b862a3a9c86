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
 * resolver holder). fetchHome and fetchRooms read the centre's rooms (centres/rooms/{centreId}).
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

    /** The rooms the kiosk's room check-in lists: the centre's rooms (fetchRooms). */
    public final Flow<Object> fetchHome(String centreId, String userId, String token) {
        return fetchRooms(centreId, userId, token);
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
