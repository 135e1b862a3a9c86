package observers

import app.listboard.MultiViewAdapter
import app.ui.base.BaseView
import app.ui.base.ErrorStateObserver
import au.com.dortelio.ui.board.listboard.ListBoardActivity

/**
 * Observer of a list screen's request state. ErrorStateObserver shows loading and failures; on
 * the board list a loaded list replaces the rows and ends the pull-to-refresh.
 */
class ResponseObserver(private val host: BaseView) : ErrorStateObserver(host) {
    override fun onGenericError(data: Any?) {
        super.onGenericError(data)
        if (host is ListBoardActivity) {
            host.binding.refresh.isRefreshing = false
            val boards = data as? List<*> ?: return
            host.binding.rclView.adapter = MultiViewAdapter(host, boards, 0)
        }
    }
}
