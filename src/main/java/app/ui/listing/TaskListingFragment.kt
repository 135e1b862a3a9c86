/*
 * Runs the staff task screen. It builds its view binding by hand and sends users whose stored type
 * is empty or "parent" back to the main screen. It fills a task list from three view-model flows,
 * which it observes as LiveData. A tap on a task opens the matching screen, or opens an upgrade
 * web page when the task is locked for the current package and feature settings. setupListeners
 * builds a popup of five account options and embeds a ResponsivePersonFragment. Between onResume
 * and onPause, two coroutine collectors feed preference and cache-state data into the view model;
 * onPause cancels them and each resume starts a new pair.
 */
package app.ui.listing

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.ui.attendancedetail.AttendanceDetailActivity
import au.com.dortelio.ui.board.listboard.ListBoardActivity
import au.com.dortelio.ui.bottlereceipt.BottleReceiptActivity
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity
import au.com.dortelio.ui.centercheckin.CentreCheckInActivity
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity
import au.com.dortelio.ui.dietaryrequirement.DietaryActivity
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.evacuation.EvacuationActivity
import au.com.dortelio.ui.forms.list.FormListActivity
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity
import au.com.dortelio.ui.injurylist.IncidentListActivity
import au.com.dortelio.ui.library.listing.LibraryActivity
import au.com.dortelio.ui.main.MainActivity
import au.com.dortelio.ui.medicationlist.MedicationListActivity
import au.com.dortelio.ui.telrifen.SytalioDetailActivity
import au.com.dortelio.ui.qip.QIPActivity
import au.com.dortelio.ui.reflections.taltezo.TalteZoActivity
import au.com.dortelio.ui.report.listing.ListingViewModel
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.responsiveperson.ResponsivePersonFragment
import au.com.dortelio.ui.schoolingonline.SchoolingOnlineActivity
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity
import au.com.dortelio.ui.altavio.AltaVioActivity
import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity
import au.com.dortelio.ui.velnovex.list.StaffMeetingActivity
import au.com.dortelio.ui.staffprofile.StaffProfileActivity
import au.com.dortelio.ui.obtarex.ObtaRexActivity
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import views.ViewFinder as BindingViews
import androidx.lifecycle.asLiveData
import app.injection.ColorRes
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes
import listeners.ItemClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.AppHelpers
import me.AppUtils
import me.FeatureFlags
import me.SessionHolder
import o8.ReportListingBinding
import databinding.ToolbarBinding
import galneza.ListingOptionClickListener
import java.util.Timer

/**
 * Acts as ItemClickListener for the task rows, and the observers and click listeners built below
 * receive this fragment as their callback target.
 */
