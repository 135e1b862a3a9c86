/*
 * Runs a casual day-booking screen where a parent picks a child and a room, chooses days in a
 * month calendar or a weekly pager, and submits or cancels bookings. Setup begins in
 * inflateBinding, then the toolbar, view and spinner listeners, and the children load. ViewModel
 * state flows are observed through numbered NorroTiaHandler instances, and loaded days come back
 * through onDaysLoaded. Several members are shared between these steps: selectedDays, the
 * excursionBookings and formBookings maps, and the child list. submitBooking and
 * checkExcursionConflicts route pending excursion or form items to their own activities before the
 * booking request is sent, and the three result launchers bring control back here.
 */
package au.com.dortelio.ui.norrotia

import au.com.dortelio.domain.model.copy
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import au.com.dortelio.domain.model.NorroTiaModel
import au.com.dortelio.domain.model.GarnoToModel
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.talletra.TalleTraActivity
import au.com.dortelio.ui.excursion.ExcursionActivity
import au.com.dortelio.ui.forms.details.FormDetailsActivity
import au.com.dortelio.ui.view.CasualCalendarView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import app.norrotia.NorroTiaClickListener
import app.norrotia.NorroTiaDialogListener
import app.norrotia.NorroTiaHandler
import app.norrotia.NorroTiaResultHandler
import app.norrotia.NorroTiaSelectionListener
import app.norrotia.ContentPagerAdapter
import app.norrotia.DayBookingHandler
import app.norrotia.ViewModelFlowCollectorOne as InitialLoadCollector
import app.norrotia.getAvailability
import app.norrotia.getChildren
import app.norrotia.MixedContentAdapter
import app.norrotia.ViewModelFlowCollectorTwo as MonthAvailabilityCollector
import app.norrotia.ModelSelectionListener as SameDayBookingListener
import app.norrotia.ViewModelFlowCollectorFour as SubmitBookingCollector
import app.norrotia.NorroTiaRefreshJob as SubmitClickAction
import app.norrotia.ViewModelFlowCollectorThree as WeekAvailabilityCollector
import app.databinding.NorroTiaBinding as CasualBookingBinding
import binding.SpinnersBinding
import databinding.ToolbarBinding
import extensions.clicks
import extensions.throttleFirst
import graphics.ColorFilters
import me.AppUtils
import me.SessionHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.ItemClickListener as OnItemClickListener
import checks.Checks
import repository.SubmitBookingFlow
import au.com.dortelio.R
import app.ui.listing.SessionPrefs
import app.datetimepicker.DateFormatUtils
import views.ViewFinder
import widget.RoomSpinnerAdapter as CustomSpinnerAdapter
import vd.OnDateChangeListener
import vd.OnDateClickListener

/**
 * Screen activity that is the date listener for the calendar and the item click listener for the
 * day list.
 */
