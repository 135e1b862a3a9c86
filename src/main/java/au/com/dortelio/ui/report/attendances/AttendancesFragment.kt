/*
 * Shows one day's attendance report and lets staff act on the children in it: sign them in or out,
 * mark them not attending, move them to another room, revert changes or start a new entry.
 * onAfterLoad reads the requested day, wires the date bar, list and toolbar buttons, and asks
 * AttendancesViewModel to load. observeViewModel then reacts to the view model's flows: the UI
 * state fills the theme filter and room spinner through populateRooms, the attendance flow
 * replaces the shared items list, and the count flows re-run refreshState. refreshState is the
 * single query point: it combines the spinner position, the filter icon's tag and selectedDate
 * into one filterEntries call. selectedDate is mutable state shared by the date buttons, the
 * picker, the label and every action that sends a date, and the sign-in receiver is registered in
 * onAfterLoad and must be unregistered in onDestroyView.
 */
package au.com.dortelio.ui.report.attendances

import adapter.ReportChangeRoomAdapter
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attendances.AttendanceAdapter
import attendances.AttendancesCheckIn
import attendances.AttendancesCheckOut
import attendance.AttendanceHost
import attendances.changeRoom
import attendances.clearChanges
import attendances.filterEntries
import attendances.getAttendances
import attendances.load
import attendances.notAtt
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.SessionHolder
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import compat.ColorResolver
import com.google.android.material.divider.MaterialDividerItemDecoration
import checks.Checks
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import listeners.ItemClickListener
import popup.FilterPopupMenu
import app.injection.ColorRes
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes
import me.AppUtils
import views.ViewLookup

