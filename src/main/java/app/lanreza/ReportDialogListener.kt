/*
 * Runs the confirmed action of many different dialogs from one listener, choosing the work by
 * action number. Each branch casts primary, secondary and, for action 1, day to the types that
 * branch expects, so a caller must pass them in the matching roles; some branches read the screen
 * from primary, others from secondary. Several branches remove an item from the screen's list and
 * start a delete or submit request in the view model's scope, with ids and token read from
 * SessionHolder at click time. Action 2 saves a room filter, action 5 applies picked dates and
 * action 12 opens another activity.
 */
package app.lanreza

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.viewModelScope
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.telrifen.SytalioDetailActivity
import au.com.dortelio.ui.quasadex.QuasaDexActivity
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity
import au.com.dortelio.ui.parentsignchildrenin.UnsignedInjuryResult
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.pushnoti.PushNotificationActivity
import au.com.dortelio.ui.report.attendances.AttendancesFragment
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Locale
import app.attendance.MarkAttendanceCoroutine
import app.norrotia.NorroTiaDayViewHolder
import app.norrotia.MixedContentAdapter
import app.ui.base.items
import databinding.ChipItemBinding as QuasaDexDialogBinding
import app.telrifen.SytalioDetailLatestCollector
import app.postdetail.PostDetailLoadCollector
import app.pushnoti.SendPushNotificationJob
import app.calvotor.CalvoTorSubmitter
import me.AppUtils as PreferenceStore
import me.SessionHolder
import app.sunscreen.ui.SubmitSunscreen
import app.temperature.SubmitTemperatureCoroutine
import app.home.TimelineFragment as ParentTimelineFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReportDialogListener @JvmOverloads constructor(
    val action: Int,
    val secondary: Any?,
    val primary: Any?,
    /** Action 1: the day tapped, handed at tap time (a reload may replace the adapter's list before OK). */
    val day: Any? = null,
) : DialogInterface.OnClickListener {

    /**
     * Takes the activity before the action and stores it as primary, so it fits only branches that
     * read the screen from primary.
     */
    constructor(activity: BaseActivity<*>, secondary: Any?, action: Int) : this(action, secondary, activity)

    /**
     * The which argument is not used.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A value of the wrong type in primary, secondary or day makes the as cast of that branch
        // throw ClassCastException, and a null there throws as well.
        when (action) {
            0 -> {
                val activity = primary as LanreZaActivity
                val item = secondary as ReportModel
                // Nothing happens when the activity has no adapter, so the dialog closes without a
                // deletion.
                if (activity.adapter != null) {
                    val bottleId = item.bottleId
                    // Both ids are needed to delete a bottle entry
                    if (bottleId.isNotEmpty() && item.childId.isNotEmpty()) {
                        // The row is removed from the list before the request is sent, so the list
                        // does not wait for the server.
                        activity.binding.recyclerView.showLoading()
                        activity.adapter?.let { adapter ->
                            adapter.items.remove(item)
                            adapter.notifyDataSetChanged()
                        }
                        val viewModel = activity.viewModel.value as au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
                        val childId = item.childId
                        // The delete is launched in viewModelScope, so its lifetime follows the
                        // view model rather than the dialog.
                        viewModel.viewModelScope.launch {
                            DeleteBottleCoroutine(viewModel, childId, bottleId).run()
                        }
                    }
                }
            }
            1 -> {
                val activity = primary as NorroTiaDayViewHolder
                val adapter = secondary as MixedContentAdapter
                // Uses the day captured when the listener was built, not the adapter's current
                // list; a null day makes this cast throw.
                val model = day as DayAvailabilityModel
                // Position 0 is passed as it is, and nothing is called when the adapter has no
                // listener.
                adapter.listener?.onItemClick(0, activity.notificationIcon, model)
            }
            2 -> {
                val room = secondary as RoomModel
                val fragment = primary as ParentTimelineFragment
                // The chosen room is stored as the parent timeline's default filter
                PreferenceStore.putBoolean("pref_parent_timeline_default_filter", true)
                PreferenceStore.putString("pref_parent_timeline_filter_room_id", room.id)
                PreferenceStore.putString("pref_parent_timeline_filter_room_name", room.name)
                // The room is applied after the preferences are written, so the saved filter and
                // the shown one match; this branch then dismisses the dialog itself.
                fragment.filterByRoom(room)
                dialog?.dismiss()
            }
            3 -> {
                // Here the activity is secondary and the message primary, the reverse of action 0.
                val activity = secondary as MessageListActivity
                val item = primary as MessageModel
                // An empty CommentModel and false are passed to deleteItem together with the
                // message.
                activity.viewModel.deleteItem(item, CommentModel(), false)
            }
            4 -> {
                val activity = primary as SytalioDetailActivity
                activity.binding.recyclerView.showLoading()
                val item = secondary as ReportModel
                activity.adapter.removeItem(item)
                val viewModel = activity.viewModel
                val sytalioId = item.id
                val userId = SessionHolder.getUserId()
                val centreId = SessionHolder.getCentreId()
                val userToken = SessionHolder.getUserToken()
                // The delete flow is collected in viewModelScope, each emission going to
                // SytalioDetailLatestCollector; launchIn returns at once without waiting.
                viewModel.repository.deleteSytalio(centreId, userId, userToken, sytalioId)
                    .onEach(SytalioDetailLatestCollector(viewModel))
                    .launchIn(viewModel.viewModelScope)
            }
            // For two picked days A and B the loop builds the tag "A,B" and the text "A, B", each
            // part being year-month-day with the month taken as month + 1; with no picked days
            // both stay empty.
            5 -> {
                val binding = secondary as QuasaDexDialogBinding
                val activity = primary as QuasaDexActivity
                var date = ""
                var dateView = ""

                // The text shows ", "-separated dates, the tag keeps them ","-separated
                (binding.calendarView as MaterialCalendarView).selectedDates.forEachIndexed { index, calendarDay ->
                    val day = String.format(Locale.US, "%02d-%02d-%02d",
                        calendarDay.year, calendarDay.month + 1, calendarDay.day)

                    if (index > 0) {
                        date = date + ","
                        dateView += ", "
                    }

                    date = date + day
                    dateView += day
                }

                activity.binding.datesText.text = dateView
                activity.binding.datesText.tag = date

                // loadQuasaDex receives the shown text with ", " separators, not the comma-only
                // tag.
                activity.viewModel.loadQuasaDex(activity.binding.datesText.text.toString())

                // The dialog is force-unwrapped, so a null dialog throws here after the dates have
                // already been applied and loaded.
                dialog!!.dismiss()
            }
            6 -> {
                // As in action 3, the activity is secondary and the item primary; the comment
                // leaves the adapter before the delete request is made.
                val activity = secondary as PostDetailActivity
                val item = primary as CommentModel

                activity.binding.recyclerView.showLoading()
                activity.adapter.items.remove(item)
                activity.adapter.notifyDataSetChanged()

                val viewModel = activity.viewModel
                val postId = activity.post.id
                val commentId = item.id
                val centreId = SessionHolder.getCentreId()
                val userId = SessionHolder.getUserId()
                val userToken = SessionHolder.getUserToken()
                // PostDetailLoadCollector is built with the post id and receives each emission of
                // the delete flow in viewModelScope.
                viewModel.repository.deleteComment(centreId, userId, userToken, postId, commentId)
                    .onEach(PostDetailLoadCollector(viewModel, postId))
                    .launchIn(viewModel.viewModelScope)
            }
            7 -> {
                val activity = secondary as PushNotificationActivity
                // The String in primary is handed unchanged as the last argument of
                // SendPushNotificationJob.
                val item = primary as String
                activity.viewModel.run {
                    // The message text and session values are read when the button is tapped,
                    // before the coroutine starts.
                    val message = activity.binding.messageInput.text.toString()
                    val centreId = SessionHolder.getCentreId()
                    val userId = SessionHolder.getUserId()
                    val userToken = SessionHolder.getUserToken()
                    val centreName = SessionHolder.getCentreName()
                    viewModelScope.launch {
                        SendPushNotificationJob(
                            this@run,
                            centreId,
                            userId,
                            userToken,
                            centreName,
                            message,
                            item
                        ).run()
                    }
                }
            }
            8 -> {
                val activity = secondary as AttendancesFragment
                val report = primary as ReportModel
                // Position 0 of the room spinner means no room is selected
                val roomId =
                    if (activity.roomSpinner.selectedItemPosition != 0) activity.rooms[activity.roomSpinner.selectedItemPosition].id else ""
                // roomId stays empty for spinner position 0; position 2, for example, reads
                // rooms[2].id, so rooms must be indexed the same way as the spinner entries.
                val viewModel = activity.viewModel
                // Only status 1 counts as attending; any other status, 0 included, passes false.
                val attending = report.attendanceStatus == 1
                val childId = report.childId
                val userId = SessionHolder.getUserId()
                val userToken = SessionHolder.getUserToken()
                // Unlike the other branches, the centre id comes from getSelectedCentreId rather
                // than getCentreId.
                val centreId = SessionHolder.getSelectedCentreId()
                viewModel.viewModelScope.launch {
                    MarkAttendanceCoroutine(
                        viewModel, userId, userToken, centreId,
                        attending, childId, roomId
                    ).run()
                }
            }
            9 -> {
                // Same order as action 4: show loading, remove the row, then send the request with
                // the item's child id, id and date.
                val activity = primary as CalvoTorDetailsActivity

                activity.binding.recyclerView.showLoading()
                val item = secondary as ReportModel
                activity.adapter.removeItem(item)
                (activity.viewModel.value as au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel).run {
                    val childId = item.childId
                    val sleepId = item.id
                    val date = item.date
                    val userId = SessionHolder.getUserId()
                    val userToken = SessionHolder.getUserToken()
                    viewModelScope.launch {
                        CalvoTorSubmitter(this@run, userId, userToken, sleepId, childId, date).run()
                    }
                }
            }
            10 -> {
                val activity = primary as SunscreenDetailActivity
                val item = secondary as ReportModel
                // reportList is nullable and changed only when present, while the adapter's items
                // are always updated and redrawn.
                activity.reportList?.remove(item)
                activity.adapter.run {
                    items.remove(item)
                    notifyDataSetChanged()
                }
                val viewModel = activity.viewModel
                val sunscreenId = item.id
                val centreId = SessionHolder.getCentreId()
                val userId = SessionHolder.getUserId()
                val userToken = SessionHolder.getUserToken()
                // loadSunscreen is called with the removed item's id, and SubmitSunscreen receives
                // each emission in viewModelScope.
                viewModel.userRepository.loadSunscreen(centreId, userId, userToken, sunscreenId)
                    .onEach(SubmitSunscreen(viewModel))
                    .launchIn(viewModel.viewModelScope)
            }
            11 -> {
                val activity = primary as TemperatureDetailActivity

                activity.binding.recyclerView.showLoading()
                val item = secondary as ReportModel
                (activity.viewModel.value as au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel).run {
                    val temperatureId = item.id
                    val centreId = SessionHolder.getCentreId()
                    val userId = SessionHolder.getUserId()
                    val userToken = SessionHolder.getUserToken()
                    viewModelScope.launch {
                        SubmitTemperatureCoroutine(this@run, userId, userToken, centreId, temperatureId).run()
                    }
                }

                // Here the item leaves reportList and the adapter only after the request has been
                // launched, the reverse of actions 4 and 9.
                activity.reportList?.remove(item)
                activity.adapter.removeItem(item)
            }
            12 -> {
                val activity = secondary as Activity
                val report = primary as UnsignedInjuryResult

                // The four extras carry the report's child id, child name, report id and parent id
                // to ParentIncidentReportsActivity.
                var intent = Intent(activity, ParentIncidentReportsActivity::class.java)
                intent.putExtra("intent_injury_child", report.childId)
                intent.putExtra("intent_injury_child_name", report.childName)
                intent.putExtra("intent_injury_edit", report.reportId)
                intent.putExtra("intent_injury_parent_id", report.parentId)
                activity.startActivity(intent)
            }
            else -> {
                // No screen of the app passes another action (OneSignal's own prompt callback, merged
                // here by the minifier, is not part of the app).
            }
        }
    }
}
