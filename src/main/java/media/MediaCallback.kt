package media

import android.view.View
import app.addcard.AddCardClickListener
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity
import listeners.ItemClickListener

/**
 * A tap on the card's media pager (AddBoardCardActivity, kind 2) does what a tap on the media row
 * does: it opens the media editor with the card's media.
 */
class MediaCallback(val activity: AddBoardCardActivity, val board: BoardModel, val kind: Int) : ItemClickListener {
    override fun onItemClick(position: Int, view: View, item: Any?) {
        AddCardClickListener(activity, kind).onClick(view)
    }
}
