/*
 * Maps sale info to a status code with a display label, and builds spannable texts for sale timing
 * and prices. buildSaleText first adds a start or stop countdown chosen from the current clock,
 * then the sale count status. getPriceDisplay picks a price pair or a range from a content SPU
 * detail, or else from a sale center. Prices show a ￥ sign at 11/17 size and a bold amount. When
 * discounted, the original price follows, struck through in gray.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.pay.R
import com.vallenix.android.business.salecenter.data.ContentSPUDetail
import com.vallenix.android.business.salecenter.data.GuideCenter
import com.vallenix.android.business.salecenter.data.SaleInfo
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Equality and hashCode both use the status code and its label.
 */
class SaleStatus(
  val status: Int,
  val statusStr: String) {

  val isBuyable: Boolean
    get() = status == STATUS_BUYABLE

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SaleStatus) {
      return false
    }
    if (status != other.status) {
      return false
    }
    return statusStr == other.statusStr
  }

  override fun hashCode(): Int {
    var result = status
    result = 31 * result + statusStr.hashCode()
    return result
  }

  override fun toString(): String {
    return "SaleStatus(status=$status, statusStr=$statusStr)"
  }

  companion object {

    @JvmStatic
    fun buildSaleText(saleInfo: SaleInfo, separator: String): SpannableStringBuilder {
      val spanUtils = SpanUtils()
      appendSaleTimeText(
        spanUtils,
        saleInfo.startSaleTime,
        saleInfo.stopSaleTime,
        separator
      )
      if (!TextUtils.isEmpty(saleInfo.saleCountStatus)) {
        spanUtils.append(saleInfo.saleCountStatus)
      }
      return spanUtils.create()
    }

    @JvmStatic
    fun getPriceDisplay(contentSPUDetail: ContentSPUDetail?, saleCenter: GuideCenter.SaleCenter?): CharSequence {
      // With neither source present, the result is an empty string.
      if (contentSPUDetail == null && saleCenter == null) {
        return ""
      }
      return if (contentSPUDetail == null) {
        // Only the sale center is present on this branch, so the assertion holds.
        saleCenter!!
        // priceDisplayType 1 shows a floor-to-top range. Any other value shows price against pay
        // price.
        if (saleCenter.priceDisplayType == 1) {
          buildRangePrice(saleCenter.floorPrice, saleCenter.topPrice)
        } else buildPrice(saleCenter.price, saleCenter.payPrice)
      } else {
        // Precedence inside the SPU detail: customer price first, then the chosen content if the
        // user flag is set and it exists, then a range or single price by priceDisplayType.
        val customer = contentSPUDetail.customer
        if (customer != null) {
          buildPrice(customer.price, customer.payPrice)
        } else {
          val chosenContent = contentSPUDetail.chosenContent
          if (contentSPUDetail.isHasUserChosenContent && chosenContent != null) {
            buildPrice(chosenContent.price, chosenContent.payPrice)
          } else {
            if (contentSPUDetail.priceDisplayType == 1) {
              buildRangePrice(contentSPUDetail.floorPrice, contentSPUDetail.topPrice)
            } else buildPrice(contentSPUDetail.price, contentSPUDetail.payPrice)
          }
        }
      }
    }

    @JvmStatic
    fun appendSaleTimeText(
      spanUtils: SpanUtils,
      saleStartTime: Long,
      saleStopTime: Long,
      separator: String): SpanUtils {
      // Before the start time this adds the start countdown, and before the stop time the stop
      // countdown. At or after the stop time nothing is added. Example: with start 10:00, stop
      // 18:00 and now 12:00, the stop branch runs.
      val currTime = System.currentTimeMillis()
      if (currTime < saleStartTime) {
        return appendTimeUntilStart(spanUtils, saleStartTime, currTime, separator)
      } else if (currTime < saleStopTime) {
        return appendTimeUntilStop(spanUtils, saleStopTime, currTime, separator)
      }
      return spanUtils
    }

    private fun appendTimeUntilStart(
      spanUtils: SpanUtils,
      saleStartTime: Long,
      currTime: Long,
      separator: String): SpanUtils {
      val timeUntilStart = saleStartTime - currTime
      // The caller only gets here while now is before the start, so this guard covers direct use.
      if (timeUntilStart < 0) {
        return spanUtils
      }
      val todayDurationMillis = TimeUnit.DAYS.toMillis(1)
      val todayStartTime = todayStartMillis
      // Tomorrow begins at today's local midnight plus exactly 24 hours.
      val tomorrowStartTime = todayStartTime + todayDurationMillis
      val highLightColor = Color.parseColor("#FF6D25")
      // Under one minute shows whole seconds, truncated: 59,900 ms left shows 59秒.
      if (timeUntilStart < TimeUnit.MINUTES.toMillis(1)) {
        val restSeconds = TimeUnit.MILLISECONDS.toSeconds(timeUntilStart)
        spanUtils.append("距离开售 ")
          .append(String.format(Locale.getDefault(), "%d秒", restSeconds))
          .setForegroundColor(highLightColor)
          .setTypeface(Typeface.DEFAULT_BOLD)
      } else if (timeUntilStart < TimeUnit.HOURS.toMillis(1)) {
        // Under one hour shows truncated minutes: 3,599,000 ms left shows 59分钟.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeUntilStart)
        spanUtils.append("距离开售 ")
          .append(String.format(Locale.getDefault(), "%d分钟", minutes))
          .setForegroundColor(highLightColor)
          .setTypeface(Typeface.DEFAULT_BOLD)
      } else if (todayStartTime <= saleStartTime && saleStartTime < tomorrowStartTime) {
        // Start is over an hour away but still inside today's calendar day, so 今天 is shown with
        // HH:mm.
        spanUtils.append("开售时间 ")
          .append(String.format(Locale.getDefault(), "今天%s", formatTime(saleStartTime)))
          .setForegroundColor(highLightColor)
          .setTypeface(Typeface.DEFAULT_BOLD)
      } else if (saleStartTime >= tomorrowStartTime &&
                 saleStartTime < tomorrowStartTime + todayDurationMillis) {
        // Start falls inside the next calendar day, from tomorrowStartTime up to 24 hours after
        // it.
        spanUtils.append("开售时间 ")
          .append(String.format(Locale.getDefault(), "明天%s", formatTime(saleStartTime)))
          .setForegroundColor(highLightColor)
          .setTypeface(Typeface.DEFAULT_BOLD)
      } else {
        val startCal = Calendar.getInstance(Locale.getDefault())
        startCal.timeInMillis = saleStartTime
        // Any later start shows month and day only, without a time, for example 3月5日.
        spanUtils.append("开售时间 ")
          .append(formatMonthDay(saleStartTime))
          .setForegroundColor(highLightColor)
          .setTypeface(Typeface.DEFAULT_BOLD)
      }
      // The separator follows every start text that was added.
      spanUtils.append(separator)
      return spanUtils
    }

    private fun appendTimeUntilStop(
      spanUtils: SpanUtils,
      saleStopTime: Long,
      currTime: Long,
      separator: String): SpanUtils {
      // only show 1 week
      val sevenDays: Long = 7 * 24 * 60 * 60 * 1000
      // A stop countdown appears only when the stop is at most seven days away. Otherwise nothing
      // is added, not even the separator.
      if (saleStopTime <= currTime + sevenDays && currTime < saleStopTime) {
        val oneDay = 24 * 60 * 60 * 1000
        val oneHour = 60 * 60 * 1000
        val highLightColor = Color.parseColor("#FF6D25")
        spanUtils.append("距离停售 ")
        // More than a day left shows days rounded up: 30 hours left gives ceil(1.25) = 2天.
        if (currTime < saleStopTime - oneDay) {
          @Suppress("NAME_SHADOWING") val restDays =
            Math.ceil((saleStopTime - currTime).toDouble() / oneDay).toInt()
          spanUtils.append(String.format("%s天", restDays))
            .setForegroundColor(highLightColor)
            .setTypeface(Typeface.DEFAULT_BOLD)
        } else if (currTime < saleStopTime - oneHour) {
          // More than one hour and up to one day left shows hours rounded up: 90 minutes gives
          // 2小时, and exactly one day gives 24小时.
          @Suppress("NAME_SHADOWING") val restHours =
            Math.ceil(((saleStopTime - currTime).toFloat() / oneHour).toDouble()).toInt()
          spanUtils.append(String.format("%s小时", restHours))
            .setForegroundColor(highLightColor)
            .setTypeface(Typeface.DEFAULT_BOLD)
        } else {
          // Up to one hour left shows minutes rounded up, with at least 1: 30 seconds left gives
          // 1分钟.
          @Suppress("NAME_SHADOWING") var restMinutes =
            Math.ceil(((saleStopTime - currTime).toFloat() / (60 * 1000)).toDouble()).toInt()
          if (restMinutes <= 0) {
            restMinutes = 1
          }
          spanUtils.append(String.format("%s分钟", restMinutes))
            .setForegroundColor(highLightColor)
            .setTypeface(Typeface.DEFAULT_BOLD)
        }
        spanUtils.append(separator)
      }
      return spanUtils
    }

    private fun formatMonthDay(time: Long): String {
      // A new formatter is made on each call, using the default locale and time zone.
      return SimpleDateFormat("M月d日", Locale.getDefault()).format(Date(time))
    }

    private fun formatTime(time: Long): String {
      // 24-hour clock, for example 14:05.
      return SimpleDateFormat("HH:mm", Locale.getDefault()).format(time.toLong())
    }

    private fun formatPrice(price: Float): String {
      // Keeps at most two decimals and drops trailing zeros: 9.90 gives 9.9, and 12.0 gives 12.
      val decimalFormat = DecimalFormat("#.##")
      return decimalFormat.format(price.toDouble())
    }

    private fun buildRangePrice(floorPrice: Float, topPrice: Float): CharSequence {
      val priceBuilder = SpannableStringBuilder()
      val start = priceBuilder.length
      priceBuilder.append("￥")
      // The shrink span covers only the ￥ sign, since start is 0 in the new builder.
      priceBuilder.setSpan(
        RelativeSizeSpan(11f / 17),
        start,
        priceBuilder.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      )
      priceBuilder.append(formatPrice(floorPrice))
      // Bold covers the text from the sign through the floor price.
      priceBuilder.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        priceBuilder.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      )
      // Equal prices show one amount, such as ￥99. Otherwise the text reads ￥99-199, with a second
      // bold span over all of it.
      if (topPrice != floorPrice) {
        priceBuilder.append("-")
        priceBuilder.append(formatPrice(topPrice))
        priceBuilder.setSpan(
          StyleSpan(Typeface.BOLD),
          0,
          priceBuilder.length,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
      }
      return priceBuilder
    }

    private fun buildPrice(price: Float, payPrice: Float): CharSequence {
      val spanUtils = SpanUtils()
      spanUtils.append("￥").setFontProportion(11f / 17).append(formatPrice(payPrice)).setBold()
      // The original price appears only when the pay price is lower: pay 80 against price 100
      // renders ￥80 then a gray, struck-through ￥100.
      if (payPrice < price) {
        spanUtils.append("￥" + formatPrice(price)).setFontProportion(11f / 17).setForegroundColor(ColorUtils3.getColor(R.color.fb_gray)).setStrikethrough()
      }
      return spanUtils.create()
    }

    /**
     * Raw status 0 is buyable until a positive stop time passes, and 1 is sold out. Raw 2 is
     * coming soon until a positive start time passes, then buyable. Any other value is stopped.
     */
    @JvmStatic
    fun parseStatus(saleInfo: SaleInfo): SaleStatus {
      val currTime = System.currentTimeMillis()
      return when (saleInfo.status) {
        0 -> {
          if (saleInfo.stopSaleTime > 0 && currTime >= saleInfo.stopSaleTime) {
            SaleStatus(STATUS_SALE_STOP, "已停售")
          } else {
            SaleStatus(STATUS_BUYABLE, "购买")
          }
        }
        1 -> SaleStatus(STATUS_SOLD, "已售罄")
        2 -> {
          if (saleInfo.startSaleTime > 0 && currTime >= saleInfo.startSaleTime) {
            SaleStatus(STATUS_BUYABLE, "购买")
          } else {
            SaleStatus(STATUS_WILL_OPEN, "即将开售")
          }
        }
        else -> {
          SaleStatus(STATUS_SALE_STOP, "已停售")
        }
      }
    }

    /**
     * Local midnight of the current day, recomputed on each access.
     */
    private val todayStartMillis: Long
      private get() {
        val startCal = Calendar.getInstance(Locale.getDefault())
        startCal[Calendar.HOUR_OF_DAY] = 0
        startCal[Calendar.MINUTE] = 0
        startCal[Calendar.SECOND] = 0
        startCal[Calendar.MILLISECOND] = 0
        return startCal.timeInMillis
      }

    /**
     * Status codes produced by parseStatus. isBuyable checks only for STATUS_BUYABLE.
     */
    const val STATUS_SOLD = 1
    const val STATUS_SALE_STOP = -1
    const val STATUS_WILL_OPEN = 2
    const val STATUS_BUYABLE = 0
  }
}
