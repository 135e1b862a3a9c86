/*
 * Shows the books of one program, whose id comes from the launching intent, and lets the user
 * borrow, return or like a book and send a review. onSetupScreen stores the program id in the
 * RecyclerView tag, and loadBooks reads it back from there for every refresh, so the tag must be
 * set before any load. Borrow and like actions go to the repository or to LibraryRemover inside
 * the view model scope, and their results come back through the item flow observed in initViews.
 * If the intent has no program id the activity finishes before anything is loaded.
 */
package au.com.dortelio.ui.library.details

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import au.com.dortelio.domain.model.LibraryModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import androidx.lifecycle.viewModelScope
import app.library.LibraryDetailsObserver
import app.library.LibraryLoader
import app.library.LibraryRemover
import app.board.BoardClickListener2
import app.library.updateBorrowStatus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import databinding.LibraryDetailsBinding
import listeners.ItemClickListener
import livedata.toLiveData
import au.com.dortelio.R
import me.SessionHolder

class LibraryDetailsActivity :
    Hilt_LibraryDetailsActivity<LibraryDetailsBinding>(),
    ItemClickListener {

    val viewModel by viewModels<LibraryDetailsViewModel>()

    override fun initViews() {
        // item carries the borrow results (kind 0: toast, reload), uiState the details (kind 1: the
        // list), message the review results (kind 2: the input is cleared).
        toLiveData(viewModel.item).observe(this, LibraryDetailsObserver(this, 0))
        toLiveData(viewModel.uiState).observe(this, LibraryDetailsObserver(this, 1))
        toLiveData(viewModel.message).observe(this, LibraryDetailsObserver(this, 2))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.imvBack.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.imvFunction.visibility = View.INVISIBLE
        toolbarBinding.tvTitle.setText(R.string.library)
    }

    override fun initData() {
        val manager = LinearLayoutManagerWrapper(1, false)
        val recyclerView = binding.recyclerView
        // Rows may change size, so fixed size is off.
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = manager

        binding.refreshLayout.setOnRefreshListener { loadBooks() }
    }

    fun loadBooks() {
        // Throws if the tag was never set, so this must not run before onSetupScreen stores the
        // program id.
        val programId = binding.recyclerView.tag as String
        viewModel.loadDetails(programId, false)
    }

    override fun onItemClick(
        position: Int,
        view: View,
        item: Any?
    ) {
        val book = item as LibraryModel
        val id = book.id
        when (view.id) {
            R.id.item_library_detail_btn_borrow -> {
                // The request flips the current state: a book with isBorrowed true is sent as
                // "returned", one with false as "borrowed".
                val status = if (book.isBorrowed) "returned" else "borrowed"
                val centreId = SessionHolder.getCentreId()
                val userId = SessionHolder.getUserId()
                val token = SessionHolder.getUserToken()
                val userType = SessionHolder.getUserType()
                val userName = SessionHolder.getUserName()
                // The session values are read on each click, so the request always carries the
                // current user and token.
                viewModel.repository.updateBorrowStatus(
                            centreId,
                            userId,
                            token,
                            userType,
                            userName,
                            id,
                            status
                        )
                    .onEach(LibraryLoader(viewModel))
                    .launchIn(viewModel.viewModelScope)
            }
            R.id.item_library_detail_btn_like -> {
                // LibraryRemover is invoked with the coroutine scope of the launched job, in the
                // view model scope rather than the activity's.
                viewModel.viewModelScope.launch { LibraryRemover(viewModel, id)(this) }
            }
        }
    }

    override fun inflateBinding(): LibraryDetailsBinding {
        return LibraryDetailsBinding.inflate(layoutInflater)
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        val programId = intent.getStringExtra("intent_curriculum_program_id")

        // Without a program id there is nothing to load, so the screen closes before any listener
        // is set.
        if (programId.isNullOrEmpty()) {
            finish()
            return
        }

        // Sends the typed review of this book, when there is one (BoardClickListener2 kind 25).
        binding.detailsBtnSend.setOnClickListener(BoardClickListener2(25, this, programId))

        // Stored before the first load because loadBooks reads the id only from this tag.
        binding.recyclerView.tag = programId
        loadBooks()
    }

    companion object {
        /**
         * A compile-time constant that nothing in this class reads.
         */
        const val defaultId = 0
    }
}
