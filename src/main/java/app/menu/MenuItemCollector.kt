/*
 * Casts each value to ApiResult<*>? and hands it, with the view model's actions, to handleResult.
 */
package app.menu

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.menu.MenuViewModel

class MenuItemCollector(private val viewModel: MenuViewModel) : suspend (Any?) -> Unit {

  override suspend fun invoke(result: Any?) {
    viewModel.handleResult(viewModel.actions, result as ApiResult<*>?)
  }
}
