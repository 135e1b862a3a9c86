/*
 * Loads a YouTube playlist feed as a flow. It emits Loading, then either an ErrorResult on request
 * failure or a SuccessResult with the feed entries mapped to models. The response body is read as
 * text, converted to JSON and parsed with Gson into a YoutubeFeed.
 */
package app.sync2

import kotlin.coroutines.Continuation
import au.com.dortelio.entity.YoutubeFeed
import com.google.gson.Gson
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toYouTubeFeedModel
import okhttp3.ResponseBody
import app.sync.call
import app.sync.remote

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

class YoutubeFeedSuspendLambda(
    private val t: RequestFactory
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The Continuation is ignored; this builds the same lambda as the primary constructor.
     */
    constructor(t: RequestFactory, completion: Continuation<*>?) : this(t)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())
        // The feed's address is a setting (dortelio.schooling.feed.url), as the parenting news feed's is.
        val result = t.context.remote.call { getYoutubeFeed(System.getProperty("dortelio.schooling.feed.url",
            "https://www.youtube.com/feeds/videos.xml?playlist_id=PL1hb_79SeGeGrJbVuPg_r8HpWDW_hr_bF")) }

    if (result !is SuccessResult<*>) {
        emit(ErrorResult(message = result.message))
        return@flow
    }

    // The feed arrives as XML and is converted to JSON before parsing
    val context = (result.data as ResponseBody?)?.string() ?: ""
    val input = XmlToJson.Builder(context).build()
    val gson = Gson()
    val feed = gson.fromJson(input.toString(), YoutubeFeed::class.java).feed
        // A missing feed or entry list gives an empty list, so a success always carries a list.
        val list = feed?.entry?.map { toYouTubeFeedModel(it) } ?: arrayListOf()

    emit(SuccessResult(list))
    } }
}
