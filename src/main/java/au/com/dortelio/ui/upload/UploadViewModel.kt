package au.com.dortelio.ui.upload

import app.sync2.ApiRequestFactory
import app.ui.base.BaseViewModel
import au.com.dortelio.domain.model.MediaModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The upload screen's view model. repository sends the post; uploadState holds the request's
 * state, uploadLiveData each result the upload emits, progressLiveData its progress.
 */
class UploadViewModel(@JvmField val repository: ApiRequestFactory) : BaseViewModel() {
    @JvmField val uploadState = MutableStateFlow<Any?>(null)
    @JvmField val uploadLiveData = MutableSharedFlow<Any?>()
    @JvmField val progressLiveData = MutableStateFlow(0)

    companion object {
        /** The media picked for the post being written, kept across the screens that add to it. */
        @JvmField val pendingMedia = ArrayList<MediaModel>()

        /** Forgets the picked media once a post was sent. */
        @JvmStatic fun reset() = pendingMedia.clear()

        /** Forgets the picked media when the post is given up. */
        @JvmStatic fun clearUploads() = pendingMedia.clear()
    }
}
