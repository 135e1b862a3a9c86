package app.data

import api.ApiResult
import api.ErrorResult
import api.ApiService
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity

/** Reads a staff member's centre check-in status (staff/centrestatus). */
open class CheckInDataSource(@JvmField val api: ApiService) {

    /** The status entity on success; the HTTP code and message, or the failure's message, otherwise. */
    suspend fun getCheckInStatus(staffId: String, token: String, centreId: String): ApiResult<BaseEntity> =
        try {
            val response = api.getStaffCentreStatus(staffId, token, centreId)
            val body = response.body()
            if (response.isSuccessful && body != null) SuccessResult(body)
            else ErrorResult(message = response.message())
        } catch (e: Exception) {
            ErrorResult(message = e.message)
        }
}
