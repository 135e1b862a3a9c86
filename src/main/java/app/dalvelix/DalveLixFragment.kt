/*
 * Shows the staff diary list and lets staff mark tasks as done. createBinding binds the layout by
 * hand, loadData connects the view model streams to DiaryObserver and an error observer, and
 * setupListeners reads the screen arguments and prepares the layout manager that setupList later
 * scrolls. setupList sorts the diaries, picks a start position and builds the adapter.
 * updateCalendar only works once that adapter exists, because it reads the adapter's display
 * items. A row click either opens post detail, whose OK result shows the stored diaries again, or
 * opens a dialog that sends the task status to the view model and then refreshes the calendar.
 */
package app.dalvelix

import app.adapter2.MediaDiaryAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.calendar.CalendarViewModel
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.staffcommunications.diary.DalveLixViewModel
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.DialogDiaryCompleteBinding
import databinding.ToolbarBinding as LayoutToolbarBinding
import databinding.StaffDiaryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ItemClickListener
import checks.Checks as FlowConverters
import clicks.ClickDispatcher
import au.com.dortelio.R
import views.ViewFinder as ViewLookup
import java.util.Date

/**
 * Acts as the ItemClickListener given to MediaDiaryAdapter, so row clicks arrive in onItemClick.
 */
class DalveLixFragment : HiltBaseFragment<StaffDiaryBinding>(), ItemClickListener {

    companion object {
        const val INITIAL_INDEX: Int = 0
        const val INITIAL_STATE: Int = 0

        /** Constant the Java coroutine bodies read (DalveLixListUpdate, DiaryCountUpdate). */
        const val `$stable`: Int = 0
    }

    /**
     * Set only by setupList; updateCalendar checks isInitialized before it reads this.
     */
    lateinit var adapter: MediaDiaryAdapter
    /**
     * Created in setupListeners and used by setupList to scroll, so setupListeners must run first.
     */
    private lateinit var layoutManager: LinearLayoutManagerWrapper
    /**
     * Read from the arguments. On the task screen showDiaries shows the event button again, and
     * setupList pushes the items to the calendar.
     */
    var isTaskScreen: Boolean = false
    private var dalveLixId: String? = null
    /**
     * Kept so the post detail result can show the list again; while it is null, an OK result does
     * nothing.
     */
    var diaries: List<DiaryModel>? = null
    val viewModel: DalveLixViewModel by viewModels()
    private val calendarViewModel: CalendarViewModel by viewModels()

