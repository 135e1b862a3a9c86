package handlers

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.bottlereceipt.BottleReceiptViewModel

/** Hands each bottle receipt result to the view model's diaryStore. */
class ReceiptSentAction(private val viewModel: BottleReceiptViewModel) {
    suspend operator fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.diaryStore, result)
    }
}
