package au.com.dortelio.ui.medicationdetail

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.sync2.CalendarEventSaver
import app.sync2.MedicationSubmitter2
import app.sync2.ReportRequests
import app.ui.base.BaseViewModel
import app.ui.base.handleResult
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.AdministeredModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.OptionalFieldsModel

/**
 * The medication administration screen's model: saveAdministered uploads the signatures and
 * submits the record; each state of that save arrives on saveResult.
 */
class MedicationDetailViewModel(
    @JvmField val saver: CalendarEventSaver,
    @JvmField val requests: ReportRequests,
) : BaseViewModel() {

    @JvmField val saveResult = MutableSharedFlow<OptionalFieldsModel>()
    @JvmField val uiStateFlow = MutableSharedFlow<OptionalFieldsModel>()
    @JvmField val eventFlow = MutableSharedFlow<OptionalFieldsModel>()

    /**
     * A parent signs alone (parentSignature); staff send the administered details with their and
     * the witness's signatures. The original-packaging answer goes as AdminCheck for staff. The
     * signatures are uploaded into the centre's folder (its alias), as the medication form's are.
     */
    fun saveAdministered(
        medicationId: String,
        administered: AdministeredModel,
        isParent: Boolean,
        originalPackaging: Boolean,
        parentSignature: Bitmap?,
        staffSignature: Bitmap?,
        witnessSignature: Bitmap?,
    ) {
        val token = SessionPrefs.getUserToken()
        val submit = MedicationSubmitter2(
            isParent, saver, parentSignature, SessionPrefs.getCentreAlias(), SessionPrefs.getUserId(), token,
            SessionPrefs(0).getFullName(), medicationId, staffSignature, witnessSignature,
            SessionPrefs.getUserType(), administered, originalPackaging,
        )
        viewModelScope.launch {
            submit(FlowCollector<ApiResult<*>> { result -> handleResult(saveResult, result) })
        }
    }
}
