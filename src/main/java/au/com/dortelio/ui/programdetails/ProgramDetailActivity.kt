/*
 * Shows one program's details. It reads the program id from the launching intent and asks the view
 * model's program config for that program. Each emitted ApiResult goes to a flow collector that
 * updates the view model, and LiveData observers registered in initViews react to the detail,
 * update, pending and error flows. A tap on a list row either submits a checkbox completion state
 * or opens an evaluation dialog whose text is sent through the program repository. The program
 * field must be assigned in initData before anything reads program.id.
 */
package au.com.dortelio.ui.programdetails

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.DailyProgramModel
import au.com.dortelio.domain.model.ProgramModel
import au.com.dortelio.ui.updateprogram.UpdateProgramActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.swipelistview.SwipeListView
import clicks.ActivityClickListener
import com.github.barteksc.pdfviewer.PDFView
import me.AppUtils
import app.dailyreport.Navigator
import me.SessionHolder
import databinding.AdminItemBinding
import databinding.ProgramDetailBinding
import databinding.ToolbarBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.asLiveData
import androidx.viewbinding.ViewBindings
import api.ApiResult
import app.programdetail.ProgramCompletionSubmitter
import app.programdetail.ProgramDetailFlowCollector
import app.programdetail.ProgramDetailSecondFlowCollector
import handlers.ObserverCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import dialog.LoadingDialog
import adapters.ObserverAdapter
import app.programdetail.ProgramDetailObserver
import app.programdetail.ProgramDetailResultListener
import au.com.dortelio.R
import span.CustomTypefaceSpan

/**
 * Acts as the item click listener for list rows and as the refresh listener for the swipe layout;
 * both callbacks are routed back into this class.
 */
