package app.sync2

import app.receiver.ApiClient
import kotlinx.coroutines.flow.first

class FetchCentreData(
    private val client: ApiClient,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val from: String,
    private val to: String
) {

    /**
     * Suspends until the report flow emits once, then stops collecting; first() throws if the flow
     * completes without emitting.
     */
    suspend operator fun invoke() = (client.reports as ReportRequests).fetchRoomReport(
        centreId,
        userId,
        token,
        from,
        to
    ).first()
}
