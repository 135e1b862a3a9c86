/*
 * Fetches the room list for a centre and staff member, parses the JSON body into room entities,
 * maps them to room models and emits them. An "All" entry can be placed first. Loading is emitted
 * first, then exactly one success or error result.
 */
package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.ContextHolder
import app.sync.RoomListRequest
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.entity.RoomEntity
import com.google.android.gms.internal.ads.tb1
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper
import okhttp3.ResponseBody as ApiResponse

class RoomListFetcher(
    private val serviceHolder: ClientHolder,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val includeAll: Boolean
) {
    suspend operator fun invoke(flow: FlowCollector<ApiResult<List<RoomModel>>>) {
        flow.emit(Loading())
        val contextHolder = serviceHolder.dispatcher.value as ContextHolder
        val response = contextHolder.execute(RoomListRequest(contextHolder, centreId, staffId, token))
        val apiResponse = response as? SuccessResult<*>
        if (apiResponse != null) {
            val data: ApiResponse? = apiResponse.data as ApiResponse?
            val json: String? = data?.string()
            // When f_2.e(json) is false, the invalid_user error is emitted and parsing is skipped.
            if (!f_2.e(json)) {
                flow.emit(ErrorResult(StringRes.invalid_user))
                return
            } else {
                // RoomListToken supplies the generic list type, since Gson cannot recover
                // ArrayList<RoomEntity> from the class alone; a null parse leaves mapped null.
                val list: ArrayList<RoomEntity>? = Gson().fromJson<ArrayList<RoomEntity>>(json, RoomListToken().type)
                val mapped = list?.map { EntityMapper.toRoomModel(it) }
                // When tb1.b returns null, an empty list is used, so the success result is never
                // null.
                val result: MutableList<RoomModel> = tb1.b(mapped) ?: ArrayList()

                // The "All" entry has an empty id and goes to index 0, so two rooms yield three
                // entries with "All" first.
                if (includeAll) {
                    result.add(
                        0,
                        RoomModel().copy(
                            id = "",
                            name = "All",
                        )
                    )
                }
                flow.emit(SuccessResult(result))
            }
        } else {
            flow.emit(ErrorResult(message = response.message))
        }
    }
}
