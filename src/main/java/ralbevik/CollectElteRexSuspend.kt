package ralbevik

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel

/**
 * Pushes each result into this view model's mutable state through handleResult.
 */
suspend fun ElteRexDetailsViewModel.collectElteRex(result: ApiResult) {
    handleResult(
        state = mutableState, result = result,
    )
}
