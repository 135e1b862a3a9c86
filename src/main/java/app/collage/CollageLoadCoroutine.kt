/*
 * Passes a collage load result to handleResult, together with the view model and its diary
 * repository.
 */
package app.collage

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.childrencollage.CollageViewModel

suspend fun loadCollage(
    viewModel: CollageViewModel,
    it: ApiResult<Nothing>
): Unit = handleResult(viewModel, viewModel.diaryRepository, it)