class ProgramDetailActivity : Hilt_ProgramDetailActivity<ProgramDetailBinding>(), ItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    private val viewModel by viewModels<ProgramDetailViewModel>()
    /**
     * Assigned in initData with only the id filled in, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var program: ProgramModel
    /**
     * Holds the binding of the most recently opened evaluation dialog; it stays null until
     * onItemClick opens one and is replaced on every later open.
     */
    @JvmField var dialogBinding: AdminItemBinding? = null
    lateinit var loadingView: LoadingDialog
    /**
     * Sent as a whole with every evaluation submitted from the dialog's OK button.
     */
    @JvmField var programList = arrayListOf<BaseModel>()

    /**
     * Both launchers use ProgramDetailResultListener and differ only in the integer passed with
     * the activity. Because they are registered as field initialisers, registration happens during
     * construction, before the activity is started.
     */
    private val updateProgramLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProgramDetailResultListener(this, 0))

    val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProgramDetailResultListener(this, 1))

    /**
     * Converting each flow with asLiveData and observing with this activity as owner ties delivery
     * to the activity lifecycle. Detail, update, pending and error events each get their own
     * observer instance.
     */
    override fun initViews() {
        viewModel.programDetails.asLiveData()
            .observe(this, ObserverAdapter(15, ObserverCallback(2, this)))
        viewModel.updateEventsView.asLiveData().observe(this, ProgramDetailObserver(this, 0))
        viewModel.pendingEventsView.asLiveData().observe(this, ProgramDetailObserver(this, 1))
        viewModel.errorEventsView.asLiveData().observe(this, ProgramDetailObserver(this, 2))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Preview mode wins over the user-type checks: the action button is hidden whatever the
        // user type is.
        val isHideFeedback = intent.getBooleanExtra("intent_program_show_check", false)
        val isPreview = intent.getBooleanExtra("intent_program_from_public_mode", false)
        if (isPreview) {
            toolbarBinding.action0.visibility = View.INVISIBLE
        } else {
            // A missing prefs object or a missing key both give an empty string, which is handled
            // the same way as a "parent" user.
            val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
            when {
                userType.isEmpty() -> {
                    if (isHideFeedback) toolbarBinding.action0.visibility = View.INVISIBLE
                    else toolbarBinding.action0.setImageResource(R.drawable.ic_action_feedback)
                }

                userType.equals("parent", ignoreCase = true) ->
                    if (isHideFeedback) toolbarBinding.action0.visibility = View.INVISIBLE
                    else toolbarBinding.action0.setImageResource(R.drawable.ic_action_feedback)

                else -> toolbarBinding.action0.setImageResource(R.drawable.ic_action_edit)
            }
        }
        toolbarBinding.menuLeftImageView.setImageResource(R.drawable.ic_action_back)


        // The guard lets setupToolbar run safely before initData has assigned program; in that
        // case the title is simply not set.
        if (this::program.isInitialized) toolbarBinding.toolbarTitleCustomTextView.text = program.title
    }

    override fun initData() {
        loadingView = LoadingDialog()
        binding.programDetailRl.setOnRefreshListener(this)
        binding.programDetailRv.apply {
            // Nested scrolling is turned off, so the list does not take part in nested scroll
            // dispatch with its parents.
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            layoutManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
        }
        // The extra carries only the program id; all other fields keep their defaults
        val programId = intent.getStringExtra("intent_program_detail")
        // A missing extra gives an empty id, and the fetch still runs with that empty string.
        this.program = ProgramModel(programId ?: "", "", "", "", "", "", "", "", "", "", "", ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>())

        loadProgramDetails()
    }

    fun loadProgramDetails() {
        // Clears the pull-to-refresh spinner straight away instead of waiting for the fetch to
        // finish.
        binding.programDetailRl.isRefreshing = false
        val programId = program.id
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val token = SessionHolder.getToken()
        // Each call starts a new collection in viewModelScope, so its lifetime follows the view
        // model rather than this activity. Every emission is cast to ApiResult and handed to a
        // fresh ProgramDetailFlowCollector.
        viewModel.programConfig.fetchProgram(centreId, userId, token, programId)
            .onEach { ProgramDetailFlowCollector(viewModel).invoke(it as ApiResult<*>) }
            .launchIn(viewModel.viewModelScope)
    }

    override fun hideLoading() {
        super.hideLoading()
        // Any exception from dismissing the loading dialog is swallowed, so hideLoading itself
        // never throws from this step.
        try {
            loadingView.dismiss()
        } catch (_: Exception) {
        }
    }

    fun buildDetailText(stringId: Int, content: String): SpannableStringBuilder {
        val label = getString(stringId)
        // Label and content are joined with one space; for example, label "Room:" with content
        // "Koalas" gives "Room: Koalas".
        val text = "%s %s".format(label, content)
        val spannable: Spannable = SpannableString(text)
        val boldTypeface: Typeface = AppUtils.getTypeface(this@ProgramDetailActivity, Typeface.BOLD)
        val spanBuilder = SpannableStringBuilder(spannable)
        // The bold span covers indexes 0 to label.length, which is only the label; in the example
        // that is "Room:" (0 to 5). Because the flag is SPAN_EXCLUSIVE_INCLUSIVE, text inserted at
        // the span's end also becomes bold.
        spanBuilder.setSpan(
            CustomTypefaceSpan(boldTypeface),
            0,
            label.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spanBuilder
    }

    override fun onRefresh() {
        loadProgramDetails()
    }

    fun addHeaderToList(
        @StringRes title: Int,
        list: MutableList<BaseModel>?
    ): MutableList<BaseModel> {
        // The passed list is changed in place and returned. A null or empty input returns a new
        // empty list instead, so no header is added for an empty group.
        if (!list.isNullOrEmpty()) {
            // Inserts a header row at the front; a list of 3 items becomes 4, with the header at
            // index 0.
            list.add(NO_INDEX, DailyProgramModel().also {
                it.groupTitle = getString(title)
                it.expanded = true
            })

            // Sets the title on every element, the new header included. Each element must be a
            // DailyProgramModel, or the cast throws ClassCastException.
            list.forEach {
                (it as DailyProgramModel).groupTitle = getString(title)
            }
        } else return arrayListOf()
        return list
    }

    override fun onItemClick(position: Int, view: View, data: Any?) {
        val item = data as DailyProgramModel
        // Rows whose group title matches the experience-activities string are sent with the Monday
        // label; every other row sends its own group title.
        val dailtLabel =
            if (item.groupTitle == getString(R.string.experience_activities)) getString(R.string.monday)
            else item.groupTitle
        // A click on the row's checkbox submits its current checked state for this program and
        // category. A click anywhere else opens the evaluation dialog.
        if (view is CheckBox) {
            val programId = program.id
            val categoryId = item.categoryId
            val isChecked = view.isChecked
            val centreId = SessionHolder.getCentreId()
            val userId = SessionHolder.getUserId()
            val token = SessionHolder.getToken()
            viewModel.viewModelScope.launch {
                ProgramCompletionSubmitter(
                    viewModel,
                    centreId,
                    userId,
                    token,
                    programId,
                    categoryId,
                    dailtLabel,
                    isChecked
                ).invoke()
            }
        } else {
            // Closes any swiped-open rows before the dialog appears.
            binding.programDetailRv.closeOpenedItems()
            val builder = AlertDialog.Builder(this)
            val viewGroup = LayoutInflater.from(this)
                .inflate(R.layout.dialog_program_evaluation, null, false)
            // Throws the same NullPointerException message that a generated binding uses when a
            // required child view is missing from the dialog layout.
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + viewGroup.resources.getResourceName(id)
            )
            val btnOk = ViewBindings.findChildViewById<View>(viewGroup, R.id.dialog_program_evaluation_btn_ok) as CustomClickTextView?
                ?: missingView(R.id.dialog_program_evaluation_btn_ok)
            val edt = ViewBindings.findChildViewById<View>(viewGroup, R.id.dialog_program_evaluation_edt) as CustomEditText?
                ?: missingView(R.id.dialog_program_evaluation_edt)
            val imvMedia = ViewBindings.findChildViewById<View>(viewGroup, R.id.dialog_program_evaluation_imv_media) as ImageView?
                ?: missingView(R.id.dialog_program_evaluation_imv_media)
            val lbTitle = ViewBindings.findChildViewById<View>(viewGroup, R.id.dialog_program_evaluation_lb_title) as CustomTextView?
                ?: missingView(R.id.dialog_program_evaluation_lb_title)
            val rlMedia = ViewBindings.findChildViewById<View>(viewGroup, R.id.dialog_program_evaluation_rl_media) as RelativeLayout?
                ?: missingView(R.id.dialog_program_evaluation_rl_media)
            val tvMedia = ViewBindings.findChildViewById<View>(viewGroup, R.id.dialog_program_evaluation_tv_media) as CustomClickTextView?
                ?: missingView(R.id.dialog_program_evaluation_tv_media)
            val dialogBinding = AdminItemBinding(
                viewGroup as LinearLayout,
                btnOk,
                edt,
                imvMedia,
                lbTitle,
                rlMedia,
                tvMedia
            )
            // Stores the new binding in the field; the local value of the same name shadows the
            // field inside this branch.
            this.dialogBinding = dialogBinding

            builder.setCancelable(true)
            builder.setView(dialogBinding.root)
            // Pre-fills the editor only when the row already has evaluation text.
            if (item.evaluation.isNotEmpty())
                dialogBinding.dialogProgramEvaluationEdt.setText(item.evaluation)
            val dialog = builder.create()
            // Taps on the media area are passed to ActivityClickListener with this activity and
            // the integer argument.
            dialogBinding.dialogProgramEvaluationRlMedia.setOnClickListener(ActivityClickListener(7, this))
            dialogBinding.dialogProgramEvaluationBtnOk.setOnClickListener {
                dialog.dismiss()
                // Sends the trimmed evaluation text together with the centre alias from prefs
                // (empty when absent) and the whole programList. The dialog is dismissed first, so
                // it closes before the request starts.
                viewModel.programRepository.createFlowWithListShort(
                    SessionHolder.getCentreId(),
                    SessionHolder.getUserId(),
                    SessionHolder.getToken(),
                    AppUtils.prefs?.getString("pref_centre_alias", "") ?: "",
                    program.id,
                    item.categoryId,
                    dailtLabel,
                    dialogBinding.dialogProgramEvaluationEdt.text.toString().trim(),
                    programList
                ).onEach { ProgramDetailSecondFlowCollector(viewModel).invoke(it as ApiResult<*>) }
                    .launchIn(viewModel.viewModelScope)
            }
            dialog.show()
        }
    }

    /**
     * Inflates the layout without a parent and binds each required child by id; a missing view
     * fails at once with the resource name in the message.
     */
    override fun inflateBinding(): ProgramDetailBinding {
        val view = layoutInflater.inflate(R.layout.activity_program_detail, null, false)
        // Same failure as generated view bindings when a required child view is absent
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        ViewBindings.findChildViewById<View>(view, R.id.fragment_banner_ads) as FragmentContainerView?
            ?: missingView(R.id.fragment_banner_ads)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.layout_toolbar)
            ?: missingView(R.id.layout_toolbar)
        ToolbarBinding.bind(toolbarView)
        val avatarsLayout = ViewBindings.findChildViewById<View>(view, R.id.program_detail_ll_avatars) as LinearLayout?
            ?: missingView(R.id.program_detail_ll_avatars)
        val refreshLayout = ViewBindings.findChildViewById<View>(view, R.id.program_detail_rl) as SwipeRefreshLayout?
            ?: missingView(R.id.program_detail_rl)
        val programList = ViewBindings.findChildViewById<View>(view, R.id.program_detail_rv) as SwipeListView?
            ?: missingView(R.id.program_detail_rv)
        val goalText = ViewBindings.findChildViewById<View>(view, R.id.program_detail_tv_goal) as CustomTextView?
            ?: missingView(R.id.program_detail_tv_goal)
        val roomText = ViewBindings.findChildViewById<View>(view, R.id.program_detail_tv_room) as CustomTextView?
            ?: missingView(R.id.program_detail_tv_room)
        val staffText = ViewBindings.findChildViewById<View>(view, R.id.program_detail_tv_staff) as CustomTextView?
            ?: missingView(R.id.program_detail_tv_staff)
        val summaryText = ViewBindings.findChildViewById<View>(view, R.id.program_detail_tv_summary) as CustomTextView?
            ?: missingView(R.id.program_detail_tv_summary)
        val weekCommencingText = ViewBindings.findChildViewById<View>(view, R.id.program_detail_tv_week_commencing) as CustomTextView?
            ?: missingView(R.id.program_detail_tv_week_commencing)
        val pdfView = ViewBindings.findChildViewById<View>(view, R.id.program_detail_view_pdf) as PDFView?
            ?: missingView(R.id.program_detail_view_pdf)
        val webView = ViewBindings.findChildViewById<View>(view, R.id.program_detail_wv) as WebView?
            ?: missingView(R.id.program_detail_wv)
        // The root view must be a LinearLayout, or this cast throws.
        return ProgramDetailBinding(
            view as LinearLayout,
            avatarsLayout,
            refreshLayout,
            programList,
            goalText,
            roomText,
            staffText,
            summaryText,
            weekCommencingText,
            pdfView,
            webView
        )
    }


    /**
     * Routes by user type: an empty type or "parent" opens the feedback screen for program.id with
     * 0, and any other type launches UpdateProgramActivity with the program through
     * updateProgramLauncher.
     */
    override fun showConnectionError() {
        val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
        when {
            userType.isEmpty() -> Navigator.openFeedback(
                this@ProgramDetailActivity,
                program.id,
                0
            )

            userType.equals("parent", ignoreCase = true) -> Navigator.openFeedback(
                this@ProgramDetailActivity,
                program.id,
                0
            )

            else -> {
                val intent = Intent(this, UpdateProgramActivity::class.java)
                intent.putExtra("intent_curriculum_program_id", program)
                updateProgramLauncher.launch(intent)
            }
        }
    }

    companion object {
        /**
         * Used as the insert position for the group header row in addHeaderToList.
         */
        const val NO_INDEX = 0
    }


}
