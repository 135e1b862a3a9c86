/*
 * Shows a child's attendance records for a centre, filtered as upcoming, previous or quasadex,
 * along with a calendar of those records, a signature step for upcoming days and a non-attending
 * dialog. The overridden hooks split the setup: initData reads the injury child extra,
 * setupToolbar sets the title, and setupViews wires the spinners, the refresh and the calendar,
 * and starts the children request when no injury child was given. Each request is a flow that
 * emits Loading and then the mapped result, which handleResult stores in a view model flow.
 * observeViewModel hands the four flows to AttendanceResultObserver by index. The selected child
 * and the filter text decide what loadAttendances asks for, and updateCalendarEvents turns the
 * reports into calendar marks.
 */
package au.com.dortelio.ui.childrenattendances

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.attendance.AttendanceResultObserver
import app.attendance.SignatureSubmitListener
import app.attendance.SpinnerSelectionListener
import app.attendance.UpcomingDaysAdapter
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.ui.view.CalendarView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.SignatureView
import au.com.dortelio.ui.view.swipelistview.SwipeListView
import calendar.OnDateChangeListener
import app.norrotia.ChildSpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.ChildrenAttendancesBinding
import databinding.ToolbarBinding
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import app.ui.base.handleResult
import kotlinx.coroutines.flow.flow
import api.ApiResult
import api.Loading
import app.ui.listing.SessionPrefs
import app.sync.call
import app.sync.remote
import kotlinx.coroutines.flow.onEach
import listeners.ItemClickListener
import au.com.dortelio.R
import app.injection.ColorRes
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes
import me.AppUtils
import me.SessionHolder
import app.ui.base.IndexedTag

/**
 * The activity is its own list click, swipe-refresh and calendar date listener, so every callback
 * in this class works on the same binding and view model.
 */
@AndroidEntryPoint
class ChildrenAttendancesActivity : Hilt_ChildrenAttendancesActivity<ChildrenAttendancesBinding>(), ItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnDateChangeListener {
    val viewModel: ChildrenAttendancesViewModel by viewModels()
    var daysAdapter: UpcomingDaysAdapter? = null
    /**
     * getSelectedChildId reads this adapter; while it is null and no injury child is set, no child
     * is selected and loadAttendances does nothing.
     */
    var childAdapter: ChildSpinnerAdapter? = null
    /**
     * Set by initData from the intent. When it is non-empty, it replaces the children spinner as
     * the source of the child id and setupViews skips the children request.
     */
    var injuryChildId: String? = null
    /**
     * updateCalendarEvents builds the calendar marks from this list.
     */
    var reports: List<ReportModel> = ArrayList()
    /**
     * loadAttendances sets this to true only for a request with a positive offset, so a refresh
     * from 0 counts as a fresh load.
     */
    var isLoadMore = false
    val loadMoreListener = IndexedTag(2, this)

    /**
     * The second argument tells AttendanceResultObserver which result it receives: 0 for children,
     * 1 for attendances, 2 for the signature result and 3 for the quasadex result.
     */
    override fun observeViewModel() {
        viewModel.children.asLiveData().observe(this, AttendanceResultObserver(this, 0))
        viewModel.attendances.asLiveData().observe(this, AttendanceResultObserver(this, 1))
        viewModel.signatureResult.asLiveData().observe(this, AttendanceResultObserver(this, 2))
        viewModel.quasaDexResult.asLiveData().observe(this, AttendanceResultObserver(this, 3))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        val injuryNamesExtra = intent.getStringExtra("intent_injury_child_name")
        // A missing or empty name extra gives the generic title. Any other value becomes the
        // title, with a prefix on tablet layouts.
        if (injuryNamesExtra.isNullOrEmpty()) {
            val title = getString(StringRes.children_attendances)
            (toolbarBinding.tvTitle as CustomTextView).text = title
        } else {
            var title = injuryNamesExtra

            // The tablet layout only contains this view on large screens
            val tabletView = LayoutInflater.from(this).inflate(LayoutRes.layout_tablet, null, false)
            val tabletMarker = ViewBindings.findChildViewById<View>(tabletView, IdRes.layout_tablet)
            tabletView as ConstraintLayout
            if (tabletMarker != null) {
                // For example, the name "Sam" on a tablet gives the attendance-history string,
                // then " - Sam".
                title = String.format(
                    "%s - %s",
                    getString(StringRes.attendance_history),
                    injuryNamesExtra
                )
            }
            (toolbarBinding.tvTitle as CustomTextView).text = title
        }
        (toolbarBinding.btnLeft as AppCompatImageButton).setImageResource(DrawableRes.ic_action_back)
        (toolbarBinding.btnRight as AppCompatImageButton).setImageResource(DrawableRes.ic_tab_calendar)
    }

