/*
 * Shows the user's boards in a vertical list with row dividers and pull-to-refresh. Boards are
 * fetched from the view model's repository using the current session values, and each emission is
 * handed to BoardsLoadedAction, while the view model's listState is observed separately through
 * ResponseObserver. Tapping a row opens the details screen with the board's identifier. The edit
 * icon and showConnectionError both open the add board screen through a result launcher, and
 * returning from it triggers a fresh load.
 */
package au.com.dortelio.ui.board.listboard

import androidx.lifecycle.asLiveData

import listeners.ItemClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.ui.board.addboard.AddBoardActivity
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import kotlinx.coroutines.flow.*
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import databinding.ListBoardBinding
import databinding.ToolbarBinding
import observers.BoardsLoadedAction
import observers.ResponseObserver
import au.com.dortelio.R
import me.SessionHolder
import views.ViewFinder

@AndroidEntryPoint
class ListBoardActivity : Hilt_ListBoardActivity<ListBoardBinding>(), ItemClickListener {
    private val viewModel by viewModels<ListBoardViewModel>()

    /**
     * Registered as a property initializer, which runs during construction and so before the
     * activity starts, as registerForActivityResult requires. The callback ignores the result
     * code, so returning from the add board screen reloads the list whether or not anything was
     * saved.
     */
    val addBoardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            loadBoards()
        }

    override fun initViews() {
        // listState becomes LiveData tied to this activity's lifecycle, so ResponseObserver only
        // receives values while the activity is at least started and is removed when it is
        // destroyed.
        viewModel.listState.asLiveData()
            .observe(this, ResponseObserver(this))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        with(toolbarBinding) {
            (imvAction as AppCompatImageButton).visibility = View.VISIBLE
            (imvAdd as AppCompatImageButton).visibility = View.VISIBLE

            (imvAdd as AppCompatImageButton).setImageResource(
                R.drawable.ic_action_add
            )
            (imvAction as AppCompatImageButton).setImageResource(
                R.drawable.ic_action_back
            )
            (tvName as CustomTextView).text =
                getString(
                    R.string.trello_board
                )
        }
    }

    override fun initData() {
        // This is a color resource ID, not a color value; it is resolved with
        // ContextCompat.getColor when the divider is built.
        val dividerColor = R.color.upload_edt_hint
        val layoutManager: LinearLayoutManager =
            LinearLayoutManagerWrapper(
                RecyclerView.VERTICAL,
                false
            )
        // rclView is typed nullable, so all list setup is skipped when it is null, while the
        // refresh listener below is still attached.
        val recyclerView: RecyclerView? = binding.rclView
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = layoutManager
            // Coloured divider between rows, none after the last one.
            if (dividerColor > 0) {
                val decoration =
                    MaterialDividerItemDecoration(this, null, layoutManager.orientation)
                decoration.dividerColor = ContextCompat.getColor(this, dividerColor)
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }
        }

        binding.refresh.setOnRefreshListener {
            loadBoards()
        }
    }

    override fun onSetupScreen(bundle: Bundle?) {
        loadBoards()
    }

    /**
     * Centre, user and token are read from the session on every call, so a reload always uses the
     * current values.
     */
    fun loadBoards() {
        val boardViewModel = viewModel
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val token = SessionHolder.getToken()
        // Every call launches a new collection of the repository flow, and each emitted value goes
        // to a fresh BoardsLoadedAction for this view model; collections started by earlier calls
        // are not cancelled here.
        boardViewModel.repository.fetchChildDetail(centreId, userId, token, "-")
            .onEach { BoardsLoadedAction(boardViewModel, null)(it) }.launchIn(com.bumptech.glide.d_2.B(boardViewModel))
    }

    override fun onItemClick(
        position: Int,
        view: View,
        item: Any?
    ) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // BoardModel, including null.
        val boardItem =
            item as BoardModel

        when (view.id) {
            // The edit icon sends the whole board to AddBoardActivity through addBoardLauncher, so
            // the list reloads on return. Any other clicked view, such as the row itself, opens
            // the details screen with only the identifier and without a result, so nothing reloads
            // afterwards.
            R.id.item_board_imv_edit -> {
                Intent(
                    this,
                    AddBoardActivity::class.java
                ).apply {
                    putExtra(
                        "intent_program_detail",
                        boardItem
                    )
                }.also {
                    addBoardLauncher.launch(it)
                }
            }

            else -> {
                Intent(
                    this,
                    BoardDetailsActivity::class.java
                ).apply {
                    putExtra(
                        "intent_curriculum_program_id",
                        boardItem.identifier
                    )
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    override fun showConnectionError() {
        // Opens the add board screen with no board extra, through the same launcher, so returning
        // from it reloads the list.
        Intent(
            this,
            AddBoardActivity::class.java
        ).also {
            addBoardLauncher.launch(it)
        }
    }

    // Binds the layout's views by ID and fails on the first one that is missing.
    override fun inflateBinding(): ListBoardBinding {
        val view = layoutInflater.inflate(R.layout.activity_list_board, null, false)
        // viewId always holds the last ID looked up, so when a lookup returns null the exception
        // below names that view; a layout without recycler_view, for example, fails with that ID's
        // resource name.
        var viewId = R.id.fragment_banner_ads
        // The banner container and the toolbar must be present, yet only the root, the recycler
        // view and the refresh layout are passed into ListBoardBinding.
        if ((ViewFinder.findView(viewId, view) as FragmentContainerView?) != null) {
            viewId = R.id.layout_toolbar
            val toolbarView = ViewFinder.findView(viewId, view)
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView)
                viewId = R.id.recycler_view
                val recyclerView = ViewFinder.findView(viewId, view) as RecyclerView?
                if (recyclerView != null) {
                    viewId = R.id.refresh_layout
                    val refreshLayout = ViewFinder.findView(viewId, view) as SwipeRefreshLayout?
                    if (refreshLayout != null) {
                        // The root is cast to LinearLayout, so a layout whose root is another type
                        // fails here with ClassCastException.
                        return ListBoardBinding(view as LinearLayout, recyclerView, refreshLayout)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
