package app.addcard

import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.dailyreport.Navigator
import app.ui.listing.SessionPrefs
import me.AppUtils
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity
import app.sync2.DeleteCardAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

internal class AddCardClickListener(
    private val activity: AddBoardCardActivity,
    private val initialState: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // initialState picks the action: 0 opens a date picker, 1 deletes the card, and any other
        // value opens media editing.
        when (initialState) {
            0 -> activity.run {
                // The clicked view must be an EditText, or the cast throws.
                AppUtils.showDatePicker(
                    this, view as EditText, Date(), null, false, false, false, null
                )
            }

            1 -> activity.run {
                val model = viewModel
                // When boardDetail (the card shown) is absent, an empty card id is sent.
                val boardId = boardDetail?.identifier.orEmpty()
                val userId = SessionPrefs.getUserId()
                val centreId = SessionPrefs.getCentreId()
                val token = SessionPrefs.getToken()
                // Collection is tied to viewModelScope, not the click, and its results (deleted or
                // not) go to the upload events.
                flow(DeleteCardAction(model.userSession, centreId, userId, token, boardId)).flowOn(Dispatchers.IO)
                    .onEach(AddCardSaveCollector(model))
                    .launchIn(model.viewModelScope)
            }

            else -> activity.run {
                Navigator.startEditMedia(
                    activity,
                    resultLauncher,
                    true,
                    mediaList
                )
            }
        }
    }
}