    override fun setupViews() {
        // Pull-to-refresh calls onRefresh, which reloads from offset 0.
        binding.refreshLayout.setOnRefreshListener(this)
        binding.revAttendances.addOnScrollListener(loadMoreListener)
        AppUtils.setupSpinner(this, binding.spnFilter, LayoutRes.item_spn_daily, R.array.attendance_history_filter)
        AppUtils.setupRecyclerView(this, binding.revAttendances, true, true)
        binding.calendarView.setOnDateChangeListener(this)
        binding.spnFilter.onItemSelectedListener = SpinnerSelectionListener(this, 0)
        val filter = intent.getStringExtra("children_attendance_filter")
        // The extra maps to spinner positions: "previous" to 0, "quasadex" to 2, and anything
        // else, including a missing extra, to 1. The selection listener is attached above, before
        // this selection is made.
        when (filter) {
            "previous" -> binding.spnFilter.setSelection(0)
            "quasadex" -> binding.spnFilter.setSelection(2)
            else -> binding.spnFilter.setSelection(1)
        }
        // Tints the children spinner's background with the primary colour, blended with SRC_ATOP.
        val background: Drawable = binding.spnChildren.background
        background.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(this, ColorRes.colorPrimary), BlendModeCompat.SRC_ATOP)
        )
        binding.spnChildren.onItemSelectedListener = SpinnerSelectionListener(this, 1)
        // The children list is fetched only when no injury child fixes the selection. The spinner
        // and its line are made visible in this case only.
        if (injuryChildId.isNullOrEmpty()) {
            binding.spnChildren.visibility = View.VISIBLE
            binding.lineChildren.visibility = View.VISIBLE
            val model = viewModel
            val centreId = SessionHolder.getCentreId()
            val userId = SessionHolder.getUserId()
            val token = SessionHolder.getToken()
            // The flow emits Loading first, then the call result. A success has its data mapped to
            // user models, and any other result passes through unchanged. handleResult puts both
            // into model.children, and the flow runs in the view model's scope.
            model.childrenRepository.channelHolder.remote.let { holder ->
                flow<ApiResult<*>> { emit(Loading<Any>()); emit(holder.call { getChildren(centreId, userId, token) }.let { r -> if (r is api.SuccessResult) api.SuccessResult(r.data?.map { app.mapper.toUserModel(it) }) else r }) }
            }
                .onEach { model.handleResult(model.children, it) }
                .launchIn(model.viewModelScope)
        }
    }

    /**
     * The right toolbar button shows or hides the calendar, switching between VISIBLE and GONE.
     */
    override fun onRightButtonClick() {
        binding.calendarView.visibility =
            if (binding.calendarView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun onRefresh() {
        loadAttendances(0)
    }

    /**
     * The before argument is the offset of the first record asked for. Each request asks for at
     * most 50 records.
     */
    fun loadAttendances(before: Int) {
        val childId = getSelectedChildId()
        // With no child selected, the method returns before turning on the refresh indicator, so
        // nothing is requested.
        if (childId.isNullOrEmpty()) return
        binding.refreshLayout.isRefreshing = true
        // The selected spinner text is compared with the localized labels and turned into the API
        // value. Text that matches none of the three labels is sent unchanged.
        var filter = binding.spnFilter.selectedItem.toString()

        when {

            filter == getString(StringRes.upcoming_attendance) -> {
                filter = "upcoming"
            }
            filter == getString(StringRes.previous_attendance) -> {
                filter = "previous"
            }
            filter == getString(StringRes.absent_attendance) -> {
                filter = "quasadex"
            }
        }
        // For example, onRefresh passes 0, so isLoadMore becomes false, while an offset of 50 sets
        // it to true.
        isLoadMore = before > 0
        val model = viewModel
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val token = SessionHolder.getToken()
        // Pages of 50 records, starting at the given offset
        model.attendancesRepository.context.let { client ->
            flow<ApiResult<*>> {
                emit(Loading<Any>())
                // As with the children request, a success has its data mapped to report models,
                // and any other result goes to model.attendances as it is.
                emit(client.execute { client.service.getChildAttendances(centreId, filter, childId, userId, token, before, 50) }.let { r -> if (r is api.SuccessResult) api.SuccessResult(r.data?.map { app.mapper.toReportModel(it) }) else r })
            }
        }
            .flowOn(Dispatchers.IO)
            .onEach { model.handleResult(model.attendances, it) }
            .launchIn(model.viewModelScope)
    }

    /** The signature dialog's progress and messages (string resources), as on the centre check-in screen. */
    fun showProgress() = showLoading()

    fun showMessage(messageRes: Int) = showToast(messageRes)

    /**
     * The injury child id, when set, takes priority. Otherwise the child at the spinner's selected
     * position in the adapter's children list supplies the id. The method returns null when there
     * is no adapter or no child at that position.
     */
    fun getSelectedChildId(): String? {
        if (injuryChildId.isNullOrEmpty()) {
            val adapter = childAdapter
            if (adapter != null) {
                val position = binding.spnChildren.selectedItemPosition
                val child = adapter.children!![position]
                if (child != null) return child.id
            }
            return null
        } else return injuryChildId
    }

    /**
     * Both offsets are ignored; the calendar only redraws its days.
     */
    override fun onDateChanged(before: Int, after: Int) {
        binding.calendarView.updateDays()
    }

    /**
     * The delete button of a swiped row opens the non-attending dialog. A click on any other view
     * is treated as signing an upcoming day, and that view must be a LinearLayout holding the
     * agreement checkbox and signature view.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        val data = item as ReportModel
        if (view.id == IdRes.item_notification_btn_delete) {
            // Closes any swiped-open rows before the dialog appears.
            binding.revAttendances.closeOpenedItems()
            val dialog = AlertDialog.Builder(this)
            val rootView = layoutInflater.inflate(
                LayoutRes.dialog_not_attending,
                null,
                false
            )
            // missingId always holds the id of the view being looked up, so a failed lookup
            // reports the first view that is absent.
            var missingId = IdRes.dialog_non_attendance_btn_ok
            val btnOk = ViewBindings.findChildViewById<CustomClickTextView>(rootView, missingId)
            if (btnOk != null) {
                missingId = IdRes.dialog_non_attendance_edt_comment
                val edtComments = ViewBindings.findChildViewById<CustomEditText>(rootView, missingId)
                if (edtComments != null) {
                    missingId = IdRes.dialog_non_attendance_lb_title
                    val lbTitle = ViewBindings.findChildViewById<CustomTextView>(rootView, missingId)
                    if (lbTitle != null) {
                        missingId = IdRes.dialog_non_attendance_signature_view
                        val signatureView = ViewBindings.findChildViewById<SignatureView>(rootView, missingId)
                        if (signatureView != null) {
                            dialog.setCancelable(true)
                            dialog.setView(rootView as LinearLayout)
                            // The title is the not-attending text on its first line, then the
                            // record's user name with its attendance date in parentheses.
                            lbTitle.text = java.lang.String.format(
                                "%s\n%s(%s)", getString(
                                    StringRes.main_popup_not_attending
                                ), data.userName, data.attendanceDate
                            )
                            edtComments.setHint(StringRes.comments_reason)
                            signatureView.setHint(StringRes.signature)
                            val alert = dialog.create()
                            // The OK button gets the signature, comment, record and dialog, so the
                            // listener can submit and close the dialog. Its last argument is 0.
                            btnOk.setOnClickListener(SignatureSubmitListener(signatureView, this, data, edtComments, alert, 0))
                            alert.show()
                            return
                        }
                    }
                }
            }
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else {
            val checkBox = (view as LinearLayout).findViewById<CheckBox>(IdRes.item_upcoming_days_cb_agreement)
            val signatureView = view.findViewById<View>(IdRes.item_upcoming_days_sv) as SignatureView
            // An unchecked or absent agreement checkbox ends the click silently. An unsigned pad
            // shows a message instead.
            if (checkBox?.isChecked != true) return
            else if (signatureView.isEmpty()) {
                showMessage(getString(StringRes.must_sign_signature))
                return
            }
            val parentId = getSelectedChildId()
            // Without a child id nothing is sent, and the loading indicator is never shown.
            if (parentId.isNullOrEmpty()) return
            showLoading()
            val image = signatureView.signaturePad.signatureBitmap
            val model = viewModel
            val signature = image!!
            val centreId = SessionHolder.getCentreId()
            val userId = SessionHolder.getUserId()
            val token = SessionHolder.getToken()
            // The signature bitmap, the day's date and the record id go to saveAttendance,
            // together with the session ids, the token and the centre alias. The outcome is stored
            // in model.signatureResult.
            val userName = SessionHolder.getUserName()
            // The signature is uploaded first; its address is recorded on the day's attendance
            // (tasks/attendances/update), whose answer is the day's UpdateAttendanceResult.
            model.repository.saveAttendance(
                token, userId, centreId, parentId, signature, data.attendanceDate,
                SessionHolder.getUserId(), SessionPrefs.getCenterAlias(), data.id
            )
                .onEach { model.handleResult(model.signatureResult, it as ApiResult<*>?) }
                .launchIn(model.viewModelScope)
        }
    }

    override fun initData() {
        // setupViews and getSelectedChildId both read this value.
        injuryChildId = intent.getStringExtra("intent_injury_child")
    }

    /**
     * Inflates the layout and checks seven views in a fixed order. The first one missing raises a
     * NullPointerException naming its resource, and otherwise all of them except the banner
     * fragment go into the binding.
     */
    override fun inflateBinding(): ChildrenAttendancesBinding {
        val rootView = layoutInflater.inflate(LayoutRes.activity_children_attendances, null, false)

        var missingId = IdRes.calendar_view
        val calendarView = ViewBindings.findChildViewById<CalendarView>(rootView, missingId)
        if (calendarView != null) {
            missingId = IdRes.fragment_banner_ads
            if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, missingId) != null) {
                missingId = IdRes.layout_toolbar
                val layoutToolbar = ViewBindings.findChildViewById<View>(rootView, missingId)
                if (layoutToolbar != null) {
                    // Binds the included toolbar layout found under layout_toolbar.
                    ToolbarBinding.bind(layoutToolbar)
                    missingId = IdRes.line_children
                    val layoutChildren = ViewBindings.findChildViewById<View>(rootView, missingId)
                    if (layoutChildren != null) {
                        missingId = IdRes.refresh_layout
                        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, missingId)
                        if (refreshLayout != null) {
                            missingId = IdRes.rev_attendances
                            val rclReports = ViewBindings.findChildViewById<SwipeListView>(rootView, missingId)
                            if (rclReports != null) {
                                missingId = IdRes.spn_children
                                val spnChild = ViewBindings.findChildViewById<Spinner>(rootView, missingId)
                                if (spnChild != null) {
                                    missingId = IdRes.spn_filter
                                    val spnFilter = ViewBindings.findChildViewById<Spinner>(rootView, missingId)
                                    if (spnFilter != null) {
                                        return ChildrenAttendancesBinding(rootView as LinearLayout, calendarView, layoutChildren, refreshLayout, rclReports, spnChild, spnFilter)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField val initMarker = 0

        @JvmStatic
        fun updateCalendarEvents(activity: ChildrenAttendancesActivity) {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val events = ArrayList<CalendarModel>()
            activity.reports.forEach { item ->
                try {
                    // Type 3 marks a NorroTia record, type 2 a record where the child is not
                    // attending, and type 1 any other record. The NorroTia check comes first, so a
                    // NorroTia record is type 3 even when the child is not attending.
                    val type = if (item.isNorroTia) 3 else if (!item.isAttending) 2 else 1
                    // Dates are parsed as yyyy-MM-dd with Locale.US. A record whose date fails to
                    // parse is skipped by the empty catch, so the calendar can show fewer marks
                    // than there are reports.
                    val date = formatter.parse(item.attendanceDate)
                    events.add(
                        CalendarModel.`copy$default`(CalendarModel(), null, null, null, 0L, type, false, date, null, 0x77EFF)
                    )
                } catch (ignored: Exception) {
                }

            }
            val calendarView = activity.binding.calendarView
            // The new list replaces the calendar's events, and updateDays then redraws the days
            // with the new marks.
            calendarView.events = events
            calendarView.updateDays()
        }
    }


}
