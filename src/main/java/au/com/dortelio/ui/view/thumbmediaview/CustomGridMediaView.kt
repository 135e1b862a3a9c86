/*
 * Lays out up to four media thumbnails from a comma-separated URL string in one of six named
 * collage shapes, measured with its width constraint used for its height too. setMedia is the
 * entry point: it stores the click callback, splits the string, calls setMediaCollages to hide
 * every tile and give each one its GridLayout row and column specs, sets the grid's orientation,
 * then shows and fills one tile per URL through bindMediaThumb. All tile views come from one
 * inflated binding, so each call rewrites state left by the previous one. setMediaCollages can
 * also be called alone to show empty placeholder tiles for a given count.
 */
package au.com.dortelio.ui.view.thumbmediaview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TableLayout
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.RectangleImageView
import databinding.CustomGridMediaBinding
import app.dailyreport.Navigator
import listener.GestureListener
import listeners.ItemClickListener
import au.com.dortelio.R
import me.AppUtils

/**
 * The tiles' layout params are cast to GridLayout.LayoutParams throughout, so the inflated layout
 * must keep the tiles as GridLayout children; any other params type makes those casts throw
 * ClassCastException.
 */
class CustomGridMediaView : TableLayout {

    /**
     * Inflated with attachToRoot false and added by hand inside also, so the root is already a
     * child of this view when bind looks up the tile views by id in it. The initializer runs after
     * the superclass constructor, whichever constructor is used.
     */
    val binding: CustomGridMediaBinding =
        CustomGridMediaBinding.bind(
            LayoutInflater.from(getContext()).inflate(
                R.layout.layout_custom_grid_media_view,
                this,
                false
            ).also {
                addView(it)
            }
        )

    /**
     * Set by every setMedia call, even when the URL string is empty. bindMediaThumb only checks it
     * for null: while it is null, no gesture handling is attached to a tile.
     */
    var callback: ItemClickListener? = null

    /**
     * Passes a null attribute set, so the view can be built from code as well as inflated from
     * XML.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Fills one tile from one URL. The thumb's aspect ratio is 0.5 only for tile 0 of a one-item
     * list whose URL AppUtils reports as audio; every other case is 1.0, so a lone audio file
     * draws at 0.5, but the same file beside a photo draws at 1.0. Callers pass the views of one
     * tile, and index must be that tile's index for the add-button rule to land on the right tile.
     */
    fun bindMediaThumb(
        index: Int,
        size: Int,
        gridType: String,
        url: String,
        imvThumb: RectangleImageView,
        btnPlay: ImageView,
        tvPlay: CustomClickTextView,
        btnAdd: RectangleImageView
    ) {
        // set image view aspect ratio
        imvThumb.aspectRatio = if (index == INITIAL_INDEX &&
            size == 1 &&
            AppUtils.getMediaType(url) == "audio"
        ) 0.5f
        else 1.0f


        // After the thumbnail is handed to Navigator, the add button shows only on the last tile a
        // layout displays when more URLs exist than tiles: index 1 for grid2a or grid2b beyond 2
        // URLs, index 2 for grid3a or grid3b beyond 3, and index 3 beyond 4 for any type. Example:
        // grid3a with 5 URLs shows it on tile 2; with exactly 3 URLs it stays GONE.
        Navigator.bindMediaThumbnail(
            context,
            url,
            2,
            R.drawable.imv_placeholder_square,
            imvThumb,
            btnPlay,
            tvPlay
        )

        // update add button visibility
        btnAdd.visibility = if (
            (index == 3 && size > 4)
            || (index == 1 && size > 2 && (
                    gridType == "grid2a" || gridType == "grid2b"
                    ))
            || (index == 2 && size > 3 && (
                    gridType == "grid3a" || gridType == "grid3b"
                    ))
        ) View.VISIBLE
        else View.GONE

        // With no callback the method ends here, before any listener is attached to the thumb.
        callback ?: return

        // set thumb click listener
        val gesture =
            GestureDetector(
                context,
                GestureListener(
                    this,
                    imvThumb,
                    index
                )
            )

        // The empty click listener makes the thumb clickable; it does nothing itself.
        imvThumb.setOnClickListener { }
        // Every touch event goes to the detector, and the listener returns the detector's result;
        // when that is true the view's own touch handling, and with it the empty click listener,
        // is skipped. GestureListener receives this view, the thumb and the tile index.
        imvThumb.setOnTouchListener { _, event -> gesture.onTouchEvent(event) }

    }

