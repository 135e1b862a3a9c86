/*
 * Packs the collector and the request arguments into a ScopedLoadBlock, with a null final
 * argument, and passes it to kn0.u.
 */
package app.sync2

import com.google.android.gms.internal.ads.kn0
import kotlinx.coroutines.flow.FlowCollector
import api.ApiResult

private suspend fun FlowCollector<ApiResult<*>>.runWrapper(
    t: UserRepository,
    centreId: String,
    userType: String,
    token: String,
    id: String
) {
    kn0.u(ScopedLoadBlock(this, t, centreId, userType, token, id, null))
}
