/*
 * Routes a view click to one of many screen actions: the integer given at construction picks a
 * branch of onClick, and the stored object is cast to the type that branch expects before any of
 * its members are used. Each instance therefore binds one action to one receiver, and a mismatched
 * pair fails with a ClassCastException when the view is clicked, not when the listener is built.
 * Branches open popups and dialogs, start activities, validate forms and pass results to view
 * models or to further listeners, many of which are built with their own case number and the same
 * receiver. No state is kept here between clicks beyond fields on the receivers; index 28 forwards
 * into a producer's channel, and any index not listed falls through to the clear-text branch.
 */
package clicks

import au.com.dortelio.domain.model.copy
import app.ui.actions.onSearchCleared
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.ui.w_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.excursion.DialogDismissListener
import app.ui.base.BaseFragment
import adapter.DialogClickHandler
import databinding.ActivityTagPeopleBinding
import databinding.ChipItemBinding
import databinding.DialogDiaryCompleteBinding
import databinding.DiaryBinding
import bindings.MedicationListBinding
import o8.MenuFragmentBinding
import bindings.ActivityNotAttendingBinding as NotAttendingBinding
import databinding.ActivityStaffMeetingDetailsBinding as StaffMeetingDetailsBinding
import databinding.VisitorSignInBinding
import databinding.VisitorSignOutBinding
import databinding.WaitListStep1Binding
import databinding.WaitListStep3Binding
import app.lanreza.ReportDialogListener as DialogButtonHandler
import app.mibeno.DismissDialogClickListener
import app.dalvelix.DalveLixFragment
import listeners.ChipClickHandler
import listeners.MenuItemClickHandler
import app.checklist.ActionMenuItemClickListener
import app.ui.clicks2.NotificationFragment
import app.ui.clicks2.MultiClickListener as PinClickHandler
import app.people.PeopleAdapter
import popup.FilterPopupMenu
import app.media.PreviewFragment
import app.reflections.ReflectionMembersAdapter
import app.staff.StaffWindowFragment
import textfield.ClearTextHandler
import app.publicmode.PublicModeTimer
import me.AppHelpers
import me.AppUtils
import app.ui.listing.SessionPrefs
import app.waitlist.WaitListStep1Fragment
import app.waitlist.WaitListStep2Fragment
import app.waitlist.WaitListStep3Fragment

import au.com.dortelio.R
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.WaitListModel
import au.com.dortelio.ui.medicationlist.MedicationListActivity
import au.com.dortelio.ui.quasadex.QuasaDexActivity
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment
import au.com.dortelio.ui.preview.PreviewActivity
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity
import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import au.com.dortelio.ui.publicmode.PublicModeActivity
import au.com.dortelio.ui.publicmode.VisitorSignInFragment
import au.com.dortelio.ui.publicmode.VisitorSignOuFragment
import au.com.dortelio.ui.pushnoti.PushNotificationActivity
import au.com.dortelio.ui.report.attendances.AttendancesFragment
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity
import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity
import au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsActivity
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity
import au.com.dortelio.ui.tagpeople.TagPeopleActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.SignatureView
import au.com.dortelio.ui.view.messageview.MessageView
import au.com.dortelio.ui.view.searchview.SearchView
import au.com.dortelio.ui.waitlist.WaitListActivity

import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.williamww.silkysignature.views.SignaturePad

import kotlinx.coroutines.channels.ProducerScope

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Click listener shared by many screens; [caseIndex] selects the action and
 * [target] is the object the action works on.
 */
