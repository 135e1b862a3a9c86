/*
 * Takes untyped values, casts each to a nullable ApiResult and forwards it to handleResult with
 * deleteFlow as the target. Null passes the cast, but any other value that is not an ApiResult
 * throws ClassCastException.
 */
package app.telrifen

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.telrifen.SytalioDetailViewModel

class SytalioDetailLatestCollector(private val viewModel: SytalioDetailViewModel) :
    suspend (Any?) -> Unit {
    override suspend operator fun invoke(result: Any?) {
        viewModel.handleResult(
            viewModel.deleteFlow, result as ApiResult<*>?
        )
    }
}
