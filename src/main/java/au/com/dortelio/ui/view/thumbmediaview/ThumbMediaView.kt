/*
 * A horizontal row of up to four media thumbnail slots, filled from one comma-separated string of
 * URLs. Construction inflates the layout and gathers its twenty child views into a binding, or
 * throws NullPointerException naming the first one missing. setMedia splits the string, sets each
 * slot container's visibility, then calls bindThumb for each of the first four URLs with that
 * slot's thumb, play button, play text and add button. bindThumb passes thumbnail loading to
 * Navigator and routes touches on the thumb through a GestureDetector whose ThumbGestureListener
 * gets this view and the slot index. Every method after init reads binding, and itemClick is
 * assigned only by setMedia.
 */
package au.com.dortelio.ui.view.thumbmediaview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.RectangleImageView
import databinding.ThumbMediaViewBinding
import listeners.ItemClickListener
import listener.ThumbGestureListener
import listener.TouchListener
import mediaclick.MediaItemClickListener
import app.dailyreport.Navigator
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import me.AppUtils
import views.ViewFinder

class ThumbMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Assigned only on the success path of initViews; a failed lookup throws during construction,
     * before any other method can read it.
     */
    private lateinit var binding: ThumbMediaViewBinding
    /**
     * Set at the start of each setMedia call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: ItemClickListener

    init {
        initViews()
    }

    fun initViews() {
        orientation = HORIZONTAL
        // attachToRoot is false, so the inflated root is added by the addView call below; that
        // root is later cast to LinearLayout for the binding.
        val view = LayoutInflater.from(context).inflate(LayoutRes.layout_thumb_media_view, this, false)
        addView(view)
        // id of the child being looked up; reported when that child is missing
        var id = IdRes.item_thumb_media_view_btn_add
        // Each lookup sets id first, so an early return@run leaves id naming the first missing
        // child; the lookups follow the binding's argument order.
        run {
            val btnAdd = ViewFinder.findChild(id, view) as RectangleImageView? ?: return@run
            id = IdRes.item_thumb_media_view_btn_add_1
            val btnAdd1 = ViewFinder.findChild(id, view) as RectangleImageView? ?: return@run
            id = IdRes.item_thumb_media_view_btn_add_2
            val btnAdd2 = ViewFinder.findChild(id, view) as RectangleImageView? ?: return@run
            id = IdRes.item_thumb_media_view_btn_add_3
            val btnAdd3 = ViewFinder.findChild(id, view) as RectangleImageView? ?: return@run
            id = IdRes.item_thumb_media_view_btn_play
            val btnPlay = ViewFinder.findChild(id, view) as ImageView? ?: return@run
            id = IdRes.item_thumb_media_view_btn_play_1
            val btnPlay1 = ViewFinder.findChild(id, view) as ImageView? ?: return@run
            id = IdRes.item_thumb_media_view_btn_play_2
            val btnPlay2 = ViewFinder.findChild(id, view) as ImageView? ?: return@run
            id = IdRes.item_thumb_media_view_btn_play_3
            val btnPlay3 = ViewFinder.findChild(id, view) as ImageView? ?: return@run
            id = IdRes.item_thumb_media_view_cl
            val cl = ViewFinder.findChild(id, view) as ConstraintLayout? ?: return@run
            id = IdRes.item_thumb_media_view_cl_1
            val cl1 = ViewFinder.findChild(id, view) as ConstraintLayout? ?: return@run
            id = IdRes.item_thumb_media_view_cl_2
            val cl2 = ViewFinder.findChild(id, view) as ConstraintLayout? ?: return@run
            id = IdRes.item_thumb_media_view_cl_3
            val cl3 = ViewFinder.findChild(id, view) as ConstraintLayout? ?: return@run
            id = IdRes.item_thumb_media_view_imv_thumb
            val imvThumb = ViewFinder.findChild(id, view) as RectangleImageView? ?: return@run
            id = IdRes.item_thumb_media_view_imv_thumb_1
            val imvThumb1 = ViewFinder.findChild(id, view) as RectangleImageView? ?: return@run
            id = IdRes.item_thumb_media_view_imv_thumb_2
            val imvThumb2 = ViewFinder.findChild(id, view) as RectangleImageView? ?: return@run
            id = IdRes.item_thumb_media_view_imv_thumb_3
            val imvThumb3 = ViewFinder.findChild(id, view) as RectangleImageView? ?: return@run
            id = IdRes.item_thumb_media_view_tv_play
            val tvPlay = ViewFinder.findChild(id, view) as CustomClickTextView? ?: return@run
            id = IdRes.item_thumb_media_view_tv_play_1
            val tvPlay1 = ViewFinder.findChild(id, view) as CustomClickTextView? ?: return@run
            id = IdRes.item_thumb_media_view_tv_play_2
            val tvPlay2 = ViewFinder.findChild(id, view) as CustomClickTextView? ?: return@run
            id = IdRes.item_thumb_media_view_tv_play_3
            val tvPlay3 = ViewFinder.findChild(id, view) as CustomClickTextView? ?: return@run
            binding = ThumbMediaViewBinding(
                view as LinearLayout,
                btnAdd, btnAdd1, btnAdd2, btnAdd3,
                btnPlay, btnPlay1, btnPlay2, btnPlay3,
                cl, cl1, cl2, cl3,
                imvThumb, imvThumb1, imvThumb2, imvThumb3,
                tvPlay, tvPlay1, tvPlay2, tvPlay3
            )
            // Returns from initViews itself, so only an early exit from run reaches the throw
            // below.
            return
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Binds one slot; setMedia passes the slot index, the URL count, its updateUi value as option,
     * and that slot's four views.
     */
    fun bindThumb(
        index: Int,
        totalSize: Int,
        url: String,
        option: Int,
        thumbView: RectangleImageView,
        playButton: ImageView,
        playText: CustomClickTextView,
        addButton: RectangleImageView
    ) {
        // Sets the first slot's ratio whichever slot is being bound: 0.5f only when this is index
        // 0, the sole URL, and AppUtils.getMediaType returns "audio"; two URLs, for example, give
        // 1f.
        binding.itemThumbMediaViewImvThumb.ratio =
            if (index == 0 && totalSize == 1 && AppUtils.getMediaType(url) == "audio") {
                0.5f
            } else {
                1f
            }

        // The square placeholder drawable is passed together with this slot's thumb, play button
        // and play text.
        Navigator.bindMediaThumbnail(
            context,
            url,
            option,
            DrawableRes.imv_placeholder_square,
            thumbView,
            playButton,
            playText
        )

        // Only the fourth slot can show its add button, and only with more than four URLs: six
        // URLs show it on slot 3, while exactly four hide every add button.
        addButton.setVisibility(if (index == 3 && totalSize > 4) View.VISIBLE else View.GONE)

        // A new detector is built on every bind, so rebinding a slot replaces its earlier touch
        // handling.
        val gestureDetector =
            GestureDetector(context, ThumbGestureListener(this, thumbView, index))
        // no-op click listener; touches are passed to the gesture detector below
        thumbView.setOnClickListener { }

        thumbView.setOnTouchListener(
            TouchListener(
                gestureDetector,
                2
            )
        )
    }

    fun setMedia(mediaUrl: String, onViewClick: ItemClickListener, updatePlayButton: Boolean = false) {
        itemClick = onViewClick
        // An empty string changes nothing, so the containers keep their previous visibility.
        if (mediaUrl.isNotEmpty()) {
            // dropLastWhile removes only trailing empty entries: "a,b," gives two URLs, "a,,b"
            // keeps an empty middle entry, and "," gives none, which leaves every slot hidden.
            val mediaUrls: Array<String> = mediaUrl
                .split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

            // Example: two URLs without updatePlayButton give 2; three URLs, or any count with
            // updatePlayButton, give 1.
            var updateUi = if (mediaUrls.size <= 2 && !updatePlayButton) 2 else 1
            // Slots beyond the URL count become INVISIBLE and keep their space; containers shown
            // earlier are not reset, and with four or more URLs nothing is hidden here.
            if (updatePlayButton) {
                when (mediaUrls.size) {
                    1 -> {
                        binding.itemThumbMediaViewCl1.setVisibility(View.INVISIBLE)
                        binding.itemThumbMediaViewCl2.setVisibility(View.INVISIBLE)
                        binding.itemThumbMediaViewCl3.setVisibility(View.INVISIBLE)
                    }
                    2 -> {
                        binding.itemThumbMediaViewCl2.setVisibility(View.INVISIBLE)
                        binding.itemThumbMediaViewCl3.setVisibility(View.INVISIBLE)
                    }
                    3 -> {
                        binding.itemThumbMediaViewCl3.setVisibility(View.INVISIBLE)
                    }
                }
            } else {
                // All four containers start GONE and only the slots bound below are made visible,
                // so the row shrinks to the URL count.
                binding.itemThumbMediaViewCl.setVisibility(View.GONE)
                binding.itemThumbMediaViewCl1.setVisibility(View.GONE)
                binding.itemThumbMediaViewCl2.setVisibility(View.GONE)
                binding.itemThumbMediaViewCl3.setVisibility(View.GONE)
            }

            // The when has no other branch, so URLs past the fourth are not shown; the add button
            // on the fourth slot marks the extra ones.
            mediaUrls.forEachIndexed { index, url ->
                when (index) {
                    0 -> {
                        binding.itemThumbMediaViewCl.setVisibility(View.VISIBLE)
                        bindThumb(
                            index,
                            mediaUrls.size,
                            url,
                            updateUi,
                            binding.itemThumbMediaViewImvThumb,
                            binding.itemThumbMediaViewBtnPlay,
                            binding.itemThumbMediaViewTvPlay,
                            binding.itemThumbMediaViewBtnAdd
                        )
                    }
                    1 -> {
                        binding.itemThumbMediaViewCl1.setVisibility(View.VISIBLE)
                        bindThumb(
                            index,
                            mediaUrls.size,
                            url,
                            updateUi,
                            binding.itemThumbMediaViewImvThumb1,
                            binding.itemThumbMediaViewBtnPlay1,
                            binding.itemThumbMediaViewTvPlay1,
                            binding.itemThumbMediaViewBtnAdd1
                        )
                    }
                    2 -> {
                        binding.itemThumbMediaViewCl2.setVisibility(View.VISIBLE)
                        bindThumb(
                            index,
                            mediaUrls.size,
                            url,
                            updateUi,
                            binding.itemThumbMediaViewImvThumb2,
                            binding.itemThumbMediaViewBtnPlay2,
                            binding.itemThumbMediaViewTvPlay2,
                            binding.itemThumbMediaViewBtnAdd2
                        )
                    }
                    3 -> {
                        binding.itemThumbMediaViewCl3.setVisibility(View.VISIBLE)
                        bindThumb(
                            index,
                            mediaUrls.size,
                            url,
                            updateUi,
                            binding.itemThumbMediaViewImvThumb3,
                            binding.itemThumbMediaViewBtnPlay3,
                            binding.itemThumbMediaViewTvPlay3,
                            binding.itemThumbMediaViewBtnAdd3
                        )
                    }
                }
            }
        }
    }

    fun setMedia(act: BaseActivity<*>, mediaUrl: String, updatePlayButton: Boolean) {
        // The click listener gets the whole unsplit string and the constant 1, while
        // updatePlayButton is passed straight through.
        setMedia(mediaUrl, MediaItemClickListener(act, mediaUrl, 1), updatePlayButton)
    }

    companion object {
        /** The thumb's no-op click (bindThumb): touches go to the gesture detector. */
        @JvmStatic
        fun onImageClick(view: View) {
        }
    }
}
