package schooling

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.schoolingonline.SchoolingViewModel

/** Hands each result of the schooling videos request to the view model's schoolingState. */
class SchoolingLoader(private val viewModel: SchoolingViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.schoolingState, result)
    }
}
