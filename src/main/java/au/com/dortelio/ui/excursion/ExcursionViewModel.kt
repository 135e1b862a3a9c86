package au.com.dortelio.ui.excursion

import app.sync2.ConfigHolder
import app.sync2.ReportRequests
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import model.OptionalFieldsModel

/**
 * The excursion screen's view model: configHolder sends the signed excursion form, repository
 * loads the excursion. resultState holds the load's state, resultFlow the send's results.
 */
class ExcursionViewModel(
    @JvmField val configHolder: ConfigHolder,
    @JvmField val repository: ReportRequests,
) : BaseViewModel() {
    @JvmField val resultState = MutableStateFlow<Any?>(OptionalFieldsModel(false, true, null, null, null, 29))
    @JvmField val resultFlow = MutableSharedFlow<Any?>()
}