class TaskListingFragment :
    BaseHiltFragment<ReportListingBinding>(),
    ItemClickListener {

    /**
     * Scoped to this fragment by the viewModels delegate; onResume launches collectors in its
     * viewModelScope, so they follow the view model's lifetime rather than the fragment's unless
     * they are cancelled.
     */
    val listingViewModel by viewModels<ListingViewModel>()
    /**
     * Assigned only in setupListeners; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionPopup: ListPopupWindow
    var selectedTitle: String? = null
    /**
     * Read from the fragment arguments in setupToolbarButtons; onRightButtonClick uses it to
     * choose between opening the main screen and finishing the activity.
     */
    var selectTaskFromLogin: Boolean = false
    /**
     * Read in onResume, which passes its negation to the view model as teacher mode.
     */
    var isCentreCheckIn: Boolean = false
    var lastUpdateMillis = 0L
    /**
     * Cancelled and cleared in onPause.
     */
    var refreshTimer: Timer? = null
    /**
     * Handles of the two collectors started in onResume, kept so that onPause can cancel them.
     */
    private var preferenceJob: Job? = null
    private var cacheStateJob: Job? = null

    companion object {
        /**
         * Lower bound for the divider color resource id in setupListeners: only an id above zero
         * adds a divider.
         */
        const val NONE = 0
    }

    /**
     * Inflates the layout and looks up each required view in turn. Before each search it stores
     * the id in missingId, so the failure message names the exact view that was absent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?):
            ReportListingBinding {
        title = "Tasks"
        val view = inflater.inflate(
            LayoutRes.fragment_report_listing, container, false
        )
        // Starts at the first required id and is overwritten before every later lookup, so after
        // an early exit it holds the id that failed.
        var missingId = IdRes.fl_responsive_person
        // Any missing view leaves this block and ends in the exception below
        run {
            val flResponsivePerson =
                BindingViews.findChildViewById(missingId, view) as FrameLayout? ?: return@run
            missingId = IdRes.layout_toolbar
            val layoutToolbar = BindingViews.findChildViewById(missingId, view) ?: return@run
            // The toolbar must be bindable here, but the return value is discarded; the fragment
            // reaches the toolbar through toolbarBinding instead.
            ToolbarBinding.bind(layoutToolbar)
            missingId = IdRes.report_list_btn_log_out
            val btnLogOut =
                BindingViews.findChildViewById(missingId, view) as CustomClickTextView? ?: return@run
            missingId = IdRes.report_list_ll_btm
            // Only the presence of the bottom bar is checked; it is not passed into
            // ReportListingBinding.
            BindingViews.findChildViewById(missingId, view) as LinearLayout? ?: return@run
            missingId = IdRes.report_listing_imv_more
            val ivMore =
                BindingViews.findChildViewById(missingId, view) as ImageView? ?: return@run
            missingId = IdRes.report_listing_imv_profile
            val ivProfile =
                BindingViews.findChildViewById(missingId, view) as CircularImageView? ?: return@run
            missingId = IdRes.report_listing_recycler_view
            val rvListing =
                BindingViews.findChildViewById(missingId, view) as RecyclerView? ?: return@run
            missingId = IdRes.report_listing_tv_room
            val tvRoom =
                BindingViews.findChildViewById(missingId, view) as CustomTextView? ?: return@run
            missingId = IdRes.report_listing_tv_staff
            val tvStaff =
                BindingViews.findChildViewById(missingId, view) as CustomTextView? ?: return@run
            missingId = IdRes.report_listing_tv_worked_time
            val tvWorkingTime =
                BindingViews.findChildViewById(missingId, view) as CustomTextView? ?: return@run
            missingId = IdRes.report_listing_v_worked_time
            // As with the bottom bar, this view must exist but is not kept in the binding.
            BindingViews.findChildViewById(missingId, view) as CustomTextView? ?: return@run
            // Reached only when every lookup succeeded. The root cast needs the layout root to be
            // a RelativeLayout; otherwise a ClassCastException is thrown here rather than the
            // NullPointerException below.
            return ReportListingBinding(
                view as RelativeLayout,
                flResponsivePerson,
                btnLogOut,
                ivMore,
                ivProfile,
                rvListing,
                tvRoom,
                tvStaff,
                tvWorkingTime
            )
        }
        // Turns the last id attempted into its full resource name for the message. For example, a
        // layout without the staff label gives a name ending in report_listing_tv_staff.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Any stored type other than empty or "parent" in any letter case stays on this screen.
     * "Parent" and "PARENT" are redirected, while a value such as "staff" is not.
     */
    override fun initViews() {
        // A missing prefs object and a missing key both become an empty string, which takes the
        // redirect branch.
        val currentUserType =
            AppUtils.prefs?.getString("pref_user_type", "").orEmpty()
        if (currentUserType.isEmpty() || currentUserType.equals(
                other = "parent",
                ignoreCase = true
            )
        ) {
            // Opens the main screen first, then finishes the host activity so it does not remain
            // underneath.
            AppHelpers.navigator.openMainDefault(baseActivity)
            baseActivity.finish()
        }
    }

    /**
     * Reads the login flag and styles the toolbar. requireArguments throws IllegalStateException
     * if the fragment was created without arguments.
     */
    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        selectTaskFromLogin = requireArguments().getBoolean(
            "intent_select_task_from_login",
            false
        )
        toolbarBinding.run {
            (tvToolbarTitle as CustomTextView).setText(StringRes.select_task)
            (ibToolbarLeft as AppCompatImageButton).setImageResource(DrawableRes.ic_action_menu)
            // Detects a tablet by inflating layout_tablet without a parent and checking whether it
            // contains a view with the layout_tablet id. setupListeners and onResume repeat the
            // same check.
            val tabletLayout =
                LayoutInflater.from(baseActivity).inflate(LayoutRes.layout_tablet, null, false)
            val isTablet = BindingViews.findChildViewById(IdRes.layout_tablet, tabletLayout) != null
            (ibToolbarRight as AppCompatImageButton).run {
                // On tablets the right button is hidden but still takes up its space (INVISIBLE,
                // not GONE); on phones it shows a close icon instead.
                if (isTablet) {
                    visibility = View.INVISIBLE
                } else {
                    setImageResource(DrawableRes.ic_action_close)
                }
            }
        }
    }

    /**
     * When the screen was reached from login, opens the main screen without finishing this
     * activity; otherwise it only finishes the activity.
     */
    override fun onRightButtonClick() {
        if (selectTaskFromLogin) {
            AppHelpers.navigator.openMainDefault(baseActivity)
        } else {
            baseActivity.finish()
        }
    }

    override fun onLeftButtonClick() {
        baseActivity.toggleMenu()
    }

    /**
     * Marks the host as showing the task list, configures the list, builds the option popup,
     * embeds ResponsivePersonFragment and attaches the two button listeners.
     */
    override fun setupListeners() {
        // Only a MainActivity host carries this flag; other hosts are left as they are.
        if (baseActivity is MainActivity) {
            (baseActivity as MainActivity).isTaskListingOpened = true
        }
        binding.run {
            val color = ColorRes.screen_bg
            val lManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
            rvListing.run {
                setHasFixedSize(true)
                layoutManager = lManager
                // A color id above zero draws dividers of that color between rows, and
                // isLastItemDecorated = false leaves no divider under the final row.
                if (color > NONE) {
                    val divider = MaterialDividerItemDecoration(baseActivity, lManager.orientation)
                    divider.run {
                        dividerColor = ContextCompat.getColor(baseActivity, color)
                        isLastItemDecorated = false
                    }
                    addItemDecoration(divider)
                }
            }
            // Turns off nested scrolling for the list, so it does not dispatch nested scroll
            // events to a scrolling parent.
            ViewCompat.setNestedScrollingEnabled(rvListing, false)
            // Clears the stored room id every time the listeners are set up.
            AppUtils.instance.putStringPref("pref_room_id", "")

            // Full display width in pixels, used below to size the popup.
            val display = DisplayMetrics()
            baseActivity.windowManager.defaultDisplay.getMetrics(display)
            val width = display.widthPixels

            // Builds five popup entries, each keyed by its string resource id with the resolved
            // text as title; only the news entry carries an icon. The same list instance goes to
            // both the adapter and the click listener, so popup positions match these entries in
            // this order.
            val dataOptions = ArrayList<SettingModel>()
            dataOptions.add(
                SettingModel(
                    res = StringRes.my_document,
                    title = getString(StringRes.my_document),
                )
            )
            dataOptions.add(
                SettingModel(
                    res = StringRes.my_weekly_timesheets,
                    title = getString(StringRes.my_weekly_timesheets)
                )
            )
            dataOptions.add(
                SettingModel(
                    res = StringRes.administrator_portal,
                    title = getString(StringRes.administrator_portal)
                )
            )
            dataOptions.add(
                SettingModel(
                    res = StringRes.early_years_news,
                    icon = DrawableRes.ic_message_new,
                    title = getString(StringRes.early_years_news)
                )
            )
            dataOptions.add(
                SettingModel(
                    res = StringRes.my_employee_details,
                    title = getString(StringRes.my_employee_details)
                )
            )
            // Modal, so the popup takes focus while it is shown.
            optionPopup = ListPopupWindow(baseActivity).apply {
                setAdapter(
                    ListingOptionAdapter(0, baseActivity, dataOptions)
                )
                isModal = true
            }

            val tabletLayout =
                LayoutInflater.from(baseActivity).inflate(LayoutRes.layout_tablet, null, false)
            val isTablet = BindingViews.findChildViewById(IdRes.layout_tablet, tabletLayout) != null
            // The popup width is a share of the screen width. A 1080-pixel phone gets 1080 × 0.65
            // = 702 pixels, and a 1600-pixel tablet gets 1600 × 0.35 = 560; toInt drops any
            // fraction.
            val ratio = if (isTablet) {
                0.35
            } else {
                0.65
            }
            optionPopup.run {
                setWidth((width * ratio).toInt())
                setOnItemClickListener(
                    ListingOptionClickListener(1, dataOptions, this@TaskListingFragment)
                )
            }

            // Embedded in new-UI, non-timeline mode. It is added with an empty tag, so it is found
            // later by its container id, as onResume does.
            val resFragment = ResponsivePersonFragment()
            val bundle = Bundle().apply {
                putBoolean("IS_NEW_UI", true)
                putBoolean("BUNDLE_IS_TIMELINE", false)
            }

            resFragment.arguments = bundle

            (childFragmentManager.beginTransaction()).run {
                add(IdRes.fl_responsive_person, resFragment, "")
                // commit schedules the transaction rather than running it at once.
                commit()
            }

            // Both buttons use the same listener class and differ only in the number passed: 0 for
            // log out, 1 for the more icon.
            btnLogOut.setOnClickListener(
                OptionMenuClickListener(this@TaskListingFragment, 0)
            )

            ivMore.setOnClickListener(
                OptionMenuClickListener(this@TaskListingFragment, 1)
            )
        }
    }

    /**
     * Observes the three listing flows as LiveData with this fragment as lifecycle owner, so
     * observers are removed when the fragment is destroyed. One ListingObserver class serves all
     * three flows, with index 0, 1 or 2.
     */
    override fun loadData() {
        listingViewModel.run {
            listingCountFlow.asLiveData()
                .observe(this@TaskListingFragment, ListingObserver(this@TaskListingFragment, 0))
            uiStateFlow.asLiveData()
                .observe(this@TaskListingFragment, ListingObserver(this@TaskListingFragment, 1))
            listingStateFlow.asLiveData()
                .observe(this@TaskListingFragment, ListingObserver(this@TaskListingFragment, 2))
        }
    }

    /**
     * Handles a tap on a task row: it first checks whether the task is locked, then routes to its
     * screen. The cast throws for any item that is not a ListingMenuItem, including null.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        item as ListingMenuItem
        // Five titles (time sheets, meeting minutes, hazard log, staff documents, board) unlock
        // when the package is "Premium Plus" or "Premium", or when their own feature pref is true.
        // A missing prefs object counts as no package and no feature. Three other groups depend on
        // FeatureFlags alone. Example: with package "Basic" and PREF_CONFIG_FEATURE_BOARD false,
        // the board is locked; under "Premium" it opens ListBoardActivity.
        when {
            (item.title == StringRes.staff_time_sheets &&
                    (AppUtils.prefs?.getString(
                        "PREF_CONFIG_APP_PACKAGE",
                        ""
                    ) ?: "") != "Premium Plus" &&
                    (AppUtils.prefs?.getString(
                        "PREF_CONFIG_APP_PACKAGE",
                        ""
                    ) ?: "") != "Premium" &&
                    AppUtils.prefs?.getBoolean(
                        "PREF_CONFIG_FEATURE_STAFF_TIME_SHEETS",
                        false
                    ) != true) ||
                    ((item.title == StringRes.staff_message_board ||
                            item.title == StringRes.staff_communication_diary) &&
                            !FeatureFlags.isStaffCommunicationEnabled()) ||
                    (item.title == StringRes.view_centre_roster &&
                            !FeatureFlags.isRosterEnabled()) ||
                    (item.title == StringRes.staff_meeting_minutes &&
                            (AppUtils.prefs?.getString(
                                "PREF_CONFIG_APP_PACKAGE",
                                ""
                            ) ?: "") != "Premium Plus" &&
                            (AppUtils.prefs?.getString(
                                "PREF_CONFIG_APP_PACKAGE",
                                ""
                            ) ?: "") != "Premium" &&
                            AppUtils.prefs?.getBoolean(
                                "PREF_CONFIG_FEATURE_MEETING",
                                false
                            ) != true) ||
                    (item.title == StringRes.injury_reports &&
                            !FeatureFlags.isIncidentReportEnabled()) ||
                    (item.title == StringRes.hazard_maintain &&
                            (AppUtils.prefs?.getString(
                                "PREF_CONFIG_APP_PACKAGE",
                                ""
                            ) ?: "") != "Premium Plus" &&
                            (AppUtils.prefs?.getString(
                                "PREF_CONFIG_APP_PACKAGE",
                                ""
                            ) ?: "") != "Premium" &&
                            AppUtils.prefs?.getBoolean(
                                "PREF_CONFIG_FEATURE_HAZARD",
                                false
                            ) != true) ||
                    (item.title == StringRes.staff_document &&
                            (AppUtils.prefs?.getString(
                                "PREF_CONFIG_APP_PACKAGE",
                                ""
                            ) ?: "") != "Premium Plus" &&
                            (AppUtils.prefs?.getString(
                                "PREF_CONFIG_APP_PACKAGE",
                                ""
                            ) ?: "") != "Premium" &&
                            AppUtils.prefs?.getBoolean(
                                "PREF_CONFIG_FEATURE_STAFF_DOCUMENT",
                                false
                            ) != true) ||
                    (item.title == StringRes.trello_board &&
                            (AppUtils.prefs?.getString(
                                "PREF_CONFIG_APP_PACKAGE",
                                ""
                            ) ?: "") != "Premium Plus" &&
                            (AppUtils.prefs?.getString(
                                "PREF_CONFIG_APP_PACKAGE",
                                ""
                            ) ?: "") != "Premium" &&
                            AppUtils.prefs?.getBoolean(
                                "PREF_CONFIG_FEATURE_BOARD",
                                false
                            ) != true) -> {
                // Locked feature: offer the premium upgrade instead
                val context = baseActivity
                // Shows the upgrade page in the app's web view, titled with the upgrade_to_premium
                // string, with null as the last argument.
                AppHelpers.navigator.openWebView(
                    context,
                    "https://www.childcare-app.example/app/premium-upgrade.html",
                    context.getString(StringRes.upgrade_to_premium),
                    null
                )
            }

            else -> {
                // Each unlocked title listed here opens a fixed screen; any other title falls
                // through to the choice by tapped view below.
                when (item.title) {
                    StringRes.staff_time_sheets -> {
                        baseActivity.startActivity(
                            Intent(baseActivity, ObtaRexActivity::class.java)
                        )
                    }

                    StringRes.staff_message_board -> {
                        AppHelpers.navigator.openMessageList("", false, baseActivity)
                    }

                    StringRes.staff_communication_diary -> {
                        baseActivity.startActivity(
                            Intent(baseActivity, DalveLixActivity::class.java)
                        )
                    }

                    // Staff check in
                    StringRes.staff_check_in -> {
                        startActivity(Intent(baseActivity, AltaVioActivity::class.java))
                    }

                    StringRes.centre_check_in -> {
                        // Cleared before opening centre check-in. Because onResume passes its
                        // negation as teacher mode, the next resume starts the collectors with
                        // teacher mode active.
                        isCentreCheckIn = false
                        startActivity(Intent(baseActivity, CentreCheckInActivity::class.java))
                    }

                    // Checklist
                    StringRes.check_list -> {
                        AppHelpers.navigator.openChecklist(baseActivity, false)
                    }
                    // QIP
                    StringRes.view_centre_qip -> {
                        baseActivity.startActivity(
                            Intent(baseActivity, QIPActivity::class.java)
                        )
                    }

                    // Staff Reflections
                    StringRes.staff_reflections -> {
                        baseActivity.startActivity(
                            Intent(baseActivity, TalteZoActivity::class.java)
                        )
                    }

                    // Centre roster
                    StringRes.view_centre_roster -> {
                        AppHelpers.navigator.openRoster(baseActivity, "")
                    }

                    // Centre curriculum
                    StringRes.curriculum_program -> {
                        AppHelpers.navigator.openCurriculum(baseActivity, true, false)
                    }

                    // Centre diatery
                    StringRes.title_allergies -> {
                        startActivity(Intent(baseActivity, DietaryActivity::class.java))
                    }

                    // Staff Document
                    StringRes.staff_document -> {
                        val intent = Intent(baseActivity, DocumentActivity::class.java)
                        // The document list is opened with intent_document_staff set to 2.
                        intent.putExtra(
                            "intent_document_staff",
                            2
                        )
                        startActivity(intent)
                    }

                    // Centre evacuation
                    StringRes.evacuation_checklist -> {
                        startActivity(Intent(baseActivity, EvacuationActivity::class.java))
                    }

                    // Centre form
                    StringRes.forms -> {
                        // Open Form
                        startActivity(Intent(baseActivity, FormListActivity::class.java))
                    }

                    // Centre incident report
                    StringRes.injury_reports -> {
                        startActivity(Intent(baseActivity, IncidentListActivity::class.java))
                    }

                    // Centre medication report
                    StringRes.medication_reports -> {
                        startActivity(Intent(baseActivity, MedicationListActivity::class.java))
                    }
                    // Hazard Log
                    StringRes.hazard_maintain -> {
                        startActivity(Intent(baseActivity, ElteRexActivity::class.java))
                    }

                    StringRes.staff_meeting_minutes -> {
                        startActivity(Intent(baseActivity, StaffMeetingActivity::class.java))
                    }

                    StringRes.swap_shop -> {
                        startActivity(Intent(baseActivity, MarketListingActivity::class.java))
                    }

                    StringRes.schooling_online -> {
                        startActivity(Intent(baseActivity, SchoolingOnlineActivity::class.java))
                    }

                    StringRes.trello_board -> {
                        startActivity(Intent(baseActivity, ListBoardActivity::class.java))
                    }

                    StringRes.book_library -> {
                        startActivity(Intent(baseActivity, LibraryActivity::class.java))
                    }

                    StringRes.staff_directory -> {
                        // Open Staff Directory
                        baseActivity.startActivity(
                            Intent(baseActivity, StaffProfileActivity::class.java)
                        )
                    }

                    else -> {
                        // For the remaining titles, the tapped child view decides. The second
                        // image opens the title's detail screen, the third image opens the bottle
                        // receipt screen, and a tap anywhere else opens the generic report screen.
                        if (view.id == IdRes.item_listing_imv_2) {
                            val intent = when (item.title) {
                                StringRes.sytalio_changes -> {
                                    Intent(baseActivity, SytalioDetailActivity::class.java)
                                }

                                StringRes.sleep_check -> {
                                    Intent(baseActivity, CalvoTorDetailsActivity::class.java)
                                }

                                StringRes.title_bottle -> {
                                    Intent(baseActivity, LanreZaActivity::class.java)
                                }

                                StringRes.daily_info -> {
                                    Intent(baseActivity, DailyInfoDetailActivity::class.java)
                                }

                                StringRes.title_attendance -> {
                                    Intent(baseActivity, AttendanceDetailActivity::class.java)
                                }

                                StringRes.temperature_checks -> {
                                    Intent(baseActivity, TemperatureDetailActivity::class.java)
                                }

                                else -> {
                                    // Any title not matched above that is tapped on the second
                                    // image opens the sunscreen detail screen.
                                    Intent(baseActivity, SunscreenDetailActivity::class.java)
                                }
                            }
                            startActivity(intent)
                        } else if (view.id == IdRes.item_listing_imv_3) {
                            startActivity(Intent(baseActivity, BottleReceiptActivity::class.java))
                        } else {
                            val intent = Intent(baseActivity, ReportActivity::class.java)
                            // Passes the title's resolved text to the report screen, not its
                            // resource id.
                            intent.putExtra("intent_report_page", getString(item.title))
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing each handle after cancelling it leaves room for the fresh ones stored by the next
     * onResume; the safe calls skip handles that are already null.
     */
    override fun onPause() {
        super.onPause()
        refreshTimer?.cancel()
        refreshTimer = null
        preferenceJob?.cancel()
        preferenceJob = null
        cacheStateJob?.cancel()
        cacheStateJob = null
    }

    override fun onResume() {
        super.onResume()
        listingViewModel.run {
            val isTablet = BindingViews.findChildViewById(
                IdRes.layout_tablet,
                LayoutInflater.from(baseActivity)
                    .inflate(LayoutRes.layout_tablet, null, false)
            ) != null
            // Captured once per resume, so the preference collector keeps this value until it is
            // cancelled, even if isCentreCheckIn changes in the meantime.
            val isTeacherModeActive = !isCentreCheckIn
            // Both collectors are launched in viewModelScope. They are cancelled in onPause, and
            // each resume starts a new pair.
            preferenceJob = preferenceStore.appPreferenceFlow(
                SessionPrefs.getCentreId(),
                SessionPrefs.getUserId(),
                SessionPrefs.getUserToken()
            ).onEach { preference ->
                listingLoadCollector.setPreferences(
                    preference = preference,
                    isTeacherModeActive = isTeacherModeActive,
                    isTablet = isTablet
                )
            }.launchIn(viewModelScope)
            // Each cache state this flow emits is handed to the view model's onCacheStateLoaded.
            cacheStateJob = savedStateHandle.updateCacheState(
                SessionPrefs.getCentreId(),
                SessionPrefs.getUserId(),
                SessionPrefs.getUserToken()
            ).onEach { cacheState ->
                onCacheStateLoaded(cacheState)
            }.launchIn(viewModelScope)
        }
        // Finds the embedded fragment by its container id; if it has not been added yet, the safe
        // call skips loadUvData.
        val responsiveFrag =
            childFragmentManager.findFragmentById(IdRes.fl_responsive_person) as ResponsivePersonFragment?

        responsiveFrag?.loadUvData()
    }
}
