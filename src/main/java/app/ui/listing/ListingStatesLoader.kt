package app.ui.listing

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.listing.ListingViewModel

class ListingStatesLoader(private val model: ListingViewModel) {

    /**
     * Every result goes to listingState; ListingMessagesLoader feeds listingTotal instead.
     */
    suspend operator fun invoke(result: ApiResult<*>) {
        handleResult(model, model.listingState, result)
    }
}
