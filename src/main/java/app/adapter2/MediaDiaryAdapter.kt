/*
 * A RecyclerView adapter that shows either a media gallery or a list of diary entries, depending
 * on which constructor built it; the mode is fixed for the adapter's life. onCreateViewHolder
 * inflates the row layout for that mode, looks up every child view the row needs, and wraps them
 * in a binding and a holder, throwing if any child is absent. onBindViewHolder then fills that
 * holder from the item in displayItems at the given position. In gallery mode, binding also counts
 * the currently selected items to enforce a selection cap, and sets the thumbnail's padding to
 * show selection.
 */
package app.adapter2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.injection.ColorRes
import au.com.dortelio.R
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.listboard.MultiTypeAdapter
import app.dalvelix.DalveLixFragment
import app.dalvelix.DalveLixItemViewHolder
import app.ui.base.BaseAdapter2

import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.RectangleImageView

import com.bumptech.glide.e_2

import text.StringUtils

import i6.r_2

import androidx.core.content.ContextCompat as ColorResolver

import me.AppUtils

import databinding.ItemStaffDiaryContentBinding as ItemDalveLixContentBinding
import databinding.MarketCommentBinding
import app.dalvelix.ToolbarBinding

import java.text.DecimalFormat
import java.util.Collections
import java.util.Date

class MediaDiaryAdapter : BaseAdapter2 {
    /**
     * Zero means gallery mode with MediaModel items, and one means diary mode with DiaryModel
     * items. Every when on this value treats anything other than one as gallery mode.
     */
    private val mode: Int
    /**
     * Used to resolve colours, dimensions and inflaters while binding. It holds the BaseActivity
     * passed to either constructor.
     */
    @JvmField val context: Context
    val multiSelect: Boolean

    /**
     * Gallery constructor; the raw list is cast unchecked to ArrayList<Any>?, so its elements are
     * expected to be MediaModel for the casts in binding and getSelectedItems.
     */
    constructor(context: BaseActivity<*>, list: ArrayList<*>, multiSelect: Boolean) {
        this.mode = 0
        this.context = context
        setItems(list as ArrayList<Any>?)
        this.multiSelect = multiSelect
    }

