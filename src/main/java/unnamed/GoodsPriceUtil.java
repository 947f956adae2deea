/*
 * Builds the display text for a Goods item: its price, sale status, explanation and title. Each
 * public method checks the content type (14, 0, 3 or 13), reads the matching summary object, and
 * returns an empty or default result for any other type. buildSaleStatusInfo first corrects the
 * stored status against the current time with resolveSaleStatus, then picks a label and either a
 * formatted string or a raw timestamp.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Utility functions to display price, etc
 */
public final class GoodsPriceUtil {

    /**
     * 获取商品的价格
     *
     * @param goods     商品接口
     * @param rmbSize   币种符号的字体大小：文案中的￥
     * @param priceSize 价格数字大小
     * @param minusSize 　"起" 字体大小
     * @return 用于展示的价格文案，可以直接通过TextView.setText()设置
     */
    public static CharSequence getPriceText(@NonNull Goods goods, int rmbSize, int priceSize, int minusSize) {
        SpanUtils spanUtils = new SpanUtils();
        // The currency symbol is always added first. For an unknown content type the builder is
        // thrown away and "" is returned instead.
        spanUtils.append("￥").setFontSize(rmbSize, true);
        switch (goods.getContentType()) {
            case 14: {
                Goods.LectureSPUSummary lecture = goods.getLectureSPUSummary();

                spanUtils.append(FloatFormatter.format2(lecture.getFloorPrice())).setFontSize(priceSize, true).setBold();

                // A top price that differs from the floor price means there is a price range, so
                // the floor price gets the " 起" suffix.
                if (lecture.getTopPrice() != lecture.getFloorPrice()) {
                    spanUtils.append(" 起").setFontSize(minusSize, true);
                }
                return spanUtils.create();
            }
            case 0: {
                Goods.LectureSummary lecture = goods.getLectureSummary();
                // Display type 1 shows the floor price with " 起". Any other type shows the lower
                // of the origin and promotion prices; for example, origin 99 and promotion 79
                // shows 79.
                spanUtils.append(FloatFormatter.format2(lecture.getPriceDisplayType() == 1 ? lecture.getFloorPrice()
                        : Math.min(lecture.getOriginPrice(), lecture.getPromotionPrice()))).setFontSize(priceSize, true).setBold();
                if (lecture.getPriceDisplayType() == 1) {
                    spanUtils.append(" 起").setFontSize(minusSize, true);
                }
                return spanUtils.create();
            }
            case 3: {
                Goods.LectureSetSummary lectureSet = goods.getLectureSetSummary();

                spanUtils.append(FloatFormatter.format2(lectureSet.getFloorPrice())).setFontSize(priceSize, true).setBold();
                if (lectureSet.getTopPrice() != lectureSet.getFloorPrice()) {
                    spanUtils.append(" 起").setFontSize(minusSize, true);
                }
                return spanUtils.create();
            }
            case 13: {
                Goods.GuideContentSummary guide = goods.getGuideContentSummary();

                // Uses the same rule as content type 0, taking the lower of price and payPrice
                // when the display type is not 1.
                spanUtils.append(FloatFormatter.format2(guide.getPriceDisplayType() == 1 ? guide.getFloorPrice()
                        : Math.min(guide.getPrice(), guide.getPayPrice()))).setFontSize(priceSize, true).setBold();

                if (guide.getPriceDisplayType() == 1) {
                    spanUtils.append(" 起").setFontSize(minusSize, true);
                }
                return spanUtils.create();
            }
        }
        return "";
    }


    /**
     * 获取商品的状态
     *
     * @param goods 商品接口
     * @return 商品状态
     */
    public static int getSaleStatus2(@NonNull Goods goods) {
        switch (goods.getContentType()) {
            case 14: {
                Goods.LectureSPUSummary lecture = goods.getLectureSPUSummary();
                return lecture.getSaleStatus();
            }
            case 0: {
                Goods.LectureSummary lecture = goods.getLectureSummary();
                return lecture.getSaleStatus();
            }
            case 3: {
                Goods.LectureSetSummary lectureSet = goods.getLectureSetSummary();
                return lectureSet.getSaleStatus();
            }
            case 13: {
                Goods.GuideContentSummary guide = goods.getGuideContentSummary();
                return guide.getSaleStatus();
            }
        }
        // Unknown content types return -1, which is the same code buildSaleStatusInfo uses for
        // "stopped selling".
        return -1;
    }


