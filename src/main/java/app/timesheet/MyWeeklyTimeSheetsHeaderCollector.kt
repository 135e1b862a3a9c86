/*
 * Casts each value the flow yields to ApiResult and passes it to handleResult with weeklyFlow; a
 * value of any other type throws ClassCastException.
 */
package app.timesheet

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel

class MyWeeklyTimeSheetsHeaderCollector(private val viewModel: MyWeeklyTimeSheetsViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        handleResult(viewModel, viewModel.weeklyFlow, value as ApiResult<*>)
    }
}
