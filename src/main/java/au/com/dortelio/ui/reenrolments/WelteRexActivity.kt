/*
 * Runs a re-enrolment form that looks at the next calendar year. `initData` fills the labels and
 * the year spinner, starts the status and children flows, and attaches the listeners. `initViews`
 * observes the view model's `uiState`, `events` and `messages` flows. Those listeners and
 * observers call back into `onOptionChecked`, `updateSessionVisibility` and
 * `limitWeekdaySelection`. Those three methods keep the three care options behaving as a single
 * choice and show or hide the dependent fields. `inflateBinding` builds the binding by hand and
 * fails with the name of the first missing view.
 */
package au.com.dortelio.ui.reenrolments

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import au.com.dortelio.R
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import api.ApiResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import databinding.ReEnrolmentBinding
import databinding.ToolbarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.welterex.WelteRexChildrenCollector
import app.welterex.WelteRexClickListener
import app.welterex.WelteRexObserver
import app.welterex.WelteRexStatusCollector
import app.welterex.WelteRexTextWatcher
import app.ui.listing.SessionPrefs
import me.AppUtils

class WelteRexActivity : Hilt_WelteRexActivity<ReEnrolmentBinding>() {
    val viewModel: WelteRexViewModel by viewModels()
    var unusedCount = 0
    override fun initViews() {
        // Each `asLiveData` observer is bound to this activity's lifecycle, so it receives values
        // only while the activity is started. The second argument gives each observer its own
        // number, so `uiState`, `events` and `messages` can be told apart.
        viewModel.uiState.asLiveData().observe(this, WelteRexObserver(this, 0))
        viewModel.events.asLiveData().observe(this, WelteRexObserver(this, 1))
        viewModel.messages.asLiveData().observe(this, WelteRexObserver(this, 2))
    }

