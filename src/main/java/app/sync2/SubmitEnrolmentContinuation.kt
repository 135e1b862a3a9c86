/*
 * Submits a child enrolment for a centre and reports the outcome as a Boolean flow result.
 * Invoking the instance emits Loading, copies the identifiers and twelve positional childDetails
 * entries into a JSON object, and sends it through the repository's API client. It then emits
 * either an ErrorResult with the call's message or a SuccessResult that is true only when the
 * server result is "added".
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class SubmitEnrolmentContinuation(
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val centre: String,
    private val parent: String,
    private val childDetails: Array<String>,
    private val repository: WeekScheduleRequests
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(centreId: String, userId: String, token: String, centre: String, parent: String, childDetails: Array<String>, repository: WeekScheduleRequests, completion: Continuation<*>?) : this(centreId, userId, token, centre, parent, childDetails, repository)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
	emit(Loading())
	val json = JsonObject()
	json.addProperty("CentreId", centreId)
	json.addProperty("Centre", centre)
	json.addProperty("UserId", userId)
	json.addProperty("Token", token)
	json.addProperty("Parent", parent)
	// childDetails is read by fixed position from index 0 to 11: names, date of birth, additional
	// information, school year, care required, the five weekdays and last day. An array shorter
	// than twelve throws here, before any request is sent.
	json.addProperty("ChildFirstname", childDetails[0])
	json.addProperty("ChildSurname", childDetails[1])
	json.addProperty("ChildDob", childDetails[2])
	json.addProperty("AdditionalInformation", childDetails[3])
	// SchoolYear (index 4) is sent only when index 4 is non-empty; otherwise the key is left out.
	if (childDetails[4].length > 0) {
		json.addProperty("SchoolYear", childDetails[4])
	}
	json.addProperty("CareRequired", childDetails[5])
	json.addProperty("Monday", childDetails[6])
	json.addProperty("Tuesday", childDetails[7])
	json.addProperty("Wednesday", childDetails[8])
	json.addProperty("Thursday", childDetails[9])
	json.addProperty("Friday", childDetails[10])
	json.addProperty("LastDay", childDetails[11])
	// The request body wraps the enrolment fields under a single key
	val enrolment = JsonObject()
	enrolment.add("welterex", json)
        val dataSource = repository.apiClient
        val apiResult = dataSource.execute { dataSource.service.addCentreWelterex(enrolment) }

	// A failed call emits only the message, with no code, and stops before the Boolean is built.
	if (apiResult !is SuccessResult) {
		emit(ErrorResult(message = apiResult.message))
		return@flow
	}
	// False when the body is null or its result is anything but "added", so a refused enrolment
	// shows up as SuccessResult(false), not as an ErrorResult.
	emit(SuccessResult((apiResult.data as BaseEntity?)?.result == "added"))
    } }
}
