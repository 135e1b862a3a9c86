package receiver

import api.ApiResult
import app.sync.ContextHolder
import app.sync2.CentreRequests
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject

/**
 * The add-board screen's repository: the centre requests (for the staff list) and the board add
 * and update calls (POST boards/add, boards/update), made on the same API client.
 */
class BoardRepository {
    lateinit var centreRequests: CentreRequests

    private val client: ContextHolder
        get() = centreRequests.dispatchStore.X as ContextHolder

    suspend fun saveBoard(body: JsonObject): ApiResult<BaseEntity?> {
        val client = client
        return client.execute { client.binding.addBoard(body) }
    }

    suspend fun updateBoard(body: JsonObject): ApiResult<BaseEntity?> {
        val client = client
        return client.execute { client.binding.updateBoard(body) }
    }
}
