package app.sync2

import api.SuccessResult
import app.mapper.toChildDetailModel
import app.receiver.ApiClient

class FetchCentreData(
    private val client: ApiClient,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val from: String,
    private val to: String
) {

    /**
     * One child's (from) day (to): the ApiResult of children/dailystats, its data a ChildDetailModel.
     */
    suspend operator fun invoke() = client.execute { client.service.getChildDailyStats(
        centreId,
        userId,
        token,
        from,
        to
    ) }.let { if (it is SuccessResult<*>) SuccessResult(it.data?.toChildDetailModel()) else it }
}
