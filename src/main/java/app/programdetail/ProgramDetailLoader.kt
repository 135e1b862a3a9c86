package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import databinding.ActivityProgramDetailBinding
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramDetailLoader(private val activity: ProgramDetailActivity, private val url: String) {

    suspend fun invoke() {
        try {
            // Stream the program document from the given URL into the view
            val configurator = (activity.binding as ActivityProgramDetailBinding).documentView.fromStream(
                URL(url).openStream()
            )
            // The load and error listeners share a class and differ only by the code passed.
            configurator.onLoadListener = ProgramDetailResultListener(activity, 2)
            configurator.onErrorListener = ProgramDetailResultListener(activity, 3)
            configurator.load()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
               ProgramDetailErrorAction(activity).invoke()
            }
        }
    }
}
