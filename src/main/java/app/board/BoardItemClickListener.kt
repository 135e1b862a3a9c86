package app.board

import android.view.View

import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity

import app.dispatch.TaskRunnable

import databinding.BoardDetailsBinding as ActivityBoardDetailsBinding

import listeners.ItemClickListener

class BoardItemClickListener(val activity: BoardDetailsActivity, val model: BoardModel, val otherModel: BoardModel, val position: Int) : ItemClickListener {
    override fun onItemClick(index: Int, view: View, o: Any?) {
        val boardId = model.boardId
        val listId = model.listId
        // o must be a non-null BoardModel, or the cast throws.
        val clicked = o as BoardModel
        BoardDetailsActivity.launchAddCard(activity, boardId, listId, otherModel, clicked)
        val binding = activity.binding as ActivityBoardDetailsBinding
        // Move the board back to this column once the card screen has been started
        val runnable = TaskRunnable(activity, position, 3)
        // After 300 ms, TaskRunnable kind 3 smooth-scrolls the board back to position.
        binding.boardView.postDelayed(runnable, 300L)
    }
}