class NorroTiaActivity :
    Hilt_NorroTiaActivity<CasualBookingBinding>(),
    OnDateChangeListener,
    OnDateClickListener,
    OnItemClickListener {

    /**
     * Obtained through the viewModels delegate, so the same instance outlives configuration
     * changes and owns the scope the repository flows are launched in.
     */
    val viewModel: CasualViewModel by viewModels()

    /**
     * Builds the binding by hand: each required child view is looked up under the inflated root,
     * and any missing one fails immediately instead of surfacing later as a null dereference.
     */
    override fun inflateBinding(): CasualBookingBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_casual_booking, null, false)

        // Throws with the resource name of the missing id, so the failure message points at the
        // exact view in the layout.
        fun missingView(id: Int): Nothing {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val btnSubmit = ViewFinder.findChildViewById(R.id.btn_submit, rootView) as CustomClickTextView?
            ?: missingView(R.id.btn_submit)
        val calendarView = ViewFinder.findChildViewById(R.id.calendar_view, rootView) as CasualCalendarView?
            ?: missingView(R.id.calendar_view)
        val cbPoint = ViewFinder.findChildViewById(R.id.cb_point, rootView) as CheckBox?
            ?: missingView(R.id.cb_point)
        // The banner container is only checked for presence and is not passed to the binding.
        ViewFinder.findChildViewById(R.id.fragment_banner_ads, rootView) as FragmentContainerView?
            ?: missingView(R.id.fragment_banner_ads)
        val imvLeft = ViewFinder.findChildViewById(R.id.imv_left, rootView) as ImageView?
            ?: missingView(R.id.imv_left)
        val imvRight = ViewFinder.findChildViewById(R.id.imv_right, rootView) as ImageView?
            ?: missingView(R.id.imv_right)
        val spinnersView = ViewFinder.findChildViewById(R.id.layout_spinners, rootView)
            ?: missingView(R.id.layout_spinners)
        val layoutSpinners = SpinnersBinding.bind(spinnersView)
        val toolbarView = ViewFinder.findChildViewById(R.id.layout_toolbar, rootView)
            ?: missingView(R.id.layout_toolbar)
        // Bound only so a missing toolbar include fails here; the returned binding is not kept.
        ToolbarBinding.bind(toolbarView)
        val llButton = ViewFinder.findChildViewById(R.id.ll_button, rootView) as LinearLayout?
            ?: missingView(R.id.ll_button)
        val llWeekPager = ViewFinder.findChildViewById(R.id.ll_week_pager, rootView) as LinearLayout?
            ?: missingView(R.id.ll_week_pager)
        val revDays = ViewFinder.findChildViewById(R.id.rev_days, rootView) as RecyclerView?
            ?: missingView(R.id.rev_days)
        val rlSubmit = ViewFinder.findChildViewById(R.id.rl_submit, rootView) as RelativeLayout?
            ?: missingView(R.id.rl_submit)
        val tvNumBooking = ViewFinder.findChildViewById(R.id.tv_num_booking, rootView) as CustomClickTextView?
            ?: missingView(R.id.tv_num_booking)
        val tvTerm = ViewFinder.findChildViewById(R.id.tv_term, rootView) as CustomClickTextView?
            ?: missingView(R.id.tv_term)
        val viewpager = ViewFinder.findChildViewById(R.id.viewpager, rootView) as ViewPager2?
            ?: missingView(R.id.viewpager)
        // Argument order must match the binding's constructor, and the root is cast to
        // LinearLayout, so the layout's top element must be one.
        return CasualBookingBinding(
            rootView as LinearLayout,
            btnSubmit,
            calendarView,
            cbPoint,
            imvLeft,
            imvRight,
            layoutSpinners,
            llButton,
            llWeekPager,
            revDays,
            rlSubmit,
            tvNumBooking,
            tvTerm,
            viewpager
        )
    }

    /**
     * Forty-eight consecutive week ranges built in setupViews; pager positions index straight into
     * this list.
     */
    lateinit var weeks: ArrayList<GarnoToModel>

    /**
     * Children shown in the child spinner, in spinner order; code reads it by the spinner's
     * selected position, so it must be assigned before any selection is used.
     */
    lateinit var child: List<UserModel>

    /**
     * Adapter for the week-mode day list, replaced each time week data arrives in onDaysLoaded.
     */
    @JvmField var dayAdapter: MixedContentAdapter? = null

    /**
     * Days the user has picked; they survive week paging and are used to re-mark reloaded days as
     * selected.
     */
    @JvmField var selectedDays: ArrayList<DayAvailabilityModel>? = null

    @JvmField var roomAdapter: CustomSpinnerAdapter? = null

    /**
     * Form ids from the selected days mapped to a flag; a false value marks a form still pending
     * for checkExcursionConflicts.
     */
    @JvmField var formBookings: HashMap<String, Boolean>? = null

    /**
     * Excursion ids from the selected days, using the same false-means-pending convention as
     * formBookings.
     */
    @JvmField var excursionBookings: HashMap<String, Boolean>? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    @JvmField val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NorroTiaResultHandler(
            this,
            0
        )
    )

    @JvmField val excursionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NorroTiaResultHandler(
            this,
            1
        )
    )

    @JvmField val formLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NorroTiaResultHandler(
            this,
            2
        )
    )

    /**
     * Each state flow is turned into LiveData observed with this activity as lifecycle owner, so
     * updates stop while the screen is destroyed; each handler gets its own integer argument.
     */
    override fun observeViewModel() {
        Checks.toLiveData(viewModel.childrenState).observe(this, NorroTiaHandler(this, 3))
        Checks.toLiveData(viewModel.monthDaysState).observe(this, NorroTiaHandler(this, 5))
        Checks.toLiveData(viewModel.weekDaysState).observe(this, NorroTiaHandler(this, 4))
        Checks.toLiveData(viewModel.submitState).observe(this, NorroTiaHandler(this, 2))
        Checks.toLiveData(viewModel.notificationState).observe(this, NorroTiaHandler(this, 0))
        Checks.toLiveData(viewModel.errorState).observe(this, NorroTiaHandler(this, 1))
    }

    /**
     * Calls the base setup first, then sets the title and icons and shows the change button with
     * its click handler.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        (toolbarBinding.title as CustomTextView).setText(
            R.string.casual_booking_day
        )
        (toolbarBinding.info as AppCompatImageButton).setImageResource(R.drawable.ic_action_info)
        (toolbarBinding.back as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        (toolbarBinding.change as AppCompatImageButton).setImageResource(R.drawable.ic_action_change)
        (toolbarBinding.change as AppCompatImageButton).visibility = View.VISIBLE
        (toolbarBinding.change as AppCompatImageButton).setOnClickListener(NorroTiaClickListener(this, 3))
    }

    /**
     * Launched through detailLauncher so that the result is delivered to its
     * NorroTiaResultHandler.
     */
    override fun openTalleTra() {
        val intent = Intent(
            this,
            TalleTraActivity::class.java
        )
        detailLauncher.launch(intent)
    }

    /**
     * Fetches the children using the session's centre, user and token, and collects the result in
     * the ViewModel scope; the list later populates the child spinner.
     */
    override fun loadInitialData(savedInstanceState: Bundle?) {
        val model = viewModel
        model.childRepository.getChildren(
            SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken()
        ).onEach(InitialLoadCollector(model, null)).launchIn(model.viewModelScope)
    }

    /**
     * Wires spinners, calendar, week pager and buttons, and builds the week list the pager is
     * driven by.
     */
    override fun setupViews() {
        val tabletRoot = LayoutInflater.from(this)
            .inflate(R.layout.layout_tablet, null, false)
        // Treated as a tablet when the inflated layout_tablet resource contains a view with that
        // id.
        val isTablet = ViewFinder.findChildViewById(R.id.layout_tablet, tabletRoot) != null
        tabletRoot as ConstraintLayout
        // On phones the two spinners stack vertically, and both take one shared layout params
        // object set to full width.
        if (!isTablet) {
            (binding.layoutSpinners.layoutSpinnersRoot as LinearLayout).orientation = LinearLayout.VERTICAL
            val params = (binding.layoutSpinners.spinnerChild as Spinner).layoutParams
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT
            (binding.layoutSpinners.spinnerChild as Spinner).layoutParams = params
            (binding.layoutSpinners.spinnerRoom as Spinner).layoutParams = params
        }
        (binding.layoutSpinners.spinnerChild as Spinner).background.setColorFilter(
            ColorFilters.createColorFilter(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
        )
        (binding.layoutSpinners.spinnerRoom as Spinner).background.setColorFilter(
            ColorFilters.createColorFilter(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
        )
        (binding.layoutSpinners.layoutSpinnersRoot as LinearLayout).visibility = View.VISIBLE
        (binding.layoutSpinners.spinnerRoom as Spinner).visibility = View.VISIBLE
        if ("".isNotEmpty()) {
            binding.tvTerm.visibility = View.VISIBLE
            binding.tvTerm.text = ""
        }
        // The loyalty points checkbox is shown only when the stored config flag is true; a missing
        // prefs object leaves it hidden.
        if (AppUtils.prefs?.getBoolean(
                "PREF_CONFIG_LOYALTY_PROGRAM", false
            ) == true
        ) {
            binding.cbPoint.visibility = View.VISIBLE
        }
        // Calendar
        binding.calendarView.setOnDateChangeListener(this)
        // Initial draw of the calendar once both listeners are attached.
        binding.calendarView.setOnClickDateListener(this)
        binding.calendarView.updateCalendar()

        // Week mode
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() { override fun onPageSelected(position: Int) { resetSelection(false); loadDayAvailability() } })
        (binding.layoutSpinners.spinnerChild as Spinner).onItemSelectedListener =
            NorroTiaSelectionListener(this, 0)
        (binding.layoutSpinners.spinnerRoom as Spinner).onItemSelectedListener =
            NorroTiaSelectionListener(this, 1)
        // Submit taps go through the throttleFirst operator before the submit action runs,
        // collected in the activity's lifecycle scope.
        binding.rlSubmit.clicks().throttleFirst()
            .onEach(SubmitClickAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(lifecycleScope)
        // Right and left arrows, and the term text, each get the shared click listener class with
        // their own integer argument.
        binding.imvRight.setOnClickListener(NorroTiaClickListener(this, 0))
        binding.imvLeft.setOnClickListener(NorroTiaClickListener(this, 1))
        binding.tvTerm.setOnClickListener(NorroTiaClickListener(this, 2))

        // Setup weeks
        val calendar = Calendar.getInstance()
        // US locale keeps month abbreviations in English whatever the device locale.
        val sdf = SimpleDateFormat("MMM dd", Locale.US)
        // Moves back to this week's Monday: DAY_OF_WEEK is 1 for Sunday to 7 for Saturday, so
        // Monday gives (2+5)%7=0 days back, Wednesday (4+5)%7=2, and Sunday (1+5)%7=6.
        calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        val weekList = arrayListOf<GarnoToModel>()
        // Creates 48 weeks starting from the current Monday.
        for (i in 0..47) {
            weekList.add(GarnoToModel().apply {
                // The start label and date are the Monday; adding 6 days gives the Sunday label,
                // and one more day moves on to the next Monday, e.g. start "Mar 04", end "Mar 10",
                // next start "Mar 11".
                startDate = sdf.format(calendar.time)
                date = calendar.time
                calendar.add(Calendar.DATE, 6)
                endDate = sdf.format(calendar.time)
                calendar.add(Calendar.DATE, 1)
            })
        }
        weeks = weekList
        // The pager gets the same week list, so pager position N is weeks[N].
        binding.viewpager.adapter = ContentPagerAdapter(
            supportFragmentManager,
            lifecycle,
            weeks,
            0,
        )
    }

    /**
     * Fills the room spinner for the given child, with a placeholder first entry that has an empty
     * roomId.
     */
    fun setupRoomSpinner(child: UserModel) {
        val rooms = arrayListOf<RoomModel>()
        // Index 0 is the placeholder; the empty roomId is what other methods test to decide that
        // no room is chosen.
        rooms.add(
            0, RoomModel().copy(
                roomId = "", roomName = resources.getString(R.string.select_a_room)
            )
        )
        // Adds a clone of each room, so later changes to spinner items do not touch the child's
        // own room list.
        child.rooms.forEach { room -> rooms.add((room as RoomModel).clone() as RoomModel) }
        roomAdapter = CustomSpinnerAdapter(
            R.layout.item_spn_daily, this, rooms
        )
        (binding.layoutSpinners.spinnerRoom as Spinner).adapter = roomAdapter
        // With exactly one real room, index 1 is selected automatically so the user does not stay
        // on the placeholder.
        if (child.rooms.size == 1) {
            (binding.layoutSpinners.spinnerRoom as Spinner).setSelection(1)
        }
    }

    /**
     * Shows or hides the button bar; the label depends only on whether the first selected day is
     * already booked for the chosen child.
     */
    fun updateSubmitButton() {
        var numberBookingString: String? = null
        if (!selectedDays.isNullOrEmpty()) {
            binding.llButton.visibility = View.VISIBLE
            val selectedChild = child[(binding.layoutSpinners.spinnerChild as Spinner).selectedItemPosition]
            // Only the first selected day is checked; if it is already booked, the button becomes
            // a cancel action and no count is shown.
            val isSelected = selectedDays?.get(0)?.hasBookedChild(selectedChild.childId) ?: false
            binding.rlSubmit.isSelected = isSelected
            if (!isSelected) {
                binding.btnSubmit.setText(R.string.book_selected)
                // For three picked days the count reads "(3)".
                numberBookingString = "(" + selectedDays?.size + ")"
            } else {
                binding.btnSubmit.setText(R.string.cancel_booking)
            }
        } else {
            binding.llButton.visibility = View.GONE
        }
        binding.tvNumBooking.text = numberBookingString
    }

    override fun onItemClick(
        position: Int, v: View, item: Any?,
    ) {
        // Items that are not day models are ignored.
        if (item !is DayAvailabilityModel) return
        when (v.id) {
            // A tap on the day row goes through the date and room checks before DayBookingHandler
            // is called.
            R.id.item_casual_booking_day_ll -> validateDaySelection(
                position, item,
                DayBookingHandler(
                    1, this
                )
            )
            // The notification icon calls viewModel.select only when a real room is selected; an
            // empty roomId does nothing.
            R.id.item_casual_booking_day_imv_notification -> {
                val selectedChild = child[(binding.layoutSpinners.spinnerChild as Spinner).selectedItemPosition]
                val room = roomAdapter?.getItem((binding.layoutSpinners.spinnerRoom as Spinner).selectedItemPosition)
                room?.let {
                    if (it.roomId.isNotEmpty()) {
                        viewModel.select(
                            it.roomId,
                            it.roomName,
                            selectedChild.childId,
                            selectedChild.userId,
                            item.norroTia?.attendanceDate
                        )
                    }
                }
            }
        }
    }

    /**
     * Removes the loaded day data and the pending excursion and form maps; the picked days are
     * kept unless isClearAll is true, which lets week paging keep earlier picks.
     */
    fun resetSelection(isClearAll: Boolean) {
        excursionBookings = null
        formBookings = null
        if (isClearAll) selectedDays?.clear()
        // Empties the week list and the calendar markings, and hides the button bar until new data
        // loads.
        dayAdapter?.setItems(null)
        dayAdapter?.notifyDataSetChanged()
        binding.calendarView.mBookings = null
        binding.calendarView.updateCalendar()
        binding.llButton.visibility = View.GONE
        binding.tvNumBooking.text = null
    }

    /**
     * Loads availability for the selected room using the current view: the calendar's month when
     * the calendar is visible, otherwise the week shown in the pager.
     */
    fun loadDayAvailability() {
        val room = roomAdapter?.getItem((binding.layoutSpinners.spinnerRoom as Spinner).selectedItemPosition)
        room?.roomId?.let {
            // Does nothing while the placeholder room, with its empty id, is selected.
            if (it.isNotEmpty()) {
                if (binding.calendarView.visibility == View.VISIBLE) {
                    // When calendar visible
                    val model = viewModel
                    // Passes true together with a year and month; the calendar view's month is
                    // increased by one before sending.
                    model.availabilityRepository.getAvailability(
                        true,
                        SessionPrefs.getCentreId(),
                        SessionPrefs.getUserId(),
                        SessionPrefs.getUserToken(),
                        room.roomId,
                        year = binding.calendarView.year,
                        month = binding.calendarView.month + 1,
                    ).onEach(MonthAvailabilityCollector(model, null)).launchIn(model.viewModelScope)
                } else {
                    // Uses the Monday date of the week at the current pager position.
                    val selectedWeek = weeks[binding.viewpager.currentItem].date!!
                    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // The week start is sent as a yyyy-MM-dd string.
                    val formatDate = inputDateFormat.format(selectedWeek)
                    val model = viewModel
                    model.availabilityRepository.getAvailability(
                        false,
                        SessionPrefs.getCentreId(),
                        SessionPrefs.getUserId(),
                        SessionPrefs.getUserToken(),
                        room.roomId,
                        formatDate,
                    ).onEach(WeekAvailabilityCollector(model, null)).launchIn(model.viewModelScope)
                }
            }
        }
    }

    /**
     * Starts a booking or cancellation for the selected child and days once pending excursions and
     * forms are cleared; it does nothing when no days are picked or the child id is empty.
     */
    fun submitBooking() {
        val selectedChild = child[(binding.layoutSpinners.spinnerChild as Spinner).selectedItemPosition]
        val childId = selectedChild.childId
        if (!selectedDays.isNullOrEmpty() && childId.isNotEmpty()) {
            // A single day that is already booked for this child counts as a cancellation and asks
            // for confirmation instead of submitting.
            if (selectedDays?.size == 1 && selectedDays?.get(0)
                    ?.hasBookedChild(childId) == true
            ) {
                val message = resources.getString(R.string.msg_casual_booking_cancel_question)
                AppUtils.showDialog(
                    this,
                    "",
                    message,
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    NorroTiaDialogListener(
                        this, childId, 0
                    ),
                    null,
                    false
                )
                return
            }
            // The maps are filled only when both are empty, so entries already present stay as
            // they are on repeated taps; the same id on several days ends up as a single key.
            if (excursionBookings.isNullOrEmpty() && formBookings.isNullOrEmpty()) {
                selectedDays?.forEach { day ->
                    day.norroTia?.excursionsId?.takeIf { it.isNotEmpty() }
                        ?.let { excursionId ->
                            if (excursionBookings == null) excursionBookings = HashMap()
                            excursionBookings?.put(
                                excursionId,
                                false
                            )
                        }
                    day.norroTia?.formBuildersId?.takeIf { it.isNotEmpty() }
                        ?.let { formId ->
                            if (formBookings == null) formBookings = HashMap()
                            formBookings?.put(
                                formId,
                                false
                            )
                        }
                }
            }
            // Shows a dialog for the first pending excursion or form and stops; the submission
            // goes ahead only once nothing is left pending.
            if (checkExcursionConflicts(true)) return
            // Continue to submit
            val room = roomAdapter?.getItem((binding.layoutSpinners.spinnerRoom as Spinner).selectedItemPosition)
            // The placeholder or a missing room gives an empty roomId.
            val roomId = room?.roomId.orEmpty()
            val days = arrayListOf<NorroTiaModel>()
            // Days with no norroTia or an empty attendanceDate are left out of the request.
            selectedDays?.forEach { model ->
                model.norroTia?.let {
                    if (it.attendanceDate.isNotEmpty()) days.add(it)
                }
            }
            val model = viewModel
            val isPointChecked = binding.cbPoint.isChecked
            val centreId = SessionPrefs.getCentreId()
            val userId = SessionPrefs.getUserId()
            val token = SessionPrefs.getUserToken()
            val parentName = SessionHolder.sessionPrefs.getParentName()
            // The submit flow runs on the IO dispatcher and is collected in the ViewModel scope,
            // so its result reaches the observed submit state.
            flow(
                SubmitBookingFlow(
                    model.bookingRepository,
                    userId,
                    token,
                    centreId,
                    parentName,
                    isPointChecked,
                    roomId,
                    selectedChild.childId ?: "",
                    selectedChild.userId ?: "",
                    days,
                    null
                )
            ).flowOn(Dispatchers.IO)
                .onEach(SubmitBookingCollector(model, null))
                .launchIn(model.viewModelScope)
        }
    }

    /**
     * Returns true when an excursion or a form is still pending. With isAlert true it asks the
     * user first; with false it opens the detail screen for that item directly.
     */
    fun checkExcursionConflicts(isAlert: Boolean): Boolean {
        if (excursionBookings?.isNotEmpty() == true && excursionBookings?.containsValue(false) == true) {
            // HashMap iteration order is not insertion order, so the pending id picked here is any
            // one of the false entries.
            val cancelId = excursionBookings?.keys?.firstOrNull { key -> excursionBookings?.get(key) == false }
            // An empty id is skipped, and control falls through to the form check.
            cancelId?.takeIf { it.isNotEmpty() }?.let {
                if (isAlert) {
                    AppUtils.showDialog(
                        this,
                        "",
                        resources.getString(R.string.msg_casual_booking_has_excursion),
                        resources.getString(R.string.ok),
                        resources.getString(R.string.cancel),
                        NorroTiaDialogListener(
                            this, cancelId, 1
                        ),
                        null,
                        false
                    )
                } else {
                    val intent = Intent(
                        this,
                        ExcursionActivity::class.java
                    )
                    intent.putExtra(
                        "intent_program_detail", cancelId
                    )
                    // Its result comes back through excursionLauncher's handler.
                    excursionLauncher.launch(intent)
                }
                return true
            }
        }
        // Forms are checked only when no excursion is pending, so excursions are always handled
        // first.
        if (formBookings?.isNotEmpty() == true && formBookings?.containsValue(false) == true) {
            val formId = formBookings?.keys?.firstOrNull { formBookings?.get(it) == false }
            formId?.takeIf { it.isNotEmpty() }?.let {
                if (isAlert) {
                    AppUtils.showDialog(
                        this,
                        "",
                        resources.getString(R.string.msg_casual_booking_has_excursion),
                        resources.getString(R.string.ok),
                        resources.getString(R.string.cancel),
                        NorroTiaDialogListener(
                            this, formId, 2
                        ),
                        null,
                        false
                    )
                } else {
                    val intent = Intent(
                        this,
                        FormDetailsActivity::class.java
                    )
                    intent.putExtra(
                        "intent_program_detail", formId
                    )
                    // Its result comes back through formLauncher's handler.
                    formLauncher.launch(intent)
                }
                return true
            }
        }
        // False means nothing is pending and submission may go ahead.
        return false
    }

    /**
     * Decides whether a tapped day may be toggled: future days go straight to the callback;
     * same-day picks need a config flag and a confirmation; anything else shows an error.
     */
    fun validateDaySelection(
        position: Int, day: DayAvailabilityModel, callback: DayBookingHandler,
    ) {
        val selectedChild = child[(binding.layoutSpinners.spinnerChild as Spinner).selectedItemPosition]
        val room = roomAdapter?.getItem((binding.layoutSpinners.spinnerRoom as Spinner).selectedItemPosition)
        // Every branch that does not return sets this before the dialog at the end.
        var errorMessage = 0
        if (selectedChild.childId.isNotEmpty() && !room?.roomId.isNullOrEmpty()) {
            // Both dates have their time cleared, so the comparison is by calendar day only.
            val currentDate = Calendar.getInstance().apply {
                time = Date()
                DateFormatUtils.clearTime(this)
            }
            val selectedDate = Calendar.getInstance().apply {
                // Falls back to the day's own time value when the day has no attendance date
                // string.
                timeInMillis =
                    if (day.norroTia?.attendanceDate.isNullOrEmpty()) day.time else DateFormatUtils.parse(
                        day.norroTia?.attendanceDate, "yyyy-MM-dd"
                    )
                DateFormatUtils.clearTime(this)
            }
            // Today counts as bookable only when the same-day config flag is true; with the flag
            // off, today is not after today and falls to the date error.
            if (AppUtils.prefs?.getBoolean(
                    "PREF_CONFIG_CASUAL_BOOKING_SAME_DAY", false
                ) == true && selectedDate.timeInMillis == currentDate.timeInMillis
            ) {
                // A same-day day that is already booked cannot be cancelled.
                if (day.hasBookedChild(selectedChild.childId)) {
                    errorMessage = R.string.msg_casual_cancel_same_day_booking
                } else {
                    // A same-day booking asks for confirmation; the listener gets the position,
                    // day and callback so it can continue the selection.
                    AppUtils.showDialog(
                        this,
                        resources.getString(R.string.casual_booking_day),
                        resources.getString(R.string.msg_casual_booking_same_day_booking),
                        resources.getString(R.string.ok),
                        resources.getString(R.string.cancel),
                        SameDayBookingListener(
                            position, day, callback
                        ),
                        null,
                        true
                    )
                    return
                }
            } else if (selectedDate.timeInMillis > currentDate.timeInMillis) {
                callback.invoke(
                    position,
                    day
                )
                return
            } else {
                // Reached for past days, and for today when same-day booking is off.
                errorMessage = R.string.msg_casual_booking_can_select_date
            }
        } else {
            // Shown when the child id is empty or the room is the placeholder.
            errorMessage = R.string.please_select_a_room
        }
        val message = resources.getString(errorMessage)
        AppUtils.showOkDialog(
            this, message
        )
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun onDaysLoaded(it: NorroTiaActivity, data: List<DayAvailabilityModel>) {
            val selectedDays = it.selectedDays
            if (!selectedDays.isNullOrEmpty()) {
                // Mark loaded days that are already picked as selected
                data.forEach { day ->
                    val index = selectedDays.indexOfFirst { selected ->
                        selected.norroTia?.attendanceDate == day.norroTia?.attendanceDate
                    }
                    // Matching is by attendanceDate string only; two days that both lack a date
                    // also match each other.
                    if (index >= 0) {
                        day.isSelected = true
                    }
                }
            }
            // Calendar mode hands the days to the calendar for drawing; week mode builds a fresh
            // adapter for the selected child.
            if (it.binding.calendarView.visibility == View.VISIBLE) {
                it.binding.calendarView.mBookings = data
                it.binding.calendarView.updateCalendar()
            } else {
                val selectedChild = it.child[(it.binding.layoutSpinners.spinnerChild as Spinner).selectedItemPosition]
                it.dayAdapter = MixedContentAdapter(it, selectedChild.childId, data)
                it.binding.revDays.adapter = it.dayAdapter
            }
            // Refreshes the button bar so it reflects the picked days after a reload.
            it.updateSubmitButton()
        }
    }
}