    /**
     * An empty urls string changes nothing but the stored callback, so the tiles keep whatever the
     * last call drew. Otherwise up to four URLs are shown, in list order, in the tiles the grid
     * type allows; URLs beyond those tiles are not drawn.
     */
    fun setMedia(
        urls: String,
        callback: ItemClickListener?,
        gridType: String
    ) {
        this.callback = callback

        if (urls.isNotEmpty()) {
            // Splits on commas and drops only trailing empty entries: "a,b," gives [a, b], while
            // "a,,b" keeps the empty middle entry and binds it to tile 1.
            val files =
                urls.split(Regex(","))
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            // Tiles start hidden; the loop below turns on only those that receive a URL.
            binding.customGridMediaViewCl.visibility = View.GONE
            binding.customGridMediaViewCl1.visibility = View.GONE
            binding.customGridMediaViewCl2.visibility = View.GONE
            binding.customGridMediaViewCl3.visibility = View.GONE

            // Every tile's width and specs are set for this grid type first, so a reused view keeps
            // none of the previous one's. An unrecognised grid type sets no specs. The loop still
            // shows tiles 0 to 2, because index 2 is only blocked for grid2a and grid2b.
            setMediaCollages(0, gridType)
            // Repeats the specs setMediaCollages already set for each type and adds the grid's
            // orientation, which setMediaCollages never sets; grid2a and grid3a also get
            // MATCH_PARENT (-1) widths again. An unknown type leaves the orientation from the
            // previous call.
            when (gridType) {
                "grid2a" -> {
                    // Two tiles stacked in rows 0 and 1, each full width.
                    binding.grid.orientation = GridLayout.VERTICAL

                    (binding.customGridMediaViewCl.layoutParams as GridLayout.LayoutParams)
                        .width = -1
                    (binding.customGridMediaViewCl1.layoutParams as GridLayout.LayoutParams)
                        .width = -1

                    binding.customGridMediaViewCl.setRowSpec(1f, 0, 1)
                    binding.customGridMediaViewCl1.setRowSpec(1f, 1, 1)

                }
                "grid2b" -> {
                    // Two tiles side by side in columns 0 and 1; the row specs from
                    // setMediaCollages put both in row 0.
                    binding.grid.orientation = GridLayout.HORIZONTAL

                    binding.customGridMediaViewCl.setColumnSpec(1f, 0, 1)
                    binding.customGridMediaViewCl1.setColumnSpec(1f, 1, 1)
                }
                "grid3a" -> {
                    // Three full-width tiles stacked in rows 0, 1 and 2.
                    binding.grid.orientation = GridLayout.VERTICAL

                    (binding.customGridMediaViewCl.layoutParams as GridLayout.LayoutParams)
                        .width = -1
                    (binding.customGridMediaViewCl1.layoutParams as GridLayout.LayoutParams)
                        .width = -1
                    (binding.customGridMediaViewCl2.layoutParams as GridLayout.LayoutParams)
                        .width = -1

                    binding.customGridMediaViewCl.setRowSpec(1f, 0, 1)
                    binding.customGridMediaViewCl1.setRowSpec(1f, 1, 1)
                    binding.customGridMediaViewCl2.setRowSpec(1f, 2, 1)
                }
                "grid3b" -> {
                    // Tile 0 spans both columns of row 0; tiles 1 and 2 share row 1 in columns 0
                    // and 1. Tile 3 gets row weight 0 and is never shown for this type.
                    binding.grid.orientation = GridLayout.VERTICAL

                    binding.customGridMediaViewCl.setRowSpec(1f, 0, 1)
                    binding.customGridMediaViewCl1.setRowSpec(1f, 1, 1)
                    binding.customGridMediaViewCl2.setRowSpec(1f, 1, 1)
                    binding.customGridMediaViewCl3.setRowSpec(0f, 0, 1)

                    binding.customGridMediaViewCl.setColumnSpec(1f, 0, 2)
                    binding.customGridMediaViewCl1.setColumnSpec(1f, 0, 1)
                    binding.customGridMediaViewCl2.setColumnSpec(1f, 1, 1)
                    binding.customGridMediaViewCl3.setColumnSpec(1f, 1, 1)

                }
                "grid4a" -> {
                    // A two-by-two grid: tiles 0 and 1 in row 0, tiles 2 and 3 in row 1, all with
                    // equal weights.
                    binding.grid.orientation = GridLayout.VERTICAL

                    binding.customGridMediaViewCl.setRowSpec(1f, 0, 1)
                    binding.customGridMediaViewCl1.setRowSpec(1f, 0, 1)
                    binding.customGridMediaViewCl2.setRowSpec(1f, 1, 1)
                    binding.customGridMediaViewCl3.setRowSpec(1f, 1, 1)

                    binding.customGridMediaViewCl.setColumnSpec(1f, 0, 1)
                    binding.customGridMediaViewCl1.setColumnSpec(1f, 1, 1)
                    binding.customGridMediaViewCl2.setColumnSpec(1f, 0, 1)
                    binding.customGridMediaViewCl3.setColumnSpec(1f, 1, 1)

                }
                "grid4b" -> {
                    // Tile 0 spans rows 0 to 2 in column 0 with column weight 2 against weight 1
                    // for column 1, where tiles 1 to 3 sit one per row.
                    binding.grid.orientation = GridLayout.VERTICAL

                    binding.customGridMediaViewCl.setRowSpec(1f, 0, 3)
                    binding.customGridMediaViewCl1.setRowSpec(1f, 0, 1)
                    binding.customGridMediaViewCl2.setRowSpec(1f, 1, 1)
                    binding.customGridMediaViewCl3.setRowSpec(1f, 2, 1)

                    binding.customGridMediaViewCl.setColumnSpec(2f, 0, 1)
                    binding.customGridMediaViewCl1.setColumnSpec(1f, 1, 1)
                    binding.customGridMediaViewCl2.setColumnSpec(1f, 1, 1)
                    binding.customGridMediaViewCl3.setColumnSpec(1f, 1, 1)
                }
            }

            // Index 4 onward is skipped. Tile 2 is blocked for grid2a and grid2b, tile 3 for every
            // type but grid4a and grid4b. Example: grid2b with 3 URLs shows tiles 0 and 1, and
            // tile 1's add button is visible because 3 > 2.
            files.forEachIndexed { index, url ->
                if (index < 4) {
                    when (index) {
                        0 -> {
                            binding.customGridMediaViewCl.visibility = View.VISIBLE

                            bindMediaThumb(
                                index,
                                files.size,
                                gridType,
                                url,
                                binding.customGridMediaViewImvThumb,
                                binding.customGridMediaViewBtnPlay,
                                binding.customGridMediaViewTvPlay,
                                binding.customGridMediaViewBtnAdd
                            )
                        }
                        1 -> {
                            binding.customGridMediaViewCl1.visibility = View.VISIBLE

                            bindMediaThumb(
                                index,
                                files.size,
                                gridType,
                                url,
                                binding.customGridMediaViewImvThumb1,
                                binding.customGridMediaViewBtnPlay1,
                                binding.customGridMediaViewTvPlay1,
                                binding.customGridMediaViewBtnAdd1
                            )
                        }
                        2 -> {
                            if (gridType != "grid2a" && gridType != "grid2b") {
                                binding.customGridMediaViewCl2.visibility = View.VISIBLE

                                bindMediaThumb(
                                    index,
                                    files.size,
                                    gridType,
                                    url,
                                    binding.customGridMediaViewImvThumb2,
                                    binding.customGridMediaViewBtnPlay2,
                                    binding.customGridMediaViewTvPlay2,
                                    binding.customGridMediaViewBtnAdd2
                                )
                            }
                        }
                        3 -> {
                            // For the three-tile types a fourth URL is not drawn; tile 2's add
                            // button is visible instead, since the size is then above 3.
                            if (gridType == "grid4a" || gridType == "grid4b") {
                                binding.customGridMediaViewCl3.visibility = View.VISIBLE

                                bindMediaThumb(
                                    index,
                                    files.size,
                                    gridType,
                                    url,
                                    binding.customGridMediaViewImvThumb3,
                                    binding.customGridMediaViewBtnPlay3,
                                    binding.customGridMediaViewTvPlay3,
                                    binding.customGridMediaViewBtnAdd3
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Extension functions declared here can be called on the binding's tiles anywhere in the class
     * body.
     */
    companion object {
        /** The thumb's no-op click (bindMediaThumb): taps go to the touch listener. */
        @JvmStatic
        fun setImageView(view: View) {
        }

        /**
         * Index of the first tile; bindMediaThumb compares against it for the 0.5 aspect ratio.
         */
        const val INITIAL_INDEX = 0

        /**
         * Replaces the tile's column spec with GridLayout.spec(start, size, weight); here weight
         * comes first. Example: setColumnSpec(2f, 0, 1) puts the tile in column 0, one column
         * wide, with weight 2.
         */
        fun ConstraintLayout.setColumnSpec(
            weight: Float,
            start: Int,
            size: Int
        ) {
            (this.layoutParams as GridLayout.LayoutParams).columnSpec =
                GridLayout.spec(start, size, weight)
        }

        /**
         * Row counterpart of setColumnSpec with the same argument order: setRowSpec(1f, 0, 3)
         * starts at row 0, spans three rows, weight 1.
         */
        fun ConstraintLayout.setRowSpec(
            weight: Float,
            start: Int,
            size: Int
        ) {
            (this.layoutParams as GridLayout.LayoutParams).rowSpec =
                GridLayout.spec(start, size, weight)
        }
    }

    /**
     * Resets every tile and sets its specs for gridType, then shows placeholder tiles for
     * mediaSize items without binding any URL. setMedia calls it with 0, which only resets: no
     * tile is shown and the first thumb's drawable is cleared. Counts above 4 show at most the
     * tiles the type allows; zero or negative shows none.
     */
    fun setMediaCollages(
        mediaSize: Int,
        gridType: String
    ) {
        // Each tile starts hidden and with width 0, so a MATCH_PARENT width set for grid2a or
        // grid3a does not carry over to a type that sizes tiles by weight.
        binding.customGridMediaViewCl.visibility = View.GONE
        binding.customGridMediaViewCl1.visibility = View.GONE
        binding.customGridMediaViewCl2.visibility = View.GONE
        binding.customGridMediaViewCl3.visibility = View.GONE

        (binding.customGridMediaViewCl.layoutParams as GridLayout.LayoutParams)
            .width = 0
        (binding.customGridMediaViewCl1.layoutParams as GridLayout.LayoutParams)
            .width = 0
        (binding.customGridMediaViewCl2.layoutParams as GridLayout.LayoutParams)
            .width = 0
        (binding.customGridMediaViewCl3.layoutParams as GridLayout.LayoutParams)
            .width = 0

        // Tiles a type never shows get weight 0 in the direction that type stacks in; an unknown
        // type leaves the specs from the previous call.
        when (gridType) {
            "grid2a" -> {

                (binding.customGridMediaViewCl.layoutParams as GridLayout.LayoutParams)
                    .width = -1
                (binding.customGridMediaViewCl1.layoutParams as GridLayout.LayoutParams)
                    .width = -1

                binding.customGridMediaViewCl.apply {
                    setRowSpec(1f, 0, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl1.apply {
                    setRowSpec(1f, 1, 1)
                    setColumnSpec(1f, 0, 1)
                }
                // For grid2a, tiles 2 and 3 get row weight 0 and a column span of 0.
                binding.customGridMediaViewCl2.apply {
                    setRowSpec(0f, 0, 1)
                    setColumnSpec(0f, 0, 0)
                }
                binding.customGridMediaViewCl3.apply {
                    setRowSpec(0f, 0, 1)
                    setColumnSpec(0f, 0, 0)
                }
            }
            "grid2b" -> {
                binding.customGridMediaViewCl.apply {
                    setRowSpec(1f, 0, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl1.apply {
                    setRowSpec(1f, 0, 1)
                    setColumnSpec(1f, 1, 1)
                }
                // For grid2b, tiles 2 and 3 sit in row 1 with row weight 0; neither is shown for
                // this type.
                binding.customGridMediaViewCl2.apply {
                    setRowSpec(0f, 1, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl3.apply {
                    setRowSpec(0f, 1, 1)
                    setColumnSpec(1f, 1, 1)
                }
            }
            "grid3a" -> {
                (binding.customGridMediaViewCl.layoutParams as GridLayout.LayoutParams)
                    .width = -1
                (binding.customGridMediaViewCl1.layoutParams as GridLayout.LayoutParams)
                    .width = -1
                (binding.customGridMediaViewCl2.layoutParams as GridLayout.LayoutParams)
                    .width = -1

                binding.customGridMediaViewCl.apply {
                    setRowSpec(1f, 0, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl1.apply {
                    setRowSpec(1f, 1, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl2.apply {
                    setRowSpec(1f, 2, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl3.apply {
                    setRowSpec(0f, 0, 1)
                    setColumnSpec(0f, 0, 0)
                }

            }
            "grid3b" -> {
                binding.customGridMediaViewCl.apply {
                    setRowSpec(1f, 0, 1)
                    setColumnSpec(1f, 0, 2)
                }
                binding.customGridMediaViewCl1.apply {
                    setRowSpec(1f, 1, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl2.apply {
                    setRowSpec(1f, 1, 1)
                    setColumnSpec(1f, 1, 1)
                }
                binding.customGridMediaViewCl3.apply {
                    setRowSpec(0f, 0, 1)
                    setColumnSpec(1f, 1, 1)
                }

            }
            "grid4a" -> {
                binding.customGridMediaViewCl.apply {
                    setRowSpec(1f, 0, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl1.apply {
                    setRowSpec(1f, 0, 1)
                    setColumnSpec(1f, 1, 1)
                }
                binding.customGridMediaViewCl2.apply {
                    setRowSpec(1f, 1, 1)
                    setColumnSpec(1f, 0, 1)
                }
                binding.customGridMediaViewCl3.apply {
                    setRowSpec(1f, 1, 1)
                    setColumnSpec(1f, 1, 1)
                }
            }
            "grid4b" -> {
                binding.customGridMediaViewCl.apply {
                    setRowSpec(1f, 0, 3)
                    setColumnSpec(2f, 0, 1)
                }
                binding.customGridMediaViewCl1.apply {
                    setRowSpec(1f, 0, 1)
                    setColumnSpec(1f, 1, 1)
                }
                binding.customGridMediaViewCl2.apply {
                    setRowSpec(1f, 1, 1)
                    setColumnSpec(1f, 1, 1)
                }
                binding.customGridMediaViewCl3.apply {
                    setRowSpec(1f, 2, 1)
                    setColumnSpec(1f, 1, 1)
                }
            }
        }

        // Play and add buttons on all four tiles start hidden; bindMediaThumb turns an add button
        // back on when its rule holds.
        binding.customGridMediaViewBtnPlay.visibility = View.GONE
        binding.customGridMediaViewBtnAdd.visibility = View.GONE

        binding.customGridMediaViewBtnPlay1.visibility = View.GONE
        binding.customGridMediaViewBtnAdd1.visibility = View.GONE

        binding.customGridMediaViewBtnPlay2.visibility = View.GONE
        binding.customGridMediaViewBtnAdd2.visibility = View.GONE

        binding.customGridMediaViewBtnPlay3.visibility = View.GONE
        binding.customGridMediaViewBtnAdd3.visibility = View.GONE

        // A single-item collage shows a fixed icon in the first tile. Larger collages clear it, so
        // the tile shows its cell's plain background.
        if (mediaSize == 1) {
            binding.customGridMediaViewCl.visibility = View.VISIBLE

            binding.customGridMediaViewImvThumb.setImageResource(
                R.drawable.ic_baseline_none
            )

        } else {
            // Cleared even for a count of 0, so a drawable from an earlier bind or the single-item
            // icon does not show when tile 0 is made visible again.
            binding.customGridMediaViewImvThumb.setImageDrawable(null)

            // Same gating as the bind loop in setMedia. Example: mediaSize 4 with grid3b shows
            // tiles 0 to 2; mediaSize 3 with grid2a shows tiles 0 and 1.
            for (idx in 0 until mediaSize) {
                when (idx) {
                    0 -> {
                        binding.customGridMediaViewCl.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.customGridMediaViewCl1.visibility = View.VISIBLE
                    }
                    2 -> {

                        if (gridType != "grid2a" && gridType != "grid2b") {
                            binding.customGridMediaViewCl2.visibility = View.VISIBLE
                        }
                    }
                    3 -> {
                        if (gridType == "grid4a" || gridType == "grid4b") {
                            binding.customGridMediaViewCl3.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the width spec as the height spec and ignores the incoming height spec: with an exact
     * width of 1080px, the height is measured as exactly 1080px too.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            widthMeasureSpec
        )
    }

}
