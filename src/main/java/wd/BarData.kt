package wd

/**
 * One bar of a BarChart (a poll option in PostView): its value, the title beside it, the label on
 * the bar (empty shows the value), its color (0 = the chart's) and the option id. The poll code
 * names value, title and label process, content and percentage.
 */
class BarData(
    var title: String = "",
    var value: Int = 0,
    var label: String = "",
    var color: Int = 0,
    var id: String = "",
) {
    var process: Int
        get() = value
        set(v) {
            value = v
        }

    var content: String
        get() = title
        set(v) {
            title = v
        }

    var percentage: String
        get() = label
        set(v) {
            label = v
        }
}

/** Receives the bar the user tapped. */
fun interface OnBarClickListener {
    fun onBarClick(bar: BarData)
}
