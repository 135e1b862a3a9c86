/*
 * Fetches the feed with a blocking OkHttp call and parses it on the calling thread, whereas the
 * library's getChannel and parse are suspend functions run inside a coroutine.
 */
package com.prof.rssparser

import android.content.Context
import android.util.Xml
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.io.StringReader
import java.nio.charset.Charset

/**
 * Stand-in for RSS-Parser's Parser (the library is not served by the registry): downloads an RSS
 * feed with OkHttp and reads its channel and items with the platform's XmlPullParser. The cache
 * arguments of the real parser are accepted and not used.
 */
class Parser(
    private val okHttpClient: OkHttpClient?,
    private val charset: Charset?,
    @Suppress("UNUSED_PARAMETER") context: Context?,
    @Suppress("UNUSED_PARAMETER") cacheExpirationMillis: Long?,
) {
    /** Downloads the feed at url and parses it; throws on a failed request. */
    fun getChannel(url: String): Channel {
        val client = okHttpClient ?: OkHttpClient()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            val bytes = response.body?.bytes() ?: ByteArray(0)
            return parse(String(bytes, charset ?: Charsets.UTF_8))
        }
    }

    /** Reads the channel's title, link and description and each item's fields. */
    fun parse(xml: String): Channel {
        val channel = Channel()
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(xml))
        var article: Article? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                val name = parser.name.lowercase()
                if (name == "item" || name == "entry") {
                    article = Article()
                } else if (article != null) {
                    when (name) {
                        "title" -> article.title = parser.nextText().trim()
                        "link" -> article.link = parser.getAttributeValue(null, "href") ?: parser.nextText().trim()
                        "guid", "id" -> article.guid = parser.nextText().trim()
                        "pubdate", "published", "updated" -> article.pubDate = parser.nextText().trim()
                        "author", "dc:creator" -> article.author = parser.nextText().trim()
                        "description", "summary" -> article.description = parser.nextText().trim()
                        "content:encoded", "content" -> article.content = parser.nextText().trim()
                        "enclosure", "media:content", "media:thumbnail" ->
                            article.image = article.image ?: parser.getAttributeValue(null, "url")
                    }
                } else {
                    when (name) {
                        "title" -> channel.title = channel.title ?: parser.nextText().trim()
                        "link" -> channel.link = channel.link ?: parser.nextText().trim()
                        "description" -> channel.description = channel.description ?: parser.nextText().trim()
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                val name = parser.name.lowercase()
                if ((name == "item" || name == "entry") && article != null) {
                    if (article.content == null) article.content = article.description
                    channel.articles.add(article)
                    article = null
                }
            }
            event = parser.next()
        }
        return channel
    }
}
