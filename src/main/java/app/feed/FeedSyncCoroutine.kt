package app.feed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import model.OptionalFieldsModel
import com.prof.rssparser.Parser

// Shows the refreshing state, loads the RSS feed on the parser's context and publishes its articles;
// on failure an empty state is published.
suspend fun FeedViewModel.syncFeed() {
    // The refreshing state is published before the network call so the indicator shows while the
    // feed loads.
    mutableFeedStateFlow.emit(OptionalFieldsModel(true, false, null, null, null, 30))
    val parser = Parser(OkHttpClient(), null, null, null)
    try {
        val feed = withContext(Dispatchers.IO) {
            parser.getChannel(System.getProperty("dortelio.feed.url", "https://www.sciencedaily.com/rss/mind_brain/parenting.xml"))
        }
        mutableFeedStateFlow.emit(OptionalFieldsModel(false, false, null, null, feed.articles, 15))
    } catch (e: Exception) {
        mutableFeedStateFlow.tryEmit(OptionalFieldsModel(false, false, null, null, null, 15))
    }
}
