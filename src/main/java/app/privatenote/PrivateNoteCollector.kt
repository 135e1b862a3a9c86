package app.privatenote

import api.ApiResult
import au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel
import app.ui.base.handleResult

/**
 * Every result, whatever its payload type, is passed to handleResult with mutableNotes.
 */
internal suspend fun PrivateNoteViewModel.PrivateNoteCollector(it: ApiResult<*>) = handleResult(mutableNotes, it)

/** The onEach action PrivateNoteActivity.loadNotes hands the notes results to (completion slot unused). */
class PrivateNoteCollector(
    private val viewModel: PrivateNoteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.PrivateNoteCollector(value as ApiResult<*>)
    }
}
