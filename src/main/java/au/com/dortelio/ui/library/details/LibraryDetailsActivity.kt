package au.com.dortelio.ui.library.details

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import au.com.dortelio.domain.model.LibraryModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.jb1
import com.google.android.gms.internal.ads.kn0
import databinding.LibraryDetailsBinding
import listeners.ItemClickListener
import livedata.toLiveData
import res.R
import me.SessionHolder

class LibraryDetailsActivity :
    Hilt_LibraryDetailsActivity<LibraryDetailsBinding>(),
    ItemClickListener {

    val viewModel by viewModels<LibraryDetailsViewModel>()

    override fun initViews() {
        // Every item emission ends the pull-to-refresh spinner.
        toLiveData(viewModel.item).observe(this) { binding.refreshLayout.isRefreshing = false }
        // Each uiState change reloads the books.
        toLiveData(viewModel.uiState).observe(this) { loadBooks() }
        toLiveData(viewModel.message).observe(this) { showToastMessage(it) }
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
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = manager

        binding.refreshLayout.setOnRefreshListener { loadBooks() }
    }

    fun loadBooks() {
        // The program id lives in the RecyclerView tag. A null tag makes this cast throw, so this
        // must not run before onSetupScreen sets it.
        val programId = binding.recyclerView.tag as String
        viewModel.loadDetails(programId, false)
    }

    override fun onItemClick(
        position: Int,
        view: View,
        item: Any
    ) {
        val book = item as LibraryModel
        val id = book.id
        when (view.id) {
            R.id.item_library_detail_btn_borrow -> {
                // Requests the opposite of the current state: a borrowed book is returned and any
                // other book is borrowed.
                val status = if (book.isBorrowed) "returned" else "borrowed"
                val prefs = SessionHolder.prefs
                val centreId = prefs.getCentreId()
                val userId = prefs.getUserId()
                val token = prefs.getUserToken()
                val userType = prefs.getUserType()
                val userName = prefs.getUserName()
                kn0.Z(
                    kn0.f0(
                        viewModel.repository.updateBorrowStatus(
                            centreId,
                            userId,
                            token,
                            userType,
                            userName,
                            id,
                            status
                        )
                    ) { viewModel.onBorrowStatusUpdated(it) },
                    d_2.B(viewModel)
                )
            }
            R.id.item_library_detail_btn_like -> {
                // Only the book id is passed here. The borrow call also sends session values.
                jb1.o(d_2.B(viewModel), null, 0, { viewModel.repository.likeBook(id) }, 3)
            }
        }
    }

    override fun inflateBinding(): LibraryDetailsBinding {
        return LibraryDetailsBinding.inflate(layoutInflater)
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        val programId = intent.getStringExtra("intent_curriculum_program_id")

        // A null or empty id closes the screen before any listener or load can use it.
        if (programId.isNullOrEmpty()) {
            finish()
            return
        }

        // The check above smart-casts programId to a non-null String for this listener.
        binding.detailsBtnSend.setOnClickListener {
            val message = binding.detailsEdtMessage.text.toString()
            viewModel.sendMessage(programId, message)
        }

        // Must be set before loadBooks, which reads the id back from the tag.
        binding.recyclerView.tag = programId
        loadBooks()
    }
}
