/*
 * Routes an ApiResult into formState through the shared handleResult helper.
 */
package app.ui.curriculum

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.curriculum.CurriculumViewModel

internal suspend fun CurriculumViewModel.handleFormResult(result: ApiResult<Any?>) {
    handleResult(formState, result)
}
