/*
 * Acts as a suspending callback that hands each ApiResult, with the view model's resultFlow, to
 * handleResult.
 */
package app.excursion

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.excursion.ExcursionViewModel

class ExcursionHeaderCollector(private val viewModel: ExcursionViewModel) :
  suspend (ApiResult<*>) -> Unit {

  override suspend operator fun invoke(result: ApiResult<*>) {
    viewModel.handleResult(viewModel.resultFlow, result)
  }
}
