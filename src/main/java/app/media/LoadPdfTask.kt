package app.media

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Loads the PDF at url (a Ref holding its address) into the preview's PDF view. */
class LoadPdfTask(private val fragment: PreviewFragment, private val url: Ref.ObjectRef<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.RemoteImageLoader(url.element as String?)
    }
}
