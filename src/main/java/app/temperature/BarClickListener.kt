package app.temperature

import android.view.View
import au.com.dortelio.ui.view.barchart.BarChart
import wd.BarData

/** A tap on one bar of a chart: the chart's bar listener hears which bar. */
class BarClickListener(private val id: Int, private val chart: BarChart, private val bar: BarData) : View.OnClickListener {
    override fun onClick(view: View) {
        chart.onBarClickListener?.onBarClick(bar)
    }
}
