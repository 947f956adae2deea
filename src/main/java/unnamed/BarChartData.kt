/*
 * Mutable holder for one bar chart: its items, selected index, y-axis range (default -10 to 110),
 * grid lines, axis labels, title, summary, style and x item width.
 */
package unnamed

import com.vallenix.android.ti.learndata.DistributeChart

class BarChartData(
  var name: String? = null,
  var items: List<DistributeChart.ChartItem>? = null,
  var currentIndex: Int = 0,
  var maxYAxis: Int = 110,
  var minYAxis: Int = -10,
  var yLines: List<Int>? = null,
  var yAxisNames: List<String>? = null,
  var title: CharSequence? = null,
  var summary: CharSequence? = null,
  var styleRes: Int = 0,
  var xAxisItemWidth: Int = 20
)
