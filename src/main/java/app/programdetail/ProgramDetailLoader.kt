/*
 * Streams a document from a URL into the binding's documentView; run delegates to invoke. Load
 * success and load error are reported to ProgramDetailResultListener instances built with 2 and 3
 * respectively.
 */
package app.programdetail

import app.ui.base.SuspendAction
import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import databinding.ProgramDetailBinding
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramDetailLoader(private val activity: ProgramDetailActivity, private val url: String, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) = invoke()


    suspend fun invoke() {
        try {
            // Stream the program document from the given URL into the view
            val configurator = (activity.binding as ProgramDetailBinding).documentView.fromStream(
                URL(url).openStream()
            )
            configurator.onLoad(ProgramDetailResultListener(activity, 2))
                .onError(ProgramDetailResultListener(activity, 3))
                .load()
        } catch (e: Exception) {
            // Exceptions from opening the URL, the binding cast or configuring the view land here,
            // and the error action runs on the main dispatcher.
            withContext(Dispatchers.Main) {
               ProgramDetailErrorAction(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
