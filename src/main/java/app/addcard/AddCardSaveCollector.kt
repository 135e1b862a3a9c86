package app.addcard

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.board.addcard.AddCardViewModel

internal class AddCardSaveCollector(private val viewModel: AddCardViewModel) :
    suspend (ApiResult<Unit>?) -> Unit {

    override suspend fun invoke(notice: ApiResult<Unit>?) {
        // Results go to mutableUploadEvents, which also receive the board reload started by
        // AddCardClickListener.
        viewModel.handleResult(viewModel.mutableUploadEvents, notice)
    }
}
