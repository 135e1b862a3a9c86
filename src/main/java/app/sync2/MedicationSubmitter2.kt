/*
 * Uploads signature images and then submits a medication record, reporting progress to a flow
 * collector as Loading followed by one ErrorResult or SuccessResult. useFirstSignature chooses
 * between two paths: a single parent signature attached through StringFormatter.addSignature, or a
 * staff and witness signature pair sent with the administration details. Both paths upload before
 * building the request, so a failed upload stops before any submission. Both also hand the server
 * reply to finish.
 */
package app.sync2

import android.graphics.Bitmap
import au.com.dortelio.domain.model.AdministeredModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import app.dispatch.StringFormatter
import kotlinx.coroutines.flow.FlowCollector
import app.sync.remote
import remote.SubmitMedicationRequest
import app.injection.StringRes
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

class MedicationSubmitter2(
    private val useFirstSignature: Boolean,
    private val saver: CalendarEventSaver,
    private val signatureBitmap: Bitmap?,
    private val uploadToken: String,
    private val staffId: String,
    private val token: String,
    private val staffName: String,
    private val action: String,
    private val firstBitmap: Bitmap?,
    private val witnessBitmap: Bitmap?,
    private val role: String,
    private val administration: AdministeredModel,
    private val adminCheck: Boolean,
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())

        val staffSignaturePath: String
        val witnessSignaturePath: String

        // This path needs signatureBitmap to be non-null, and uploadBitmap must return non-null;
        // either null throws NullPointerException. An empty returned path counts as a failed
        // upload.
        if (useFirstSignature) {
            val signaturePath = saver.api.uploadBitmap(signatureBitmap!!, uploadToken)!!
            if (signaturePath.isEmpty()) {
                collector.emit(ErrorResult(StringRes.upload_fails))
                return
            }
            val service = saver.context.remote
            val signature = JsonObject().apply {
                addProperty("StaffId", staffId)
                addProperty("Token", token)
            }
            val body = StringFormatter.addSignature(
                signature,
                "Parent", staffName, "ParentSignature", signaturePath
            )
            // The object holding StaffId and Token is placed under the medication key of the body
            // returned by addSignature.
            body.add("medication", signature)
            service.execute(
                SubmitMedicationRequest(service, body, action, null)
            ).also { result ->
                finish(collector, result)
            }
        } else {

            // Both images are uploaded in order, staff first, and firstBitmap and witnessBitmap
            // must be non-null here. The second upload runs even if the first returns an empty
            // path, and either empty path aborts with upload_fails.
            staffSignaturePath = saver.api.uploadBitmap(
                firstBitmap!!, uploadToken
            )!!
            witnessSignaturePath = saver.api.uploadBitmap(
                witnessBitmap!!, uploadToken
            )!!

            if (staffSignaturePath.isEmpty() || witnessSignaturePath.isEmpty()) {
                collector.emit(ErrorResult(StringRes.upload_fails))
                return
            }

            val service = saver.context.remote
            service.execute(
                SubmitMedicationRequest(
                    service,
                    JsonObject().apply {
                        add(
                            "medication",
                            JsonObject().apply {
                                addProperty("StaffId", staffId)
                                addProperty("Token", token)
                                addProperty("DateTime", administration.dateTime)
                                addProperty("Dosage", administration.dosage)
                                addProperty("Method", administration.method)
                                addProperty("StaffName", staffName)
                                addProperty("Witness", administration.witness)
                                addProperty("StaffSignature", staffSignaturePath)
                                addProperty("WitnessSignature", witnessSignaturePath)

                                // AdminCheck is sent only when role equals exactly "staff". The
                                // comparison is case-sensitive, so "Staff" leaves it out.
                                if ("staff" == role) {
                                    addProperty(
                                        "AdminCheck",
                                        adminCheck
                                    )
                                }
                            }
                        )
                    },
                    action,
                    null
                )
            ).also { result ->
                finish(collector, result)
            }
        }
    }

    /**
     * An error keeps only the message. A success carries a Boolean: true when the reply's result
     * is "medication_updated" or "signature_added", and false for any other value or for null
     * data. So a SuccessResult can still hold false.
     */
    private suspend fun finish(collector: FlowCollector<ApiResult<Any?>>, result: ApiResult<*>) {
        if (result !is SuccessResult) collector.emit(ErrorResult(message = result.message))
        else collector.emit(
            SuccessResult(
                (((result.data as BaseEntity?)?.getResult() == "medication_updated") || ((result.data as BaseEntity?)?.getResult() == "signature_added"))
            )
        )
    }
}
