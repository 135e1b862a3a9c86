package app.sync2

import com.google.android.gms.internal.ads.in0
import com.google.android.gms.internal.ads.jb1
import app.receiver.ApiClient
import kotlinx.coroutines.CoroutineScope

class BatchRequestLauncher(
    private val ids: ArrayList<String>,
    private val repository: ApiClient,
    private val token: String,
    private val userId: String,
    private val centreId: String,
    private val staffId: String,
) {

    // Starts one request per id in the scope and waits for all of them.
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Each id gets its own FetchCentreData with all other arguments shared, so an empty ids
        // list starts no requests.
        return in0.d(
            ids.map {
                jb1.b(scope, null, FetchCentreData(repository, token, userId, centreId, it, staffId, null), 3)
            }
        )
    }
}
