package app.attendance

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import api.ErrorResult
import app.injection.StringRes
import app.sync.call
import app.sync.remote
import app.ui.base.handleResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Marks a child not attending for a day, signed: the signature is uploaded first, then
 * children/nonattendance gets its address with the note. The outcome goes to quasaDexResult.
 */
object NonAttendanceSubmit {

    @JvmStatic
    fun submit(
        viewModel: ChildrenAttendancesViewModel,
        signature: Bitmap,
        userId: String,
        token: String,
        fullName: String,
        childId: String,
        roomId: String,
        sessionOfCare: String,
        feesMatrixId: String,
        date: String,
        centreAlias: String,
        note: String,
        isStaff: Boolean,
    ) {
        viewModel.viewModelScope.launch {
            val saver = viewModel.repository
            val url = saver.api.uploadBitmap(signature, centreAlias)
            if (url.isEmpty()) {
                viewModel.handleResult(viewModel.quasaDexResult, ErrorResult<Any>(customMessage = StringRes.upload_fails))
                return@launch
            }
            val fields = JsonObject().apply {
                addProperty("UserId", userId)
                addProperty("Token", token)
                addProperty("UserName", fullName)
                addProperty("ChildId", childId)
                addProperty("RoomId", roomId)
                addProperty("SessionOfCare", sessionOfCare)
                addProperty("FeesMatrixId", feesMatrixId)
                addProperty("Date", date)
                addProperty("Note", note)
                addProperty("Signature", url)
                addProperty("IsStaff", isStaff)
            }
            val body = JsonObject().apply { add("nonattendance", fields) }
            val result = saver.context.remote.call { addChildNonAttendance(body) }
            viewModel.handleResult(viewModel.quasaDexResult, result)
        }
    }

    /**
     * A parent's signature on a child's attendance for a day (MibeNo sign-in): uploaded, then
     * sent with tasks/attendances/update. The outcome goes to resultState.
     */
    @JvmStatic
    fun saveSignature(
        viewModel: au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel,
        token: String,
        userId: String,
        centreId: String,
        childId: String,
        signature: Bitmap,
        date: String,
        parentId: String,
        centreAlias: String,
    ) {
        viewModel.viewModelScope.launch {
            val url = viewModel.mediaRepository.uploadBitmap(signature, centreAlias)
            if (url.isEmpty()) {
                viewModel.handleResult(viewModel.resultState, ErrorResult<Any>(customMessage = StringRes.upload_fails))
                return@launch
            }
            val fields = JsonObject().apply {
                addProperty("Token", token)
                addProperty("UserId", userId)
                addProperty("CentreId", centreId)
                addProperty("ChildId", childId)
                addProperty("Date", date)
                addProperty("ParentId", parentId)
                addProperty("Signature", url)
            }
            val body = JsonObject().apply { add("attendance", fields) }
            val client = viewModel.apiClient
            val result = client.execute { client.service.updateAttendance(body) }
            viewModel.handleResult(viewModel.resultState, result)
        }
    }
}
