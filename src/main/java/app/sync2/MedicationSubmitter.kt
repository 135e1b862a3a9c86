/*
 * Submits a child medication record by uploading the optional signature bitmap, then any media
 * files, then building a JSON payload from the constructor values and posting it through the
 * remote addChildMedication call. The steps run in that order, and a failed upload ends the flow
 * with an upload_fails error before anything is posted. Which identity fields go into the payload
 * depends on signedWithPin, isParent and userType. The collector sees Loading, then one
 * SuccessResult carrying a Boolean or one ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.R
import au.com.dortelio.domain.model.AdministeredModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class MedicationSubmitter(
    val signature: Bitmap?,
    val medicationRepository: ApiRequestFactory,
    val uploadPath: String,
    val mediaFiles: List<*>?,
    val child: UserModel,
    val centreId: String,
    val userId: String,
    val token: String,
    val centreName: String,
    val userName: String,
    val userType: String,
    val authorisationReceived: List<*>?,
    val parentName: String?,
    val contactedDate: String?,
    val authorisationComments: String?,
    val toBeAdministered: List<AdministeredModel>,
    val recurring: Boolean,
    val signedWithPin: Boolean,
    val adminCheck: Boolean,
    val isParent: Boolean,
    val medicationName: String,
    val lastAdministered: String,
    val recurringEndDate: String,
    val expiryDate: String,
    val medicationReason: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(signature: Bitmap?, medicationRepository: ApiRequestFactory, uploadPath: String, mediaFiles: List<*>?, child: UserModel, centreId: String, userId: String, token: String, centreName: String, userName: String, userType: String, authorisationReceived: List<*>?, parentName: String?, contactedDate: String?, authorisationComments: String?, toBeAdministered: List<AdministeredModel>, recurring: Boolean, signedWithPin: Boolean, adminCheck: Boolean, isParent: Boolean, medicationName: String, lastAdministered: String, recurringEndDate: String, expiryDate: String, medicationReason: String, completion: Continuation<*>?) : this(signature, medicationRepository, uploadPath, mediaFiles, child, centreId, userId, token, centreName, userName, userType, authorisationReceived, parentName, contactedDate, authorisationComments, toBeAdministered, recurring, signedWithPin, adminCheck, isParent, medicationName, lastAdministered, recurringEndDate, expiryDate, medicationReason)

    override suspend fun invoke(flowCollector: FlowCollector<ApiResult<Any?>>) {
        flowCollector.emit(Loading())
        // Stays empty when there is no signature, so ParentSignature is then sent as an empty
        // string.
        var signaturePath = ""
        if (signature != null) {
            signaturePath =
                    medicationRepository.client.uploadBitmap(
                            signature,
                            uploadPath
                    )
            // An empty path from uploadBitmap counts as a failed upload, and the media upload is
            // not attempted after it.
            if (signaturePath.isEmpty()) {
                flowCollector.emit(
                        ErrorResult(R.string.upload_fails)
                )
                return
            }
        }
        var mediaUrl = ""
        // Runs only for a non-null, non-empty list; otherwise MediaUrl is sent as an empty string.
        if (!mediaFiles.isNullOrEmpty()) {
            val uploader = medicationRepository.client
            val currentChild = child
            val childId = currentChild.id
            // The media are uploaded under the child's id, and mediaUrl is the only field of the
            // result that is used.
            val uploadResult =
                    uploader.uploadMediaList(
                            uploadPath,
                            true,
                            "",
                            mediaFiles,
                            childId
                    )
            mediaUrl = uploadResult.mediaUrl
            if (mediaUrl.isEmpty()) {
                flowCollector.emit(
                        ErrorResult(R.string.upload_fails)
                )
                return
            }
        }
        val submissionPayload = JsonObject()
        val userModel = child
        // PIN signing identifies the signer by the child's stored pin, parent id and parent name,
        // and ignores token, userId and userName.
        if (signedWithPin) {
            submissionPayload.addProperty(
                    "Pin",
                    userModel.pinNumber
            )
            submissionPayload.addProperty(
                    "ParentId",
                    userModel.parentId
            )
            submissionPayload.addProperty(
                    "Parent",
                    userModel.parentName
            )
        } else {
            // Token-based signing sends the session token together with the caller's own id and
            // name.
            submissionPayload.addProperty("Token", token)
            // Parents and staff are identified under different keys
            submissionPayload.addProperty(
                    if (isParent) "ParentId" else
                            "StaffId",
                    userId
            )
            // Example: isParent true gives ParentId = userId and Parent = userName; isParent false
            // gives StaffId = userId and StaffName = userName.
            submissionPayload.addProperty(
                    if (!isParent) "StaffName" else
                            "Parent",
                    userName
            )
        }
        // Authorisation details are added only for staff signing without a PIN. A null parentName,
        // contactedDate or authorisationComments becomes a JSON null, and Gson also turns a null
        // authorisationReceived list into JSON null.
        if (!signedWithPin && !isParent) {
            submissionPayload.add(
                    "AuthorisationRecieved",
                    Gson().toJsonTree(authorisationReceived)
            )
            submissionPayload.addProperty("ParentName", parentName)
            submissionPayload.addProperty(
                    "ContactedDate",
                    contactedDate
            )
            submissionPayload.addProperty(
                    "AuthorisationComments",
                    authorisationComments
            )
        }
        // The comparison is exact and case-sensitive, so only the literal userType staff adds
        // AdminCheck.
        if ("staff" == userType) {
            submissionPayload.addProperty(
                    "AdminCheck",
                    adminCheck
            )
        }
        // Both upload results are always written, as empty strings when nothing was uploaded.
        submissionPayload.addProperty("MediaUrl", mediaUrl)
        submissionPayload.addProperty("ExpiryDate", expiryDate)
        submissionPayload.addProperty("Recurring", recurring)
        submissionPayload.addProperty(
                "ChildId",
                userModel.id
        )
        submissionPayload.addProperty("Child", userModel.name)
        submissionPayload.addProperty("MedicationName", medicationName)
        submissionPayload.addProperty("MedicationReason", medicationReason)
        submissionPayload.addProperty("CentreId", centreId)
        submissionPayload.addProperty("Centre", centreName)
        submissionPayload.addProperty(
                "ParentSignature",
                signaturePath
        )
        submissionPayload.addProperty(
                "LastAdministered",
                lastAdministered
        )
        submissionPayload.addProperty(
                "RecurringEndDate",
                recurringEndDate
        )
        // Each administered entry becomes an object with dosage, method and time; an empty list
        // sends an empty array.
        val administeredArray = JsonArray()
        for (model in toBeAdministered) {
            val itemObject = JsonObject()
            itemObject.addProperty("dosage", model.dosage)
            itemObject.addProperty("method", model.method)
            itemObject.addProperty("time", model.time)
            administeredArray.add(itemObject)
        }
        submissionPayload.add(
                "ToBeAdministered",
                administeredArray
        )
        // The endpoint receives the whole payload nested under a top-level medication key.
        val medicationWrapper = JsonObject()
        medicationWrapper.add("medication", submissionPayload)
        val baseEntityResult =
                medicationRepository.dispatcher.remote.call { addChildMedication(medicationWrapper) }
        // A transport success is not enough on its own: isSuccess is true only when the response
        // entity's result equals medication_recorded, and a null entity gives false.
        if (baseEntityResult is SuccessResult) {
            val entity = baseEntityResult.data as BaseEntity?
            val isSuccess =
                    "medication_recorded" ==
                            entity?.result
            flowCollector.emit(
                    SuccessResult(isSuccess)
            )
        } else {
            // Only the message is forwarded here; the remote code is not passed on.
            flowCollector.emit(
                    ErrorResult(
                            message = baseEntityResult.message
                    )
            )
        }
    }
}