class ClickDispatcher(
    val caseIndex: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Only cases 1 and 12 use the clicked view v; every other branch ignores it and works only on
     * target.
     */
    override fun onClick(v: View) {
        // caseIndex never changes after construction, so one instance always runs the same branch;
        // several branches return from onClick early, when a permission is missing or once a
        // dialog has been shown.
        when (caseIndex) {
            0 -> {
                val a = target as MedicationListActivity
                // The popup is anchored to the activity's filter button with gravity 0 and the
                // custom popup style; menu choices go to a MenuItemClickHandler built with case 1
                // and the same activity.
                val popup = FilterPopupMenu(
                    a, (a.binding as MedicationListBinding).btnFilter, 0,
                    R.style.Custom_Popup_Background
                )
                popup.onMenuItemClickListener = MenuItemClickHandler(1, a)
                // Items exist only after the menu resource is inflated, so inflate must come
                // before show.
                popup.inflate(R.menu.medication_list_filter)
                popup.show()
            }
            1 -> {
                val f = target as MenuFragment
                // The arrow and the expand state follow v.isSelected as it was at the tap: the arrow
                // is v itself, so it is read once, before the arrow turns. If v is selected, the
                // arrow turns down and all groups expand. Otherwise the arrow turns right and every
                // group collapses.
                val selected = v.isSelected
                if (selected) {
                    (f.binding as MenuFragmentBinding).imgArrow.isSelected = false
                    (f.binding as MenuFragmentBinding).imgArrow.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    (f.binding as MenuFragmentBinding).imgArrow.isSelected = true
                    (f.binding as MenuFragmentBinding).imgArrow.setImageResource(R.drawable.ic_menu_arrow_right)
                }
                // With no adapter yet, only the arrow changes and no group state is touched.
                if (f.adapter != null) {
                    if (selected) {
                        f.adapter?.expandAll()
                    } else {
                        val it = f.adapter
                        if (it != null) {
                            // Collapsing walks the adapter's groups list and calls collapse on
                            // each entry; an empty list leaves nothing to do.
                            for (group in it.groups) {
                                it.collapse(group)
                            }
                        }
                    }
                }
            }
            2 -> {
                val a = target as QuasaDexActivity
                val builder = AlertDialog.Builder(a)
                // The layout is inflated with no parent so the AlertDialog can take it through
                // setView.
                val dialogView = LayoutInflater.from(a).inflate(R.layout.dialog_multiple_date, null, false)
                // A missing calendar view stops the dialog from being built: a
                // NullPointerException naming the view's resource name is thrown instead.
                val calendarView =
                    ViewBindings.findChildViewById<MaterialCalendarView>(dialogView, R.id.calendarView)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                dialogView.resources.getResourceName(R.id.calendarView)
                        )
                // Pre-selected dates are later marked through this binding's itemView cast to
                // MaterialCalendarView, and the same binding is handed to the OK handler.
                val dialogBinding = ChipItemBinding(dialogView as LinearLayout, calendarView, 0)
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                // Calendar.MONTH and CalendarDay.from both count months from 0.
                val today = CalendarDay.from(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                // Adding one year keeps the month and day, so the upper bound is the same day one
                // year ahead; Calendar moves 29 February to 28 February in a year without it.
                calendar.add(Calendar.YEAR, 1)
                val nextYear = CalendarDay.from(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                // Only dates from today to one year ahead can be picked, weeks start on Monday and
                // the calendar shows whole months.
                calendarView.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(today)
                    .setMaximumDate(nextYear)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit()
                // Multiple selection lets every date already in the text field be shown as
                // selected at once.
                calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE)
                // The field's text is read as comma-separated yyyy-MM-dd values; any piece that
                // fails to parse is skipped by the catch, including the single empty piece that
                // splitting an empty field produces.
                val dates = (a.binding as NotAttendingBinding).txtDates.text.toString()
                val separatedDates = dates.split(",".toRegex()).toTypedArray()
                for (i2 in separatedDates) {
                    try {
                        // LocalDate counts months 1 to 12 and CalendarDay from 0, so a parsed
                        // monthValue of 5 becomes month index 4; a piece like " 2024-05-07" is
                        // trimmed first and then parses.
                        val day = LocalDate.parse(
                            i2.trim { it <= ' ' },
                            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
                        )
                        (dialogBinding.itemView as MaterialCalendarView).setDateSelected(
                            CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth), true
                        )
                    } catch (e: Exception) {
                        // not valid date
                    }
                }
                builder.setCancelable(true)
                builder.setView(dialogBinding.root)
                // OK passes the dialog binding and the activity to a handler built with case 5;
                // Cancel gets a separate listener built with case 4.
                builder.setPositiveButton(a.getText(R.string.ok), DialogButtonHandler(5, dialogBinding, a))
                builder.setNegativeButton(a.getText(R.string.cancel), DialogDismissListener(4))
                builder.show()
            }
            3 -> {
                val f = target as NotificationFragment
                // The intent uses the fragment's baseActivity as its context, while the fragment
                // itself starts it.
                val intentPush = Intent(f.baseActivity, PushNotificationActivity::class.java)
                f.startActivity(intentPush)
            }
            4 -> {
                val a = target as PreviewActivity
                a.finish()
            }
            5 -> {
                val pf = target as PreviewFragment
                // The storage permission is checked only up to API level R; on newer versions the
                // download starts at once.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    val activity = pf.baseActivity
                    for (permission in permissions) {
                        // The first permission that is not granted launches the request and
                        // returns, so no download starts on that click; the array holds a single
                        // entry, so the loop runs at most once.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            pf.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            return
                        }
                    }
                }
                // A single-item list carries the fragment's one file URL into the download.
                pf.downloadViewModel.downloadFiles(listOf(pf.fileUrl))
            }
            6 -> {
                val a = target as AddPrivateNoteActivity
                // The edit-media screen gets the activity, its result launcher, true and the
                // current media list.
                app.dailyreport.Navigator.startEditMedia(
                    a, a.addMediaLauncher, true,
                    a.medias
                )
            }
            7 -> {
                val a = target as ProgramDetailActivity
                // The picker is opened with the activity's launcher and programList and the four
                // false flags as they stand.
                app.dailyreport.Navigator.pickMedia(
                    a, a.pickerLauncher, a.programList, false,
                    false, false, false
                )
            }
            8 -> {
                val a = target as PublicModeActivity
                // The primary navigation fragment of the nav host decides the branch; when it is a
                // MibeNoChildFragment, that fragment handles the title click and nothing else runs
                // here.
                val f =
                    a.navHostFragment.childFragmentManager.primaryNavigationFragment
                if (f is MibeNoChildFragment) {
                    f.handleTitleClick()
                } else {
                    // Every title click outside MibeNoChildFragment counts toward retryCount
                    // and restarts the inactivity timer. The old timer is cancelled first so only
                    // one PublicModeTimer runs at a time. Clicks one and two only restart it; the
                    // third resets the count to 0 and opens the staff PIN dialog.
                    a.retryCount++
                    a.countDownTimer?.cancel()
                    a.countDownTimer = null
                    a.countDownTimer = PublicModeTimer(a).start()
                    if (a.retryCount >= 3) {
                        a.retryCount = 0
                        val builder = AlertDialog.Builder(a)
                        val dialogLayout =
                            DialogDiaryCompleteBinding.inflate(a.layoutInflater)
                        (dialogLayout.titleView as CustomTextView).text = a.getString(R.string.staff_enter_pin)
                        // The PIN dialog cannot be cancelled by back press or outside touch, so it
                        // closes only through its buttons' listeners.
                        builder.setCancelable(false)
                        builder.setView(dialogLayout.root)
                        // The dialog is created rather than shown straight away so the cancel
                        // listener can hold this exact instance before it appears.
                        val dialog = builder.create()
                        j3_2.c(dialog)
                        (dialogLayout.confirmButton as CustomClickTextView)
                            .setOnClickListener(PinClickHandler(8, dialogLayout, a))
                        (dialogLayout.cancelButton as CustomClickTextView)
                            .setOnClickListener(DismissDialogClickListener(dialog, 4))
                        dialog.show()
                    }
                }
            }
            9 -> {
                val f = target as VisitorSignInFragment
                // Checks run in order: the name must pass validateText, then a signature must be
                // present, and only then does the photo setting decide the path.
                if (AppUtils.validateText((f.binding as VisitorSignInBinding).edtName, true)) {
                    if ((f.binding as VisitorSignInBinding).signatureView.isEmpty()) {
                        f.showToast(R.string.must_sign_signature)
                    } else {
                        // When prefs is null or the key is missing, the comparison with true fails
                        // and the no-photo branch runs.
                        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_FEATURE_VISITOR_PHOTO", false) == true) {
                            // The camera permission is always needed; up to API level R write
                            // storage is added as well.
                            val permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                )
                            } else {
                                arrayOf(Manifest.permission.CAMERA)
                            }
                            val activity = f.baseActivity
                            // Any missing permission launches a request for the whole array and
                            // returns; the cropper opens only when every permission is already
                            // granted.
                            for (permission in permissions) {
                                if (ContextCompat.checkSelfPermission(
                                        activity,
                                        permission
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    f.cropImageLauncher.launch(permissions)
                                    return
                                }
                            }
                            f.launchCropper()
                        } else {
                            // Without the photo feature, sign-in is submitted with null in place
                            // of a photo.
                            f.showNetworkError()
                            f.submitSignIn(null)
                        }
                    }
                }
            }
            10 -> {
                val f = target as VisitorSignOuFragment
                // The adapter's cached item is read as a list; an empty list makes the click do
                // nothing, and only the first element is signed out.
                val visitor = f.visitorAdapter.cachedItem as List<*>
                if (visitor.isNotEmpty()) {
                    if ((f.binding as VisitorSignOutBinding).signatureView.isEmpty()) {
                        f.showToast(R.string.must_sign_signature)
                    } else {
                        f.showNetworkError()
                        val signature =
                            (f.binding as VisitorSignOutBinding).signatureView.signaturePad.signatureBitmap
                        val visitorId = (visitor[0] as au.com.dortelio.domain.model.UserModel).id
                        f.viewModel.signOutVisitor(signature, visitorId)
                    }
                }
            }
            11 -> {
                val a = target as PushNotificationActivity
                a.showPushForMenu()
            }
            12 -> {
                val a = target as ReflectionMembersAdapter
                // The adapter's listener, if set, is called with position 0, the clicked view and
                // a null item.
                a.clickListener?.onItemClick(0, v, null)
            }
            13 -> {
                val a = target as FilterPopupMenu
                // The popup stored as target is shown again on each click.
                a.show()
            }
            14 -> {
                val a = target as ReportActivity
                // Only when the page in activity_container is an AttendancesFragment is a dialog
                // built; any other page leaves the click with no effect.
                val page = a.supportFragmentManager.findFragmentById(R.id.activity_container) as BaseFragment<*>?
                if (page is AttendancesFragment) {
                    val groupDialog =
                        AlertDialog.Builder(page.baseActivity)
                    val dialogView =
                        page.layoutInflater.inflate(R.layout.dialog_change_child_room_multiple, null, false)
                    // missingId always holds the id being looked up, so when a lookup returns
                    // null, the exception after the nested checks names that view's resource.
                    var missingId = R.id.dialog_change_room_btn_update
                    val btnUpdate = ViewBindings.findChildViewById<CustomClickTextView>(dialogView, missingId)
                    if (btnUpdate != null) {
                        missingId = R.id.dialog_change_room_multiple_spn
                        val spinner = ViewBindings.findChildViewById<Spinner>(dialogView, missingId)
                        if (spinner != null) {
                            missingId = R.id.dialog_change_room_recycler_view
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(dialogView, missingId)
                            if (recyclerView != null) {
                                missingId = R.id.dialog_child_note_lb_title
                                val title = ViewBindings.findChildViewById<CustomTextView>(dialogView, missingId)
                                if (title != null) {
                                    // The binding is built only once all four views were found,
                                    // with the dialog's LinearLayout as root.
                                    val builderItem = DialogDiaryCompleteBinding(
                                        dialogView as LinearLayout, btnUpdate, spinner, recyclerView, title, 0
                                    )
                                    groupDialog.setCancelable(true)
                                    groupDialog.setView(builderItem.root)
                                    AppUtils.setupLinearLayout(
                                        page.baseActivity,
                                        recyclerView, true, true, R.color.screen_bg
                                    )
                                    // The spinner is filled with the page's rooms; the trailing 0
                                    // and null are passed as they stand.
                                    AppUtils.setupRoomSpinner(
                                        page.baseActivity,
                                        spinner, page.getRooms(), 0, null
                                    )
                                    val adapter =
                                        PeopleAdapter(
                                            page.baseActivity, false
                                        )
                                    recyclerView.adapter = adapter
                                    // The list shows the page's current items, set once when the
                                    // dialog opens.
                                    adapter.setList(page.items)
                                    // The dialog is created before the update button is wired, so
                                    // that listener receives the same instance that is shown.
                                    val dialog: Dialog = groupDialog.create()
                                    btnUpdate.setOnClickListener(
                                        w_2(
                                            builderItem, page, adapter, dialog, 4
                                        )
                                    )
                                    dialog.show()
                                    // Returning here skips the throw below, which is reached only
                                    // when a lookup came back null.
                                    return
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
                    )
                }
            }
            15 -> {
                val a = target as ResetPasswordActivity
                a.validateAndSubmit()
            }
            16 -> {
                val a = target as DalveLixActivity
                // This constructor takes gravity and a style attribute, both 0 here, and the style
                // resource that gives the popup its background.
                val popup = PopupMenu(
                    a,
                    (a.binding as DiaryBinding).btnFilter, 0,
                    0, R.style.Custom_Popup_Background
                )
                popup.setOnMenuItemClickListener(ActionMenuItemClickListener(4, a))
                // The menu depends on the pager page: page 1 gets the task filter and any other
                // page the diary filter.
                popup.inflate(
                    if ((a.binding as DiaryBinding).viewPager.currentItem == 1)
                        R.menu.task_filter else R.menu.diary_filter
                )
                popup.show()
            }
            17 -> {
                val f = target as DalveLixFragment
                // The confirm dialog's positive action goes to a DialogClickHandler built with
                // case 11 and this fragment.
                AppUtils.showDialog(
                    f.baseActivity,
                    f.getString(R.string.calendar),
                    f.getString(R.string.add_events_to_calendar),
                    f.getString(R.string.ok),
                    f.getString(R.string.cancel),
                    DialogClickHandler(11, f), null, true
                )
            }
            18 -> {
                val a = target as StaffMeetingDetailsActivity
                // Attending wins when both boxes are checked; with neither checked, nothing is
                // sent.
                val attending = (a.binding as StaffMeetingDetailsBinding).cbAttending.isChecked
                val apologies = (a.binding as StaffMeetingDetailsBinding).cbApologies.isChecked
                if (attending || apologies) {
                    val type = if (attending) "Attending" else "Apologies"
                    a.viewModel.respondToMeeting(a.meeting.id, type)
                }
            }
            19 -> {
                val b = target as StaffWindowFragment
                // getBoolean yields false when the key is absent, so without the flag the hosting
                // activity finishes; only when opened from the staff list is the window just
                // dismissed.
                if (!b.requireArguments().getBoolean("INTENT_FROM_STAFF_LIST")) {
                    b.requireActivity().finish()
                } else {
                    b.dismiss()
                }
            }
            20 -> {
                val a = target as SunscreenDetailActivity
                // The report type cycles 0, 1, 2, 0: from 2 the sum is 3 and 3 % 3 gives 0.
                a.reportType = (a.reportType + 1) % 3
                // The list is redrawn from the adapter's own items under the new report type.
                a.showItems(a.adapter.items)
            }
            21 -> {
                val a = target as TagPeopleActivity
                // filterPopup, rooms and tags are lateinit; reading them through initializedOrNull
                // makes a tap before they are set do nothing instead of throwing.
                val popup = initializedOrNull { a.filterPopup }
                if (popup != null) {
                    // A popup already showing is dismissed, so the button toggles the popup.
                    if (popup.isShowing) {
                        a.filterPopup.dismiss()
                    } else {
                        val shownPopup = initializedOrNull { a.filterPopup }
                        if (shownPopup != null &&
                            initializedOrNull { a.rooms } != null &&
                            initializedOrNull { a.tags } != null
                        ) {
                            // The inflated layout is used only to test whether the layout_tablet
                            // id resolves in it; the view is never attached.
                            val tabletView = LayoutInflater.from(a).inflate(R.layout.layout_tablet, null, false)
                            // Only the tablet layout contains this view.
                            val tabletLayout = ViewBindings.findChildViewById<View>(tabletView, R.id.layout_tablet)
                            tabletView as ConstraintLayout
                            // The popup takes the current width of whichever filter container
                            // matches, which is 0 if that container has not been laid out.
                            shownPopup.width = (if (tabletLayout != null) {
                                (a.binding as ActivityTagPeopleBinding).filterContainerTablet
                            } else {
                                (a.binding as ActivityTagPeopleBinding).filterContainer
                            }).width
                            (a.dialogBinding.cbMonday as CheckBox).isChecked = a.isMonday
                            (a.dialogBinding.cbTuesday as CheckBox).isChecked = a.isTuesday
                            (a.dialogBinding.cbWednesday as CheckBox).isChecked = a.isWednesday
                            (a.dialogBinding.cbThursday as CheckBox).isChecked = a.isThursday
                            (a.dialogBinding.cbFriday as CheckBox).isChecked = a.isFriday
                            (a.dialogBinding.roomChipGroup as ChipGroup).removeAllViews()
                            // Each chip carries a clone of its room as tag and starts checked from
                            // the clone's expanded flag; the clones gathered in rooms are what the
                            // chip listeners and the apply button receive.
                            val rooms: MutableList<RoomModel> = ArrayList<RoomModel>()
                            val inflater = LayoutInflater.from(a)
                            for (roomClone in a.rooms) {
                                val model: RoomModel = roomClone.clone() as RoomModel
                                val c: Chip =
                                    ChipItemBinding.inflate(inflater, a.dialogBinding.roomChipGroup as ChipGroup)
                                        .itemView as Chip
                                // Each chip gets a fresh unique id, since ChipGroup tracks checked
                                // chips by id.
                                c.setId(View.generateViewId())
                                c.setText(model.name)
                                c.setTag(model)
                                c.isChecked = model.expanded
                                c.setOnClickListener(ChipClickHandler(model, a, rooms, 12))
                                // The same rooms list handed to each chip listener keeps filling
                                // as the loop runs, so it holds every clone by the time any chip
                                // can be tapped.
                                rooms.add(model)
                                (a.dialogBinding.roomChipGroup as ChipGroup)
                                    .addView(c)
                            }

                            (a.dialogBinding.tagChipGroup as ChipGroup).removeAllViews()
                            // Tags follow the same pattern as rooms, with chip listeners built
                            // with case 13 and tag clones in tags.
                            val tags: MutableList<ChildTagModel> = ArrayList<ChildTagModel>()
                            for (tagClone in a.tags) {
                                val model: ChildTagModel = tagClone.clone() as ChildTagModel
                                val c: Chip =
                                    ChipItemBinding.inflate(inflater, a.dialogBinding.tagChipGroup as ChipGroup)
                                        .itemView as Chip
                                c.setId(View.generateViewId())
                                c.setText(model.tag)
                                c.setTag(model)
                                c.isChecked = model.expanded
                                c.setOnClickListener(ChipClickHandler(model, a, tags, 13))
                                tags.add(model)
                                (a.dialogBinding.tagChipGroup as ChipGroup)
                                    .addView(c)
                            }
                            (a.dialogBinding.applyButton as CustomClickTextView).setOnClickListener(
                                ChipClickHandler(
                                    a,
                                    rooms,
                                    tags,
                                    14
                                )
                            )
                            (a.binding as ActivityTagPeopleBinding).searchView.clearSearchFocus()
                            // After the search view's focus is cleared, the keyboard is hidden for
                            // whatever view still holds focus; with no focused view nothing is
                            // hidden.
                            val focused: View? = a.getCurrentFocus()
                            if (focused != null) {
                                val inputMethodManager: InputMethodManager =
                                    a.getSystemService(
                                        Context.INPUT_METHOD_SERVICE
                                    ) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(
                                    focused.windowToken,
                                    0
                                )
                            }
                            // The popup opens below filterAnchor with the width and checked states
                            // set above.
                            a.filterPopup.showAsDropDown((a.binding as ActivityTagPeopleBinding).filterAnchor)
                        }
                    }
                }
            }
            22 -> {
                val a = target as SignatureView
                (a.binding.signaturePad as SignaturePad).clear()
            }
            23 -> {
                val d = target as Dialog
                // The dialog stored as target is dismissed; the click's view is not used.
                d.dismiss()
            }
            24 -> {
                val a = target as MessageView
                // The comment is sent only when its field passes validateText, with the message
                // and its pendingText.
                if (AppUtils.validateText(
                        a.binding.addCommentEdtMessage as CustomEditText,
                        true
                    )
                ) {
                    a.listener.onSendComment(
                        a.message,
                        a.message.pendingText
                    )
                }
            }
            25 -> {
                val a = target as SearchView
                (a.mBinding.edtSearch as CustomEditText).setText("")
                (a.mBinding.imgClear as ImageView).visibility = View.INVISIBLE
                // The callback is optional; with none set, the field is cleared and nothing is
                // notified.
                a.callback?.onSearchCleared()
            }
            26 -> {
                val a = target as WaitListStep1Fragment
                // The && chain short-circuits in order first name, surname, phone, email, so the
                // first failing field stops the checks and later fields are not validated on that
                // click.
                if ((a.binding as WaitListStep1Binding).waitListStep1EdtFirstName.let {
                        AppUtils.validateText(
                            it,
                            true
                        )
                    } && (a.binding as WaitListStep1Binding).waitListStep1EdtSurName
                        .let { AppUtils.validateText(it, true) } &&
                    (a.binding as WaitListStep1Binding).waitListStep1EdtPhone
                        .let { AppUtils.validateText(it, true) } &&
                    (a.binding as WaitListStep1Binding).waitListStep1EdtEmail
                        .let { AppUtils.validateText(it, true) }
                ) {
                    // A default WaitListModel is copied with the four text fields and the
                    // relationship taken from the spinner's selected item as text.
                    val waitListProfile = WaitListModel().copy(
                        phone = (a.binding as WaitListStep1Binding).waitListStep1EdtPhone.text.toString(),
                        email = (a.binding as WaitListStep1Binding).waitListStep1EdtEmail.text.toString(),
                        surname = (a.binding as WaitListStep1Binding).waitListStep1EdtSurName.text.toString(),
                        firstName = (a.binding as WaitListStep1Binding).waitListStep1EdtFirstName.text.toString(),
                        relationship = (a.binding as WaitListStep1Binding).waitListStep1Spinner.selectedItem.toString()
                    )
                    val newFragment = WaitListStep2Fragment()
                    val args = Bundle()
                    // The profile travels as a Parcelable under "waitlist_entity", the same key
                    // step 3 reads back.
                    args.putParcelable("waitlist_entity", waitListProfile)
                    newFragment.arguments = args
                    a.baseActivity.replaceFragment(newFragment, true)
                }
            }
            27 -> {
                val a = target as WaitListStep3Fragment
                // With as?, a missing argument or one of another type gives null and the click
                // does nothing.
                val waitListProfile =
                    a.requireArguments().getParcelable<Parcelable>("waitlist_entity") as? WaitListModel
                if (waitListProfile != null) {
                    // The days field's text becomes the profile's additionalInformation.
                    val days = (a.binding as WaitListStep3Binding).edtChild1Days.text.toString()
                    // Surrounding whitespace and control characters are dropped from the comment
                    // before it is submitted.
                    val updatedProfile = waitListProfile.copy(additionalInformation = days.trim { it <= ' ' })
                    (a.baseActivity as WaitListActivity).viewModel.submitWaitList(
                        SessionPrefs.getCentreId(),
                        SessionPrefs.getCentreName(),
                        updatedProfile
                    )
                }
            }
            28 -> {
                // Forwards the click into the flow's channel; the send result is not needed.
                @Suppress("UNCHECKED_CAST")
                (target as ProducerScope<Unit>).trySend(Unit)
            }
            else -> {
                // Every other index, negatives included, lands here; with a null editText the
                // click does nothing, and otherwise the text is cleared and refreshState runs.
                val f = target as ClearTextHandler
                if (f.editText != null) {
                    f.editText?.text?.clear()
                    f.refreshState()
                }
            }
        }
    }

    /** Reads a lateinit property, returning null while it is still unset. */
    private inline fun <T : Any> initializedOrNull(read: () -> T): T? =
        try {
            // The function is inline, so the read lambda runs in the caller's body at the point of
            // use.
            read()
        } catch (e: UninitializedPropertyAccessException) {
            // Only an unset lateinit gives null; any other exception thrown by read still
            // propagates to the caller.
            null
        }
}
