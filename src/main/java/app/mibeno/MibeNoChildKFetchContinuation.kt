/*
 * Routes an ApiResult into kFlow through the shared handleResult helper.
 */
package app.mibeno

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel

internal suspend fun MibeNoChildViewModel.handleKResult(result: ApiResult<Any?>) {
    handleResult(kFlow, result)
}
