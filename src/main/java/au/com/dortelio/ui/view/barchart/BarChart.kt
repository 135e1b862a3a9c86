/*
 * Draws a simple bar chart as inflated bar layouts stacked inside a single LinearLayout container.
 * Styling comes from XML attributes in the two-argument constructor. initContainers then creates
 * only the vertical container for bar type 0, or only the horizontal one otherwise.
 * addHorizontalBar and addVerticalBar inflate a bar layout, check that its required child views
 * exist and pass it to addBar, which colours it, sets its text, animates its length relative to
 * maxValue and inserts it into the container. hasMargins is shared across calls, so spacing is
 * added only before the second and later bars.
 */
package au.com.dortelio.ui.view.barchart

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import au.com.dortelio.ui.view.CustomTextView
import views.ViewFinder
import app.injection.IdRes
import app.injection.LayoutRes
import au.com.dortelio.R
import app.temperature.BarClickListener
import app.view.util.ChartAnimationListener
import wd.BarData
import wd.OnBarClickListener
import java.util.Locale
import java.util.Random

/**
 * Bar controlling behaviors:
 *
 * + containers: separate horizontal and vertical containers. Bars will be
 * stacked according to first-add-first-stack condition.
 * + Adding bars: 2 methods to add bars horizontal and vertical.
 */
class BarChart : FrameLayout {

    var verticalContainer: LinearLayout? = null
    var horizontalContainer: LinearLayout? = null

    var showValue = true
    var showAnimation = true

    private var hasMargins = false
    /**
     * The one-argument constructor keeps this default of 0, while a chart built from XML without
     * bar_type gets 1.
     */
    var barType = DEFAULT_TYPE
    private var barWidth = 0
    private var barColor = 0
    private var barSpacing = 0
    private var textSize = 0
    private var textColor = 0
    /**
     * With the default of 0, both add methods return at once, so bars appear only when
     * bar_max_value is set. The one-argument constructor never sets it.
     */
    private var maxValue = 0
    private var showAutoColor = false

    private val bars = ArrayList<BarData>()

    /** The bars added so far (PostView adds each poll option here before drawing it). */
    val items: ArrayList<BarData> get() = bars

    /** The bar type: 0 (DEFAULT_TYPE) stacks bars in the vertical container, 1 side by side. */
    val orientation: Int get() = barType
    private lateinit var context: Context

    constructor(context: Context) : super(context) {
        this.context = context
        initContainers()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.BarChart, 0, 0
        )
        barType = attributes.getInt(R.styleable.BarChart_bar_type, 1)

