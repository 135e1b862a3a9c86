package app.privatenotes.flow

import api.ApiResult
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel
import app.ui.base.handleResult

/**
 * Routes each ApiResult into the model's mutableState through handleResult.
 */
class PrivateNotesCollector(private val model: AddPrivateNoteViewModel) {
    suspend fun collect(value: ApiResult<*>) {
        handleResult(model, model.mutableState, value)
    }
}
