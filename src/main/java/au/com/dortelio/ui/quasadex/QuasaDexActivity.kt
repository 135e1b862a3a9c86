/*
 * Records that a child will not attend: it shows today's date and lets the user pick a child and
 * one of that child's rooms, add a comment and sign, then sends all of it through the view model.
 * initData writes the date into both the text and the tag of the date view and loads data for that
 * date, while initViews observes the two view-model streams. Picking a child rebuilds the room
 * spinner through onChildSelected. showConnectionError checks the room and the signature, reads
 * the date tag as the key session and starts the save.
 */
package au.com.dortelio.ui.quasadex

import quasadex.QuasaDexObserver
import absence.SaveNotAttendingBlock
import app.norrotia.ChildSpinnerAdapter
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.appcompat.widget.v1_2
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentContainerView
import au.com.dortelio.R
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.SignatureView
import bindings.ActivityNotAttendingBinding
import databinding.ToolbarBinding
import clicks.ClickDispatcher
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.kn0
import dagger.hilt.android.AndroidEntryPoint
import graphics.ColorFilters
import java.util.Calendar
import java.util.Date
import java.util.Locale
import checks.Checks
import widget.CustomSpinnerAdapter
import me.SessionHolder
import quasadex.saveQuasaDex
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import app.ui.listing.SessionPrefs
import me.AppUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import views.ViewFinder

@AndroidEntryPoint
class QuasaDexActivity : Hilt_QuasaDexActivity<ActivityNotAttendingBinding>() {

    /**
     * Created lazily by viewModels(), so the same instance survives configuration changes.
     */
    val viewModel: QuasaDexViewModel by viewModels()