    /**
     * -1：已停售
     * 0：在售
     * 1：售罄
     * 2：未开售
     *
     * @param saleStatus 销售状态
     * @param now        当前时间
     * @param startSale  开售时间
     * @param stopSale   停售时间
     * @return 文案，时间(如果有)
     */
    public static Pair<String, Object> buildSaleStatusInfo(int saleStatus, long now, long startSale, long stopSale) {
        Object dt = "";
        String str = "";
        // The status is corrected against the time before the switch. For example, a "not yet on
        // sale" item whose start time has already passed is shown as on sale.
        saleStatus = resolveSaleStatus(saleStatus, now, startSale, stopSale);
        switch (saleStatus) {
            case -1: // 已经停售
                dt = "";
                str = "已停售";
                break;
            case 1: // 已售罄
                dt = "";
                str = "已售罄";
                break;
            case 2: { // 未开售
                str = "";
                long distance = startSale - now;
                long day = TimeUnit.DAYS.toMillis(1);
                long hour = TimeUnit.HOURS.toMillis(1);

                // 东八区当天零点
                long localNow = now + TimeUnit.HOURS.toMillis(8);
                // Finds midnight in UTC+8 by shifting the time 8 hours before taking the remainder
                // of the day. For example, 20:00 UTC is 04:00 local, the remainder is 4 hours, and
                // dayBegin is 16:00 UTC, which is local midnight.
                long dayBegin = now - localNow % day;

                // When the sale starts within the next hour, dt is the raw start timestamp as a
                // Long rather than a string, so the caller can show a countdown.
                if (distance >= 0 && distance < TimeUnit.HOURS.toMillis(1)) {
                    dt = startSale;
                    str = "距离开售";
                } else if (startSale > dayBegin && startSale < dayBegin + day) {
                    // The hour is found with integer division, so minutes are dropped. A start at
                    // 15:40 local time shows as 15点.
                    dt = String.format(Locale.getDefault(), "今天%d点", (startSale - dayBegin) / hour);
                    str = "开售时间";
                } else if (startSale >= dayBegin + day && startSale < dayBegin + 2 * day) {
                    dt = String.format(Locale.getDefault(), "明天%d点", (startSale - dayBegin - day) / hour);
                    str = "开售时间";
                } else {
                    // Starts two or more local days ahead are shown as a month and day.
                    dt = DateUtils.formatMonthDay(startSale);
                    str = "开售时间";
                }
                break;
            }
            case 0: { // 在售
                long day = TimeUnit.DAYS.toMillis(1);
                long lastDayBegin = stopSale - day;
                // The stop notice appears only in the last 7 days before stopSale. Outside that
                // window the label and dt both stay empty.
                if (now >= stopSale - 7 * day && now < stopSale) {
                    str = "距停售";
                    if (now < lastDayBegin) {
                        // Partial days are rounded up. For example, 2.5 days left shows "3天".
                        // During the final 24 hours, dt is instead the raw stopSale timestamp.
                        double daysRemain = Math.ceil((stopSale - now) / (double) day); // 按天计算
                        dt = String.format("%s天", (int) daysRemain);
                    } else {
                        dt = stopSale;
                    }
                }
                break;
            }
        }
        // The second value is either a String or a Long timestamp, so callers must check its type
        // before displaying it.
        return new Pair<>(str, dt);
    }


    /**
     * An on-sale item becomes stopped (-1) only when now is strictly after stopSale. An unstarted
     * item becomes on sale (0) once now reaches startSale. Every other status is returned as it
     * is.
     */
    public static int resolveSaleStatus(int saleStatus, long now, long startSale, long stopSale) {
        switch (saleStatus) {
            case 0:
                if (now > stopSale) {
                    saleStatus = -1;
                }
                break;
            case 2:
                if (now >= startSale) {
                    saleStatus = 0;
                }
                break;
        }
        return saleStatus;
    }