    /**
     * Checks the required views one at a time. missingId always holds the id being looked up, so
     * the thrown message names the first view that is not found. For example, a layout without
     * staff_diary_rl fails with that resource's name.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): StaffDiaryBinding {
        val view = inflater.inflate(R.layout.fragment_staff_diary, container, false)
        var missingId = R.id.layout_toolbar
        val toolbar = ViewLookup.findChildViewById(missingId, view)
        if (toolbar != null) {
            // The toolbar binding is not kept; only the toolbar's presence is required.
            LayoutToolbarBinding.bind(toolbar)
            missingId = R.id.staff_diary_btn_event
            val btnEvent = ViewLookup.findChildViewById(missingId, view) as FloatingActionButton?
            if (btnEvent != null) {
                missingId = R.id.staff_diary_rl
                val refreshLayout = ViewLookup.findChildViewById(missingId, view) as SwipeRefreshLayout?
                if (refreshLayout != null) {
                    missingId = R.id.staff_diary_rv
                    val recyclerView = ViewLookup.findChildViewById(missingId, view) as RecyclerView?
                    if (recyclerView != null) {
                        return StaffDiaryBinding(view as ConstraintLayout, btnEvent, refreshLayout, recyclerView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Post detail is opened through this launcher. On RESULT_OK the stored diaries are shown
     * again; any other result leaves the list as it is.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { if (it.resultCode == Activity.RESULT_OK) diaries?.let { list -> showDiaries(list) } }

    /** The calendar permission, asked for before the diary is put into the calendar (DialogClickHandler kind 11). */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) updateCalendar() }

    override fun loadData() {
        // uiState is read from the instance scoped to the host activity, and events from the one
        // scoped to this fragment; both observers are tied to this fragment's lifecycle.
        FlowConverters.toLiveData(activityViewModels<DalveLixViewModel>().value.uiState).observe(this, DiaryObserver(this, 0))
        FlowConverters.toLiveData(viewModel.events).observe(this, DiaryObserver(this, 1))
        // Calendar update results only reach the error state observer; nothing else here reacts to
        // them.
        FlowConverters.toLiveData(calendarViewModel.calendarsResult).observe(this, object : app.ui.base.ErrorStateObserver(this) {})
    }

    /**
     * The argument reads come first because later steps depend on them; if there is no arguments
     * bundle, the cast to Boolean throws.
     */
    override fun setupListeners() {
        // isTaskScreen and dalveLixId drive the focus rules and the calendar update in
        // setupList.
        isTaskScreen = arguments?.getBoolean("BUNDLE_IS_TASK_SCREEN", false) as Boolean
        dalveLixId = arguments?.getString("BUNDLE_STAFF_DIARY_ID")

        val context = requireContext()
        val manager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
        layoutManager = manager

        with(binding) {
            // The calendar button asks to add the shown tasks to the device's calendar (ClickDispatcher kind 17).
            dalveLixBtnEvent.setOnClickListener(ClickDispatcher(17, this@DalveLixFragment))
            // Pull to refresh only stops the spinner; it reloads nothing.
            dalveLixRl.setOnRefreshListener { dalveLixRl.isRefreshing = false }
            // R.color.screen_bg is a non-zero resource id, so the divider is added here.
            dalveLixRv.with(context, manager, R.color.screen_bg)
        }
    }

    /**
     * divider is a color resource id; 0 or below skips the decoration, and the last row never gets
     * a divider line.
     */
    private fun RecyclerView.with(
        context: Context,
        manager: LinearLayoutManagerWrapper,
        divider: Int,
    ) {
        // Setting
        setHasFixedSize(false)
        layoutManager = manager

        // Divider
        if (divider > 0) addItemDecoration(
            MaterialDividerItemDecoration(
                context,
                null,
                manager.orientation
            ).apply {
                dividerColor = ContextCompat.getColor(context, divider)
                isLastItemDecorated = false
            }
        )
    }

    /**
     * launch does not block, so the button line at the end runs before filtering finishes: the
     * button is hidden, then shown again right away on the task screen.
     */
    fun showDiaries(diaries: List<DiaryModel>) {
        binding.dalveLixBtnEvent.isGone = true
        // The list is filtered on the IO dispatcher (tasks on the task screen, the rest elsewhere),
        // and the adapter is built back on Main because views may only be touched there.
        lifecycleScope.launch(Dispatchers.IO) {
            filterTasks(diaries, this@DalveLixFragment)
            if (isTaskScreen) filterPending(this@DalveLixFragment)
        }

        if (isTaskScreen) binding.dalveLixBtnEvent.isVisible = true
    }

    /**
     * Picks the scroll target. With focusDalveLix and a non-empty dalveLixId, it is the item
     * with that id. Otherwise it is the first item dated today or later. With no match, the list
     * opens at INITIAL_INDEX.
     */
    fun setupList(list: List<DiaryModel>?, focusDalveLix: Boolean) {
        var currentPosition = INITIAL_INDEX
        val sortedList: List<DiaryModel>

        if (!list.isNullOrEmpty()) {
            // Both dates are yyyyMMdd digit strings of the same length, so plain string comparison
            // follows date order.
            val currentDate = DateFormat.format("yyyyMMdd", Date()).toString()
            // Items with a null start sort first. Their formatted date is the empty string, which
            // is below currentDate, so the date rule never picks them.
            sortedList = list.sortedBy { e -> e.startDateTime }

            for (index in sortedList.indices) {
                val dalveLix = sortedList[index]

                // When focusing by id, the date rule is skipped for every item, so an id that is
                // not in the list leaves the position at INITIAL_INDEX.
                if (focusDalveLix && !dalveLixId.isNullOrEmpty()) {
                    if (dalveLix.id == dalveLixId) {
                        currentPosition = index
                        break
                    }
                } else {
                    val itemSentDate = dalveLix.startDateTime?.let {
                        com.bumptech.glide.e_2.C(it, "yyyyMMdd")
                    } ?: ""

                    // For example, with items from two days ago, yesterday and today, the first
                    // two compare below currentDate and index 2 is picked; if every item is in the
                    // past, the list opens at 0.
                    if (itemSentDate == currentDate || itemSentDate > currentDate) {
                        currentPosition = index
                        break
                    }
                }
            }
        } else {
            sortedList = ArrayList()
        }

        adapter = MediaDiaryAdapter(
            baseActivity,
            this@DalveLixFragment,
            sortedList,
            isTaskScreen
        )

        binding.dalveLixRv.adapter = adapter
        // Offset 0 puts the picked item at the top of the view.
        layoutManager.scrollToPositionWithOffset(currentPosition, 0)

        // Runs after the adapter is set, so updateCalendar finds it initialized; only the task
        // screen pushes items to the calendar.
        if (isTaskScreen) lifecycleScope.launch(Dispatchers.IO) { updateCalendar() }
    }

    /**
     * type carries the clicked row's position: it is sent to updateTaskStatus and used to redraw
     * that row. data is the post record String for the view-post button and a DiaryModel for any
     * other view.
     */
    override fun onItemClick(
        type: Int,
        view: View,
        data: Any?,
    ) {
        if (view.id == R.id.item_staff_diary_tv_view_post) {
            return moveToPostDetail(data as String)
        } else {
            with(AlertDialog.Builder(baseActivity)) {
                val dialogView = LayoutInflater.from(baseActivity)
                    .inflate(R.layout.dialog_diary_complete_task, null, false)
                // Same missing-view check as createBinding: missingId names the first dialog view
                // that is not found.
                var missingId = R.id.dialog_diary_complete_btn_submit
                val btnSubmit = ViewLookup.findChildViewById(missingId, dialogView) as CustomClickTextView?
                if (btnSubmit != null) {
                    missingId = R.id.dialog_diary_complete_cb
                    val checkbox = ViewLookup.findChildViewById(missingId, dialogView) as CustomCheckbox?
                    if (checkbox != null) {
                        missingId = R.id.dialog_diary_complete_edt_comment
                        val edtComment = ViewLookup.findChildViewById(missingId, dialogView) as CustomEditText?
                        if (edtComment != null) {
                            missingId = R.id.dialog_diary_complete_lb_title
                            val lbTitle = ViewLookup.findChildViewById(missingId, dialogView) as CustomTextView?
                            if (lbTitle != null) {
                                val dialogBinding = DialogDiaryCompleteBinding(
                                    dialogView as ConstraintLayout,
                                    btnSubmit,
                                    checkbox,
                                    edtComment,
                                    lbTitle,
                                    1
                                )

                                setCancelable(true)
                                setView(dialogBinding.root)

                                with(create()) {
                                    // The comment box is hidden whenever the checkbox is unticked.
                                    checkbox.setOnCheckedChangeListener { _, isChecked ->
                                        edtComment.isGone = !isChecked
                                    }

                                    btnSubmit.setOnClickListener {
                                        // Ticked with an empty comment does nothing and leaves the
                                        // dialog open. Ticked with text sends true and the trimmed
                                        // comment. Unticked sends false with an empty comment.
                                        if (checkbox.isChecked) {
                                            if (!edtComment.text.isNullOrEmpty()) {
                                                viewModel.updateTaskStatus(
                                                    (data as DiaryModel).id,
                                                    true,
                                                    edtComment.text.toString().trim(), type
                                                )
                                                adapter.notifyItemChanged(type)
                                                submit(this)
                                            }
                                        } else {
                                            viewModel.updateTaskStatus(
                                                (data as DiaryModel).id,
                                                false,
                                                "", type
                                            )
                                            adapter.notifyItemChanged(type)
                                            submit(this)
                                        }
                                    }

                                    show()
                                }
                                // Returning here means the throw below is reached only when a
                                // dialog view is missing.
                                return
                            }
                        }
                    }
                }
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    /**
     * Returns without doing anything before setupList has built the adapter, or when the adapter
     * shows no items. Each display item is cast to DiaryModel and mapped to a CalendarModel with
     * its id, title, description and parent id (null ones become empty strings) plus its start and
     * end times; a null start gives 0 millis.
     */
    fun updateCalendar() {
        if (!::adapter.isInitialized) return

        with(adapter.displayItems ?: emptyList()) {
            if (isEmpty()) return

            calendarViewModel.updateCalendars(
                position = -1,
                items = map { it as DiaryModel }.mapTo(arrayListOf()) {
                    CalendarModel(it.id, "", it.title, it.description ?: "", "", it.parentId ?: "", "", it.startDateTime?.time ?: 0L, 0,
                        true, false, false, true, false, false, it.startDateTime, it.endDateTime, ArrayList<Any>(), ArrayList<Any>())
                }
            )
        }
    }

    private fun moveToPostDetail(record: String) {
        launcher.launch(
            Intent(baseActivity, PostDetailActivity::class.java).apply {
                putExtra("intent_post_media", record)
            }
        )
    }

    /**
     * Dismisses first, then pushes the current items to the calendar on the calling thread, unlike
     * setupList, which uses the IO dispatcher.
     */
    private fun submit(alert: AlertDialog) {
        alert.dismiss()
        updateCalendar()
    }
}
