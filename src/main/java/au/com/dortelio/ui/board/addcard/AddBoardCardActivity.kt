/*
 * Runs one screen that creates a new board card, or shows an existing card's details and lets the
 * user edit them. onSetupScreen reads the card models from the intent, and initData wires the
 * views and picks either the blank form or the filled-in details mode. setState stores the current
 * mode as an Int tag on the right toolbar image. showConnectionError and invokeBackCallback read
 * that tag back to decide whether to submit, enter edit mode, or step back from editing. A submit
 * builds a JsonObject from session and form values and runs an add or update flow on the IO
 * dispatcher in the view model's scope; results come back through the observers registered in
 * initViews.
 */
package au.com.dortelio.ui.board.addcard

import au.com.dortelio.domain.model.copy
import androidx.camera.extensions.internal.sessionprocessor.f_2
import androidx.lifecycle.asLiveData

import app.reflection.ReflectionStaffAdapter
import app.addcard.AddBoardCardCallback
import app.addcard.AddCardClickListener
import app.addcard.AddCardLoadCollector
import app.addcard.AddCardMemberSyncCollector
import app.addcard.AddCardRefreshCollector
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView
import callbacks.EventMessage2
import com.google.gson.JsonObject
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import databinding.AddBoardCardBinding
import databinding.ToolbarBinding
import dialog.LoadingDialog
import extensions.parcelable
import app.ui.callbacks.DispatchLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import media.MediaCallback
import observers.ObserverWrapper
import app.ui.listing.SessionPrefs
import app.sync2.AddCardFlow
import app.sync2.CardUpdater
import au.com.dortelio.R
import me.AppUtils
import views.ViewFinder
import java.util.Date

