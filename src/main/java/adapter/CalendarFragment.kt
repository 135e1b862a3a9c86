/*
 * Shows a month calendar with its events and an event list for the session's centre and user.
 * createBinding inflates the layout and checks each required child, initViews starts the opening
 * month's load and the events fetch, and loadData observes the view model's loading, error, event
 * and month streams. The calendar view reports month changes through onDateChanged, which loads
 * that month again. The add button opens the event detail screen, and the days are redrawn on
 * return. The events field keeps the last list sent by eventsData so the redraws can use it.
 */
package adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.ColorRes
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.ui.calendar.CalendarViewModel
import au.com.dortelio.ui.eventdetail.EventDetailActivity
import au.com.dortelio.ui.view.CalendarView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import views.ViewFinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.divider.MaterialDividerItemDecoration
import databinding.CalendarBinding
import databinding.ToolbarBinding
import calendar.OnDateChangeListener
import me.AppHelpers
import me.SessionHolder
import listeners.ItemClickListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.toLiveData

class CalendarFragment : BaseHiltFragment<CalendarBinding>(), ItemClickListener,
    OnDateChangeListener {
    /**
     * Null until eventsData first emits, or whenever it emits null; the JVM field is exposed
     * directly rather than through a getter.
     */
    @JvmField var events: List<CalendarModel>? = null
    /**
     * Year from the last year change, compared in onDateChanged; it stays DEFAULT_VALUE (0) until
     * setupListeners reads the calendar view's year.
     */
    private var selectedYear: Int = DEFAULT_VALUE
    val viewModel: CalendarViewModel by viewModels()
    /**
     * Launches the event detail screen for the add button; whatever result or cancellation comes
     * back, the calendar days are redrawn.
     */
    private val qrCodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        binding.calendarView.updateDays()
    }
    /** The calendar permissions, asked for before the events are added to the device calendar. */
    @JvmField val requestLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }
    /**
     * Inflates without attaching to parent, then looks up seven children in a fixed order and
     * stops at the first missing one; the toolbar, app bar and collapsing toolbar are only
     * checked, and only the root and four views go into CalendarBinding.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CalendarBinding {
        val view = inflater.inflate(
            LayoutRes.fragment_calendar,
            parent,
            false
        )
        // The id is updated before each lookup so a missing view can be named in the error.
        var id = IdRes.calendar_calendar_view
        val calendarView = ViewFinder.findChildView(id, view) as CalendarView?
        if (calendarView != null) {
            id = IdRes.calendar_empty_white_view
            val emptyWhiteView = ViewFinder.findChildView(id, view)
            if (emptyWhiteView != null) {
                id = IdRes.calendar_recycler_view
                val recyclerView = ViewFinder.findChildView(id, view) as RecyclerView?
                if (recyclerView != null) {
                    id = IdRes.calendar_tv_events
                    val tvEvents = ViewFinder.findChildView(id, view) as CustomTextView?
                    if (tvEvents != null) {
                        id = IdRes.layout_toolbar
                        val toolbarView = ViewFinder.findChildView(id, view)
                        if (toolbarView != null) {
                            // The returned toolbar binding is not kept.
                            ToolbarBinding.bind(toolbarView)
                            id = IdRes.main_appbar
                            if (ViewFinder.findChildView(id, view) as AppBarLayout? != null) {
                                id = IdRes.main_collapsing
                                if (ViewFinder.findChildView(id, view) as CollapsingToolbarLayout? != null) {
                                    // The root is cast to LinearLayout, so a different root type
                                    // throws ClassCastException here.
                                    return CalendarBinding(
                                        view as LinearLayout,
                                        calendarView,
                                        emptyWhiteView,
                                        recyclerView,
                                        tvEvents
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; for example, if the recycler view is missing,
        // id still holds IdRes.calendar_recycler_view and that resource's name is put in the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun initViews() {
        // The month the calendar view opens on (the current one), as onDateChanged hands it.
        viewModel.loadMonth(binding.calendarView.getMonth(), binding.calendarView.getYear())
        val model = viewModel
        // Session values are read once here; a later change in SessionHolder does not restart this
        // fetch.
        val userId = SessionHolder.userId
        val userToken = SessionHolder.userToken
        val centreId = SessionHolder.centreId
        // Each result goes to CalendarEventCollector, and the collection runs in viewModelScope,
        // so it continues across fragment view changes until the view model is cleared.
        model.repository.fetchEvents(centreId, userId, userToken)
            .onEach(CalendarEventCollector(model)::invoke)
            .launchIn(model.viewModelScope)
    }
    override fun loadData() {
        // Every observer here uses the fragment itself as lifecycle owner, so the updates stop
        // when the fragment is destroyed.
        viewModel.loadingData.toLiveData().observe(this, Observer {
            if (it) showLoading() else hideLoading()
        })
        viewModel.errorData.toLiveData().observe(this, Observer {
            showMessage(it)
        })
        // Hides the events heading when the list is null or empty, and redraws the days so the day
        // marks match the stored list.
        val eventsObserver: (List<CalendarModel>?) -> Unit = {
            this.events = it
            binding.tvEvents.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.calendarView.updateDays()
        }
        viewModel.eventsData.toLiveData().observe(this, Observer(eventsObserver))
        // The month's events go to the calendar's day marks and the event list.
        viewModel.monthData.filterNotNull().toLiveData().observe(this, CalendarDataCallback(this, 0))
    }
    /**
     * The PDF button is hidden but still gets its icon; onRightButtonClick later reads this
     * button's tag.
     */
    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.apply {
            titleView.setText(StringRes.title_calendar)
            pdfButton.visibility = View.GONE
            pdfButton.setImageResource(DrawableRes.ic_action_pdf)
            addButton.setImageResource(DrawableRes.ic_event_add)
        }
    }
    /**
     * Sets up the event list, the add button and the date listener; the divider is added only when
     * the colour id is above zero.
     */
    override fun setupListeners() {
        val activity = baseActivity
        val screenBg = ColorRes.screen_bg
        // The divider below takes its orientation from this manager, so the lines follow the
        // list's layout direction.
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
        val recyclerView: RecyclerView? = binding.calendarRecyclerView
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = manager
            if (screenBg > 0) {
                // Divider between rows in the screen background colour, none after the last row.
                val decoration = MaterialDividerItemDecoration(activity, null, manager.orientation)
                decoration.setDividerColor(ContextCompat.getColor(activity, screenBg))
                decoration.setLastItemDecorated(false)
                recyclerView.addItemDecoration(decoration)
            }
        }
        // Goes through qrCodeLauncher rather than starting the activity directly, so that the days
        // redraw when the user returns.
        toolbarBinding.addButton.setOnClickListener {
            qrCodeLauncher.launch(Intent(baseActivity, EventDetailActivity::class.java))
        }
        binding.calendarView.setOnDateChangeListener(this)
        // Read after the listener is set, so a month change within this year also redraws.
        selectedYear = binding.calendarView.getYear()
    }
    /**
     * The item must be a non-null CalendarModel; a null or any other type makes the cast throw.
     */
    override fun onItemClick(position: Int, itemView: View, item: Any?) {
        AppHelpers.navigator.openEventDetail(baseActivity, (item as CalendarModel).id)
    }
    /**
     * Every month change loads that month's data. A month change within the same year also
     * redraws the days.
     */
    override fun onDateChanged(month: Int, year: Int) {
        // For example, with selectedYear Y, moving from December to January of Y+1 takes this
        // branch and stores Y+1; moving to February of Y+1 then takes the else branch.
        if (year != selectedYear) {
            selectedYear = year
            viewModel.loadMonth(month, year)
        } else {
            viewModel.loadMonth(month, year)
            binding.calendarView.updateDays()
        }
    }
    override fun onRightButtonClick() {
        // The tag must already hold a String; a null or non-String tag makes the cast throw.
        val url = toolbarBinding.pdfButton.tag as String
        // Passes the URL and the session's centre name to requestDownload.
        AppHelpers.requestDownload(baseActivity,
            url,
            SessionHolder.centreName)
    }
}
