package app.attendance

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import api.ErrorResult
import app.injection.StringRes
import app.ui.base.handleResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import api.ApiResult
import app.sync2.submitAttendanceCoroutine

/**
 * Marks a child not attending for a day, signed: the signature is uploaded first, then
 * children/nonattendance gets its address with the note. The outcome (a message id) goes to quasaDexResult.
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
        // submitAttendanceCoroutine uploads the signature, sends {"attendance": {...}} to
        // children/nonattendance and turns the answer into a message id.
        flow<ApiResult<Any?>> {
            submitAttendanceCoroutine(this, viewModel.repository, signature, centreAlias, isStaff, userId, token,
                fullName, childId, roomId, sessionOfCare, feesMatrixId, date, note)
        }.onEach { viewModel.handleResult(viewModel.quasaDexResult, it) }.launchIn(viewModel.viewModelScope)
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
