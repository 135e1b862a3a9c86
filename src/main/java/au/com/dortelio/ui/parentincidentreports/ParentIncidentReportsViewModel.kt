/*
 * Holds the incident reports screen's state. loadInjuryReports requests a child's reports using
 * the session's centre, user and token, and hands each emitted result to a new
 * IncidentReportsLoader bound to this view model.
 */
package au.com.dortelio.ui.parentincidentreports

import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.incident.IncidentReportsLoader
import app.sync2.RequestFactory
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.SessionHolder
import model.OptionalFieldsModel

/** Loads a child's injury reports; each result goes to incidentReportsState. */
class ParentIncidentReportsViewModel(val repository: RequestFactory) : BaseViewModel() {
    /**
     * The state flow holds this OptionalFieldsModel until the first result arrives, and
     * injuryReports exposes the same flow read-only.
     */
    val incidentReportsState = MutableStateFlow<Any?>(OptionalFieldsModel(false, true, null, null, null, 29))
    val injuryReports: StateFlow<Any?> = incidentReportsState

    /**
     * Each call starts another collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun loadInjuryReports(childId: String) {
        repository.createChildFlow(SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getToken(), childId)
            .onEach { IncidentReportsLoader(this).load(it as ApiResult<*>) }
            .launchIn(viewModelScope)
    }
}