        val metrics = context.resources.displayMetrics
        // The scale factor is densityDpi over 160. For example, 480 dpi gives 3.0, so the default
        // bar width becomes 135 px.
        val density = metrics.densityDpi.toFloat()
        val defaultBarWidth = 45
        barWidth = attributes.getDimensionPixelSize(
            R.styleable.BarChart_bar_width,
            (defaultBarWidth * (density / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        )
        barColor = attributes.getColor(R.styleable.BarChart_bar_color, Color.BLUE)
        val defaultTextSize = 13
        // The pixel size is divided back by the same scale, so 39 px at 3.0 gives 13. This is
        // because addBar later passes it to TextView.textSize, which takes scaled pixels.
        textSize = ((attributes.getDimensionPixelSize(
            R.styleable.BarChart_bar_text_size,
            (defaultTextSize * (density / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        )) / (density / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        textColor = attributes.getColor(R.styleable.BarChart_bar_text_color, Color.WHITE)
        showAutoColor = attributes.getBoolean(R.styleable.BarChart_bar_show_auto_color, false)
        maxValue = attributes.getInt(R.styleable.BarChart_bar_max_value, 0)
        barSpacing = attributes.getDimensionPixelSize(
            R.styleable.BarChart_bar_spaces,
            (5 * (density / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        )
        showValue = attributes.getBoolean(R.styleable.BarChart_bar_show_value, true)
        showAnimation = attributes.getBoolean(R.styleable.BarChart_bar_show_animation, true)
        attributes.recycle()

        initContainers()
    }

    /**
     * Must run after barType and showAnimation are settled; calling it again adds a second
     * container.
     */
    fun initContainers() {
        if (barType == DEFAULT_TYPE) {
            verticalContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                gravity = Gravity.START
                if (showAnimation) {
                    // LayoutTransition animates each bar as it is added to the container.
                    layoutTransition = LayoutTransition()
                }
            }

            addView(verticalContainer)

        } else {

            horizontalContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                gravity = Gravity.BOTTOM
                if (showAnimation) {
                    layoutTransition = LayoutTransition()
                }
            }

            addView(horizontalContainer)
        }
    }

    /** Hears a tap on a bar (through BarClickListener). */
    @JvmField var onBarClickListener: OnBarClickListener? = null

    fun setOnBarClickListener(listener: OnBarClickListener?) {
        onBarClickListener = listener
    }

    /**
     * maxW is the length in pixels given to a bar whose value equals maxValue. A zero maxW or
     * maxValue adds nothing.
     */
    fun addHorizontalBar(index: Int, maxW: Int, bar: BarData) {
        if (maxW == 0 || maxValue == 0) return

        // Inflating against the container without attaching still gives the root view layout
        // params generated by that container, and addBar casts those to margin params.
        val view = LayoutInflater.from(context).inflate(LayoutRes.layout_bar_horizontal, verticalContainer, false)

        // The layout must contain every view the bar needs
        var missingId = IdRes.linear_bar
        // Checks linear_bar, tv_bar and tv_text_title in turn; the first one not found is named in
        // the NullPointerException.
        if (ViewFinder.findChildViewById(missingId, view) != null) {
            missingId = IdRes.tv_bar
            if (ViewFinder.findChildViewById(missingId, view) != null) {
                missingId = IdRes.tv_text_title
                if (ViewFinder.findChildViewById(missingId, view) != null) {
                    addBar(index, maxW, bar, view as LinearLayout)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun addVerticalBar(index: Int, maxW: Int, bar: BarData) {
        if (maxW == 0 || maxValue == 0) return

        // Falls back to the vertical container so that inflation still gets a parent when this
        // chart has no horizontal container.
        val view = LayoutInflater.from(context).inflate(LayoutRes.layout_bar_vertical, horizontalContainer ?: verticalContainer, false)

        // The layout must contain every view the bar needs
        var missingId = IdRes.linear_bar
        if (ViewFinder.findChildViewById(missingId, view) != null) {
            missingId = IdRes.tv_bar
            if (ViewFinder.findChildViewById(missingId, view) != null) {
                addBar(index, maxW, bar, view as LinearLayout)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Expects layout to be the bar's root LinearLayout with params from a container, and expects
     * barType to still match the container that initContainers created.
     */
    fun addBar(index: Int, maxW: Int, bar: BarData, layout: LinearLayout) {
        val barView: View
        val color: Int
        // Colour precedence is the bar's own non-zero colour, then a random opaque colour when
        // auto colour is on, then the chart's barColor. A bar colour of 0 counts as unset.
        if (bar.color != 0) {
            barView = layout.findViewById<View>(IdRes.linear_bar)!!
            color = bar.color
        } else if (showAutoColor) {
            barView = layout.findViewById<View>(IdRes.linear_bar)!!
            val rnd = Random()
            color = Color.argb(
                255, rnd.nextInt(256), rnd.nextInt(256),
                rnd.nextInt(256)
            )
        } else {
            barView = layout.findViewById<View>(IdRes.linear_bar)!!
            color = barColor
        }
        barView.setBackgroundColor(color)

        // Integer scaling against maxValue; for example, maxW 300 and a value of 7 with maxValue
        // 10 give 210 px.
        val barSize = maxW * bar.value / maxValue
        val params1 = layout.layoutParams as ViewGroup.MarginLayoutParams

        val tvTextTitle = layout.requireViewById<TextView>(IdRes.tv_text_title)
        tvTextTitle.text = bar.title
        if (showValue) {
            val tvBar = layout.requireViewById<TextView>(IdRes.tv_bar)
            // An empty label shows the numeric value instead.
            tvBar.text = if (bar.label.isEmpty())
                String.format(Locale.getDefault(), "%d", bar.value)
            else
                String.format(Locale.getDefault(), "%s", bar.label)
            tvBar.textSize = textSize.toFloat()
            tvBar.setTextColor(textColor)
        } else {
            layout.requireViewById<View>(IdRes.tv_bar).visibility = View.GONE
        }
        val finalLinearLayoutBar = layout.requireViewById<LinearLayout>(IdRes.linear_bar)
        // Each animated value from 0 up to barSize goes to ChartAnimationListener together with
        // the bar's inner layout. When animation is off, the zero duration still lands on barSize
        // once the animator starts.
        val va: ValueAnimator = ValueAnimator.ofInt(0, barSize)
        va.addUpdateListener(
            ChartAnimationListener(
                1,
                this,
                finalLinearLayoutBar
            )
        )
        va.duration = if (showAnimation) 500L else 0L
        va.start()
        layout.setOnClickListener(
            BarClickListener(
                1, this, bar
            )
        )
        layout.tag = bar
        // Type 1 gives each bar the fixed barWidth and puts barSpacing in its left margin;
        // otherwise the spacing goes in the top margin. hasMargins is false only for the first
        // bar, so that bar gets no leading gap.
        if (barType == 1) {
            layout.layoutParams.width = barWidth
            if (hasMargins) {
                params1.leftMargin = barSpacing
            }
            // An index of -1 appends the bar. An index above the current child count adds nothing,
            // though hasMargins is still set afterwards.
            if (index != -1) {
                if (index <= horizontalContainer?.childCount!!) {
                    horizontalContainer?.addView(layout, index)
                }
            } else {
                horizontalContainer?.addView(layout)
            }
        } else {
            if (hasMargins) {
                params1.topMargin = barSpacing
            }
            if (index != -1) {
                if (index <= verticalContainer?.childCount!!) {
                    verticalContainer?.addView(layout, index)
                }
            } else {
                verticalContainer?.addView(layout)
            }
        }
        hasMargins = true
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
