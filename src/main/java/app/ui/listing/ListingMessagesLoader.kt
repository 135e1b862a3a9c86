package app.ui.listing

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.listing.ListingViewModel

class ListingMessagesLoader(private val model: ListingViewModel) {

    /**
     * Every result goes to listingTotal, not listingState; ListingStatesLoader feeds the other
     * stream.
     */
    suspend operator fun invoke(result: ApiResult<*>) {
        handleResult(model, model.listingTotal, result)
    }
}
