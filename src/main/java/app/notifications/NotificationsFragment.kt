/*
 * Shows the notification list and turns a tap on an item into navigation to the record it refers
 * to. setupViews starts the first load. The view model publishes the list, the unread count and
 * one-off actions, and observeViewModel routes each to a NotificationObserver with its own index.
 * onItemClick marks unread items as read and handles delete. Otherwise it tries the item's
 * reference fields in a fixed order and opens the first one that is set. Paging uses the size of
 * notifications as the offset.
 */
package app.notifications

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import api.SuccessResult
import app.sync.ContextHolder
import app.adapter.MixedItemAdapter
import au.com.dortelio.R
import au.com.dortelio.domain.model.NotificationModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.main.MainActivity
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity
import au.com.dortelio.ui.notifications.NotificationsViewModel
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.reflections.taltezo.TalteZoActivity
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.gson.JsonObject
import databinding.NotificationsBinding
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import livedata.toLiveData
import me.AppHelpers
import me.AppUtils
import me.SessionHolder
import model.OptionalFieldsModel

class NotificationsFragment : BaseFragment<NotificationsBinding>(), ItemClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val notificationsViewModel by viewModels<NotificationsViewModel>()
    /**
     * Passed unchanged as the type filter in every loadNotifications request.
     */
    var notificationType = "-"
    lateinit var adapter: MixedItemAdapter
    /**
     * Its size is the load-more offset, and collectNotifications forwards it only when it is
     * non-empty.
     */
    var notifications = arrayListOf<NotificationModel>()

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): NotificationsBinding {
        // The title is set as a side effect of inflating the binding.
        title = "Notifications"
        return NotificationsBinding.inflate(inflater, root)
    }

    override fun onRightButtonClick() {
        // markAllAsRead runs only from the positive button. Cancel has no action because its
        // callback is null.
        AppUtils.showConfirmDialog(
            baseActivity,
            getString(R.string.title_notifications),
            getString(R.string.mark_all_notification_read_confirm),
            getString(R.string.yes),
            getString(R.string.cancel),
            { notificationsViewModel.markAllAsRead() },
            null,
            true
        )
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // The read and info buttons are cast to AppCompatImageButton, so a toolbar that uses other
        // view types throws here.
        with(toolbarBinding) {
            (readButton as AppCompatImageButton).setImageResource(R.drawable.ic_action_read)
            (infoButton as AppCompatImageButton).visibility = View.VISIBLE
            (infoButton as AppCompatImageButton).setImageResource(R.drawable.ic_action_information)
        }
        val empType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
        // The filter button is shown only for a stored user type that is non-empty and not
        // "parent", ignoring case. If the preference is empty or missing, the layout's default
        // visibility is kept.
        if (empType.isNotEmpty()) {
            if (!empType.equals("parent", true)) {
                binding.filterButton.visibility = View.VISIBLE
            }
        }
        with(binding) {
            // The click types are 1 for mark all, 3 for filter and 2 for the info button.
            markAllButton.setOnClickListener(NotificationClickListener(this@NotificationsFragment, 1))
            filterButton.setOnClickListener(NotificationClickListener(this@NotificationsFragment, 3))

            (toolbarBinding.infoButton as AppCompatImageButton).setOnClickListener(NotificationClickListener(this@NotificationsFragment, 2))
        }
    }
    override fun setupViews() {
        with(binding) {
            swipeRefresh.setOnRefreshListener(this@NotificationsFragment)
            recyclerView.addItemDecoration(itemDecoration)
            val layoutManagerWrapper = LinearLayoutManagerWrapper(1, false)
            recyclerView?.let {
                it.setHasFixedSize(true)
                it.layoutManager = layoutManagerWrapper
            }
            val staffType = AppUtils.prefs?.getString("pref_staff_type", "") ?: ""
            // This check is case-sensitive, unlike the user type check in setupToolbar. Only a
            // staff type of exactly "admin" shows the add button and wires it with click type 0.
            if (staffType == "admin") {
                addButton.visibility = View.VISIBLE
                addButton.setOnClickListener(NotificationClickListener(this@NotificationsFragment, 0))
            }

        }
        // The first load uses offset 0 and replaces the list rather than appending to it.
        loadNotifications(false)
    }

    /**
     * The offset comes from the current list size. With 20 items loaded, a load-more requests from
     * offset 20, while a refresh requests from 0.
     */
    override fun loadNotifications(isLoadMore: Boolean) {
        binding.swipeRefresh.isRefreshing = true
        notificationsViewModel.loadNotifications(
            if (isLoadMore) notifications.size else 0, notificationType, isLoadMore
        )
    }

    override fun observeViewModel() {
        with(notificationsViewModel) {
            // The observers are bound to this fragment's lifecycle. Index 0 receives the list, 1
            // the unread count, and 2 the actions that deleteNotification emits.
            notifications.toLiveData().observe(this@NotificationsFragment, NotificationObserver(this@NotificationsFragment, 0))
            unread.toLiveData().observe(this@NotificationsFragment, NotificationObserver(this@NotificationsFragment, 1))
            actions.toLiveData().observe(this@NotificationsFragment, NotificationObserver(this@NotificationsFragment, 2))
        }
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // Every unread item is marked as read before the view check. A tap on the delete button or
        // the read icon therefore also marks it read.
        val entity = item as NotificationModel
        if (!entity.isRead) {
            notificationsViewModel.markAsRead(position, entity.id)
        }
        if (view.id == R.id.item_notification_imv_read) {
            return
        }
        // Outside delete, the first non-empty reference wins. For example, a notification with
        // both a post and a child opens the post. If no field is set, the tap does nothing.
        when (view.id) {
            R.id.item_notification_btn_delete -> {
                deleteNotification(position, entity.id)
            }

            else -> {
                if (!entity.post.isNullOrEmpty()) {
                    openPostWall(entity)
                    return
                }

                if (!entity.staffMessage.isNullOrEmpty()) {
                    openStaffMessage(entity.staffMessage, false)
                    return
                }
                val event = entity.event
                if (!event.isNullOrEmpty()) {
                    if (event.isEmpty()) {
                        AppHelpers.navigator.openMainDefault(baseActivity, false, 2)
                        return
                    }
                    // The event id goes straight to the event detail screen.
                    AppHelpers.navigator.openEventDetail(baseActivity, event)
                    return
                }
                if (entity.child.isNotEmpty()) {
                    AppHelpers.navigator.openChildDetail(baseActivity, entity.child, false)
                    return
                }
                if (entity.medication.isNotEmpty()) {
                    openMedication(entity.medication)
                    return
                }
                if (entity.incidentReport.isNotEmpty()) {
                    openInjury(entity.incidentReport)
                    return
                }
                val staffDocuments = entity.staffDocuments
                if (!staffDocuments.isNullOrEmpty()) {
                    // Staff documents open with document type 2, and useful documents below open
                    // with type 0.
                    if (staffDocuments.isEmpty()) openStaffDoc()
                    else openDocumentDetail(staffDocuments, 2)
                    return
                }
                val usefulDocuments = entity.usefulDocuments
                if (!usefulDocuments.isNullOrEmpty()) {
                    if (usefulDocuments.isEmpty()) openDocuments()
                    else openDocumentDetail(usefulDocuments, 0)
                    return
                }
                if (entity.roster.isNotEmpty()) {
                    openRoster(entity.roster)
                    return
                }
                if (entity.velnoVex.isNotEmpty()) {
                    openStaffMeeting()
                    return
                }


                if (entity.attendances.isNotEmpty()) {
                    openAttendances(entity.attendances)
                    return
                }
                if (entity.checklist.isNotEmpty()) {
                    openChecklist()
                    return
                }
                if (entity.excursion.isNotEmpty()) {
                    openExcursion(entity.excursion)
                    return
                }
                val program = entity.program
                if (!program.isNullOrEmpty()) {
                    if (program.isEmpty()) openCurriculum()
                    else openProgram(program)
                    return
                }

                // The diary opens only when the stored config package is "Premium" or "Premium
                // Plus". Otherwise control falls through to the reflection and board checks.
                if (entity.dalveLix.isNotEmpty() || entity.tasks.isNotEmpty()) {
                    val configPackageName = AppUtils.prefs?.getString("PREF_CONFIG_APP_PACKAGE", "")
                        ?: ""
                    val prefConfigPackage = AppUtils.prefs?.getString("PREF_CONFIG_APP_PACKAGE", "") ?: ""
                    if (configPackageName == "Premium" || prefConfigPackage == "Premium Plus") {
                        openDalveLix(entity.dalveLix, entity.tasks)
                        return
                    }
                }
                if (entity.reflection.isNotEmpty()) {
                    openReflection()
                    return
                }
                if (entity.boards.isNotEmpty()) {
                    openBoardDetail(entity.boards)
                    return
                }
            }
        }

    }

    private fun deleteNotification(position: Int, id: String) {
        // The work runs in viewModelScope, which is tied to the view model rather than to this
        // fragment's view.
        val viewModel = notificationsViewModel
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val token = SessionHolder.getUserToken()
        viewModel.viewModelScope.launch {
            // The loading action is emitted first so the observer can show progress while the
            // request runs.
            viewModel.actions.emit(OptionalFieldsModel(isLoading = true))
            val notification = JsonObject()
            notification.addProperty("Id", id)
            notification.addProperty("UserId", userId)
            notification.addProperty("Token", token)
            notification.addProperty("CentreId", centreId)
            val request = JsonObject()
            // The request body has the form {"notification": {Id, UserId, Token, CentreId}}, with
            // the values read from SessionHolder.
            request.add("notification", notification)
            // The session value must be a ContextHolder, or this cast throws.
            val dataSource = viewModel.session.value as ContextHolder
            val result = dataSource.execute { dataSource.binding.deleteNotification(request) }
            if (result is SuccessResult<*>) {
                // On success, the position is emitted so the observer can remove that row.
                viewModel.actions.emit(OptionalFieldsModel(data = position))
            }
            // The message is emitted whether or not the call succeeded. On success it follows the
            // position action.
            viewModel.actions.emit(OptionalFieldsModel(message = result.message))
        }
    }

    /**
     * onItemClick calls this only when a post is set. The fallback opens the main screen with
     * index 0.
     */
    private fun openPostWall(entity: NotificationModel) {
        //    open post detail, or the main screen when there is no post
        if (entity.post.isNullOrEmpty()) {
            AppHelpers.navigator.openMainDefault(baseActivity, false, 0)
            return
        }
        startActivity(Intent(baseActivity, PostDetailActivity::class.java).apply {
            putExtra("intent_post_media", entity.post)
        })
    }

    private fun openStaffMessage(messageId: String?, isRemind: Boolean) {
        //    open staff message detail
        if (messageId.isNullOrEmpty()) {
            // An empty or null id opens the message list with an empty id.
            AppHelpers.navigator.openMessageList("", isRemind, baseActivity)
            return
        }
        AppHelpers.navigator.openMessageList(messageId, isRemind, baseActivity)
    }

    private fun openMedication(medicationI: String) {
        //    open medication detail
        startActivity(Intent(baseActivity, MedicationDetailActivity::class.java).apply {
            // The medication id travels under the "intent_injury_child" key, with an empty child
            // name.
            putExtra("intent_injury_child", medicationI)
            putExtra("intent_injury_child_name", "")
        })
    }

    private fun openInjury(incidentReport: String) {
        //    open injury report detail
        startActivity(Intent(baseActivity, ParentIncidentReportsActivity::class.java).apply {
            putExtra("intent_injury_child", incidentReport)
        })
    }

    private fun openStaffDoc() {
        //    open staff documents
        startActivity(Intent(baseActivity, DocumentActivity::class.java).apply {
            putExtra("intent_document_staff", 2)
        })
    }

    private fun openDocumentDetail(documentId: String, documentType: Int) {
        //    open document details
        startActivity(Intent(baseActivity, DocumentDetailActivity::class.java).apply {
            putExtra("intent_document_staff", documentType)
            putExtra("intent_curriculum_program_id", documentId)
        })
    }

    private fun openDocuments() {
        //    open documents
        startActivity(Intent(baseActivity, DocumentActivity::class.java))
    }

    private fun openRoster(rosterId: String) {
        //    roster detail
        AppHelpers.navigator.openRoster(baseActivity, rosterId)
    }

    private fun openStaffMeeting() {
        //    staff meeting
        startActivity(Intent().setClassName(baseActivity, "au.com.dortelio.ui.velnovex.list.StaffMeetingActivity"))
    }

    private fun openChecklist() {
        //    open checklist screen
        AppHelpers.navigator.openChecklist(baseActivity, false)
    }

    private fun openAttendances(attendanceId: String) {
        //    open attendances report
        startActivity(Intent(baseActivity, ReportActivity::class.java).apply {
            // The report page is chosen by the localized attendance title string.
            putExtra("intent_report_page", getString(R.string.title_attendance))
            putExtra("intent_event_details", attendanceId)
        })
    }

    private fun openExcursion(excursionId: String) {
        AppHelpers.navigator.openExcursion(baseActivity, excursionId)
    }

    private fun openCurriculum() {
        AppHelpers.navigator.openCurriculum(baseActivity, false, false)
    }

    private fun openProgram(documentId: String) {
        AppHelpers.navigator.openProgramDetail(baseActivity, documentId, false, false)
    }

    private fun openDalveLix(documentId: String, taskId: String) {
        with(baseActivity) {
            startActivity(Intent(this, DalveLixActivity::class.java).apply {
                // The flag is true only when a task id is present. The diary id is passed as is,
                // even when it is empty.
                putExtra("intent_open_from_push", taskId.isNotEmpty())
                putExtra("intent_staff_diary_id", documentId)
            })
        }
    }

    private fun openReflection() {
        baseActivity.startActivity(Intent(baseActivity, TalteZoActivity::class.java))
    }

    private fun openBoardDetail(boardId: String) {
        startActivity(Intent(baseActivity, BoardDetailsActivity::class.java).apply {
            putExtra("intent_curriculum_program_id", boardId)
        })
    }

    /**
     * Emits the loaded list to the host only when the host is MainActivity and the list is
     * non-empty. The emission runs in the fragment's lifecycleScope, so it is cancelled if the
     * fragment is destroyed first.
     */
    fun collectNotifications() {
        if (baseActivity is MainActivity) {
            if (notifications.isNotEmpty()) {
                lifecycleScope.launch {
                    (baseActivity as MainActivity).activityContainerFlow.emit(notifications)
                }
            }
        }
    }
}
