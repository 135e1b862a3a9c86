package app.privatenotes.flow

import api.ApiResult
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel
import app.ui.base.handleResult

/**
 * Routes each ApiResult into the model's mutableState through handleResult.
 */
class PrivateNotesCollector(private val model: AddPrivateNoteViewModel) : suspend (Any?) -> Unit {
    /** The form the Java callers use (onEach action with its completion slot, unused). */
    constructor(model: AddPrivateNoteViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(model)

    suspend fun collect(value: ApiResult<*>) {
        handleResult(model, model.mutableState, value)
    }

    override suspend fun invoke(value: Any?) = collect(value as ApiResult<*>)
}
