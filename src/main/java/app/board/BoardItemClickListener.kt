package app.board

import android.view.View

import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity

import app.dispatch.TaskRunnable

import databinding.ActivityBoardDetailsBinding

import listener.ItemClickListener

class BoardItemClickListener(val activity: BoardDetailsActivity, val model: BoardModel, val otherModel: BoardModel, val position: Int) : ItemClickListener {
    override fun onItemClick(index: Int, view: View, o: Any?) {
        val boardId = model.boardId
        val listId = model.listId
        // o must be a non-null BoardModel, or the cast throws.
        val clicked = o as BoardModel
        BoardDetailsActivity.startAddCardActivity(activity, boardId, listId, otherModel, clicked)
        val binding = activity.binding as ActivityBoardDetailsBinding
        // Move the pager back to this position once the card screen has been started
        val runnable = TaskRunnable(activity, position, 3)
        // After 300 ms, TaskRunnable kind 3 smooth-scrolls the pager back to position.
        binding.pager.postDelayed(runnable, 300L)
    }
}
