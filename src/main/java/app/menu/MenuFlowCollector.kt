package app.menu

import api.SuccessResult
import app.ui.base.handleResult
import au.com.dortelio.ui.menu.MenuViewModel

class MenuFlowCollector(private val viewModel: MenuViewModel) :
  suspend (SuccessResult) -> Unit {

  override suspend operator fun invoke(result: SuccessResult) {
    viewModel.handleResult(viewModel.successFlow, result)
  }
}
