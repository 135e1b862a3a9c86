/*
 * Routes an ApiResult into uFlow through the shared handleResult helper.
 */
package app.mibeno

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel

internal suspend fun MibeNoChildViewModel.handleUResult(result: ApiResult<Any?>) {
    handleResult(uFlow, result)
}
