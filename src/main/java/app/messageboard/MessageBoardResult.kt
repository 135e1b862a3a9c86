package app.messageboard

import au.com.dortelio.domain.model.MediaModel

/** One page of media: the items (null when the page could not be read) and whether more follow. */
data class MessageBoardResult(val medias: List<MediaModel>?, val hasMore: Boolean)

/** The media page under the name the media list fetcher uses. */
typealias MediaList = MessageBoardResult