class AttendancesFragment
    : AttendanceHost(),
    ItemClickListener {

    val viewModel: AttendancesViewModel by viewModels()

    private var reportAdapter: AttendanceAdapter? = null

    // Backing list handed to the adapter; the attendance observer clears and refills this same
    // instance rather than replacing it.
    val items =
        arrayListOf<Any>()

    // The single day on screen, changed in place by the date buttons and picker and formatted as
    // yyyy-MM-dd for every query and action; it keeps the time of day it was created or parsed
    // with.
    @JvmField val selectedDate: Calendar =
        Calendar.getInstance()

    // Re-queries with isForce true when a local "intent_sign_in_success" broadcast arrives; it is
    // the only caller that passes true to refreshState.
    private val signInChildReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshState(true)
            }
        }

    companion object {

        const val DEFAULT_POSITION: Int = 0

        /**
         * Fills the theme filter menu and the room spinner from the loaded state; the pending room
         * appended here is always last, which refreshState relies on to detect the pending view.
         */
        fun populateRooms(
            fragment: AttendancesFragment,
            roomThemes: List<ChildTagModel>?
        ) {
            // A null or empty theme list skips the menu entirely, so the filter icon keeps
            // whatever visibility and click listener it already had.
            roomThemes?.takeIf(List<*>::isNotEmpty)?.run {
                fragment.binding.filterBar.imgFilter.visibility = View.VISIBLE
                val popup = FilterPopupMenu(
                    fragment.requireBaseActivity(),
                    fragment.binding.filterBar.imgFilter
                )
                popup.listener = { item -> fragment.onPopupSelected(item) }
                val menu = popup.menu
                //add default menu
                menu.add(0, 0, 0, "")
                for (i in this.indices) {
                    // The condensed title carries the theme id; onPopupSelected copies it into the
                    // filter icon's tag, which refreshState reads.
                    menu.add(0, i, 0, this[i].tag).setTitleCondensed(this[i].id)
                }
                fragment.binding.filterBar.imgFilter.setOnClickListener { popup.show() }
            }
            // The pending entry is only added when rooms exist and the parent sign-in feature
            // preference is on; its empty id makes the change-room dialog skip it.
            val mutableRooms = fragment.viewModel.roomList.toMutableList()
            if (!mutableRooms.isNullOrEmpty()
                && AppUtils.prefs?.getBoolean("PREF_CONFIG_FEATURE_PARENT_SIGN_CHILDREN_IN", false) == true
            ) {
                mutableRooms.add(pendingRoom("", fragment.getString(StringRes.pending)))
            }
            fragment.setRooms(-1, mutableRooms)
        }
    }

    // Sets the day from the "attendance_date" argument (yyyy-MM-dd, US locale); a missing, empty
    // or unparsable value falls back to the current instant.
    override fun onAfterLoad() {
        val attendanceDate = arguments?.getString("attendance_date", "")
        selectedDate.time = if (!attendanceDate.isNullOrEmpty()) {
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(attendanceDate) as Date
            } catch (e: ParseException) {
                Date()
            }
        } else {
            Date()
        }
        // The label and later queries read selectedDate, so it must be set before this and before
        // any listener can fire.
        updateDateLabel()
        viewModel.load()
        swipeRefresh.apply {
            isEnabled = true
            setOnRefreshListener(this@AttendancesFragment)
        }
        progressView().visibility = View.GONE
        binding.dateBar.root.visibility = View.VISIBLE
        binding.scrollBar.visibility = View.VISIBLE
        binding.filterBar.tvFilter.visibility = View.VISIBLE
        recyclerSwipe().setSwipeMode(1)
        // The report list shows items, which each attendance load replaces.
        reportAdapter = AttendanceAdapter(requireBaseActivity(), this, items, true)
        recyclerSwipe().layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        recyclerSwipe().adapter = reportAdapter
        LocalBroadcastManager.getInstance(requireBaseActivity())
            .registerReceiver(signInChildReceiver, IntentFilter("intent_sign_in_success"))
        // Calendar.add rolls over month and year, so stepping back from the first of a month lands
        // on the last day of the previous one; updateDateNavigation then re-queries and relabels.
        binding.dateBar.btnPrevious.setOnClickListener {
            selectedDate.add(Calendar.DAY_OF_MONTH, -1)
            updateDateNavigation()
        }
        binding.dateBar.btnNext.setOnClickListener {
            selectedDate.add(Calendar.DAY_OF_MONTH, 1)
            updateDateNavigation()
        }
        // The toolbar buttons act on the rows ticked in the list; refreshState hides both when the
        // spinner is at its first position.
        requireBaseActivity().toolbarBinding.btnActionIn.setOnClickListener {
            confirmBulkSignIn(true)
        }
        requireBaseActivity().toolbarBinding.btnActionOut.setOnClickListener {
            confirmBulkSignIn(false)
        }
    }

    override fun onDestroyView() {
        // LocalBroadcastManager.getInstance returns one instance per application, so unregistering
        // here with the fragment's context removes the receiver registered with the activity in
        // onAfterLoad.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(signInChildReceiver)
        super.onDestroyView()
    }

    /**
     * From [ItemClickListener] class
     */
    override fun onItemClick(
        position: Int,
        view: View,
        data: Any?
    ) {
        // Every row's data must be a ReportModel; any other value throws ClassCastException here.
        val model: ReportModel = data as ReportModel
        when (view.id) {
            IdRes.child_attendance_tv_note -> {
                showNoteDialog(model)
            }
            IdRes.item_attendance_btn_not_att -> {
                // Each action first closes any swiped-open row so its buttons do not stay exposed
                // after the data changes.
                recyclerSwipe().closeOpenedItems()
                val date = DateFormat.format(
                    "yyyy-MM-dd",
                    selectedDate.time
                ).toString()
                // The not-attending request is keyed by child, room, session and fee matrix for
                // the selected day, not by the attendance record id.
                viewModel.notAtt(
                    childId = model.childId,
                    roomId = model.roomId,
                    sessionOfCare = model.sessionOfCare,
                    feesMatrixId = model.feesMatrixId,
                    date = date
                )
            }

            IdRes.item_attendance_btn_change_room -> {
                recyclerSwipe().closeOpenedItems()

                // The child to move: its id, the attendance record's id and the current room's name.
                val list = arrayListOf(UserModel().apply {
                    id = model.childId
                    roomId = model.id
                    roomName = model.roomName
                })
                //Show dialog Change Room
                showChangeRoomDialog(list)
            }

            IdRes.item_attendance_btn_revert_changes -> {
                recyclerSwipe().closeOpenedItems()

                val date = DateFormat.format(
                    "yyyy-MM-dd",
                    selectedDate.time
                ).toString()

                // Reverting is keyed by the attendance record id and the selected day.
                viewModel.clearChanges(
                    model.id,
                    date
                )
            }

            IdRes.item_attendance_btn_new_entry -> {
                recyclerSwipe().closeOpenedItems()

                // Requests the child's attendances by child id alone, without the selected day.
                viewModel.getAttendances(
                    model.childId
                )
            }

            else -> {
                // A plain row tap signs a single child in or out only inside ReportActivity, only
                // for today, and never for status 2; status 1 asks to sign out, any other status
                // to sign in.
                if (requireBaseActivity() is ReportActivity) {
                    val isToday: Boolean = DateUtils.isToday(selectedDate.timeInMillis)
                    if (!isToday) return
                    val status: Int = model.status
                    if (status == 2) return
                    val isAttending: Boolean = model.isAttending
                    if (isAttending) {
                        val text: String = getString(
                            if (status == 1) StringRes.do_you_want_to_sign_child_out else StringRes.do_you_want_to_sign_child_in
                        )
                        // Substitutes the child's name into the chosen string's format
                        // placeholder.
                        val format = text.format(model.child)

                        // The dialog is titled with the sign_in string in both directions;
                        // onBulkConfirm re-reads the status to choose in or out.
                        AppUtils.showDialog(
                            requireBaseActivity(),
                            getString(StringRes.sign_in),
                            format,
                            getString(StringRes.ok),
                            getString(StringRes.cancel),
                            { _, _ ->
                                onBulkConfirm(model)
                            },
                            null,
                            false
                        )
                    } else {
                        // A child not attending cannot be signed from a row tap; only this toast
                        // is shown.
                        showToast(StringRes.child_marked_not_attending)
                    }
                }
            }
        }
    }

    private fun showNoteDialog(model: ReportModel) {
        // Joins comments, staff comments and handover with newlines, adding a separator only
        // between non-empty parts; for example, empty comments, staff "A" and handover "B" give
        // "A\nB" with no leading newline.
        val temp1 = model.comments
        val temp2 = model.staffComments
        var temp3 =
            if (temp2.isNotEmpty()) "$temp1${if (temp1.isEmpty()) "" else "\n"}$temp2" else temp1
        val temp4 = model.handover
        temp3 = if (temp4.isNotEmpty()) "$temp3${if (temp3.isEmpty()) "" else "\n"}$temp4" else temp3
        // The dialog cannot be cancelled by back or outside taps; only OK dismisses it.
        AlertDialog.Builder(requireBaseActivity())
            .setCancelable(false)
            .setTitle(StringRes.comment)
            .setMessage(temp3)
            .setPositiveButton(StringRes.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    @SuppressLint("InflateParams")
    private fun showChangeRoomDialog(list: ArrayList<UserModel>?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireBaseActivity())
        val view: View = layoutInflater.inflate(
            LayoutRes.dialog_change_child_room,
            null,
            false
        )
        // each required view is looked up in turn; the first missing id is reported
        var missingId = IdRes.dialog_change_room_btn_update
        val btnUpdateChangeRoom =
            ViewLookup.findChildViewById(missingId, view) as CustomClickTextView?
        if (btnUpdateChangeRoom != null) {
            missingId = IdRes.dialog_change_room_recycler_view
            val rvChangeRoom = ViewLookup.findChildViewById(missingId, view) as RecyclerView?
            if (rvChangeRoom != null) {
                missingId = IdRes.dialog_child_note_lb_title
                val lbTitle = ViewLookup.findChildViewById(missingId, view) as CustomTextView?
                if (lbTitle != null) {
                    // The layout's root must be a LinearLayout, or this cast throws.
                    val root = view as LinearLayout
                    with(builder) {
                        setCancelable(true)
                        setView(root)
                    }
                    val activity: BaseActivity<*> = requireBaseActivity()
                    val dividerColor = ColorRes.screen_bg
                    val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)

                    rvChangeRoom.apply {
                        setHasFixedSize(true)
                        layoutManager = manager
                    }
                    // The divider is only added for a positive colour resource id.
                    if (dividerColor > 0) {
                        val decoration = MaterialDividerItemDecoration(
                            activity,
                            null,
                            manager.orientation
                        )
                        decoration.setDividerColor(ColorResolver.getColor(activity, dividerColor))
                        decoration.isLastItemDecorated = false
                        rvChangeRoom.addItemDecoration(decoration)
                    }

                    val itemsRoom = arrayListOf<RoomModel>()
                    // A null or empty list leaves the dialog with no rooms to pick.
                    if (!list.isNullOrEmpty()) {
                        val currentName = list[0].roomName
                        for (r in getRooms()) {
                            val newItem: RoomModel = pendingRoom(r.id, r.roomName)
                            // Skips the "All" entry and any room with an empty id, which includes
                            // the pending entry from populateRooms.
                            if ("All" == r.roomName || r.id.isEmpty()) {
                                continue
                            }
                            // The child's current room is preselected by name, so two rooms with
                            // the same name would both be marked.
                            if (r.roomName == currentName) {
                                newItem.selected = true
                            }
                            itemsRoom.add(newItem)
                        }
                    }

                    val changableAdapter =
                        ReportChangeRoomAdapter(
                            requireBaseActivity(),
                            null,
                            itemsRoom
                        )
                    rvChangeRoom.adapter = changableAdapter

                    val dialog = builder.create()

                    // The dialog is created before the listener so the click handler can dismiss
                    // it; the selection is read at click time, not when the dialog opens.
                    btnUpdateChangeRoom.setOnClickListener { view: View? ->
                        val selected = changableAdapter.selectedObject
                        handleUpdateRoomsBtn(dialog, selected, list)
                    }
                    dialog.show()
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun handleUpdateRoomsBtn(
        dialog: Dialog,
        selected: RoomModel?,
        list: ArrayList<UserModel>?
    ) {
        // The dialog closes even when no room is selected; then no change request is sent.
        dialog.dismiss()
        selected?.let {
            viewModel.changeRoom(
                childList = list,
                roomId = selected.id
            )
        }
    }

    fun confirmBulkSignIn(
        signIn: Boolean
    ) {
        // Collects rows from the adapter's source items that are ReportModels, attending and
        // ticked; other row types are ignored.
        val children: ArrayList<ReportModel>? = reportAdapter?.let { adapter ->
            val selected = ArrayList<ReportModel>()
            for (model in adapter.sourceItems.orEmpty()) {
                if (model is ReportModel && model.isAttending && model.selected) {
                    selected.add(model)
                }
            }
            selected
        }
        // A missing adapter or no ticked children shows a toast and sends nothing.
        if (children.isNullOrEmpty()) {
            showToast(StringRes.no_children_selected)
            return
        }
        // The selected count is substituted into the confirmation string.
        val message: String = if (signIn) {
            getString(StringRes.are_you_want_to_sign_child_in)
                .format(children.size)
        } else {
            getString(StringRes.are_you_want_to_sign_child_out)
                .format(children.size)
        }

        AppUtils.showDialog(
            requireBaseActivity(),
            getString(StringRes.sign_in),
            message,
            getString(StringRes.ok),
            getString(StringRes.cancel),
            { _, _ ->
                onBulkSignIn(children, signIn)
            },
            null,
            false
        )
    }

    // Rebuilds the query from current UI state and sends it; the count observers and date changes
    // call it with false, the sign-in receiver with true.
    override fun refreshState(synced: Boolean) {
        // At the first spinner position the bulk buttons are hidden, since onBulkSignIn needs a
        // chosen room.
        if (getRoomSpinner().selectedItemPosition == 0) {
            requireBaseActivity().toolbarBinding.btnActionOut.visibility = View.GONE
            requireBaseActivity().toolbarBinding.btnActionIn.visibility = View.GONE
        } else {
            requireBaseActivity().toolbarBinding.btnActionOut.visibility = View.VISIBLE
            requireBaseActivity().toolbarBinding.btnActionIn.visibility = View.VISIBLE
            requireBaseActivity().toolbarBinding.btnActionIn.setImageResource(DrawableRes.ic_action_in)
            requireBaseActivity().toolbarBinding.btnActionOut.setImageResource(DrawableRes.ic_action_out)
        }

        val position: Int = getRoomSpinner().selectedItemPosition
        // With the feature preference on, the last spinner position is the pending entry appended
        // by populateRooms; with rooms [first, A, B, pending], position 3 sets this true.
        val signedOutMode: Boolean =
            AppUtils.prefs?.getBoolean("PREF_CONFIG_FEATURE_PARENT_SIGN_CHILDREN_IN", false) == true
                    && hasRooms() && position == getRooms().size - 1
        // build query
        swipeRefresh.isRefreshing = false
        // The first position, the pending entry and an empty room list all send "-" as the room
        // id; position 1 in the example above sends room A's id.
        val id = if (position == 0 || signedOutMode || !hasRooms()) "-" else getRooms()[position].id
        // The tag is set only by onPopupSelected; a null or empty tag sends "-" for the theme.
        val tag = binding.filterBar.imgFilter.tag as String?
        val program = if (!tag.isNullOrEmpty()) tag else "-"
        val date = DateFormat.format(
            "yyyy-MM-dd",
            selectedDate.time
        ).toString()
        viewModel.filterEntries(
            isForce = synced,
            isReset = signedOutMode,
            date = date,
            roomId = id,
            roomTheme = program
        )
    }

    // Pull-to-refresh always re-queries with isForce false, whatever force is passed in.
    override fun onRefresh(force: Boolean) = refreshState(false)

    override fun observeViewModel() {
        Checks.asLiveData(viewModel.uiStateFlow).observe(this) {
            // The state starts as the view model's initial OptionalFieldsModel; only the loaded
            // themes (a list) fill the filter menu.
            @Suppress("UNCHECKED_CAST")
            populateRooms(this, it as? List<ChildTagModel>)
        }
        Checks.asLiveData(viewModel.attendanceCountFlow).observe(this) {
            // Replaces the list contents in place so the adapter's reference stays valid, then
            // redraws every row.
            items.clear()
            items.addAll(it as Collection<Any>)
            reportAdapter?.setItems(items)
            reportAdapter?.notifyDataSetChanged()
        }
        // Each count flow only triggers a fresh query; its value is not read here.
        Checks.asLiveData(viewModel.absentCountFlow).observe(this) {
            refreshState(false)
        }
        Checks.asLiveData(viewModel.lateCountFlow).observe(this) {
            refreshState(false)
        }
        Checks.asLiveData(viewModel.earlyCountFlow).observe(this) {
            refreshState(false)
        }
        Checks.asLiveData(viewModel.errorCountFlow).observe(this) {
            refreshState(false)
        }
    }

    override fun showDatePicker(dateFormat: String) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the fields pass straight
        // through.
        val year = selectedDate.get(Calendar.YEAR)
        val month = selectedDate.get(Calendar.MONTH)
        val day = selectedDate.get(Calendar.DAY_OF_MONTH)

        //date picker dialog
        val dialog = DatePickerDialog(
            requireBaseActivity(),
            { _, year_, month_, day_ ->
                selectedDate.set(year_, month_, day_)
                updateDateNavigation()
            },
            year,
            month,
            day
        )
        // Days before the current instant cannot be picked; the chosen day keeps selectedDate's
        // time of day.
        dialog.datePicker.minDate = Date().time
        dialog.setTitle("Select Date")
        dialog.show()
    }

    fun updateDateNavigation() {
        refreshState(false)
        // Compares full instants, so a day parsed at midnight that is today already counts as not
        // after now.
        val epoch: Long = selectedDate.timeInMillis
        val cal: Calendar = Calendar.getInstance()
        cal.time = Date()
        //update button navigation
        binding.dateBar.btnPrevious
            .visibility = if (epoch <= cal.timeInMillis) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        updateDateLabel()
    }

    //Update label show date at top screen
    fun updateDateLabel() {
        // Uses the same yyyy-MM-dd text that the queries send, so the label always matches the
        // requested day.
        val date =
            DateFormat.format(
                "yyyy-MM-dd",
                selectedDate.time
            ).toString()
        binding.dateBar.tvDate.text = date
    }

    /** A theme picked in the filter menu: kept as the filter icon's tag, then the list reloads. */
    fun onPopupSelected(item: MenuItem): Boolean {
        // A null condensed title becomes an empty tag, which refreshState turns into "-".
        binding.filterBar.imgFilter.tag = item.titleCondensed?.toString().orEmpty()
        binding.filterBar.tvFilter.text = item.title
        refreshState(false)
        // Returning true marks the menu click as handled.
        return true
    }

    /** Signs one child in (status other than 1) or out (status 1) of its room. */
    fun onBulkConfirm(model: ReportModel) {
        // Status 1 means the child is signed in, so the action is a sign-out; the same flag
        // reaches AttendancesCheckOut.
        val signOut = model.status == 1
        // Launched in the view's lifecycle scope, so the request is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            AttendancesCheckOut(
                viewModel, SessionHolder.getUserId(), SessionHolder.getUserToken(), "", signOut,
                model.childId, model.roomId,
            ).invoke(this)
        }
    }

    /** Signs every selected child in or out of the room picked in the spinner. */
    fun onBulkSignIn(children: List<ReportModel>, signIn: Boolean) {
        // The room is the spinner's current entry; a position outside the room list sends nothing.
        val position = getRoomSpinner().selectedItemPosition
        val room = getRooms().getOrNull(position) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            AttendancesCheckIn(
                viewModel, SessionHolder.getUserId(), SessionHolder.getUserToken(), "", children, room, signIn,
            ).invoke(this)
        }
    }
}

/** A room row with only an id and a name (the change-room list and the pending entry). */
private fun pendingRoom(id: String, name: String): RoomModel =
    RoomModel(id, name, id, name, -1, 0, 0, 0, 0, 0, true, ArrayList(), ArrayList(), "", "")
