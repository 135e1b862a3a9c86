/*
 * Feeds a RecyclerView whose rows all use one layout, chosen by the `type` fixed at construction
 * rather than by the per-position viewType. onCreateViewHolder inflates that type's layout and
 * looks up each child view it needs by ID, failing with the missing resource name if any is
 * absent, then wraps the views in a binding and a holder. onBindViewHolder casts the holder and
 * the item at the position to the classes that type expects and fills the views, so every item
 * handed in must match the type. Items live in the inherited displayItems list and change through
 * setItems, updateItems, add and addAll. The companion helpers and getCheckedItems read media rows
 * back, treating isExpanded as the selected flag.
 */
package app.listboard

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.HazardModel
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.domain.model.LibraryModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.NotificationModel
import au.com.dortelio.domain.model.PublicModeListModel
import au.com.dortelio.domain.model.ReflectionModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.domain.model.YouTubeFeedModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.RectangleImageView
import au.com.dortelio.ui.view.ScalingImageView
import au.com.dortelio.ui.view.swipelistview.SwipeListView
import app.board.BoardClickListener
import app.adapter.MixedItemAdapter
import views.ViewFinder
import app.norrotia.MixedContentAdapter
import app.childdetail.ParentContactHolder
import app.collage.CollageViewHolder
import app.databinding.DialogDiaryCompleteBinding
import databinding.AdminItemBinding
import app.databinding.ChildDetailBinding2
import app.databinding.ChildDocumentBinding
import app.databinding.ChildFilterDialogBinding
import app.databinding.DiaryBinding2
import databinding.EightViewBinding
import app.databinding.ItemAssignedStaffBinding
import app.databinding.ItemProgramDetailBinding
import databinding.ItemRoomBinding
import app.databinding.TextRowBinding
import app.dietary.DietaryViewHolder
import app.evacuation.EvacuationHolder
import app.feed.ParentNewsHolder
import app.ralbevan.ElteRexViewHolder
import app.home.TimelineItemViewHolder
import app.incident.IncidentReportViewHolder
import app.incident2.IncidentViewHolder
import app.library2.LibraryItemViewHolder
import listeners.ItemClickListener
import app.dailyreport.Navigator as MediaThumbnails
import app.menu.MenuItemViewHolder
import app.sytalio.ReportViewHolder
import com.prof.rssparser.Article
import app.nottagged.coroutines.UserViewHolder
import app.privatenote.PrivateNoteViewHolder
import app.publicmode.ItemListingViewHolder
import app.roster.LeaveViewHolder
import app.schooling.SchoolingViewHolder
import app.ui.listing.SessionPrefs
import app.staff.StaffViewHolder
import app.dalvelix.AssignedStaffViewHolder
import app.taltezo.ReflectionHolder
import app.sunscreen.SunscreenHolder
import app.sunscreen.ui.SunscreenDetailViewHolder
import app.timesheet.TimeSheetViewHolder
import app.ui.clicks2.StaffNotificationViewHolder
import app.ui.base.BaseAdapter2
import app.injection.ColorRes
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes
import me.AppUtils
import com.bumptech.glide.e_2
import qip.QipMediaViewHolder
import java.util.Date
import java.util.Locale
import java.text.ParsePosition
import java.text.SimpleDateFormat

/**
 * displayItems, sourceItems, setItems and clickListener are not declared in this class, so they
 * come from BaseAdapter2. Because the layout depends only on `type`, one instance never mixes row
 * kinds; a screen that needs two kinds of rows needs two adapters.
 */
class MultiTypeAdapter : BaseAdapter2 {

    @JvmField
    val context: Context

    /**
     * Gives Java and Kotlin callers a getContext() method alongside the raw field; both return the
     * same Context passed to the constructor.
     */
    fun getContext(): Context = context
    /**
     * Read by both onCreateViewHolder and onBindViewHolder, so the two always agree on the layout,
     * holder class and item class. Values 0 to 24 each have their own branch, and any other value,
     * negative ones included, falls to the sunscreen detail branch.
     */
    val type: Int

    /**
     * Starts with no items, so rows appear only after updateItems, add or addAll. A null listener
     * is accepted; the time-sheet rows call it with ?. and so do nothing on tap.
     */
    constructor(context: Context, clickListener: ItemClickListener?, type: Int) {
        this.type = type
        this.context = context
        this.clickListener = clickListener
    }

    /**
     * The items go through setItems before the listener is stored, so no notify call is made; the
     * adapter is expected to be attached after construction.
     */
    constructor(context: Context, items: List<Any>, clickListener: ItemClickListener?, type: Int) {
        this.type = type
        this.context = context
        this.setItems(items)
        this.clickListener = clickListener
    }

    /**
     * Always builds the evacuation layout (type 4). The context must implement ItemClickListener,
     * because the unchecked `as` cast throws ClassCastException otherwise.
     */
    constructor(context: Context) {
        this.type = 4
        this.context = context
        this.clickListener = context as ItemClickListener
    }

    /**
     * Same result as the (context, items, listener, type) constructor, but it takes a BaseActivity
     * and the listener before the items; the activity is stored as the context.
     */
    constructor(activity: BaseActivity<*>, clickListener: ItemClickListener?, items: List<Any>, type: Int) {
        this.type = type
        this.context = activity
        this.setItems(items)
        this.clickListener = clickListener
    }

    /**
     * The context becomes the click listener only for types 2, 3, 5, 7, 14 and 22, and for those
     * the context must implement ItemClickListener or the cast throws. For every other type
     * clickListener keeps whatever value BaseAdapter2 gives it.
     */
    constructor(type: Int, context: Context, items: List<Any>) {
        this.type = type
        this.context = context
        this.setItems(items)
        // For example, new MultiTypeAdapter(14, activity, news) makes the activity the listener,
        // while new MultiTypeAdapter(8, activity, books) leaves the listener unset.
        if (type == 2 || type == 3 || type == 5 || type == 7 || type == 14 || type == 22) {
            this.clickListener = context as ItemClickListener
        }
    }

    /**
     * Replaces the whole list and redraws every visible row. notifyDataSetChanged gives no
     * per-item animations, so add and addAll are the calls to use when only appending.
     */
    fun updateItems(items: List<Any>) {
        setItems(items)
        notifyDataSetChanged()
    }

    /** Appends one row at the end. */
    fun add(item: Any) {
        // The new item is already in the list when the insert is reported, so its index is size -
        // 1; with three rows present the new row is reported at index 3.
        displayItems.add(item)
        notifyItemInserted(displayItems.size - 1)
    }

    /** Appends the given rows at the end. */
    fun addAll(items: List<*>) {
        // start is read before anything is appended, so it is the index of the first new row.
        val start = displayItems.size
        // Null entries are dropped, so the inserted count can be smaller than items.size;
        // appending [a, null, b] to five rows reports two rows inserted at index 5.
        items.forEach { if (it != null) displayItems.add(it) }
        // When every entry is null, or the list is empty, this reports a range of zero rows at the
        // end of the list.
        notifyItemRangeInserted(start, displayItems.size - start)
    }

