/*
 * Builds and sends an injury report as a flow. It emits a loading state, then uploads each drawn
 * signature and the attached media. It builds the report JSON from the session and the form's
 * fields, then emits the add or update call's result. All steps run in order in one flow block
 * moved to the IO dispatcher, and nothing starts until the flow is collected.
 */
package galneza

import api.ApiResult
import api.Loading
import app.sync.call
import app.sync.remote
import app.sync2.ClientHolder
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.view.SignatureView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import databinding.ActivityInjuryReportBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Sends the injury report form: the signatures and media are uploaded first, then the record
 * (the injury entity's fields) goes to tasks/galneza/add, or tasks/galneza/update with [editId].
 */
fun ClientHolder.submitGalneZa(
    editId: String?, children: List<UserModel>, media: List<*>, form: ActivityInjuryReportBinding,
): Flow<ApiResult<*>> = flow {
    emit(Loading<Any?>())
    // One timestamp per submission is shared by the three signature names and the media upload, so
    // their files belong together.
    val stamp = System.currentTimeMillis().toString()
    // An empty pad uploads nothing and stores an empty string. Otherwise the file name is the
    // given name, an underscore and the timestamp, e.g. staff_ and the stamp.
    suspend fun sign(view: SignatureView, name: String): String =
        if (view.isEmpty()) "" else client.uploadBitmap(view.signaturePad.signatureBitmap, "${name}_$stamp")
    val injury = JsonObject().apply {
        addProperty("CentreId", SessionPrefs.getCentreId())
        addProperty("StaffId", SessionPrefs.getUserId())
        addProperty("Token", SessionPrefs.getUserToken())
        addProperty("StaffName", SessionPrefs.getUserName())
        // Id is added only when editing. A null or empty editId leaves it out, and the same test
        // sends the request to the add call.
        if (!editId.isNullOrEmpty()) addProperty("Id", editId)
        add("Affected", JsonArray().apply { children.forEach { add(it.id) } })
        addProperty("IncidentDate", form.edtIncidentDate.text.toString())
        addProperty("Location", form.edtIncidentLoc.text.toString())
        addProperty("GeneralActivity", form.edtIncidentActivity.text.toString())
        addProperty("InjuryTrauma", form.edtIncidentCause.text.toString())
        addProperty("Illness", form.edtIncidentSurrounding.text.toString())
        addProperty("Missing", form.edtIncidentMissing.text.toString())
        addProperty("TakenOrRemoved", form.edtIncidentRemoved.text.toString())
        addProperty("IsMedicalAttention", form.cbMedicalAttention.isChecked)
        addProperty("IsEmergencyServicesAttend", form.cbMedicalTreatment.isChecked)
        addProperty("ActionTakenDetails", form.edtActionMedicalDetails.text.toString())
        addProperty("StepsTaken", form.edtActionMedicalStep.text.toString())
        addProperty("DirectorNotified", form.edtNotiDirector.text.toString())
        addProperty("DirectorNotifiedDateTime", form.edtNotiDirectorDate.text.toString())
        addProperty("WitnessName", form.edtWitnessName.text.toString())
        addProperty("ParentName", form.edtParentName.text.toString())
        // The signatures upload one after another while the object is built, so each field waits
        // for its own upload.
        addProperty("PersonCompletingSignature", sign(form.signatureStaff, "staff"))
        addProperty("WitnessSignature", sign(form.signatureWitness, "witness"))
        addProperty("ParentSignature", sign(form.signatureParent, "parent"))
        // An empty media list makes no upload call and sends an empty MediaUrl.
        addProperty("MediaUrl", if (media.isEmpty()) "" else client.uploadMediaList("injury", true, "injury", media, stamp).mediaUrl)
    }
    val request = JsonObject().apply { add("injury", injury) }
    // The same emptiness test as the Id field picks the endpoint, so an Id is never sent to add.
    emit(if (editId.isNullOrEmpty()) dispatcher.remote.call { addGalneZa(request) } else dispatcher.remote.call { updateGalneZa(request) })
}.flowOn(Dispatchers.IO)
