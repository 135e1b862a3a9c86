package app.feed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ot.HttpClient
import model.OptionalFieldsModel
import sq.FeedParser

// Shows the refreshing state, loads the RSS feed on the parser's context and publishes its articles;
// on failure an empty state is published.
suspend fun FeedViewModel.syncFeed() {
    // The refreshing state is published before the network call so the indicator shows while the
    // feed loads.
    mutableFeedStateFlow.emit(OptionalFieldsModel(isRefreshing = true))
    val parser = FeedParser(HttpClient(), null, null, null)
    try {
        // Running under the parser's job ties the fetch to it, so cancelling that job cancels the
        // request.
        val feed = withContext(parser.job + Dispatchers.Default) {
            parser.fetchChannel("https://www.sciencedaily.com/rss/mind_brain/parenting.xml")
        }
        mutableFeedStateFlow.emit(OptionalFieldsModel(articles = feed.articles))
    } catch (e: Exception) {
        mutableFeedStateFlow.tryEmit(OptionalFieldsModel(articles = null))
    }
}
