/*
 * Routes an ApiResult into oFlow through the shared handleResult helper.
 */
package app.mibeno

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel

internal suspend fun MibeNoChildViewModel.handleOResult(result: ApiResult<Any?>) {
    handleResult(oFlow, result)
}
