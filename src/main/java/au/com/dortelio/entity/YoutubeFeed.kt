/*
 * Gson model for a YouTube feed in which every nested object, from the feed down to each entry's
 * media group, statistics, rating and thumbnail, is read into this same recursive type;
 * SerializedName maps the namespaced keys.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

data class YoutubeFeed(
    val entry: List<YoutubeFeed>,
    val title: String,
    val views: Int,
    val average: Double,
    val url: String,
    @SerializedName("yt:videoId")
    val videoId: String,

    @SerializedName("media:group")
    val group: YoutubeFeed?,
    @SerializedName("media:community")
    val community: YoutubeFeed?,
    @SerializedName("media:statistics")
    val statistics: YoutubeFeed?,
    @SerializedName("media:starRating")
    val starRating: YoutubeFeed?,
    @SerializedName("media:thumbnail")
    val thumbnail: YoutubeFeed?,

    val feed: YoutubeFeed?
) : BaseEntity()