class AddBoardCardActivity : Hilt_AddBoardCardActivity<AddBoardCardBinding>() {
    /**
     * The JvmName renames this property's getter to viewModelValue, because the default JVM getter
     * name getViewModel would clash with the explicit getViewModel function below.
     */
    @get:JvmName("viewModelValue")
    val viewModel: AddCardViewModel by viewModels()
    /**
     * Created only when setState enters state 2; until then it is null and the checked-user
     * lookups fall back to an empty list.
     */
    var staffAdapter: ReflectionStaffAdapter? = null
    /**
     * Assigned in onSetupScreen from the "intent_preview_media" extra, and passed to member sync
     * in initData and showConnectionError; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var board: BoardModel
    /**
     * A non-null value selects the existing-card path in initData, and null selects the new-card
     * path.
     */
    var boardDetail: BoardModel? = null
    /**
     * Set to true only when the details mode switches to edit mode; on submit it selects the
     * update flow instead of the add flow.
     */
    var isUpdating = false
    val loadingDialog = LoadingDialog()
    /**
     * Filled from the card's comma-separated mediaUrl in initData and handed to CardUpdater when
     * an edit is submitted.
     */
    val mediaList: ArrayList<MediaModel> = arrayListOf()
    /**
     * Holds name and id copies of the card's staff and becomes the data for the adapter built in
     * state 2.
     */
    val staffList: ArrayList<UserModel> = arrayListOf()
    /**
     * Registered during construction because the Activity Result API requires registration before
     * the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult(), EventMessage2(29, this))

    companion object {
        // Equals state 0 in setState, the blank new-card form.
        const val INITIAL_STATE = 0
    }

    override fun initViews() {
        // The LiveData observers are tied to this activity's lifecycle, so events arrive only
        // while it is started and the observers are removed when it is destroyed.
        viewModel.uploadProgress.asLiveData().observe(this, ObserverWrapper(1, DispatchLambda(18, this)))
        // The same callback class handles the save, upload and error streams, told apart by the
        // index 0, 1 or 2.
        viewModel.saveEvents.asLiveData().observe(this, AddBoardCardCallback(this, 0))
        viewModel.uploadEvents.asLiveData().observe(this, AddBoardCardCallback(this, 1))
        viewModel.errorEvents.asLiveData().observe(this, AddBoardCardCallback(this, 2))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.imvLeft.visibility = View.VISIBLE
        toolbarBinding.imvRight.visibility = View.VISIBLE
        toolbarBinding.imvLeft.setImageResource(R.drawable.ic_action_back)
        // The right icon starts as send; setState swaps it to the edit icon in state 2 and back to
        // send in states 0 and 1.
        toolbarBinding.imvRight.setImageResource(R.drawable.ic_action_send)
    }

    override fun initData() {
        AppUtils.setupSpinner(
            this, binding.addCardSpnRelevance,
            R.layout.item_spn_immunisation, R.array.board_relevance
        )
        AppUtils.setupLinearLayout(
            this, binding.addCardRecyclerView,
            true, true, R.color.screen_bg
        )
        binding.addCardEdtDueDate.setOnClickListener(AddCardClickListener(this, 0))
        binding.addCardBtnDelete.setOnClickListener(AddCardClickListener(this, 1))
        binding.addCardRlMedia.setOnClickListener(AddCardClickListener(this, 2))
        // Copying the mutable property to a local lets the compiler smart-cast it to non-null in
        // the else branch.
        val currentBoard = boardDetail
        if (currentBoard == null) {
            // The media layout's tag carries the card identifier; showConnectionError reads it
            // back as the board id with an as String cast when it submits an update.
            binding.addCardRlMedia.tag = ""
            setState(INITIAL_STATE)
            val model = getViewModel()
            // A new card starts member sync with an empty selection, while the edit switch in
            // showConnectionError passes the users currently checked.
            model.viewModelScope.launch(
                block = AddCardMemberSyncCollector(model, board, ArrayList<UserModel>())
            )
        } else {
            binding.addCardRlMedia.tag = currentBoard.identifier
            binding.addCardTvDescription.text = currentBoard.description
            binding.addCardEdtDescription.setText(currentBoard.description)
            // The relevance text maps to a spinner position: "warning" or "Important" selects 1,
            // "info" or "Moderate" selects 2, "success" or "Neutral" selects 3, and any other
            // value selects 0; false turns off the selection animation.
            binding.addCardSpnRelevance.setSelection(
                when (currentBoard.relevance) {
                    "success", "Neutral" -> 3
                    "warning", "Important" -> 1
                    "info", "Moderate" -> 2
                    else -> 0
                },
                false
            )
            // This local shadows the field, so the loop adds to this.staffList; each entry is cast
            // to UserModel, which throws ClassCastException for any other type, and its userId
            // becomes the copy's id.
            val staffList = currentBoard.staff
            if (staffList.isNotEmpty()) {
                staffList.forEach {
                    this.staffList.add(UserModel().copy(name = (it as UserModel).name, id = it.userId))
                }
            }
            val imgMedia = currentBoard.mediaUrl
            if (imgMedia.isNotEmpty()) {
                binding.addCardMediaView.visibility = View.VISIBLE
                binding.addCardLbMedia.visibility = View.VISIBLE
                binding.addCardMediaView.setMedia(
                    imgMedia, MediaCallback(this, currentBoard, 2)
                )
                // Each comma-separated part becomes one MediaModel with the same string as URL and
                // file name, so "a.jpg,b.mp4" adds two entries and the count label shows 2.
                imgMedia.split(",").toTypedArray().forEach { partMedia ->
                    mediaList.add(
                        MediaModel().copy(
                            mediaType = AppUtils.getMediaType(partMedia),
                            urlValue = partMedia,
                            fileName = partMedia
                        )
                    )
                }
                binding.addCardTvMedia.text = mediaList.size.toString()
            }
            // An existing card always opens in read-only details mode; edit mode is reached only
            // through showConnectionError.
            setState(2)
        }
    }

    fun getViewModel(): AddCardViewModel {
        return viewModel
    }

    // 0 = new card, 1 = editing a card, 2 = viewing card details
    fun setState(state: Int) {
        // The tag is written first, so every later read of the mode, in back handling or submit,
        // sees the state just applied.
        toolbarBinding.imvRight.tag = state
        when (state) {
            0 -> {
                binding.addCardEdtDueDate.isEnabled = true
                binding.addCardSpnRelevance.isEnabled = true
                binding.layoutBottom.visibility = View.GONE
                binding.addCardBtnDelete.visibility = View.GONE
                binding.addCardEdtDescription.visibility = View.VISIBLE
                toolbarBinding.imvRight.setImageResource(R.drawable.ic_action_send)
                toolbarBinding.tvMiddle.text = getString(R.string.add_another_card)
            }

            1 -> {
                binding.addCardEdtDueDate.isEnabled = true
                binding.addCardSpnRelevance.isEnabled = true
                binding.layoutBottom.visibility = View.VISIBLE
                binding.addCardBtnDelete.visibility = View.GONE
                binding.addCardLbDueDate.visibility = View.VISIBLE
                binding.addCardEdtDueDate.visibility = View.VISIBLE
                binding.addCardEdtDescription.visibility = View.VISIBLE
                binding.addCardTvDescription.visibility = View.GONE
                toolbarBinding.imvRight.setImageResource(R.drawable.ic_action_send)
                toolbarBinding.tvMiddle.text = getString(R.string.edit_card)
            }

            2 -> {
                binding.addCardEdtDueDate.isEnabled = false
                binding.addCardSpnRelevance.isEnabled = false
                binding.layoutBottom.visibility = View.GONE
                binding.addCardBtnDelete.visibility = View.VISIBLE
                binding.addCardTvDescription.visibility = View.VISIBLE
                // A new adapter is built from staffList each time state 2 is entered, so any
                // checks made in an earlier adapter are not carried over.
                staffAdapter = ReflectionStaffAdapter(this, staffList, false)
                binding.addCardRecyclerView.adapter = staffAdapter
                // The due date is read again from the "intent_program_detail" extra rather than
                // from boardDetail.
                val dueDate: Date? =
                    intent.parcelable("intent_program_detail", BoardModel::class.java)?.dueDate
                val dueDateFormat =
                    if (dueDate != null) com.bumptech.glide.e_2.C(dueDate, "yyyy-MM-dd") else null
                // With no date or an empty formatted result, the label and field are hidden and
                // the text is cleared, so a later edit does not submit an old value.
                if (!dueDateFormat.isNullOrEmpty()) {
                    binding.addCardLbDueDate.visibility = View.VISIBLE
                    binding.addCardEdtDueDate.visibility = View.VISIBLE
                    binding.addCardEdtDueDate.setText(dueDateFormat)
                } else {
                    binding.addCardLbDueDate.visibility = View.GONE
                    binding.addCardEdtDueDate.visibility = View.GONE
                    binding.addCardEdtDueDate.setText("")
                }
                toolbarBinding.imvRight.setImageResource(R.drawable.ic_action_edit)
                toolbarBinding.tvMiddle.text = getString(R.string.card_details)
            }
        }
    }

    override fun inflateBinding(): AddBoardCardBinding {
        // Passing null as parent with attachToRoot false inflates the layout as its own root.
        val view = layoutInflater.inflate(R.layout.activity_add_board_card, null, false)
        // id is updated before each lookup, so when a view is missing and return@run leaves the
        // block, id still names that view for the exception below; for example, a missing
        // add_card_lb_media yields "Missing required view with ID:" followed by that resource
        // name.
        var id = R.id.add_card_btn_delete
        run {
            val addCardBtnDelete = ViewFinder.find(id, view) as CustomClickTextView? ?: return@run
            id = R.id.add_card_edt_description
            val addCardEdtDescription = ViewFinder.find(id, view) as CustomEditText? ?: return@run
            id = R.id.add_card_edt_due_date
            val addCardEdtDueDate = ViewFinder.find(id, view) as CustomEditText? ?: return@run
            id = R.id.add_card_imv_picture
            // This view and the banner container are only checked for presence and are not passed
            // to the binding.
            if (ViewFinder.find(id, view) as ImageView? == null) return@run
            id = R.id.add_card_lb_due_date
            val addCardLbDueDate = ViewFinder.find(id, view) as CustomTextView? ?: return@run
            id = R.id.add_card_lb_media
            val addCardLbMedia = ViewFinder.find(id, view) as CustomTextView? ?: return@run
            id = R.id.add_card_media_view
            val addCardMediaView = ViewFinder.find(id, view) as PagerMediaView? ?: return@run
            id = R.id.add_card_recycler_view
            val addCardRecyclerView = ViewFinder.find(id, view) as RecyclerView? ?: return@run
            id = R.id.add_card_rl_media
            val addCardRlMedia = ViewFinder.find(id, view) as RelativeLayout? ?: return@run
            id = R.id.add_card_spn_relevance
            val addCardSpnRelevance = ViewFinder.find(id, view) as Spinner? ?: return@run
            id = R.id.add_card_tv_description
            val addCardTvDescription = ViewFinder.find(id, view) as CustomTextView? ?: return@run
            id = R.id.add_card_tv_media
            val addCardTvMedia = ViewFinder.find(id, view) as CustomClickTextView? ?: return@run
            id = R.id.fragment_banner_ads
            if (ViewFinder.find(id, view) as FragmentContainerView? == null) return@run
            id = R.id.layout_bottom
            val layoutBottom = ViewFinder.find(id, view) as LinearLayout? ?: return@run
            id = R.id.layout_toolbar
            val layoutToolbar = ViewFinder.find(id, view) ?: return@run
            // The ToolbarBinding returned here is discarded by this method.
            ToolbarBinding.bind(layoutToolbar)
            return AddBoardCardBinding(
                view as ConstraintLayout, addCardBtnDelete, addCardEdtDescription,
                addCardEdtDueDate, addCardLbDueDate, addCardLbMedia, addCardMediaView,
                addCardRecyclerView, addCardRlMedia, addCardSpnRelevance,
                addCardTvDescription, addCardTvMedia, layoutBottom
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun invokeBackCallback(backCallback: OnBackPressedCallback) {
        // In edit mode (tag 1), back returns to details instead of leaving; the as Int cast
        // requires setState to have run already, which initData does on both paths.
        if (toolbarBinding.imvRight.tag as Int == 1) {
            setState(2)
            return
        }
        super.invokeBackCallback(backCallback)
    }

    override fun hideKeyboardAndFinish() {
        // Going through the dispatcher rather than calling finish lets any enabled
        // OnBackPressedCallback handle the event first.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun showConnectionError() {
        // Tags 0 and 1 submit the form, and tag 2 switches the details view into edit mode.
        when (toolbarBinding.imvRight.tag as Int) {
            0, 1 -> {
                // Validation of the description gates the whole submit; if it fails, nothing is
                // sent.
                if (!AppUtils.validateText(binding.addCardEdtDescription, true)) return
                // The adapter exists only after state 2, so a brand-new card submits an empty
                // checked-user list.
                val checkedUsers = staffAdapter?.getCheckedUsers() ?: ArrayList()
                val dueDate = binding.addCardEdtDueDate.text.toString()
                val description = binding.addCardEdtDescription.text.toString()
                val relevance = binding.addCardSpnRelevance.selectedItem.toString()
                // The as String cast throws if the extra is missing, so the launching intent must
                // supply "intent_curriculum_program_id".
                val programId = intent.getStringExtra("intent_curriculum_program_id") as String
                if (isUpdating) {
                    val boardId = binding.addCardRlMedia.tag as String
                    val model = getViewModel()
                    val media = mediaList
                    val centreId = SessionPrefs.getCentreId()
                    val userId = SessionPrefs.getUserId()
                    val token = SessionPrefs.getUserToken()
                    val centreAlias = SessionPrefs.getCentreAlias()
                    // The update path passes true and the board id where the add path passes false
                    // and the upload-type extra; the other arguments are the same session and form
                    // values.
                    val rawData: JsonObject = f_2.b(
                        true, centreId, userId, token, boardId, programId,
                        description, relevance, dueDate, checkedUsers as ArrayList<UserModel>
                    )
                    val repository = model.requestFactory
                    // flowOn moves the upstream work onto IO while the collector runs in
                    // viewModelScope, so the request survives configuration changes and is
                    // cancelled when the view model is cleared.
                    flow(CardUpdater(media, repository, centreAlias, rawData, null))
                        .flowOn(Dispatchers.IO)
                        .onEach(AddCardRefreshCollector(model))
                        .launchIn(model.viewModelScope)
                } else {
                    // Like the program id, this extra must be present or the cast throws.
                    val uploadType = intent.getStringExtra("intent_upload_service_ids") as String
                    val model = getViewModel()
                    val rawData: JsonObject = f_2.b(
                        false, SessionPrefs.getCentreId(), SessionPrefs.getUserId(),
                        SessionPrefs.getUserToken(), uploadType, programId,
                        description, relevance, dueDate, checkedUsers as ArrayList<UserModel>
                    )
                    val repository = model.repository
                    // Adding uses the view model's repository and sends no media list, unlike the
                    // update path.
                    flow(AddCardFlow(repository, rawData, null))
                        .flowOn(Dispatchers.IO)
                        .onEach(AddCardLoadCollector(model))
                        .launchIn(model.viewModelScope)
                }
            }
            2 -> {
                // Setting this flag before the mode change makes the next submit take the update
                // path.
                isUpdating = true
                setState(1)
                val checkedUsers = staffAdapter?.getCheckedUsers() ?: ArrayList()
                val model = getViewModel()
                model.viewModelScope.launch(
                    block = AddCardMemberSyncCollector(model, board, checkedUsers as ArrayList<UserModel>)
                )
            }
        }
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        val parcelable = intent.parcelable("intent_preview_media", BoardModel::class.java)
        // Without the preview board the screen closes at once, leaving board unassigned, so no
        // later setup may read it in that case.
        if (parcelable == null) {
            finish()
            return
        }
        board = parcelable
        // The detail board is optional; null here selects the new-card path in initData.
        boardDetail = intent.parcelable("intent_program_detail", BoardModel::class.java)
    }
}
