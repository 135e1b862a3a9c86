/*
 * Handles the confirm click of two dialogs. Kind 0 validates a list name and either creates a
 * board list or renames an existing one; any other kind submits a diary comment. Each branch reads
 * centre, user and token from SessionPrefs and wraps a request in ApiFlow on Dispatchers.IO. Each
 * emitted ApiResult goes to a view-model handler, and then the dialog is dismissed. The
 * constructor fields are typed Any and cast per kind, so host, extra and activity must match the
 * kind or the click throws ClassCastException.
 */
package app.board

import me.AppUtils

import android.app.AlertDialog
import android.view.View

import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.view.CustomEditText

import com.google.android.gms.internal.ads.kn0

import me.SessionHolder

import kotlinx.coroutines.Dispatchers

import databinding.DialogAddBoardListBinding
import databinding.DialogDiaryCompleteBinding

import app.dalvelix.CollectSecondFlow
import app.dalvelix.DalveLixFragment

import flow.ApiFlow
import kotlinx.coroutines.flow.*

import app.ui.listing.SessionPrefs

import app.sync2.DalveLixUpdater
import app.sync2.UpdateListAction

// kind 0: board list dialog; any other kind: staff diary comment dialog
class DialogClickListener(val host: Any, val extra: Any?, val activity: Any, val mode: Int, val dialog: AlertDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = host as DialogAddBoardListBinding
                val listId = extra as String
                val board = activity as BoardDetailsActivity
                val index = mode
                val editText = binding.dialogBoardListEdt
                // If validation fails nothing is sent and the dialog stays open, because dismiss
                // is called only inside this branch.
                if (AppUtils.validateText(editText, true)) {
                    val listName = editText.text.toString()
                    // An empty listId means the list does not exist yet, so extra "" creates a
                    // list while a non-empty id such as "L7" renames that list.
                    if (listId.length == 0) {
                        val model = board.boardDetailsViewModel
                        val boardId = board.boardId
                        val userId = SessionPrefs.getUserId()
                        val centreId = SessionPrefs.getCentreId()
                        val token = SessionPrefs.getUserToken()
                        // Create results go to handleUploadResult, so they feed upload events,
                        // whereas the rename branch below reports through error events.
                        ApiFlow(AddBoardListRequest(model.programRepository, userId, centreId, token, boardId, listName)).flowOn(Dispatchers.IO).onEach { model.handleUploadResult(it as api.ApiResult<*>) }.launchIn(com.bumptech.glide.d_2.B(model))
                    } else {
                        val model = board.boardDetailsViewModel
                        val boardId = board.boardId
                        val userId = SessionPrefs.getUserId()
                        val centreId = SessionPrefs.getCentreId()
                        val token = SessionPrefs.getUserToken()
                        val preferences = model.preferences
                        // The dialog's mode is passed on as the index, together with the view
                        // model's stored preferences.
                        val action = UpdateListAction(centreId, userId, token, boardId, listName, listId, preferences, index, null)
                        // The update runs on Dispatchers.IO, and its results go to
                        // handleErrorResult.
                        ApiFlow(action).flowOn(Dispatchers.IO).onEach { model.handleErrorResult(it as api.ApiResult<*>) }.launchIn(com.bumptech.glide.d_2.B(model))
                    }
                    // Dismiss runs right after the flow is launched, without waiting for the
                    // request to finish.
                    dialog.dismiss()
                }
            }
            else -> {
                val fragment = host as DalveLixFragment
                // params holds exactly two entries: the diary id at 0 and the typed comment at 1.
                val params = arrayOfNulls<String>(2)
                val bindingDialog = activity as DialogDiaryCompleteBinding
                val index = mode
                val viewModel = fragment.viewModel
                val model = extra as DiaryModel
                val comment = (bindingDialog.commentEdt as CustomEditText).text.toString()
                params[0] = model.id
                params[1] = comment
                val session = SessionHolder.instance
                val centreId = SessionPrefs.getCentreId()
                val userId = SessionPrefs.getUserId()
                val token = SessionPrefs.getUserToken()
                val staffName = session.getFullName()
                // copyOf(2) yields a new two-element array, and that array, not params itself, is
                // handed to the updater.
                @Suppress("UNCHECKED_CAST") val paramsCopy = params.copyOf(2) as Array<String>
                val repository = viewModel.userRepository
                val updater = DalveLixUpdater(repository, centreId, userId, token, staffName, paramsCopy, index, null)
                // Each emitted result is passed to a new CollectSecondFlow built for the
                // fragment's view model.
                ApiFlow(updater).flowOn(Dispatchers.IO).onEach { CollectSecondFlow(viewModel, null)(it as api.ApiResult<*>) }.launchIn(com.bumptech.glide.d_2.B(viewModel))
                // Unlike the list branch, this one dismisses without validating the comment, so an
                // empty comment is still sent.
                dialog.dismiss()
            }
        }
    }
}
