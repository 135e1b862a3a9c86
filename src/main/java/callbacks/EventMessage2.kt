package callbacks

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity

/**
 * The media editor came back to AddBoardCardActivity (kind 29): with RESULT_OK its media
 * (intent_injury_media) replace the card's mediaList, and the media counter and label follow it.
 */
class EventMessage2(val kind: Int, val activity: AddBoardCardActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val media = result.data?.getSerializableExtra("intent_injury_media") as? ArrayList<*> ?: return
        activity.mediaList.clear()
        media.filterIsInstance<MediaModel>().forEach { activity.mediaList.add(it) }
        activity.binding.addCardTvMedia.text = activity.mediaList.size.toString()
        activity.binding.addCardLbMedia.visibility = if (activity.mediaList.isEmpty()) View.GONE else View.VISIBLE
    }
}
