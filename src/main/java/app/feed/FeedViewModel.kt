package app.feed

import app.ui.base.BaseViewModel
import flow.DiaryCache
import flow.FlowFactory
import model.OptionalFieldsModel

/** State of the parent news screen: the feed request's state, with the articles as its data. */
class FeedViewModel : BaseViewModel() {
    @JvmField
    val mutableFeedStateFlow: DiaryCache = FlowFactory.stateFlow(OptionalFieldsModel(false, true, null, null, null, 29))

    @JvmField
    val feedLiveData: DiaryCache = mutableFeedStateFlow

    /** Loads the feed again; see syncFeed. */
    suspend fun loadNews() = syncFeed()
}
