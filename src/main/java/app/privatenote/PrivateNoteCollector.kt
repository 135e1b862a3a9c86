package app.privatenote

import api.ApiResult
import au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel
import app.ui.base.handleResult

/**
 * Every result, whatever its payload type, is passed to handleResult with mutableNotes.
 */
internal suspend fun PrivateNoteViewModel.PrivateNoteCollector(it: ApiResult<*>) = handleResult(mutableNotes, it)
