package processing

import au.com.dortelio.domain.model.MediaModel

/**
 * Prepares the picked media before a post is sent. The media are sent as picked (the upload step
 * reads each file itself), so this only hands on to the send step.
 */
object MediaProcessor {
    @JvmStatic
    fun process(media: List<MediaModel>?, onDone: () -> Unit) {
        onDone()
    }
}
