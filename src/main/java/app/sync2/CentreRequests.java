/*
 * Builds flows for centre requests: fetchCentreUser picks one of three call objects by the variant
 * fixed at construction and passes each string argument with its name to jb1.h. It then wraps the
 * call object with FlowKt.flow and hands that flow with the IO dispatcher to kn0.J. The h_2 store
 * is kept for the call objects, which receive this whole instance.
 */
package app.sync2;

import android.support.v4.media.session.h_2;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.flow.FlowKt;

public final class CentreRequests {

    // Selects which request the shared methods below build.
    public final int variant;

    public final h_2 dispatchStore;

    /**
     * Every branch stores the same store, so the variant only changes which call fetchCentreUser
     * builds.
     */
    public CentreRequests(h_2 dispatchStore, int variant) {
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

    public final kotlinx.coroutines.flow.Flow fetchCentreUser(String centreId, String uid, String token) {
        // Variant 0 builds CentreUserCall and 2 builds CentreStaffCall; every other value, 1, 3
        // and 4 included, falls to CentreChildCall.
        switch (this.variant) {
            case 0:
                jb1.h(centreId, "centreId");
                jb1.h(uid, "uid");
                jb1.h(token, "token");
                return kn0.J(FlowKt.flow(new CentreUserCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 2:
                jb1.h(centreId, "centreId");
                jb1.h(uid, "uid");
                jb1.h(token, "token");
                return kn0.J(FlowKt.flow(new CentreStaffCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                jb1.h(centreId, "centreId");
                jb1.h(uid, "uid");
                jb1.h(token, "token");
                return kn0.J(FlowKt.flow(new CentreChildCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }
}