    /** Redraws the row at the given position (a like toggled in place). */
    fun refreshItem(position: Int) {
        // Only the row at this position is bound again through onBindViewHolder; the list itself
        // is not touched, so the model must already be changed before this call.
        notifyItemChanged(position)
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the row view
     * itself; attaching here would add the view to parent twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is never read. Every row uses the layout chosen by the adapter-wide `type`, so
        // getItemViewType has no effect on which holder is built.
        return when (type) {
            0 -> {
                // Board members
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_board_member, parent, false)
                // Type 0 needs only the avatar, so a single lookup with an elvis throw is enough;
                // the throw names the missing resource, for example "package:id/name".
                val id = IdRes.item_board_member_imv
                val avatarImage = ViewFinder.findChildViewById(id, root) as CircularImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                // The root is cast to LinearLayout, so the item_board_member layout must have a
                // LinearLayout at its root or the cast throws ClassCastException.
                MemberViewHolder(ItemAssignedStaffBinding(root as LinearLayout, avatarImage, 0))
            }
            1 -> {
                // Parent contacts
                val root = LayoutInflater.from(context).inflate(LayoutRes.item_child_detail_parent_contact, parent, false)
                // id is a var so that it always holds the ID of the lookup in progress; when a
                // lookup fails, the throw after the block reports that exact view.
                var id = IdRes.item_parent_contact_imv
                // run is inline, so `return@lookup` only leaves this block, while the plain
                // `return` inside it leaves onCreateViewHolder with the holder. The throw after
                // the block is therefore reached only when some lookup returned null.
                run lookup@{
                    val avatarView = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_parent_contact_imv_photo
                    val photoView = ViewFinder.findChildViewById(id, root) as RectangleImageView? ?: return@lookup
                    id = IdRes.item_parent_contact_tv_contact
                    val contactView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_parent_contact_tv_name
                    val nameView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_parent_contact_tv_relationship
                    val relationshipView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    // This return ends onCreateViewHolder itself, so the `when` value is never
                    // used for this branch; only the branches without a lookup block produce the
                    // `when` result.
                    return ParentContactHolder(
                        this,
                        ChildDetailBinding2(root as ConstraintLayout, avatarView, photoView, contactView, nameView, relationshipView, 6)
                    )
                }
                // The message comes from getResourceName on the ID that failed, which gives the
                // full "package:type/entry" form and so points straight at the layout that lacks
                // the view.
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Collage rows need a play button, a check box and a thumbnail; onBindViewHolder shows
            // the button only for videos and ties the check box to the item's isExpanded flag.
            2 -> {
                // Collage
                val root = LayoutInflater.from(context).inflate(LayoutRes.item_collage, parent, false)
                var id = IdRes.item_collage_btn_play
                run lookup@{
                    val playButton = ViewFinder.findChildViewById(id, root) as ImageView? ?: return@lookup
                    id = IdRes.item_collage_cb
                    val checkBox = ViewFinder.findChildViewById(id, root) as CheckBox? ?: return@lookup
                    id = IdRes.item_collage_imv_thumb
                    val thumbnail = ViewFinder.findChildViewById(id, root) as RectangleImageView? ?: return@lookup
                    return CollageViewHolder(this, ItemRoomBinding(root as ConstraintLayout, playButton, checkBox, thumbnail, 6))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The dietary layout is inflated from parent.context, unlike the parent-contact and
            // collage branches, which use the adapter's context; the inflater takes its theme from
            // the context it is given.
            3 -> {
                // Dietary
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_dietary, parent, false)
                var id = IdRes.item_dietary_imv_avatar
                run lookup@{
                    val avatarView = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    // The cast comes after the first lookup, so a dietary layout whose root is not
                    // a LinearLayout throws ClassCastException here rather than reporting a
                    // missing view.
                    val layout = root as LinearLayout
                    id = IdRes.item_dietary_tv_allergies
                    val allergiesView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_dietary_tv_allergies_title
                    val allergiesTitleView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_dietary_tv_name
                    val nameView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_dietary_tv_severe
                    val severeView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_dietary_tv_severe_title
                    val severeTitleView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    return DietaryViewHolder(
                        this,
                        EightViewBinding(layout, avatarView, layout, allergiesView, allergiesTitleView, nameView, severeView, severeTitleView)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Evacuation rows hold both a header text and a detail area; onBindViewHolder switches
            // between them with the model's isHeader flag.
            4 -> {
                // Evacuation
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_evacuation, parent, false)
                var id = IdRes.item_evacuation_cb
                run lookup@{
                    val checkBox = ViewFinder.findChildViewById(id, root) as CheckBox? ?: return@lookup
                    id = IdRes.item_evacuation_imv_avatar
                    val avatarView = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_evacuation_ll
                    val detailLayout = ViewFinder.findChildViewById(id, root) as LinearLayout? ?: return@lookup
                    id = IdRes.item_evacuation_tv_header
                    val headerView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_evacuation_tv_name
                    val nameView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_evacuation_tv_status
                    val statusView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return EvacuationHolder(
                        this,
                        AdminItemBinding(root as RelativeLayout, checkBox, avatarView, detailLayout, headerView, nameView, statusView)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Every hazard-log text view must be a CustomClickTextView, because the `as ... ?`
            // cast throws ClassCastException on another class instead of yielding null.
            5 -> {
                // Hazard log
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_hazard_log, parent, false)
                var id = IdRes.item_hazard_log_tv_date
                run lookup@{
                    val dateView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_hazard_log_tv_issue
                    val issueView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_hazard_log_tv_priority
                    val priorityView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_hazard_log_tv_priority_width
                    val priorityWidthView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_hazard_log_tv_staff
                    val staffView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_hazard_log_tv_status
                    val statusView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return ElteRexViewHolder(
                        this,
                        AdminItemBinding(root as ConstraintLayout, dateView, issueView, priorityView, priorityWidthView, staffView, statusView)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Likes rows use TimelineItemViewHolder, which receives only the root and has its view
            // fields assigned afterwards in apply.
            6 -> {
                // Likes
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_likes, parent, false)
                var id = IdRes.item_likes_imv_avatar
                run lookup@{
                    val avatar = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_likes_ll
                    val layout = ViewFinder.findChildViewById(id, root) as LinearLayout? ?: return@lookup
                    id = IdRes.item_likes_tv_header
                    val header = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_likes_tv_name
                    val name = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_likes_tv_outcome
                    ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_likes_tv_type
                    val typeText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    // The apply block fills the holder's fields before it is returned, so any code
                    // in TimelineItemViewHolder's constructor sees those fields unset.
                    return TimelineItemViewHolder(root as RelativeLayout).apply {
                        avatarView = avatar
                        nameView = name
                        typeView = typeText
                        infoLayout = layout
                        headerView = header
                    }
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Incident rows also need the item_injury_* edit button and the front and back views,
            // so the incident-list layout must contain those IDs as well as its own.
            7 -> {
                // Incident list
                val root = LayoutInflater.from(context).inflate(LayoutRes.item_incident_list, parent, false)
                var id = IdRes.item_incident_list_ll_viewed
                run lookup@{
                    val viewedLayout = ViewFinder.findChildViewById(id, root) as LinearLayout? ?: return@lookup
                    id = IdRes.item_incident_list_tv_last_view
                    val lastView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_incident_list_tv_name
                    val nameView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_incident_list_tv_staff
                    val staffView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_incident_list_tv_status
                    val statusView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_incident_list_tv_time
                    val timeView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_incident_list_tv_viewed
                    val viewedView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    // From here on the IDs carry the item_injury_ prefix, so a failure message for
                    // these views names an item_injury entry even though the item_incident_list
                    // layout was inflated.
                    id = IdRes.item_injury_btn_edit
                    val editButton = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_injury_view_back
                    val backView = ViewFinder.findChildViewById(id, root) as LinearLayout? ?: return@lookup
                    id = IdRes.item_injury_view_front
                    val frontView = ViewFinder.findChildViewById(id, root) as RelativeLayout? ?: return@lookup
                    id = IdRes.item_injury_view_front_click
                    val frontClickView = ViewFinder.findChildViewById(id, root) as RelativeLayout? ?: return@lookup
                    return IncidentViewHolder(
                        this,
                        ItemProgramDetailBinding(
                            root as FrameLayout, viewedLayout, lastView, nameView, staffView, statusView,
                            timeView, viewedView, editButton, backView, frontView, frontClickView
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The library layout uses the short IDs card_view, imv_thumb, tv_des, tv_likes,
            // tv_status and tv_title, so all six must exist under the inflated root.
            8 -> {
                // Library
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_library, parent, false)
                var id = IdRes.card_view
                run lookup@{
                    val cardView = ViewFinder.findChildViewById(id, root) as CardView? ?: return@lookup
                    id = IdRes.imv_thumb
                    val thumbView = ViewFinder.findChildViewById(id, root) as ScalingImageView? ?: return@lookup
                    id = IdRes.tv_des
                    val descriptionView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.tv_likes
                    val likesView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.tv_status
                    val statusView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.tv_title
                    val titleView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    return LibraryItemViewHolder(
                        this,
                        AdminItemBinding(root as ConstraintLayout, cardView, thumbView, descriptionView, likesView, statusView, titleView)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Only branch that leaves view lookup to the binding class's own inflate, so it has no
            // missing-ID check or failure message of its own.
            9 -> {
                // Children
                MenuItemViewHolder(this, DiaryBinding2.inflate(LayoutInflater.from(parent.context), parent))
            }
            // The eight text and image views found here are filled on every bind; the time-sheet
            // bind also sets the tap listener, so the root must accept clicks.
            10 -> {
                // Weekly time sheet
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_my_weekly_time_sheet, parent, false)
                var id = IdRes.item_time_sheet_imv_avatar
                run lookup@{
                    val avatarImage = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_time_sheet_tv_day_of_week
                    val dayOfWeekText = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_time_sheet_tv_in_out
                    val inOutText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_time_sheet_tv_name
                    val nameText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_time_sheet_tv_note
                    val noteText = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_time_sheet_tv_roster_for
                    val rosterForText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_time_sheet_tv_roster_hours
                    val rosterHoursText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_time_sheet_tv_total_hours
                    val totalHoursText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return TimeSheetViewHolder(
                        ChildFilterDialogBinding(
                            root as ConstraintLayout, avatarImage, dayOfWeekText, inOutText, nameText,
                            noteText, rosterForText, rosterHoursText, totalHoursText, 4
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The notification avatar is a CustomImageButton, not an image view, and
            // onBindViewHolder sets a like or comment icon on it instead of loading a picture.
            11 -> {
                // Staff notifications
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_staff_notification, parent, false)
                var id = IdRes.item_staff_notification_imv_avatar
                run lookup@{
                    val avatarButton = ViewFinder.findChildViewById(id, root) as CustomImageButton? ?: return@lookup
                    id = IdRes.item_staff_notification_tv_msg
                    val messageView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_staff_notification_tv_time
                    val timeView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return StaffNotificationViewHolder(
                        this,
                        ItemRoomBinding(root as RelativeLayout, avatarButton, messageView, timeView, 18)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The not-tagged layout has to carry the item_attendance_* avatar and name IDs
            // alongside its own item_not_tagged_* IDs.
            12 -> {
                // Not tagged
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_not_tagged, parent, false)
                var id = IdRes.item_attendance_imv_avatar
                run lookup@{
                    val avatar = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_attendance_tv_name
                    val name = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_not_tagged_ll
                    val layout = ViewFinder.findChildViewById(id, root) as LinearLayout? ?: return@lookup
                    id = IdRes.item_not_tagged_tv_header
                    val header = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    // As with the likes rows, the holder gets only the root and its four view
                    // fields are assigned in apply before it is returned.
                    return UserViewHolder(root as LinearLayout).apply {
                        nameText = name
                        avatarView = avatar
                        detailLayout = layout
                        headerText = header
                    }
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Parent incident reports get no click listener here; onBindViewHolder attaches a
            // fresh BoardClickListener to the item layout on every bind.
            13 -> {
                // Parent incident reports
                val root = LayoutInflater.from(context).inflate(LayoutRes.item_parent_incident_reports, parent, false)
                var id = IdRes.item_parent_incident_reports_date
                run lookup@{
                    val dateView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    val layout = root as RelativeLayout
                    id = IdRes.item_parent_incident_reports_location
                    val locationView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_parent_incident_reports_signature
                    val signatureView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    return IncidentReportViewHolder(DialogDiaryCompleteBinding(layout, dateView, layout, locationView, signatureView, 0))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The parent-news layout must have a LinearLayout at its root; its three text views
            // are filled from an RSS Article in onBindViewHolder.
            14 -> {
                // Parent news
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_parent_news, parent, false)
                var id = IdRes.item_parent_news_tv_content
                run lookup@{
                    val contentView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_parent_news_tv_date
                    val dateView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_parent_news_tv_title
                    val titleView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    return ParentNewsHolder(this, TextRowBinding(root as LinearLayout, contentView, dateView, titleView, 1))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Private notes hold a nested RecyclerView for media; it gets its own adapter at bind
            // time and is hidden when the note has no media.
            15 -> {
                // Private notes
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_private_note, parent, false)
                var id = IdRes.item_private_note_rv_media
                run lookup@{
                    val mediaRecycler = ViewFinder.findChildViewById(id, root) as RecyclerView? ?: return@lookup
                    id = IdRes.item_private_note_tv_date
                    val dateTextView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_private_note_tv_note
                    val noteTextView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_private_note_tv_staff
                    val staffTextView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    // The binding below is written with its full name, so it is the
                    // DialogDiaryCompleteBinding in package databinding, not the imported
                    // app.databinding class used by types 13, 17, 20 and 24.
                    return PrivateNoteViewHolder(
                        this,
                        databinding.DialogDiaryCompleteBinding(root as ConstraintLayout, mediaRecycler, dateTextView, noteTextView, staffTextView, 0)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Public-mode rows are the only ones with an optional view; only the image is
            // required.
            16 -> {
                // Public mode listing
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_public_mode_listing, parent, false)
                // A missing image still throws, but a missing label only leaves labelView null.
                val id = IdRes.item_listing_imv
                val imageView = ViewFinder.findChildViewById(id, root) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                // The label is optional in this layout
                val labelView = ViewFinder.findChildViewById(IdRes.item_listing_lb, root) as CustomClickTextView?
                val layout = root as LinearLayout
                // The binding takes a nullable label, and onBindViewHolder writes to it with ?. so
                // that rows without a label are skipped.
                ItemListingViewHolder(this, ChildDocumentBinding(layout, imageView, labelView, -1))
            }
            // QIP media rows keep the play button, the image and the play label together, because
            // one call in onBindViewHolder fills all three from the media URL.
            17 -> {
                // QIP media
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_qip_aq_media, parent, false)
                var id = IdRes.item_qip_btn_play
                run lookup@{
                    val playButton = ViewFinder.findChildViewById(id, root) as ImageView? ?: return@lookup
                    id = IdRes.item_qip_media_imv
                    val mediaImage = ViewFinder.findChildViewById(id, root) as RectangleImageView? ?: return@lookup
                    id = IdRes.item_qip_tv_play
                    val playLabel = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    val layout = root as ConstraintLayout
                    return QipMediaViewHolder(this, DialogDiaryCompleteBinding(layout, playButton, mediaImage, playLabel, layout, 17))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Reflection rows need eight views; the last two are looked up without a cast, so any
            // View class is accepted for them.
            18 -> {
                // Staff reflections
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_staff_reflection, parent, false)
                var id = IdRes.item_staff_reflection_imv_draft
                run lookup@{
                    val draftView = ViewFinder.findChildViewById(id, root) as ImageView? ?: return@lookup
                    id = IdRes.item_staff_reflection_imv_profile
                    val profileView = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_staff_reflection_imv_type
                    val typeView = ViewFinder.findChildViewById(id, root) as ImageView? ?: return@lookup
                    id = IdRes.item_staff_reflection_tv_date
                    val dateView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_staff_reflection_tv_staff_name
                    val staffNameView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_staff_reflection_tv_title
                    val titleView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_staff_reflection_v_feedback
                    // With no `as` cast the lookup result is used as a plain View, and only a null
                    // result takes the `return@lookup` exit.
                    val feedbackView = ViewFinder.findChildViewById(id, root) ?: return@lookup
                    id = IdRes.item_staff_reflection_view_profile_constraint
                    val profileConstraintView = ViewFinder.findChildViewById(id, root) ?: return@lookup
                    return ReflectionHolder(
                        this,
                        ChildFilterDialogBinding(
                            root as ConstraintLayout, draftView, profileView, typeView, dateView,
                            staffNameView, titleView, feedbackView, profileConstraintView, 6
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The sytalio header ID has a different prefix from the item_report_* detail IDs, so
            // one layout must hold both sets.
            19 -> {
                // Sytalio report
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_report_sytalio, parent, false)
                var id = IdRes.item_sytalio_tv_header
                run lookup@{
                    val headerView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_report_cv_detail
                    val detailLayout = ViewFinder.findChildViewById(id, root) as LinearLayout? ?: return@lookup
                    id = IdRes.item_report_imv_avatar
                    val avatarView = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_report_imv_cream
                    val creamImage = ViewFinder.findChildViewById(id, root) as ImageView? ?: return@lookup
                    id = IdRes.item_report_imv_type
                    val typeImage = ViewFinder.findChildViewById(id, root) as ImageView? ?: return@lookup
                    id = IdRes.item_report_tv_name
                    val nameText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_report_tv_sytalio
                    val sytalioText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return ReportViewHolder(
                        this,
                        EightViewBinding(root as LinearLayout, headerView, detailLayout, avatarView, creamImage, typeImage, nameText, sytalioText)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The sunscreen layout's switch is the item_report_sleep_sw view, and the holder
            // exposes it as checkBox, which onBindViewHolder ties to isExpanded.
            20 -> {
                // Sunscreen report
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_report_sunscreen, parent, false)
                var id = IdRes.item_report_imv_avatar
                run lookup@{
                    val avatarView = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    val layout = root as LinearLayout
                    id = IdRes.item_report_sleep_sw
                    val switchView = ViewFinder.findChildViewById(id, root) as SwitchCompat? ?: return@lookup
                    id = IdRes.item_report_tv_name
                    val nameView = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return SunscreenHolder(this, DialogDiaryCompleteBinding(layout, avatarView, layout, switchView, nameView, 19))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Roster-leave rows hold only an avatar and two texts; the day text is turned from a
            // number into a weekday name at bind time.
            21 -> {
                // Roster leave
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_roster_leave, parent, false)
                var id = IdRes.item_roster_leave_avatar
                run lookup@{
                    val leaveAvatar = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_roster_leave_day
                    val leaveDay = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_roster_leave_name
                    val leaveName = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return LeaveViewHolder(ItemRoomBinding(root as ConstraintLayout, leaveAvatar, leaveDay, leaveName, 14))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Schooling rows show a video feed entry; its image is loaded with loadImage and the
            // ic_type_image placeholder.
            22 -> {
                // Schooling
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_schooling, parent, false)
                var id = IdRes.item_schooling_imv
                run lookup@{
                    val imageView = ViewFinder.findChildViewById(id, root) as RectangleImageView? ?: return@lookup
                    id = IdRes.item_schooling_tv_title
                    val titleView = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    id = IdRes.item_schooling_tv_view
                    val viewText = ViewFinder.findChildViewById(id, root) as CustomTextView? ?: return@lookup
                    return SchoolingViewHolder(this, ItemRoomBinding(root as ConstraintLayout, imageView, titleView, viewText, 15))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // Assigned-staff rows hold only an avatar, and their items are plain URL strings
            // rather than models.
            23 -> {
                // Assigned staff
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_diary_assigned_staff, parent, false)
                val id = IdRes.item_diary_assigned_staff_imv
                val assignedStaffImv = ViewFinder.findChildViewById(id, root) as CircularImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                // This holder is built without the adapter reference that most other holders get.
                AssignedStaffViewHolder(ItemAssignedStaffBinding(root as LinearLayout, assignedStaffImv, 2))
            }
            // Staff-profile rows cast the root before looking up the texts, so a root that is not
            // a LinearLayout throws ClassCastException before any missing-view check.
            24 -> {
                // Staff profile
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_staff_profile, parent, false)
                var id = IdRes.item_staff_imv
                run lookup@{
                    val avatarImage = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    val layout = root as LinearLayout
                    id = IdRes.item_staff_tv_job_title
                    val jobTitleText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    id = IdRes.item_staff_tv_name
                    val nameText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return StaffViewHolder(this, DialogDiaryCompleteBinding(layout, avatarImage, layout, jobTitleText, nameText, 20))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            else -> {
                // Sunscreen detail
                val root = LayoutInflater.from(parent.context).inflate(LayoutRes.item_sunscreen_detail, parent, false)
                // Reached for any type outside 0 to 24; the layout holds a SwipeListView that
                // onBindViewHolder fills with a MixedItemAdapter.
                var id = IdRes.item_sunscreen_detail_imv_avatar
                run lookup@{
                    val avatarImage = ViewFinder.findChildViewById(id, root) as CircularImageView? ?: return@lookup
                    id = IdRes.item_sunscreen_detail_recycler_view
                    val recyclerView = ViewFinder.findChildViewById(id, root) as SwipeListView? ?: return@lookup
                    id = IdRes.item_sunscreen_detail_tv_name
                    val nameText = ViewFinder.findChildViewById(id, root) as CustomClickTextView? ?: return@lookup
                    return SunscreenDetailViewHolder(this, ItemRoomBinding(root as LinearLayout, avatarImage, recyclerView, nameText, 19))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
        }
    }

    // USED TO BIND DATA
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Each branch casts the holder and displayItems[i] without checks, so an item of the wrong
        // class throws ClassCastException. Holders are reused across positions, so a view whose
        // text, visibility or check state is set for one item keeps it on reuse unless the branch
        // sets it again.
        when (type) {
            0 -> {
                // Board members
                val memberHolder = viewHolder as MemberViewHolder
                val user = displayItems[i] as UserModel
                // Board members only show an avatar, taken from avatarUrl and passed with the
                // "staff" argument.
                AppUtils.loadThumbnail(context, memberHolder.memberImage, user.avatarUrl, "staff", false)
            }
            1 -> {
                // Parent contacts
                val contactHolder = viewHolder as ParentContactHolder
                val contact = displayItems[i] as UserModel
                contactHolder.nameView.text = contact.displayName
                contactHolder.relationshipView.text = contact.relationship
                // phone becomes "<phone label>: <number>" when the number is non-empty, and ""
                // otherwise, so the work-number step can tell whether a separator is needed.
                val phone = contact.phone.let {
                    if (it.isNotEmpty()) context.getString(StringRes.phone) + ": " + it else ""
                }
                // Works out the final text: with phone "0400" and work "9000" it is "<phone
                // label>: 0400" plus a separator plus "<work label>: 9000"; with only the work
                // number it is "<work label>: 9000"; with no work number it is the phone part
                // alone, possibly "".
                val number = contact.workPhone.let {
                    if (it.isNotEmpty()) {
                        (if (phone.isNotEmpty()) {
                            // The separator depends on whether the tablet layout is in use
                            val tabletView = LayoutInflater.from(context).inflate(LayoutRes.layout_tablet, null, false)
                            // The separator is " / " when a view with ID layout_tablet is found in
                            // the freshly inflated layout_tablet layout, and a line break
                            // otherwise. This inflation runs on every bind of a row that has both
                            // numbers.
                            if (ViewFinder.findChildViewById(IdRes.layout_tablet, tabletView) != null) {
                                "$phone / "
                            } else {
                                "$phone\n"
                            }
                        } else {
                            phone
                        }) + context.getString(StringRes.work) + ": " + it
                    } else {
                        phone
                    }
                }

                contactHolder.phoneView.run {
                    text = number
                    // Linkify finds phone-number text using Patterns.PHONE with the platform's
                    // phone match and transform filters, and turns each match into a "tel:" link
                    // that opens the dialler.
                    Linkify.addLinks(this, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
                }
                AppUtils.loadThumbnail(context, contactHolder.avatarView, contact.photoUrl, "parent", false)
                // Only the visibility of emailView depends on the contact's email; its text is not
                // set here.
                if (contact.email.isEmpty()) {
                    contactHolder.emailView.visibility = View.GONE
                } else {
                    contactHolder.emailView.visibility = View.VISIBLE
                }
            }
            2 -> {
                // Collage
                val collageHolder = viewHolder as CollageViewHolder
                val collage = displayItems[i] as MediaModel
                val isVideo = collage.isVideo()
                // The video check decides both the thumbnail URL and whether the play button
                // shows, and the chosen URL is what gets loaded below.
                val mediaUrl: String = if (isVideo) {
                    collageHolder.playButton.visibility = View.VISIBLE
                    // Video thumbnails come from the same URL with each "mp4" replaced by "jpg",
                    // so "…/clip.mp4" loads "…/clip.jpg".
                    collage.mediaUrl.replace("mp4", "jpg")
                } else {
                    // INVISIBLE keeps the play button's space in the layout, so photo and video
                    // thumbnails stay aligned.
                    collageHolder.playButton.visibility = View.INVISIBLE
                    collage.mediaUrl
                }

                // isExpanded acts as the selection flag for collage items; getCheckedItems
                // collects the MediaModels where it is true.
                collageHolder.checkBox.isChecked = collage.isExpanded

                AppUtils.loadImageWithPlaceholder(context, collageHolder.thumbnail, mediaUrl, 2)
            }
            3 -> {
                // Dietary
                val dietaryHolder = viewHolder as DietaryViewHolder
                val child = displayItems[i] as UserModel
                dietaryHolder.nameView.run {
                    text = child.displayName
                    paintFlags = if (child.isInactive) {
                        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    } else {
                        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
                val allergies = child.allergies

                // An empty allergy string hides both the text and its title, so no empty heading
                // is left. The else branch makes both visible again, because a reused holder may
                // have hidden them.
                if (allergies.isEmpty()) {
                    dietaryHolder.allergiesView.visibility = View.GONE
                    dietaryHolder.allergiesTitleView.visibility = View.GONE
                } else {
                    dietaryHolder.allergiesView.run {
                        text = allergies
                        visibility = View.VISIBLE
                    }
                    dietaryHolder.allergiesTitleView.visibility = View.VISIBLE
                }
                val severeAllergies = child.severeAllergies
                // Severe allergies follow the same rule; the text is set after the views are made
                // visible, and the order does not change the result.
                if (severeAllergies.isEmpty()) {
                    dietaryHolder.severeView.visibility = View.GONE
                    dietaryHolder.severeTitleView.visibility = View.GONE
                } else {
                    dietaryHolder.severeView.visibility = View.VISIBLE
                    dietaryHolder.severeTitleView.visibility = View.VISIBLE
                    dietaryHolder.severeView.text = severeAllergies
                }

                AppUtils.loadThumbnail(context, dietaryHolder.avatarView, child.photoUrl, "children", false)
            }
            4 -> {
                // Evacuation
                val evacuationHolder = viewHolder as EvacuationHolder
                val evacuation = displayItems[i] as UserModel
                // Header rows show only nameView with the display name; all other rows hide
                // nameView and show the header text, the photo and the check box.
                val isHeader = evacuation.isHeader
                val headerView = evacuationHolder.headerView
                val nameView = evacuationHolder.nameView
                val outcomeView = evacuationHolder.outcomeView
                var value = evacuation.displayName
                // On the header path the photo view and the header text are hidden, so only the
                // group title shows.
                if (isHeader) {
                    headerView.visibility = View.GONE
                    outcomeView.visibility = View.GONE

                    nameView.visibility = View.VISIBLE
                    nameView.text = value
                } else {
                    // Inside this block `type` is the user's type string and shadows the adapter's
                    // layout `type` field.
                    val type = evacuation.userType
                    val statusView = evacuationHolder.statusView
                    // Only these exact lower-case strings match: "staff" and "visitor" here, and
                    // "children" below; any other user type falls to the last branch.
                    val isStaff = type == "staff"
                    val isVisitor = type == "visitor"

                    // Staff rows show their title in statusView, load avatarUrl and use subtitle
                    // as the text; for example a staff row shows staffTitle above subtitle.
                    if (isStaff) {
                        statusView.visibility = View.VISIBLE
                        statusView.text = evacuation.staffTitle
                        AppUtils.loadThumbnail(context, outcomeView, evacuation.avatarUrl, type, false)

                        value = evacuation.subtitle
                    } else if (isVisitor) {
                        statusView.visibility = View.GONE
                        AppUtils.loadImageWithPlaceholder(context, outcomeView, evacuation.visitorPhotoUrl, 1)
                    } else if (type == "children") {
                        statusView.visibility = View.GONE

                        AppUtils.loadThumbnail(context, outcomeView, evacuation.childPhotoUrl, type, false)

                        value = evacuation.childName
                    } else {
                        value = ""
                    }

                    // value holds the text chosen by the branches above: subtitle, displayName,
                    // childName or "".
                    evacuationHolder.subtitleView.text = value

                    nameView.visibility = View.GONE
                    headerView.visibility = View.VISIBLE
                    outcomeView.visibility = View.VISIBLE
                    evacuationHolder.checkBox.isChecked = evacuation.isExpanded
                }
            }

            5 -> {
                // Hazard log
                val logHolder = viewHolder as ElteRexViewHolder
                val hazard = displayItems[i] as HazardModel
                logHolder.issueText.text = hazard.issue
                logHolder.staffText.text = hazard.staff
                // The label is written even when dueDate is empty; that case only hides the view,
                // so the text would read "<label>: " if shown.
                val dueDate = hazard.dueDate
                logHolder.dateText.run {
                    text = String.format(
                        "%s: %s", this@MultiTypeAdapter.context.getString(StringRes.hazard_due_date), dueDate)
                    // Hiding on an empty date and showing otherwise resets the view on reuse.
                    visibility = if (dueDate.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                logHolder.statusText.text = hazard.status

                // The defaults cover any priority outside 1 to 5: an empty label on a colorPrimary
                // background.
                var priority = ""
                var priorityColorId = ColorRes.colorPrimary

                // Priority 1 maps to very_low and 5 to very_high; for example priority 3 gives the
                // medium label on the medium colour.
                when (hazard.priority) {
                    1 -> {
                        priority = context.getString(StringRes.very_low)
                        priorityColorId = ColorRes.very_low
                    }
                    2 -> {
                        priority = context.getString(StringRes.low)
                        priorityColorId = ColorRes.low
                    }
                    3 -> {
                        priority = context.getString(StringRes.medium)
                        priorityColorId = ColorRes.medium
                    }
                    4 -> {
                        priority = context.getString(StringRes.high)
                        priorityColorId = ColorRes.high
                    }
                    5 -> {
                        priority = context.getString(StringRes.very_high)
                        priorityColorId = ColorRes.very_high
                    }
                }

                logHolder.priorityText.run {
                    text = priority
                    // ContextCompat.getColor turns the colour resource ID into an ARGB int before
                    // it is set as the background.
                    setBackgroundColor(ContextCompat.getColor(this@MultiTypeAdapter.context, priorityColorId))
                }
            }

            6 -> {
                // Likes
                val activityHolder = viewHolder as TimelineItemViewHolder

                val logModel = displayItems[i] as UserModel

                // Three cases follow: header rows show headerText in headerView; detail rows with
                // isExpanded false show the child's name and photo; detail rows with isExpanded
                // true show headerText in nameView.
                val isHeader = logModel.isHeader
                val outcomeView = activityHolder.infoLayout
                // view starts as the header view and is switched to nameView on detail rows, so
                // the shared last line writes headerText into whichever view is visible.
                var view: TextView = activityHolder.headerView
                val headerText = logModel.headerText
                if (isHeader) {
                    outcomeView.visibility = View.GONE
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                    outcomeView.visibility = View.VISIBLE

                    val isOut = logModel.isExpanded
                    // From here on, writes through view go to the name text, not the header.
                    view = activityHolder.nameView
                    // isExpanded false: the type text is hidden and the row shows the child's name
                    // and photo.
                    if (!isOut) {
                        activityHolder.typeView.visibility = View.GONE
                        view.text = logModel.childName

                        AppUtils.loadThumbnail(context, activityHolder.avatarView, logModel.childPhotoUrl, "children", false)
                        // This return leaves onBindViewHolder, skipping the headerText write
                        // below; nothing follows the `when`, so no other step is missed.
                        return
                    }
                }
                // Reached by header rows and by detail rows whose isExpanded is true; typeView is
                // left as it was for the second case.
                view.text = headerText
            }
            7 -> {
                // Incident list
                val incidentHolder = viewHolder as IncidentViewHolder
                val incidentModel = displayItems[i] as InjuryModel
                incidentHolder.nameView.text = incidentModel.child
                // Any non-empty parentSignature counts as signed; the text carries no other
                // detail.
                incidentHolder.statusView.text = if (incidentModel.parentSignature.isEmpty()) {
                    context.getString(StringRes.unsigned)
                } else {
                    context.getString(StringRes.signed)
                }
                incidentHolder.staffView.text = incidentModel.staffName
                val dateAdded = incidentModel.dateAdded

                // The time text is set only when dateAdded is not null, using e_2.C with the "dd
                // MMM, yyyy" pattern.
                if (dateAdded != null) {
                    incidentHolder.timeView.text =
                        e_2.C(dateAdded, "dd MMM, yyyy")
                }

                // An empty viewer list hides the viewed block; otherwise it shows how many viewers
                // there are and a line about the last one.
                val viewedBy = incidentModel.viewed
                if (viewedBy.isEmpty()) {
                    incidentHolder.viewedLayout.visibility = View.GONE
                } else {
                    incidentHolder.viewedLayout.visibility = View.VISIBLE
                    val size = viewedBy.size
                    incidentHolder.viewedView.text = size.toString()
                    // The last entry in viewed is treated as the latest viewer; each entry must be
                    // a UserModel with a non-null viewedDate, since the `!!` below throws
                    // otherwise.
                    val lastView = viewedBy[size - 1] as UserModel
                    val format = context.getString(StringRes.last_view_holder)
                    val data = lastView.lastViewerName + e_2.C(lastView.viewedDate!!, " dd MMM, yyy hh:mm a")

                    incidentHolder.lastViewView.text =
                        String.format(
                            format, data
                        )
                }
                // Reads the staff type from AppUtils.prefs on every bind; a null prefs object or a
                // missing key gives "", which counts as not admin.
                val staffType = AppUtils.prefs
                    ?.getString("pref_staff_type", "")
                    .orEmpty()
                incidentHolder.frontView.run {
                    // A signed report always selects the front view.
                    isSelected = if (incidentModel.parentSignature.isNotEmpty()) {
                        true
                    } else {
                        // For an unsigned report the front view is selected unless the user is
                        // admin or the report's own staff member: a user of type "educator" whose
                        // ID differs from staffId gets true, and an admin gets false.
                        staffType != "admin" && SessionPrefs.getUserId() != incidentModel.staffId
                    }
                }
            }

            8 -> {
                // Library
                val libraryHolder = viewHolder as LibraryItemViewHolder
                val library = displayItems[i] as LibraryModel
                libraryHolder.titleView.text = library.title
                libraryHolder.descriptionView.text = library.author
                val imageUrl = library.picture
                AppUtils.loadImage(context, libraryHolder.thumbView, imageUrl, DrawableRes.ic_library_book, 0)
                val status = library.status
                // The borrowed marker shows only for the exact lower-case status "borrowed"; any
                // other text, including "Borrowed", hides it.
                libraryHolder.statusView.visibility = if (status.isNotEmpty() && status == "borrowed") View.VISIBLE else View.GONE
                // A null likes list counts as zero likes; for example three likes give the text
                // "3".
                val likeCount = if (library.likes != null) library.likes!!.size else 0
                libraryHolder.likesView.run {
                    text = String.format("%s", likeCount)
                    // The like icon goes on the left; each 0 in the call means no drawable on that
                    // side. isLikedByUser picks the filled icon when any like has the session
                    // user's ID.
                    setCompoundDrawablesWithIntrinsicBounds(
                        if (isLikedByUser(library.likes as List<LibraryModel>?)) DrawableRes.ic_action_liked else DrawableRes.ic_action_like_border, 0, 0, 0
                    )
                }
            }

            9 -> {
                // Children
                val diaryViewHolder = viewHolder as MenuItemViewHolder
                // Children rows reset the info, royalty and root layouts, and the age and avatar
                // views, on every bind, so a reused holder always starts from the same
                // arrangement.
                val user = displayItems[i] as UserModel
                val ageView = diaryViewHolder.ageView
                ageView.visibility = View.VISIBLE
                diaryViewHolder.infoLayout.visibility = View.VISIBLE
                diaryViewHolder.royaltyLayout.visibility = View.GONE
                diaryViewHolder.rootLayout.visibility = View.GONE
                val imageView = diaryViewHolder.avatarView
                imageView.visibility = View.VISIBLE
                val nameView = diaryViewHolder.nameView
                nameView.text = user.displayName
                ageView.text = e_2.E(user.birthDate)
                AppUtils.loadThumbnail(context, imageView, user.photoUrl, "children", false)
                // The allergy icon follows the hasAllergies flag, while the severe icon follows
                // whether the severeAllergies text is non-empty.
                diaryViewHolder.allergiesIcon.visibility = if (user.hasAllergies) View.VISIBLE else View.GONE
                val severeAllergies = user.severeAllergies
                diaryViewHolder.severeIcon.visibility = if (severeAllergies.isEmpty()) View.GONE else View.VISIBLE
                diaryViewHolder.medicationIcon.visibility = if (user.hasMedication) View.VISIBLE else View.GONE
                diaryViewHolder.overlapView.visibility = if (user.hasOverlap) View.INVISIBLE else View.VISIBLE
                nameView.paintFlags = if (user.isInactive) {
                    nameView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    nameView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
            10 -> {
                // Weekly time sheet
                val timeSheetHolder = viewHolder as TimeSheetViewHolder
                val timeSheetModel = displayItems[i] as TimeSheetModel
                // A tapped sheet goes to the list's listener (MyWeeklyTimeSheetsFragment submits it).
                timeSheetHolder.itemView.setOnClickListener { clickListener?.onItemClick(i, it, timeSheetModel) }

                // The label prefixes stay "" on phones, so there each view shows only its value;
                // on tablets each value follows its label.
                var rosterForStr = ""
                var rosterHoursStr = ""
                var checkedInOutStr = ""
                var totalHoursStr = ""

                // On a tablet the total hours read "<total label>07h 30m"; on a phone they read
                // "07h 30m".
                if (AppUtils.isTablet(context)) {
                    rosterForStr = context.getString(StringRes.rostered_for)
                    rosterHoursStr = context.getString(StringRes.rostered_hours)
                    checkedInOutStr = context.getString(StringRes.check_in_out)
                    totalHoursStr = context.getString(StringRes.total_hours)
                }

                timeSheetHolder.nameText.text = timeSheetModel.staffName

                val fromInOut = timeSheetModel.fromInOut

                // A string that sorts below "0" also shows "-"; for example "-1h" does, because
                // '-' comes before '0'. So do "" and "0h 0m".
                val totalHoursValue = if (fromInOut.isEmpty() || fromInOut.compareTo("0") < 0 || fromInOut == "0h 0m") {
                    "-"
                } else {
                    fromInOut
                }

                // totalHoursValue is always the last part of totalHoursText, which lets the colour
                // span start exactly where the value starts.
                val totalHoursText = String.format("%s%s", totalHoursStr, totalHoursValue)

                // The text is wrapped in a SpannableString so that only the value can be coloured,
                // not the label.
                val spannable = SpannableString(totalHoursText)
                val rosteredHours = timeSheetModel.rosterHours
                val color: Int = if (rosteredHours.isEmpty()) {
                    ColorRes.item_list_content
                } else {
                    // Both hour strings must follow "HH'h' mm'm'", for example "07h 30m" parses as
                    // 07:30. The total is shown in the normal colour when at or above the
                    // rostered hours; less is red.
                    val locale = Locale.US
                    val dateFormat1 = SimpleDateFormat("HH'h' mm'm'", locale)
                    // The ParsePosition form returns null on failure, which becomes Date(0). An
                    // empty fromInOut therefore compares as zero hours and, against rostered "08h
                    // 00m", shows "-" in red.
                    val totalHourDate = dateFormat1.parse(fromInOut, ParsePosition(0)) ?: Date(0)

                    val dateFormat2 = SimpleDateFormat("HH'h' mm'm'", locale)
                    // This one-argument parse throws ParseException when rosterHours does not
                    // start with the pattern, so a non-empty rostered value must be in that form.
                    val rosteredHourDate = dateFormat2.parse(rosteredHours)

                    // Dates compare through Comparable, so "07h 30m" against rostered "08h 00m" is
                    // smaller and gives red, while "08h 00m" against "08h 00m" is equal and keeps
                    // the normal colour.
                    if (totalHourDate >= rosteredHourDate) {
                        ColorRes.item_list_content
                    } else {
                        ColorRes.red
                    }
                }
                val colorTotalHours = ContextCompat.getColor(context, color)
                val span = ForegroundColorSpan(colorTotalHours)
                // With label "Total: " (7 characters) and value "07h 30m" (7 characters), the span
                // covers characters 7 to 14, the value only.
                val startIndex = totalHoursText.length - totalHoursValue.length
                spannable.setSpan(span, startIndex, totalHoursText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                timeSheetHolder.totalHoursText.text = spannable
                val rosterIn = timeSheetModel.rosterIn
                val rosterOut = timeSheetModel.rosterOut
                val rosteredInText = String.format("%s%s - %s", rosterForStr, rosterIn, rosterOut)

                timeSheetHolder.rosterForText.text = rosteredInText
                AppUtils.loadThumbnail(context, timeSheetHolder.avatarImage, timeSheetModel.staffId, "staff", false)
                // An empty rostered value shows "-", matching the total hours.
                val rosterHoursValue = if (rosteredHours.isEmpty()) "-" else rosteredHours

                val rosterHourText = String.format("%s%s", rosterHoursStr, rosterHoursValue)
                timeSheetHolder.rosterHoursText.text = rosterHourText

                val checkInValue = timeSheetModel.checkInTime
                val checkOutValue = timeSheetModel.checkOutTime

                // Only the first five characters of each time are shown, so "08:15:00" and
                // "16:30:00" become "08:15 - 16:30"; an empty time leaves its side blank.
                val checkInOutValue = String.format(
                    "%s%s - %s",
                    checkedInOutStr,
                    if (checkInValue.isEmpty()) "" else checkInValue.take(5),
                    if (checkOutValue.isEmpty()) "" else checkOutValue.take(5)
                )
                val inOutText = timeSheetHolder.inOutText
                inOutText.text = checkInOutValue
                // Shows the first three letters, "Monday" becoming "Mon"; a dayOfWeek shorter than
                // three characters throws StringIndexOutOfBoundsException.
                val dayOfWeek = timeSheetModel.dayOfWeek.substring(0, 3)
                timeSheetHolder.dayOfWeekText.text = dayOfWeek

                // Shows the note, or a warning for a missing check-in/out or a late check-in
                val noteText = timeSheetHolder.noteText
                // Selecting a TextView is what starts its marquee scrolling when the layout uses
                // marquee ellipsizing.
                noteText.isSelected = true
                // Hidden first so that a reused row shows nothing unless one of the cases below
                // turns it on.
                noteText.visibility = View.GONE
                val note = timeSheetModel.note
                // A non-empty note always wins; the warnings are checked only when there is no
                // note and a rostered start exists.
                if (note.isNotEmpty()) {
                    noteText.visibility = View.VISIBLE
                    noteText.text = note
                } else if (rosterIn.isNotEmpty()) {
                    // warningId is assigned on both paths that reach the final setText; the
                    // on-time path returns first, so it needs no value.
                    val warningId: Int
                    // No check-in at all gives the did_not_check_in text and skips the late and
                    // check-out checks.
                    if (checkInValue.isEmpty()) {
                        noteText.visibility = View.VISIBLE
                        warningId = StringRes.did_not_check_in
                    } else {
                        val locale = Locale.US
                        val timeFormat = SimpleDateFormat("HH:mm", locale)
                        // With no check-out, the warning shows only once the current time passes
                        // the rostered end on the report's day.
                        if (checkOutValue.isEmpty()) {
                            val now = Date()
                            val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
                            // Builds "<reportDate> <rosterOut>" for the yyyy-MM-dd HH:mm parser;
                            // reportDate must be in that date form or parse throws.
                            val rosterOutDateText = String.format("%s %s", timeSheetModel.reportDate, rosterOut)
                            // A check-out warning set here can still be replaced by the late text
                            // below, because the late check runs afterwards.
                            if (now > dateTimeFormat.parse(rosterOutDateText)) {
                                noteText.visibility = View.VISIBLE
                                noteText.setText(StringRes.did_not_check_out)
                            }
                        } else {
                            // DateFormat.parse reads from the start of the string and ignores
                            // extra text, so "16:30:00" parses as 16:30.
                            val checkOutDate = timeFormat.parse(checkOutValue) ?: Date(0)
                            // A check-out before the rostered end, for example 15:45 against
                            // 16:00, counts as early.
                            if (checkOutDate < timeFormat.parse(rosterOut)) {
                                // Early check-out: highlight the check-out time
                                val earlyText = SpannableString(inOutText.text)
                                // The last five characters of "08:15 - 15:45" are the check-out
                                // time, so the span turns "15:45" red and leaves the check-in time
                                // alone.
                                val red = ContextCompat.getColor(context, ColorRes.red)
                                earlyText.setSpan(
                                    ForegroundColorSpan(red), inOutText.text.length - 5,
                                    inOutText.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                inOutText.text = earlyText
                            }
                        }
                        // The late check runs whether or not a check-out exists.
                        val checkInDate = timeFormat.parse(checkInValue) ?: Date(0)
                        // A check-in at or before the rostered start, for example 07:55 or 08:00
                        // against 08:00, returns here and shows no late warning.
                        if (checkInDate <= timeFormat.parse(rosterIn)) {
                            // This leaves onBindViewHolder; any did_not_check_out text set above
                            // stays in place.
                            return
                        }
                        noteText.visibility = View.VISIBLE
                        warningId = StringRes.late
                    }
                    // Reached for a missing check-in or a late one; for example a check-in at
                    // 08:10 against a rostered 08:00 shows the late text.
                    noteText.setText(warningId)
                }
            }
            11 -> {
                // Staff notifications
                val notificationHolder = viewHolder as StaffNotificationViewHolder
                val notificationModel = displayItems[i] as NotificationModel
                val createdDate = notificationModel.createdDate

                // A null createdDate gives null, which setText shows as empty text; otherwise the
                // text comes from e_2.f0 with the date and context.
                val timeAgo = if (createdDate != null) {
                    e_2.f0(createdDate, context)
                } else {
                    null
                }

                notificationHolder.timeView.text = timeAgo

                // The user name is coloured across its full length before it is joined to the
                // rest.
                val userName = SpannableString(notificationModel.userName)
                var color: Int = ContextCompat.getColor(context, ColorRes.colorPrimary)
                val colorSpan = ForegroundColorSpan(color)
                userName.setSpan(colorSpan, 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Line breaks in the title become spaces, so the message stays on one line;
                // "Art\nday" becomes "Art day".
                val title = notificationModel.title.replace("\n", " ").replace("\r", " ")

                val header = SpannableString(title)
                color = ContextCompat.getColor(context, ColorRes.colorPrimary)

                val span = ForegroundColorSpan(color)
                header.setSpan(span, 0, header.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // "commented" is the default; only a "like" action replaces it.
                var msg = context.getString(StringRes.has_commented)

                // Lower-casing with Locale.US makes "Like" and "LIKE" match without
                // language-specific case rules, and also picks the like or comment icon.
                if (notificationModel.action.lowercase(Locale.US) == "like") {
                    msg = context.getString(StringRes.has_liked)
                    notificationHolder.avatarView.setImageResource(DrawableRes.ic_staff_notification_like)
                } else {
                    notificationHolder.avatarView.setImageResource(DrawableRes.ic_staff_notification_comment)
                }

                // The result is the coloured name, the plain action text and the coloured title,
                // one after the other, for example "<name><has liked><title>".
                val builder = SpannableStringBuilder()
                builder.append(userName)
                builder.append(msg)
                builder.append(header)

                // BufferType.SPANNABLE keeps the colour spans in the text the view stores.
                notificationHolder.messageView.setText(builder, TextView.BufferType.SPANNABLE)
            }
            12 -> {
                // Not tagged
                val notTaggedHolder = viewHolder as UserViewHolder
                val userModel = displayItems[i] as UserModel
                // Header rows show headerText only; other rows show the name and the child photo
                // in the detail layout.
                val isHeader = userModel.isHeader
                val headerText = notTaggedHolder.headerText
                val detailLayout = notTaggedHolder.detailLayout

                if (isHeader) {
                    detailLayout.visibility = View.GONE
                    headerText.visibility = View.VISIBLE
                    headerText.text = userModel.headerText
                } else {
                    headerText.visibility = View.GONE
                    detailLayout.visibility = View.VISIBLE
                    notTaggedHolder.nameText.text = userModel.displayName
                    AppUtils.loadThumbnail(context, notTaggedHolder.avatarView, userModel.photoUrl, "children", false)
                }
            }
            13 -> {
                // Parent incident reports
                val reportsHolder = viewHolder as IncidentReportViewHolder
                val incidentModel = displayItems[i] as InjuryModel

                reportsHolder.dateView.text = incidentModel.incidentDate
                reportsHolder.locationView.text = incidentModel.location

                val signatureValue = incidentModel.parentSignature

                val color: Int
                // An empty signature gives the not_signed text in red; any other value gives
                // signed in colorSigned.
                if (signatureValue.isEmpty()) {
                    reportsHolder.signatureView.setText(StringRes.not_signed)
                    color = ColorRes.red
                } else {
                    reportsHolder.signatureView.setText(StringRes.signed)
                    color = ColorRes.colorSigned
                }

                reportsHolder.signatureView
                    .setTextColor(ContextCompat.getColor(context, color))

                // A new BoardClickListener carrying this adapter, the model and the position is
                // made on every bind, so a reused row never keeps the previous item's listener.
                val onClickListener = BoardClickListener(
                    this,
                    incidentModel,
                    i, 1)
                reportsHolder.itemLayout.setOnClickListener(onClickListener)
            }
            14 -> {
                // Parent news
                val newsHolder = viewHolder as ParentNewsHolder
                // News items are RSS Article objects, not domain models.
                val newsItem = displayItems[i] as Article

                newsHolder.titleView.text = newsItem.title
                newsHolder.contentView.text = newsItem.content

                val date = newsItem.pubDate
                // Keeps the first 16 characters of pubDate. A null pubDate gives the text "null"
                // after the label, and a non-null one shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                val dateVal = date?.substring(0, 16)

                newsHolder.dateView.text =
                    String.format(
                        "%s: %s", context.getString(StringRes.date), dateVal
                    )
            }
            15 -> {
                // Private notes
                val privateNoteHolder = viewHolder as PrivateNoteViewHolder
                val noteItem = displayItems[i] as ReportModel
                privateNoteHolder.staffTextView.text = noteItem.staff
                // A null dateAdded gives null text, which shows as empty; otherwise the text comes
                // from e_2.C with "yyyy-MM-dd".
                privateNoteHolder.dateTextView.text = noteItem.dateAdded?.let {
                    e_2.C(it, "yyyy-MM-dd")
                }
                privateNoteHolder.noteTextView.text = noteItem.notes
                val mediaUrl = noteItem.mediaUrl

                // Notes without media hide the nested list; otherwise a new MixedContentAdapter is
                // built from the mediaUrl string on every bind.
                if (mediaUrl.isEmpty()) {
                    privateNoteHolder.mediaRecycler.visibility = View.GONE
                } else {
                    privateNoteHolder.mediaRecycler.run {
                        visibility = View.VISIBLE
                        // The context is qualified with this@MultiTypeAdapter because inside run
                        // `this` is the nested RecyclerView.
                        adapter = MixedContentAdapter(this@MultiTypeAdapter.context, mediaUrl)
                    }
                }
            }
            16 -> {
                // Public mode listing
                val listingHolder = viewHolder as ItemListingViewHolder
                val data = displayItems[i] as PublicModeListModel

                // nameResId must be a string resource ID; 0 or less leaves the label empty. The ?.
                // skips layouts without a label.
                listingHolder.labelView?.text = if (data.nameResId > 0) context.getString(data.nameResId) else ""
                listingHolder.iconView.setImageResource(data.drawableId)
            }
            17 -> {
                // QIP media
                val qipMediaHolder = viewHolder as QipMediaViewHolder
                val mediaModel = displayItems[i] as MediaModel
                // MediaThumbnails is app.dailyreport.Navigator under an import alias; this one
                // call fills the image, play button and play label from the media URL.
                MediaThumbnails.bindMediaThumbnail(context, mediaModel.mediaUrl, 1, DrawableRes.imv_placeholder_square, qipMediaHolder.mediaImage, qipMediaHolder.playButton, qipMediaHolder.playLabel)
            }
            18 -> {
                // Staff reflections
                val reflectionHolder = viewHolder as ReflectionHolder
                val reflection = displayItems[i] as ReflectionModel
                reflectionHolder.staffNameView.text = reflection.staff
                reflectionHolder.titleView.text = reflection.title
                // The date text comes from e_2.C with the "MMM dd, yyyy" pattern.
                reflectionHolder.dateView.text = e_2.C(reflection.dateAdded, "MMM dd, yyyy")
                AppUtils.loadThumbnail(context, reflectionHolder.staffAvatarView, reflection.staffId, "staff", false)
                val reflectionType = reflection.reflectionType
                val typeView = reflectionHolder.typeView
                if (reflectionType.isEmpty()) {
                    typeView.visibility = View.GONE
                } else {
                    typeView.visibility = View.VISIBLE
                    // "team" in any letter case gives the staff icon; any other non-empty type
                    // gives the people icon, and an empty type hides the view.
                    typeView.setImageResource(if (reflectionType.lowercase() == "team") DrawableRes.ic_upload_staff else DrawableRes.ic_upload_people)
                }
                reflectionHolder.draftView.visibility = if (reflection.isDraft) View.VISIBLE else View.GONE
                // The feedback strip is red while managersFeedback is empty and green once it has
                // any text.
                val feedbackColorId = if (reflection.managersFeedback.isEmpty()) ColorRes.red else ColorRes.green

                reflectionHolder.feedbackView.setBackgroundColor(ContextCompat.getColor(context, feedbackColorId))
            }
            19 -> {
                // Sytalio report
                val reportHolder = viewHolder as ReportViewHolder
                val reportModel = displayItems[i] as UserModel
                // The header flag picks the layout, as in the not-tagged rows; the extra detail
                // fields below are set only on non-header rows.
                val isHeader = reportModel.isHeader
                val headerText = reportHolder.headerText
                val detailLayout = reportHolder.detailLayout

                // Same header/detail split as the not-tagged list, with sytalio details and icons on
                // detail rows.
                if (isHeader) {
                    detailLayout.visibility = View.GONE
                    headerText.visibility = View.VISIBLE
                    headerText.text = reportModel.headerText
                } else {
                    reportHolder.nameText.text = reportModel.displayName
                    headerText.visibility = View.GONE
                    detailLayout.visibility = View.VISIBLE
                    reportHolder.sytalioText.text = reportModel.sytalioDetail
                    AppUtils.loadThumbnail(context, reportHolder.avatarView, reportModel.photoUrl, "children", false)
                    val creamImage = reportHolder.creamImage
                    creamImage.visibility = if (reportModel.hasCream) View.VISIBLE else View.GONE

                    val sytalioType = reportModel.sytalioType

                    // Matching is exact and case-sensitive; any other string, such as "sleep
                    // sytalio", maps to 0.
                    val typeDrawableId = when (sytalioType) {
                        "Sytalio" -> DrawableRes.ic_listing_sytalio
                        "Sleep Sytalio" -> DrawableRes.ic_sytalio_sleep
                        "Toilet Training" -> DrawableRes.ic_sytalio_toilet
                        else -> 0
                    }

                    val typeImage = reportHolder.typeImage
                    // A 0 drawable means no icon, so the type image is hidden.
                    if (typeDrawableId != 0) {
                        typeImage.visibility = View.VISIBLE
                        typeImage.setImageResource(typeDrawableId)
                    } else {
                        typeImage.visibility = View.GONE
                    }
                }
            }
            20 -> {
                // Sunscreen report
                val sunscreenHolder = viewHolder as SunscreenHolder
                val reportModel = displayItems[i] as ReportModel
                sunscreenHolder.nameView.text = reportModel.child

                AppUtils.loadThumbnail(context, sunscreenHolder.avatarView, reportModel.childId, "children", false)

                // The switch shows the item's isExpanded flag, the same flag other types use for
                // selection.
                sunscreenHolder.checkBox.isChecked = reportModel.isExpanded
                val nameView = sunscreenHolder.nameView

                // The cream icon sits in the end position of the name; clearing all four drawables
                // removes it from a reused row.
                if (reportModel.isSunscreen) {
                    nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_report_cream, 0)
                } else {
                    nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            21 -> {
                // Roster leave
                val leaveHolder = viewHolder as LeaveViewHolder
                val leaveModel = displayItems[i] as UserModel
                leaveHolder.leaveName.text = leaveModel.leaveName
                val leaveDay = leaveModel.dayOfWeek
                // 1 to 6 map to Monday to Saturday; any other number, 0 and 7 included, shows
                // Sunday.
                val dayStr = when (leaveDay) {
                    1 -> StringRes.monday
                    2 -> StringRes.tuesday
                    3 -> StringRes.wednesday
                    4 -> StringRes.thursday
                    5 -> StringRes.friday
                    6 -> StringRes.saturday
                    else -> StringRes.sunday
                }

                leaveHolder.leaveDay.text = context.getString(dayStr)
                AppUtils.loadThumbnail(context, leaveHolder.leaveAvatar, leaveModel.avatarUrl, "staff", false)
            }
            22 -> {
                // Schooling
                val schoolingHolder = viewHolder as SchoolingViewHolder
                val videoModel = displayItems[i] as YouTubeFeedModel
                schoolingHolder.titleView.text = videoModel.feedTitle
                // With 120 views and an average of 4.5 the text is "120 views - 4.5 " followed by
                // the escaped character.
                val data = "${videoModel.views} views - ${videoModel.average} \u2b50"
                schoolingHolder.viewText.text = data
                AppUtils.loadImage(context, schoolingHolder.imageView, videoModel.feedUrl, DrawableRes.ic_type_image, 0)
            }
            23 -> {
                // Assigned staff
                val assignedStaffViewHolder = viewHolder as AssignedStaffViewHolder
                // Items for this type are URL strings, so the list must hold String values only.
                val avatarUrl = displayItems[i] as String
                AppUtils.loadThumbnail(context, assignedStaffViewHolder.assignedStaffImv, avatarUrl, "staff", false)
            }
            24 -> {
                // Staff profile
                val staffHolder = viewHolder as StaffViewHolder
                val staff = displayItems[i] as UserModel
                AppUtils.loadThumbnail(context, staffHolder.avatarImage, staff.photoUrl, "staff", false)

                val jobTitle = staff.jobTitle
                // nameText shows the job title when one exists and falls back to displayName.
                staffHolder.nameText.text = if (jobTitle.isEmpty()) staff.displayName else jobTitle

                val departmentText = staff.department
                // The view held as jobTitleText shows the department and is hidden when the
                // department is empty.
                staffHolder.jobTitleText.apply {
                    visibility = if (departmentText.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    text = departmentText
                }
            }
            else -> {
                // Sunscreen detail
                val detailViewHolder = viewHolder as SunscreenDetailViewHolder
                val reportModel = displayItems[i] as ReportModel
                detailViewHolder.nameText.text = reportModel.child
                AppUtils.loadThumbnail(context, detailViewHolder.avatarImage, reportModel.childId, "children", false)
                // A new MixedItemAdapter is built from the whole ReportModel on every bind,
                // replacing any adapter the reused list had.
                val mixedItemAdapter = MixedItemAdapter(context, reportModel)
                detailViewHolder.recyclerView.adapter = mixedItemAdapter
            }
        }
    }

    companion object {
        /**
         * Returns "" when the adapter's sourceItems is null. Otherwise it joins the mediaUrl of
         * every displayed item with commas and no trailing comma; every displayed item must be a
         * MediaModel.
         */
        @JvmStatic
        fun joinMediaUrls(adapter: MultiTypeAdapter): String {
            var comma = ""
            val list = adapter.sourceItems

            // Only sourceItems is checked for null; the URLs themselves come from displayItems.
            if (list != null) {
                var mediaUrlStr = ""
                // comma is "" for the first item and "," afterwards, so "a.jpg" and "b.mp4" give
                // "a.jpg,b.mp4" and an empty display list gives "".
                adapter.displayItems.forEach {
                    mediaUrlStr += "${comma}${(it as MediaModel).mediaUrl}"
                    comma = ","
                }
                return mediaUrlStr
            }
            return ""
        }

        /**
         * True only when some like has the session user's ID. A null list makes `?.any` yield
         * null, and `== true` turns that into false, as it does for an empty list.
         */
        @JvmStatic
        fun isLikedByUser(liked: List<LibraryModel>?) = liked?.any {
            it.userId == SessionPrefs.getUserId()
        } == true
    }

    /**
     * Collects the displayed MediaModels whose isExpanded flag is set, in display order; the
     * collage rows show the same flag in their check box.
     */
    fun getCheckedItems(): ArrayList<BaseModel> {
        val checkedItems = ArrayList<BaseModel>()
        displayItems.forEach {
            val item = it as MediaModel
            // Every displayed item is cast to MediaModel first, so a list holding any other class
            // throws ClassCastException before the flag is read.
            if (item.isExpanded) {
                checkedItems.add(item)
            }
        }
        return checkedItems
    }
}
