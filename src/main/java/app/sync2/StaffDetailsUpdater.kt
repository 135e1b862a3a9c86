/*
 * Sends a staff member's profile to the server and reports whether it was updated. invoke builds a
 * JSON object from the token, ids and profile fields, passes it through JsonBuilder.wrap, and
 * executes a StaffUpdateRequest via the ContextHolder held in serviceHolder.channelHolder. It
 * emits Loading first, then either a Boolean success or an error that keeps the response code and
 * message. Because the class implements the suspend function type, an instance can be called like
 * a function that takes the collector.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.StaffUpdateRequest
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import api.Loading
import model.EmployeeModel

class StaffDetailsUpdater(
    private val serviceHolder: EventRequests,
    private val centreId: String,
    private val staffId: String,
    token: String,
    staffDetails: EmployeeModel,
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(serviceHolder: EventRequests, centreId: String, staffId: String, token: String, staffDetails: EmployeeModel, completion: Continuation<*>?) : this(serviceHolder, centreId, staffId, token, staffDetails)

    /**
     * These are set in init from the constructor parameters and are read only by invoke.
     */
    private val token: String
    private val staffDetails: EmployeeModel

    init {
        this.token = token
        this.staffDetails = staffDetails
    }

    override suspend fun invoke(flow: FlowCollector<ApiResult<Boolean>>) {
        flow.emit(Loading())
        // The dispatcher comes from channelHolder; the cast below throws if its value is not a
        // ContextHolder.
        val dispatcher = serviceHolder.channelHolder
        val staffObject = JsonObject()
        // Keys are sent exactly as written, so their spelling and case make up the request body.
        staffObject.addProperty("Token", token)
        staffObject.addProperty("Id", staffId)
        staffObject.addProperty("CentreId", centreId)
        staffObject.addProperty("Firstname", staffDetails.firstName)
        staffObject.addProperty("Surname", staffDetails.surName)
        staffObject.addProperty("Dob", staffDetails.dob)
        staffObject.addProperty("Address", staffDetails.address)
        staffObject.addProperty("Suburb", staffDetails.suburb)
        staffObject.addProperty("State", staffDetails.state)
        staffObject.addProperty("Postcode", staffDetails.postCode)
        staffObject.addProperty("Email", staffDetails.email)
        staffObject.addProperty("EmergencyContact", staffDetails.emergency)
        staffObject.addProperty("EmergencyContactNo", staffDetails.emergencyNumber)
        staffObject.addProperty("NextOfKin", staffDetails.nextOfKin)
        staffObject.addProperty("TaxId", staffDetails.taxId)
        staffObject.addProperty("BankBsb", staffDetails.bankBsb)
        staffObject.addProperty("BankAccount", staffDetails.bankAccount)
        // The model's phoneNumber is sent under the key ContactNo.
        staffObject.addProperty("ContactNo", staffDetails.phoneNumber)

        // usi is not added to staffObject; it is passed to JsonBuilder.wrap with the "Usi" key and
        // the "staff" label, along with staffObject.
        val body = JsonBuilder.wrap(staffObject, "Usi", staffDetails.usi, "staff", staffObject)
        val contextHolder = dispatcher.value as ContextHolder
        val response = contextHolder.execute(
            StaffUpdateRequest(
                contextHolder, body
            )
        )
        if (response is SuccessResult) {
            // The result is true only when the entity's result equals "staff_updated"; null data
            // or any other value gives SuccessResult(false), not an error.
            val data: BaseEntity? = response.data as BaseEntity?
            flow.emit(
                SuccessResult(
                    data?.result == "staff_updated"
                )
            )
        } else {
            // Failures keep the response's code and message for the collector.
            flow.emit(ErrorResult(response.code, message = response.message))
        }
    }
}
