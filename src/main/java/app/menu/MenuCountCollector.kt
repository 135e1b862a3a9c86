package app.menu

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.menu.MenuViewModel

class MenuCountCollector(private val viewModel: MenuViewModel) :
  suspend (ApiResult) -> Unit {

  override suspend operator fun invoke(result: ApiResult) {
    viewModel.handleResult(viewModel.resultFlow, result)
  }
}
