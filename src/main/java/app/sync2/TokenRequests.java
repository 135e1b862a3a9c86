/*
 * Builds token flows: fetchToken builds TokenRefreshCall for variant 1 and TokenFetchCall for
 * every other variant. It wraps the call with FlowKt.flow and passes it with the IO dispatcher to
 * kn0.J. request only forwards to fetchToken.
 */
package app.sync2;

import android.support.v4.media.session.h_2;

import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.flow.FlowKt;

public final class TokenRequests {

    // Selects which request the shared methods below build.
    public final int variant;

    public final h_2 dispatchStore;

    /**
     * Every branch stores the same store, so the variant only affects fetchToken.
     */
    public TokenRequests(h_2 dispatchStore, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.dispatchStore = dispatchStore;
                return;
            case 2:
                this.dispatchStore = dispatchStore;
                return;
            case 3:
                this.dispatchStore = dispatchStore;
                return;
            case 4:
                this.dispatchStore = dispatchStore;
                return;
            default:
                this.dispatchStore = dispatchStore;
                return;
        }
    }

    public final kotlinx.coroutines.flow.Flow fetchToken(String centreId, String uid, String token) {
        // No argument goes to jb1.h on either path, so the three strings reach the call object as
        // given.
        switch (this.variant) {
            case 1:
                return kn0.J(FlowKt.flow(new TokenRefreshCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                return kn0.J(FlowKt.flow(new TokenFetchCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /** fetchToken under the name the staff diary screen calls. */
    public final kotlinx.coroutines.flow.Flow request(String centreId, String uid, String token) {
        return fetchToken(centreId, uid, token);
    }
}
