/*
 * Routes an ApiResult into mFlow through the shared handleResult helper.
 */
package app.mibeno

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel

internal suspend fun MibeNoChildViewModel.handleMResult(result: ApiResult<Any?>) {
    handleResult(mFlow, result)
}