    /**
     * 获取商品在售状态的具体信息
     *
     * @param goods 商品
     * @return 商品状态
     */
    public static Pair<String, Object> getSaleStatusInfo(@NonNull Goods goods) {
        // Each branch reads the current wall-clock time, so the result changes with the time it is
        // called.
        switch (goods.getContentType()) {
            case 14: {
                Goods.LectureSPUSummary lecture = goods.getLectureSPUSummary();
                return buildSaleStatusInfo(lecture.getSaleStatus(), System.currentTimeMillis(), lecture.getStartSaleTime(), lecture.getStopSaleTime());
            }
            case 0: {
                Lecture lecture = goods.getLectureSummary();
                return buildSaleStatusInfo(lecture.getSaleStatus(), System.currentTimeMillis(), lecture.getStartSaleTime(), lecture.getStopSaleTime());
            }
            case 3: {
                Goods.LectureSetSummary lectureSet = goods.getLectureSetSummary();
                return buildSaleStatusInfo(lectureSet.getSaleStatus(), System.currentTimeMillis(), lectureSet.getStartSaleTime(), lectureSet.getStopSaleTime());
            }
            case 13: {
                Goods.GuideContentSummary guide = goods.getGuideContentSummary();
                return buildSaleStatusInfo(guide.getSaleStatus(), System.currentTimeMillis(), guide.getStartSaleTime(), guide.getStopSaleTime());
            }

        }
        // Unknown content types get an empty label and an empty value.
        return new Pair<>("", "");

    }


    /**
     * 商品的解说
     *
     * @param goods 商品
     * @return 商品解说文案（用于展示的）
     */
    public static CharSequence getExplanation2(@NonNull Goods goods) {
        switch (goods.getContentType()) {
            case 14: {
                Goods.LectureSPUSummary lecture = goods.getLectureSPUSummary();
                return lecture.getExplanation();
            }
            case 0: {
                Goods.LectureSummary lecture = goods.getLectureSummary();
                return lecture.getExplanation();
            }
            case 3: {
                Goods.LectureSetSummary lectureSet = goods.getLectureSetSummary();
                return lectureSet.getExplanation();
            }
            case 13: {
                Goods.GuideContentSummary guide = goods.getGuideContentSummary();
                return guide.getExplanation();
            }
        }
        return "";
    }


    /**
     * 商品的标题
     *
     * @param context 上下文
     * @param goods   商品
     * @param showIf  是否带特殊标识
     * @return 商品标题
     */
    public static CharSequence getTitle(@NonNull Context context, @NonNull Goods goods, boolean showIf) {
        switch (goods.getContentType()) {
            case 14: {
                Goods.LectureSPUSummary lecture = goods.getLectureSPUSummary();
                // When showIf is false, null is passed instead of the special identities, so the
                // title is built without those tags.
                return GoodsPriceText.buildLectureTitleWithTags(context, lecture.getTitle(), showIf ? lecture.getSpecialIdentities() : null, null);
            }
            case 0: {
                Goods.LectureSummary lecture = goods.getLectureSummary();
                return GoodsPriceText.buildLectureTitleWithTags(context, lecture.getTitle(), showIf ? lecture.getSpecialIdentities() : null, null);
            }
            case 3: {
                Goods.LectureSetSummary lecture = goods.getLectureSetSummary();
                return GoodsPriceText.buildLectureTitleWithTags(context, lecture.getTitle(), showIf ? lecture.getSpecialIdentities() : null, null);
            }
            case 13: {
                Goods.GuideContentSummary guide = goods.getGuideContentSummary();
                return GoodsPriceText.buildLectureTitleWithTags(context, guide.getTitle(), showIf ? guide.getSpecialIdentities() : null, null);
            }
        }
        return "";
    }

    public static CharSequence getDefaultPriceText(@NonNull Goods goods) {
        // Uses fixed sizes of 10 for the currency symbol, 18 for the price digits and 10 for the "
        // 起" suffix.
        return getPriceText(goods, 10, 18, 10);
    }

    public static String getPromotionSlogan(@NonNull Goods goods) {
        return goods.getPromotionSlogan();
    }

    public static CharSequence getTitleWithSpecialIdentities(@NonNull Context context, @NonNull Goods goods) {
        return getTitle(context, goods, true);
    }

}
