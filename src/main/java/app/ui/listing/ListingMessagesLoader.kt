/*
 * Forwards each API result, as a suspend callback, to handleResult together with the view model
 * and its listingTotal.
 */
package app.ui.listing

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.listing.ListingViewModel

class ListingMessagesLoader(private val model: ListingViewModel, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        handleResult(model, model.listingTotal, result)
    }
}
