package app.sync2

import api.ApiResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.entity.UserEntity

// The two calls attendingUsers runs side by side (the values it passes: centre, user, token, room).

/** GET tasks/sleepcheckandsleeptimes: the room's sleep checks, each child's sleep times. */
suspend fun fetchReports(r: NoticeRequests, centreId: String, uid: String, token: String, roomId: String): ApiResult<List<ReportEntity>?> =
    r.dispatchStore.remote.call { getCalvoTorAndTimes(centreId, uid, token, roomId) }

/** GET children/today: the children of the room today. */
suspend fun fetchUsers(r: NoticeRequests, centreId: String, uid: String, token: String, roomId: String): ApiResult<List<UserEntity>?> =
    r.dispatchStore.remote.call { getChildrenToday(centreId, uid, token, roomId) }