    override fun setupToolbar() {
        // The title joins the `re_enrol_for` text and next year with a space. If the current year
        // is Y, the title ends in Y+1.
        super.setupToolbar()
        (toolbarBinding.toolbarBtnRight as AppCompatImageButton).visibility = View.INVISIBLE
        (toolbarBinding.toolbarBtnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        (toolbarBinding.toolbarTvTitle as CustomTextView).text = String.format(
            "%s %s",
            getString(R.string.re_enrol_for),
            Calendar.getInstance().apply { add(Calendar.YEAR, 1) }[Calendar.YEAR].toString()
        )
    }

    override fun initData() {
        // Tints the child spinner's background with `colorPrimary` using `SRC_ATOP`. The year
        // spinner gets the same tint further down.
        binding.welteRexSpnChildName.background.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ),
                BlendModeCompat.SRC_ATOP
            )
        )
        // Called before either request flow is launched.
        showNetworkError()
        val statusModel = viewModel
        // Both repository flows are collected in `viewModelScope`, so collection stops only when
        // the view model is cleared, not when this activity is recreated. Each emission is cast to
        // `ApiResult<Any?>` without a check before it reaches its collector.
        statusModel.secondRepository.createFlow(
            SessionPrefs.getCentreId(),
            SessionPrefs.getUserId(),
            SessionPrefs.getUserToken()
        ).onEach { WelteRexStatusCollector(statusModel)(it as ApiResult<Any?>) }
            .launchIn(statusModel.viewModelScope)
        // Uses the same centre id, user id and token as the status flow above. Only the repository
        // and the collector differ.
        val childrenModel = viewModel
        childrenModel.firstRepository.createFlow(
            SessionPrefs.getCentreId(),
            SessionPrefs.getUserId(),
            SessionPrefs.getUserToken()
        ).onEach { WelteRexChildrenCollector(childrenModel)(it as ApiResult<Any?>) }
            .launchIn(childrenModel.viewModelScope)
        // Falls back to "-" when prefs is null, when the key is missing, or when the stored value
        // is empty. The image loader is therefore never given an empty string.
        var logo = AppUtils.prefs?.getString("PREF_CONFIG_FEATURE_LOGO", "-") ?: "-"
        if (logo.isEmpty()) {
            logo = "-"
        }
        AppUtils.loadGlideImage(
            this,
            binding.welteRexImvLogo,
            logo,
            null,
            null
        )
        // Recomputed here in the same way as the toolbar year, so every label refers to Y+1.
        val yearString = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }[Calendar.YEAR].toString()
        binding.welteRexCbRequire.text = getString(R.string.i_require_care_for).format(yearString)
        binding.welteRexCbDoNotRequire.text = getString(R.string.i_do_not_require_care_for).format(yearString)
        binding.welteRexEdtReason.hint = getString(R.string.i_do_not_require_care_for_reason).format(yearString)
        // The `my_child_will_return` text takes the year twice, so its format string is expected
        // to have two placeholders.
        binding.welteRexCbReturn.text =
            getString(R.string.my_child_will_return).format(yearString, yearString)
        // The same calendar is moved forward by one year on each of the six passes. The list
        // therefore holds six consecutive years, Y+1 through Y+6.
        val list = arrayListOf<String>().apply {
            val calendar = Calendar.getInstance()
            (1..6).forEach { add(calendar.apply { add(Calendar.YEAR, 1) }[Calendar.YEAR].toString()) }
        }
        val adapter = ArrayAdapter(
            this,
            R.layout.item_spn_language,
            list
        )
        adapter.setDropDownViewResource(R.layout.item_spn_language_drop_down)
        binding.welteRexSpnYear.adapter = adapter
        binding.welteRexSpnYear.background.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ),
                BlendModeCompat.SRC_ATOP
            )
        )
        // When this flag is true the return option is hidden. Its listener is still attached
        // below.
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_WELTEREX_NO_JAN", false) == true) {
            binding.welteRexCbReturn.visibility = View.GONE
        }
        // The number passed with each listener identifies which view fired. The click and
        // text-change handlers are supplied by the two listener classes.
        binding.welteRexCbRequire.setOnClickListener(WelteRexClickListener(this, 0))
        binding.welteRexCbReturn.setOnClickListener(WelteRexClickListener(this, 1))
        binding.welteRexCbDoNotRequire.setOnClickListener(WelteRexClickListener(this, 2))
        binding.welteRexEdtDob.addTextChangedListener(WelteRexTextWatcher(this, 0))
        binding.welteRexEdtLastDay.addTextChangedListener(WelteRexTextWatcher(this, 1))
        binding.welteRexImvLastDayClear.setOnClickListener(WelteRexClickListener(this, 3))
        binding.welteRexEdtLastDay.setOnClickListener(WelteRexClickListener(this, 4))
        binding.welteRexEdtDob.setOnClickListener(WelteRexClickListener(this, 5))
        binding.welteRexBtnSubmit.setOnClickListener(WelteRexClickListener(this, 6))
    }

    /**
     * The year spinner and its label become visible only when all of these hold: the require
     * option is checked, a date of birth has been entered, and that date is strictly more than two
     * years ago.
     */
    fun updateSessionVisibility() {
        var visible = false

        if (binding.welteRexCbRequire.isChecked) {
            val dobText = binding.welteRexEdtDob.text.toString()
            if (dobText.isNotEmpty()) {
                // If the text cannot be parsed as `yyyy-MM-dd`, the current date is used instead.
                // That gives an age of zero, so the year picker stays hidden.
                val dob = try {
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dobText)
                } catch (e: Exception) {
                    Date()
                }
                val today = java.time.LocalDate.now()
                // The age is measured in the system time zone against today's date. Exactly 2
                // years, 0 months, 0 days keeps the picker hidden. A period of 2 years, 0 months,
                // 1 day shows it.
                val period = java.time.Period.between(
                    dob!!.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate(), today
                )

                val ageInYears = period.years
                val ageInMonths = period.months

                // The year picker is shown only for children older than two years
                if (ageInYears > 2) visible = true
                else if (ageInYears == 2 && ageInMonths > 0) visible = true
                else if (ageInYears == 2 && ageInMonths == 0 && period.days > 0) visible = true
            }
        }

        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.welteRexSpnYear.visibility = visibility
        binding.welteRexTvInWhatYear.visibility = visibility
    }

    /**
     * Makes the three options act as one choice. All three are cleared and then only the clicked
     * one is restored to its prior state. Unchecking the current option therefore leaves none
     * checked.
     */
    fun onOptionChecked(button: CompoundButton) {
        // Read before the three lines below clear every option. Otherwise the clicked box's state
        // would be lost.
        val checked: Boolean = button.isChecked
        binding.welteRexCbReturn.isChecked = false
        binding.welteRexCbRequire.isChecked = false
        binding.welteRexCbDoNotRequire.isChecked = false
        when {
            // When require is checked, only the day-require layout is shown. When it is unchecked,
            // that layout is hidden as well, along with last day and reason.
            button == binding.welteRexCbRequire -> {
                binding.welteRexCbRequire.isChecked = checked
                binding.welteRexLlDayRequire.visibility =
                    if (checked) View.VISIBLE else View.GONE
                binding.welteRexEdtLastDay.visibility = View.GONE
                binding.welteRexEdtReason.visibility = View.GONE
            }

            // When return is checked, both the day-require layout and the last-day field are
            // shown, and reason stays hidden.
            button == binding.welteRexCbReturn -> {
                binding.welteRexCbReturn.isChecked = checked
                binding.welteRexLlDayRequire.visibility =
                    if (checked) View.VISIBLE else View.GONE
                binding.welteRexEdtLastDay.visibility =
                    if (checked) View.VISIBLE else View.GONE
                binding.welteRexEdtReason.visibility = View.GONE
            }

            // When do-not-require is checked, it shows the last-day and reason fields and never
            // the day-require layout.
            button == binding.welteRexCbDoNotRequire -> {
                binding.welteRexCbDoNotRequire.isChecked = checked
                binding.welteRexLlDayRequire.visibility = View.GONE
                binding.welteRexEdtLastDay.visibility =
                    if (checked) View.VISIBLE else View.GONE
                binding.welteRexEdtReason.visibility =
                    if (checked) View.VISIBLE else View.GONE
            }
        }
        // Runs after every change, because the require state decides whether the year picker is
        // shown. If the button is none of the three, all options end up cleared and only this
        // visibility update follows.
        updateSessionVisibility()
    }

    /**
     * Enforces a per-weekday limit across the rows of `welteRexLlSession`. Each row must be a
     * ViewGroup holding the five weekday boxes.
     */
    fun limitWeekdaySelection(checkbox: CustomCheckbox) {
        val checked: Boolean = checkbox.isChecked
        if (checked) {
            var counter = 0
            for (i in 0 until binding.welteRexLlSession.childCount) {
                val nextChild: View = binding.welteRexLlSession.getChildAt(i)
                val checkBoxLayout: ViewGroup = nextChild as ViewGroup
                // The box is matched by its label against the first three characters of each
                // weekday string. A label that matches none leaves `counter` at zero. A weekday
                // string shorter than three characters would make `substring` throw.
                when (checkbox.text) {
                    getString(R.string.monday).substring(0, 3) -> {
                        if ((checkBoxLayout.findViewById<View>(R.id.re_enrolment_cb_mon) as CheckBox).isChecked) {
                            counter++
                        }
                    }

                    getString(R.string.tuesday).substring(0, 3) -> {
                        if ((checkBoxLayout.findViewById<View>(R.id.re_enrolment_cb_tue) as CheckBox).isChecked) {
                            counter++
                        }
                    }

                    getString(R.string.wednesday).substring(0, 3) -> {
                        if ((checkBoxLayout.findViewById<View>(R.id.re_enrolment_cb_wed) as CheckBox).isChecked) {
                            counter++
                        }
                    }

                    getString(R.string.thursday).substring(0, 3) -> {
                        if ((checkBoxLayout.findViewById<View>(R.id.re_enrolment_cb_thu) as CheckBox).isChecked) {
                            counter++
                        }
                    }

                    getString(R.string.friday).substring(0, 3) -> {
                        if ((checkBoxLayout.findViewById<View>(R.id.re_enrolment_cb_fri) as CheckBox).isChecked) {
                            counter++
                        }
                    }
                }
            }
            // Unchecking happens only when the count goes above 2. For example, if three rows have
            // Monday checked, `counter` is 3 and the box is set back to unchecked.
            if (counter > 2) {
                checkbox.setChecked(false, false)
            }
        }
    }

    /**
     * Inflates `activity_re_enrolment` with no parent, then finds each child by ID. A view of the
     * wrong type makes its cast throw `ClassCastException`. A missing view leads to the
     * `NullPointerException` below.
     */
    override fun inflateBinding(): ReEnrolmentBinding {
        val view = layoutInflater.inflate(R.layout.activity_re_enrolment, null, false)
        // `id` is reassigned before every lookup. When the labelled block exits early, `id`
        // therefore still names the view that was not found.
        var id = R.id.layout_toolbar
        // Leaves the block at the first missing child; id then names that child
        run missingView@{
            val layoutToolbar = ViewBindings.findChildViewById<View>(view, id) as View? ?: return@missingView
            ToolbarBinding.bind(layoutToolbar)
            id = R.id.re_enrolment_btn_submit
            val btnSubmit = ViewBindings.findChildViewById<View>(view, id) as CustomClickTextView? ?: return@missingView
            id = R.id.re_enrolment_cb_do_not_require
            val cbDoNotRequire = ViewBindings.findChildViewById<View>(view, id) as CustomCheckbox? ?: return@missingView
            id = R.id.re_enrolment_cb_require
            val cbRequire = ViewBindings.findChildViewById<View>(view, id) as CustomCheckbox? ?: return@missingView
            id = R.id.re_enrolment_cb_return
            val cbReturn = ViewBindings.findChildViewById<View>(view, id) as CustomCheckbox? ?: return@missingView
            id = R.id.re_enrolment_edt_dob
            val edtDob = ViewBindings.findChildViewById<View>(view, id) as CustomEditText? ?: return@missingView
            id = R.id.re_enrolment_edt_last_day
            val edtLastDay = ViewBindings.findChildViewById<View>(view, id) as CustomEditText? ?: return@missingView
            id = R.id.re_enrolment_edt_note
            val edtNote = ViewBindings.findChildViewById<View>(view, id) as CustomEditText? ?: return@missingView
            id = R.id.re_enrolment_edt_reason
            val edtReason = ViewBindings.findChildViewById<View>(view, id) as CustomEditText? ?: return@missingView
            id = R.id.re_enrolment_imv_last_day_clear
            val imvLastDayClear = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@missingView
            id = R.id.re_enrolment_imv_logo
            val imvLogo = ViewBindings.findChildViewById<View>(view, id) as CustomImageButton? ?: return@missingView
            id = R.id.re_enrolment_lb_child
            // The label views checked here are required to exist, but they are not passed into the
            // binding.
            ViewBindings.findChildViewById<View>(view, id) as CustomTextView? ?: return@missingView
            id = R.id.re_enrolment_lb_intro
            val lbIntro = ViewBindings.findChildViewById<View>(view, id) as CustomTextView? ?: return@missingView
            id = R.id.re_enrolment_lb_options
            ViewBindings.findChildViewById<View>(view, id) as CustomTextView? ?: return@missingView
            id = R.id.re_enrolment_lb_pick_session
            ViewBindings.findChildViewById<View>(view, id) as CustomTextView? ?: return@missingView
            id = R.id.re_enrolment_lb_session
            ViewBindings.findChildViewById<View>(view, id) as CustomTextView? ?: return@missingView
            id = R.id.re_enrolment_ll_day_require
            val llDayRequire = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@missingView
            id = R.id.re_enrolment_ll_session
            val llSession = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@missingView
            id = R.id.re_enrolment_spn_child_name
            val spnChildName = ViewBindings.findChildViewById<View>(view, id) as Spinner? ?: return@missingView
            id = R.id.re_enrolment_spn_year
            val spnYear = ViewBindings.findChildViewById<View>(view, id) as Spinner? ?: return@missingView
            id = R.id.re_enrolment_tv_in_what_year
            val tvInWhatYear = ViewBindings.findChildViewById<View>(view, id) as CustomTextView? ?: return@missingView
            // Reached only when every lookup succeeds. The return leaves the whole function, so
            // the throw below is skipped.
            return ReEnrolmentBinding(
                view as LinearLayout, btnSubmit,
                cbDoNotRequire, cbRequire, cbReturn, edtDob,
                edtLastDay, edtNote, edtReason, imvLastDayClear, imvLogo,
                lbIntro, llDayRequire, llSession, spnChildName,
                spnYear, tvInWhatYear
            )
        }
        // Runs only after an early exit from the block. `id` then names the missing view, and its
        // resource name is put into the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