    /**
     * In diary mode every row reports -1 as its id; in gallery mode the media's date value serves
     * as the stable id, so two media with the same date share an id.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            1 -> -1
            else -> (this.displayItems[position] as MediaModel).date
        }
    }

    /**
     * Diary constructor; the items are expected to be DiaryModel, and the fragment is stored as
     * the adapter's click listener after the items are set.
     */
    constructor(context: BaseActivity<*>, clickListener: DalveLixFragment, items: List<Any>, multiSelect: Boolean) {
        this.mode = 1
        this.context = context
        this.multiSelect = multiSelect
        setItems(items)
        this.clickListener = clickListener
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = context
        when (mode) {
            1 -> {
                holder as DalveLixItemViewHolder
                // Title and description come straight from the model; an empty description hides
                // its view instead of leaving a blank line.
                val model = this.displayItems[position] as DiaryModel
                holder.tvTitle.text = model.title
                val textDescription = model.description
                if (textDescription.length == 0) {
                    holder.tvDescription.visibility = View.GONE
                } else {
                    holder.tvDescription.visibility = View.VISIBLE
                    holder.tvDescription.text = textDescription
                }
                // An empty colour string falls back to the theme's primary colour; otherwise
                // Color.parseColor is used, which throws IllegalArgumentException for a string it
                // cannot parse.
                val color = model.colour
                holder.dalveLixView.setBackgroundColor(when {
                    color.length == 0 ->
                        ColorResolver.getColor(context, ColorRes.colorPrimary)
                    else ->
                        Color.parseColor(color)
                })

                // Day, month and year labels are each left null when there is no start time.
                val startTime: Date? = model.startDateTime
                val dayOfMonth = if (startTime != null) {
                    e_2.C(startTime, "dd")
                } else null
                holder.tvDate.text = dayOfMonth

                val month = if (startTime != null) {
                    e_2.C(startTime, "MMM")
                } else null
                holder.tvMonth.text = month

                val year = if (startTime != null) {
                    e_2.C(startTime, "yyyy")
                } else null
                holder.tvYear.text = year
                val endTime: Date? = model.endDateTime
                // The yyyyMMdd keys compare only the calendar day, so an entry running from 09:00
                // to 17:00 on one day is formatted with just the time pattern, for example "09:00
                // AM - 05:00 PM", while one crossing midnight also shows month, day and year on
                // both ends.
                val startDay = if (startTime != null) e_2.C(startTime, "yyyyMMdd") else null
                val endDay = if (endTime != null) e_2.C(endTime, "yyyyMMdd") else null
                val isSameDay = startDay == endDay//kiem tra ngay cua end va start time co bang nhau?
                val timePattern = if (isSameDay) "hh:mm a" else "MMM dd, yyyy hh:mm a"
                val endText = if (endTime != null) e_2.C(endTime, timePattern) else null
                val startText = if (startTime != null) e_2.C(startTime, timePattern) else null
                // The time row is hidden only when start and end format to the same text and that
                // text is midnight, which marks an entry with no specific time; every other case
                // shows "start - end".
                if (endText == startText && (startText == "0:00 AM" || startText == "12:00 AM")) {
                    holder.tvTime.visibility = View.GONE
                } else {
                    holder.tvTime.visibility = View.VISIBLE
                    holder.tvTime.text = "%s - %s".format(startText, endText)
                }
                // The staff strip is shown only when there is at least one staff id; a new
                // MultiTypeAdapter is built on each bind from a copy of the ids, so reversing it
                // leaves model.staffIds as it was.
                if (!model.staffIds.isNullOrEmpty()) {
                    val list: MutableList<String> = ArrayList(model.staffIds as List<String>)
                    // the tablet layout contains this id only on tablets
                    if (r_2.c(
                            IdRes.layout_tablet,
                            LayoutInflater
                                .from(context)
                                .inflate(LayoutRes.layout_tablet, null, false)
                        ) != null
                    ) {
                        // On tablets a copy of the staff list is reversed before it is handed to
                        // the staff adapter.
                        Collections.reverse(list)
                    }
                    holder.rvStaff.adapter =
                        MultiTypeAdapter(23, context, list)
                    holder.rvStaff.visibility = View.VISIBLE
                } else holder.rvStaff.visibility = View.GONE
                // The check mark appears only for completed tasks.
                holder.imvCheck.visibility = (when {
                    model.isTaskCompleted -> View.VISIBLE
                    else -> View.GONE
                })
                // The post id is stored in the view's tag so the view-post click can read which
                // post to open; rows without a post hide the link.
                if (model.postId.isNullOrEmpty()) {
                    holder.tvViewPost.visibility = View.GONE
                } else {
                    holder.tvViewPost.visibility = View.VISIBLE
                    holder.tvViewPost.tag = model.postId
                }
            }
            else -> {
                holder as GalleryViewHolder
                val media = this.displayItems[position] as MediaModel
                // The display title is the media title when set, otherwise the part of the data
                // path after the index returned for "/", otherwise empty.
                val title: String = when {
                    media.title.isNotEmpty() ->
                        media.title
                    media.data.isNotEmpty() ->
                        (media.data.substring(StringUtils.lastIndexOf(media.data, "/", 6) + 1))
                    else ->
                        ""
                }
                val mediatype = media.mediaType
                // Images and videos get a cropped thumbnail loaded through AppUtils and hide the
                // name; only video shows the play button. PDF and audio show a fixed icon centred,
                // and show the name only when a title exists. Any other media type leaves these
                // views as the recycled holder had them.
                when (mediatype) {
                    "image" -> {
                        holder.thumbnail.scaleType =
                            (ImageView.ScaleType.CENTER_CROP)
                        holder.playButton.visibility = (View.GONE)
                        AppUtils.loadThumbnail(
                            context,
                            holder.thumbnail,
                            media,
                            false,
                            true
                        )
                        holder.nameView.visibility = (View.GONE)
                    }
                    "video" -> {
                        holder.playButton.visibility = (View.VISIBLE)
                        holder.thumbnail.scaleType =
                            (ImageView.ScaleType.CENTER_CROP)
                        AppUtils.loadThumbnail(
                            context,
                            holder.thumbnail,
                            media,
                            false,
                            true
                        )
                        holder.nameView.visibility = (View.GONE)
                    }
                    "pdf" -> {
                        holder.playButton.visibility = (View.GONE)
                        holder.thumbnail.setImageResource(DrawableRes.ic_media_pdf)
                        holder.thumbnail.scaleType = (ImageView.ScaleType.CENTER)
                        holder.nameView.visibility =
                            (if (title.isEmpty()) View.GONE else View.VISIBLE)
                    }
                    "audio" -> {
                        holder.playButton.visibility = (View.GONE)
                        holder.thumbnail.setImageResource(DrawableRes.ic_media_mp3)
                        holder.thumbnail.scaleType = (ImageView.ScaleType.CENTER)
                        holder.nameView.visibility =
                            (if (title.isEmpty()) View.GONE else View.VISIBLE)
                    }
                }
                // The cap is 20 when the gallery-20 preference is true and 10 otherwise, including
                // when prefs is null. If more than that many items are already selected, this item
                // is deselected as it binds, so with a cap of 10 and 11 selected items the row
                // being bound loses its selection.
                if (getSelectedItems().size > (when {
                        (AppUtils.prefs != null &&
                                ((AppUtils.prefs?.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) == true))) ->
                            20
                        else ->
                            10
                    })) {
                    media.selected = (false)
                }
                // Sizes are shown in binary units with at most two decimals and no trailing zeros:
                // 500 gives "500 B", 1536 gives 1536 / 1024.0 = 1.5, so "1.5 KB", and 3145728
                // gives "3 MB". The comparisons are strict, so exactly 1024 still shows "1024 B".
                val size = media.size
                val formater = DecimalFormat("#.##")
                val fileSize =
                    when {
                        size > 1024 * 1024 ->
                            formater.format(size / (1024.0 * 1024)).plus(" MB")
                        size > 1024 ->
                            formater.format(size / 1024.0).plus(" KB")
                        else ->
                            formater.format(size.toDouble()).plus(" B")
                    }

                holder.sizeView.text = fileSize
                holder.nameView.text = title

                // The checkbox and padding are set last so they reflect any deselection made by
                // the cap check above.
                holder
                    .checkBox
                    .isChecked =
                    media.selected

                updateSelectionPadding(media, holder.thumbnail)
            }
        }
    }

    /**
     * Both branches share one pattern: each required child is looked up in turn and nested under a
     * null check, and id always holds the id of the most recent lookup. As a result, when a lookup
     * fails, the thrown message names the view that was missing.
     */
    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (mode) {
            1 -> {
                // The diary row is inflated without attaching to the parent, which RecyclerView
                // requires because it attaches the view itself.
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutRes.item_staff_diary, parent, false)
                var id = IdRes.item_staff_diary_imv_check
                val imvCheck = r_2.c(id, view) as ImageView?
                if (imvCheck != null) {
                    // The text container is cast without a null check and passed through as
                    // nullable, unlike the other children, which must all be present.
                    val llTexts = r_2.c(IdRes.item_staff_diary_ll_texts, view) as LinearLayout?
                    id = IdRes.item_staff_diary_rv_staff
                    val rvStaff = r_2.c(id, view) as RecyclerView?
                    if (rvStaff != null) {
                        id = IdRes.item_staff_diary_tv_des
                        val tvDescription = r_2.c(id, view) as CustomTextView?
                        if (tvDescription != null) {
                            id = IdRes.item_staff_diary_tv_time
                            val tvTime = r_2.c(id, view) as CustomTextView?
                            if (tvTime != null) {
                                id = IdRes.item_staff_diary_tv_title
                                val tvTitle = r_2.c(id, view) as CustomTextView?
                                if (tvTitle != null) {
                                    id = IdRes.item_staff_diary_tv_view_post
                                    val tvViewPost = r_2.c(id, view) as CustomClickTextView?
                                    if (tvViewPost != null) {
                                        id = IdRes.item_staff_diary_v_date
                                        val dateView = r_2.c(id, view)
                                        if (dateView != null) {
                                            // The date block is an included layout, so it is
                                            // wrapped in its own binding before being passed to
                                            // the row binding.
                                            val dateBinding = ItemDalveLixContentBinding.bind(dateView)
                                            id = IdRes.item_staff_diary_view
                                            val colorView = r_2.c(id, view)
                                            if (colorView != null) {
                                                return DalveLixItemViewHolder(
                                                    this,
                                                    ToolbarBinding(
                                                        view as ConstraintLayout,
                                                        imvCheck,
                                                        llTexts,
                                                        rvStaff,
                                                        tvDescription,
                                                        tvTime,
                                                        tvTitle,
                                                        tvViewPost,
                                                        dateBinding,
                                                        colorView
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only if some lookup returned null; getResourceName turns the
                // numeric id into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
            else -> {
                // Gallery rows need the play button, checkbox, thumbnail, name and size views, in
                // that lookup order.
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutRes.item_gallery, parent, false)
                var id = IdRes.item_gallery_btn_play
                val playButton = r_2.c(id, view) as ImageView?
                if (playButton != null) {
                    id = IdRes.item_gallery_cb
                    val checkBox = r_2.c(id, view) as CheckBox?
                    if (checkBox != null) {
                        id = IdRes.item_gallery_imv_thumb
                        val thumbnail = r_2.c(id, view) as RectangleImageView?
                        if (thumbnail != null) {
                            id = IdRes.item_gallery_tv_name
                            val nameView = r_2.c(id, view) as CustomClickTextView?
                            if (nameView != null) {
                                id = IdRes.item_gallery_tv_size
                                val sizeView = r_2.c(id, view) as CustomClickTextView?
                                if (sizeView != null) {
                                    return GalleryViewHolder(
                                        this,
                                        MarketCommentBinding(
                                            view as ConstraintLayout,
                                            playButton,
                                            checkBox,
                                            thumbnail,
                                            nameView,
                                            sizeView,
                                            8
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
        }
    }

    /**
     * Builds a new list on each call by scanning all display items and casting each to MediaModel,
     * so it assumes gallery-mode items; with no items it returns an empty list. onBindViewHolder
     * calls it once per gallery bind, so the cost grows with the list length.
     */
    fun getSelectedItems(): ArrayList<BaseModel> {
        val selectedItems = ArrayList<BaseModel>()
        this.displayItems
            .forEach {
                if ((it as MediaModel).selected) {
                    selectedItems.add(it)
                }
            }
        return selectedItems
    }

    /**
     * Selected media get an equal inset on all four sides from the gallery_image_selected_padding
     * dimension, which makes the selection visible around the image; unselected media get zero
     * padding. The image view is asserted non-null, so a null argument throws; onBindViewHolder
     * always passes the holder's thumbnail.
     */
    fun updateSelectionPadding(
        mediaModel: MediaModel,
        rectangleImageView: RectangleImageView?
    ) {
        val padding =
            context.resources
                .getDimensionPixelSize(R.dimen.gallery_image_selected_padding)
        when {
            mediaModel.selected ->
                rectangleImageView!!.setPadding(padding, padding, padding, padding)
            else ->
                rectangleImageView!!.setPadding(0, 0, 0, 0)
        }
    }
}