    /** The child picked in the spinner; the reloaded list selects it again. */
    @JvmField var selectedStaffId: String? = null
    /**
     * Rebuilt on every child pick; showConnectionError reads the chosen room from it and stops
     * without a message while it is null.
     */
    var roomAdapter: CustomSpinnerAdapter ?= null

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.backButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.sendButton.setImageResource(R.drawable.ic_action_send)
        toolbarBinding.titleText.setText(R.string.non_attending)
    }

    override fun initViews() {
        // Each stream gets its own observer, told apart by the second argument.
        Checks.toLiveData(viewModel.quasaDex).observe(this, QuasaDexObserver(this, 0))
        Checks.toLiveData(viewModel.quasaDexDates).observe(this, QuasaDexObserver(this, 1))
    }

    override fun initData() {
        binding.notAttendanceSignatureView.setHint(R.string.signature)

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar months start at 0, so index 2 (March) is printed as 03; month and day are
        // padded to two digits, giving year-month-day.
        binding.notAttendanceTvDate.text = "%02d-%02d-%02d".format(
                Locale.US,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
        )
        // The submit reads this tag, not the shown text, as the key session.
        binding.notAttendanceTvDate.tag = binding.notAttendanceTvDate.text
        // Data for today is requested as soon as the screen opens, using the same date string.
        viewModel.loadQuasaDex(binding.notAttendanceTvDate.text.toString())
        binding.notAttendanceSpnChild.background.colorFilter =
                ColorFilters.createColorFilter(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
        binding.notAttendanceSpnRoom.background.colorFilter =
                ColorFilters.createColorFilter(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
        // Tapping the date row is handled by the shared click dispatcher.
        binding.notAttendanceLlDate.setOnClickListener(ClickDispatcher(2, this))

        binding.notAttendanceSpnChild.onItemSelectedListener = v1_2(9, this)
    }

    /**
     * The picked child's rooms fill the room spinner, after a "select a room" entry at index 0
     * (the submit refuses index 0), as on the casual booking screen.
     */
    fun onChildSelected(position: Int) {
        // A null adapter, or a position outside the children list, leaves the room list and
        // selectedStaffId as they were.
        val child = (binding.notAttendanceSpnChild.adapter as ChildSpinnerAdapter?)?.children?.getOrNull(position) ?: return
        selectedStaffId = child.id
        // Placeholder entry at index 0, so a real room is chosen only by an explicit pick.
        val rooms = arrayListOf<RoomModel>(RoomModel.copy(RoomModel(), null, "", getString(R.string.select_a_room), 0, null, null, 0x7FF3))
        child.rooms?.forEach { room -> rooms.add(room as RoomModel) }
        roomAdapter = CustomSpinnerAdapter(R.layout.item_spn_daily, this, rooms)
        binding.notAttendanceSpnRoom.adapter = roomAdapter
        // A size of 2 means the placeholder plus exactly one room, so that room is selected for
        // the user; with two or more real rooms the placeholder stays selected.
        if (rooms.size == 2) binding.notAttendanceSpnRoom.setSelection(1)
    }

    override fun showConnectionError() {
        // Index 0 is the placeholder and -1 means nothing is selected, so both stop the submit
        // with a dialog.
        if (binding.notAttendanceSpnRoom.selectedItemPosition <= 0) {
            AppUtils.showOkDialog(this, getString(R.string.select_room_absent_empty_message))
            return
        }
        // A blank signature pad also stops the submit, with a toast instead of a dialog.
        if (binding.notAttendanceSignatureView.isEmpty()) {
            showToast(R.string.must_sign_signature)
            return
        }

        val adapter = binding.notAttendanceSpnChild.adapter as ChildSpinnerAdapter? ?: return
        val position = binding.notAttendanceSpnChild.selectedItemPosition
        // Expects the child spinner to have a selection and its adapter to hold children; a null
        // list or a position of -1 throws here.
        val child = adapter.children!![position]
        // Falls back to an empty key session when the tag was never set.
        val keySession = if (binding.notAttendanceTvDate.tag != null) binding.notAttendanceTvDate.tag as String else ""

        if (binding.notAttendanceSpnRoom.selectedItemPosition <= 0) {
            AppUtils.showOkDialog(this, getString(R.string.select_room_absent_empty_message))
            return
        }
        // The room comes from roomAdapter, which onChildSelected built for the child picked last.
        val room = roomAdapter?.getItem(binding.notAttendanceSpnRoom.selectedItemPosition) as RoomModel? ?: return

        // Session of care and fees matrix are only sent for a single key session
        val sessionOfCare: String?
        val feesMatrixId: String?
        if (keySession.split(",").size <= 1) {
            sessionOfCare = room.sessionOfCare
            feesMatrixId = room.feesMatrixId
        } else {
            sessionOfCare = null
            feesMatrixId = null
        }
        val message = binding.notAttendanceEdtComment.text.toString()
        // The bitmap of what was drawn on the signature pad is what gets uploaded.
        val signature = binding.notAttendanceSignatureView.signaturePad.signatureBitmap
        val prefs = SessionHolder.sessionPrefs
        // The save flow is collected in viewModelScope, so it runs until the view model is cleared
        // rather than ending with this activity instance; each emission is handed to
        // SaveNotAttendingBlock.
        viewModel.session.saveQuasaDex(signature, SessionPrefs.getUserId(), SessionPrefs.getUserToken(), prefs.fullName,
                                child.id, room.roomId, sessionOfCare, feesMatrixId, keySession, SessionPrefs.getCentreAlias(),
                                message, false)
                .onEach(SaveNotAttendingBlock(viewModel, null))
                .launchIn(viewModel.viewModelScope)
    }

    override fun inflateBinding(): ActivityNotAttendingBinding {
        val view = layoutInflater.inflate(R.layout.activity_not_attending, null, false)
        // id is set before each lookup so that the exception names the first missing view; the
        // banner ads container must be present even though the binding does not keep it.
        var id = R.id.fragment_banner_ads
        if ((ViewFinder.findChildView(id, view) as FragmentContainerView?) != null) {
            id = R.id.layout_toolbar
            val toolbarView = (ViewFinder.findChildView(id, view) as View?)
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView)
                id = R.id.not_attendance_edt_comment
                val commentEdt = (ViewFinder.findChildView(id, view) as CustomEditText?)
                if (commentEdt != null) {
                    id = R.id.not_attendance_ll_date
                    val dateLayout = (ViewFinder.findChildView(id, view) as LinearLayout?)
                    if (dateLayout != null) {
                        id = R.id.not_attendance_signature_view
                        val signatureView = (ViewFinder.findChildView(id, view) as SignatureView?)
                        if (signatureView != null) {
                            id = R.id.not_attendance_spn_child
                            val childSpinner = (ViewFinder.findChildView(id, view) as Spinner?)
                            if (childSpinner != null) {
                                id = R.id.not_attendance_spn_room
                                val roomSpinner = (ViewFinder.findChildView(id, view) as Spinner?)
                                if (roomSpinner != null) {
                                    id = R.id.not_attendance_tv_date
                                    val dateText = (ViewFinder.findChildView(id, view) as CustomTextView?)
                                    if (dateText != null) {
                                        return ActivityNotAttendingBinding(view as LinearLayout, commentEdt, dateLayout,
                                                signatureView, childSpinner, roomSpinner, dateText)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * Same value as the index of the placeholder room entry that showConnectionError refuses.
         */
        const val NO_SELECTION = 0
    }

}
