package app.sync2

import au.com.dortelio.entity.YoutubeFeed
import com.google.gson.Gson
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper
import okhttp3.ResponseBody
import app.sync.ContextHolder
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

private suspend fun FlowCollector<ApiResult<*>>.youtubeFeed(t: YoutubeRepository) {
    emit(Loading())
    val remote = t.dataSource.remote as ContextHolder
    val result = remote.safeRun { remote.youtubeFeed() }

    if (result !is SuccessResult<*>) {
        emit(ErrorResult(message = result.message))
        return
    }

    // The feed arrives as XML and is converted to JSON before parsing
    val context = (result.data as ResponseBody?)?.string() ?: ""
    // A null body falls back to "" before conversion, instead of throwing.
    val input = XmlToJson.Builder(context).build()
    val gson = Gson()
    val feed = gson.fromJson(input.toString(), YoutubeFeed::class.java).feed
    // A missing feed or entry list gives an empty list. Success is still emitted when there are no
    // videos.
    val list = feed?.entry?.map { EntityMapper.mapVideo(it) } ?: arrayListOf()

    emit(SuccessResult(list))
}
