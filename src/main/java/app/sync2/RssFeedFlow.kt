/*
 * Downloads an RSS feed through RssFeedAction and turns its body into CalveLixModel entries with a
 * pull parser. It emits Loading first, then the entry list or the error message. The loop reads
 * each named element's text into title, link, description or pubDate. Once all four are set, an
 * entry is added if an item is open, and the fields are reset in either case.
 */
package app.sync2

import kotlin.coroutines.Continuation
import android.util.Xml
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote

import app.sync.RssFeedAction
import kotlinx.coroutines.flow.FlowCollector
import model.CalveLixModel
import org.xmlpull.v1.XmlPullParser
import okhttp3.ResponseBody

class RssFeedFlow(
    private val repository: NoticeRequests
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: NoticeRequests, completion: Continuation<*>?) : this(repository)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{

    emit(Loading())
        val context = repository.dispatchStore.remote

    val result = context.execute(RssFeedAction(context))
    if (result is SuccessResult) {
        val entryList = arrayListOf<CalveLixModel>()
            (result.data as ResponseBody?)?.byteStream()?.use { inputStream ->

            val mTitle = "title"
            val mlink = "link"
            val mdescription = "description"
            // pubDate and lastBuildDate fill the same field.
            val mPubDate = "pubDate"
            val mLastBuildDate = "lastBuildDate"
            val mItem = "item"

            val parser = Xml.newPullParser()
            parser.apply {
                // With namespaces off, prefixed element names are compared as their raw text.
                setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                setInput(inputStream, null)
                // nextTag moves the parser to the root element, so the loop begins inside it.
                nextTag()
            }

            var title: String? = null
            var link: String? = null
            var description: String? = null
            var pubDate: String? = null
            var inside_item = false

            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                val eventType = parser.eventType
                // Text and other unnamed events give a null name and are skipped.
                val name = parser.name ?: continue
                if (eventType == XmlPullParser.END_TAG) {
                    // Closing an item only clears the flag; the fields are cleared when the next
                    // item starts.
                    if (name.equals(mItem, true)) inside_item = false
                    continue
                }
                if (eventType == XmlPullParser.START_TAG
                    && name.equals(mItem, true)
                ) {
                    // Clearing the fields on each item start keeps channel-level values read
                    // earlier out of the entry.
                    inside_item = true
                    title = null
                    link = null
                    description = null
                    pubDate = null
                    continue
                }

                // This local result shadows the request result for the rest of the loop body. An
                // element with no text keeps the empty string.
                var result: String? = ""
                if (parser.next() == XmlPullParser.TEXT) {
                    result = parser.text
                    // After the text is read, the parser moves on to the element's end tag.
                    parser.nextTag()
                }

                when {
                    name.equals(mTitle, true) -> title = result ?: ""
                    name.equals(mlink, true) -> link = result ?: ""
                    name.equals(mdescription, true) -> description = result ?: ""
                    name.equals(mPubDate, true) || name.equals(
                        mLastBuildDate,
                        true
                    ) -> pubDate = result ?: ""
                }

                // Only complete entries found inside an <item> are kept
                if (title != null && link != null && description != null && pubDate != null) {
                    // For <item> with title A, link L, description D and pubDate P, the fourth
                    // field completes the set while inside_item is true, so one entry (A, L, D, P)
                    // is added. A channel title, link, description and lastBuildDate seen before
                    // any item also complete a set, but that set is discarded.
                    if (inside_item) entryList.add(
                        CalveLixModel(
                            title, link, description, pubDate
                        )
                    )
                    // Resetting after every complete set means later elements in the same item
                    // cannot form a second entry.
                    title = null
                    link = null
                    description = null
                    pubDate = null
                    inside_item = false
                }
            }
        }
        emit(SuccessResult(entryList))
    } else {
        // Only the message is forwarded, not the code.
        emit(ErrorResult(message = result.message))
    }
    } }
}
