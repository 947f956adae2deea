/*
 * Builds the styled price, sale-status, title and tag text shown for course goods. The append
 * methods write into a caller's SpanUtils builder. The build methods create a builder, choose
 * which appends to run from a goods summary, and then call create(). Sale status is first
 * normalized by resolveSaleStatus against the system clock, and the result decides between a start
 * countdown, a stop-sale countdown, or a fixed gray label. Titles carry image spans for identity
 * icons, which attachJumpClicks can then make clickable by position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.ke.R;
import com.vallenix.android.business.ke.data.Discount;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.GrouponRule;
import com.vallenix.android.business.ke.data.Highlight;
import com.vallenix.android.business.ke.data.LectureHighlight;
import com.vallenix.android.business.ke.data.SpecialIdentity;
import com.vallenix.android.ui.FbFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GoodsPriceText {

    /**
     * 构建倒计时的文案
     */
    public static SpannableStringBuilder buildCountdownText(long startSaleTime, long currentTimeMillis) {
        // Uses the first band that matches the time left. Under a minute shows seconds, and under
        // an hour shows minutes. Beyond that, a start within today or tomorrow shows the hour of
        // day, and anything later shows a month-day date. Counts truncate: 90 seconds left prints
        // 1 minute.
        SpanUtils span = new SpanUtils();
        long leftTime = startSaleTime - currentTimeMillis;
        // A start already passed yields an empty builder, which buildSaleStatusText treats as no
        // extra text; exactly zero left is not negative and prints 0 seconds.
        if (leftTime < 0) {
            return span.create();
        }

        // For today's start, adding 8 hours before taking the remainder puts midnight at UTC+8
        // whatever the device zone is. For example, 17:00 UTC is 01:00 at UTC+8, the remainder is
        // one hour, and today starts one hour earlier.
        long dayMillis = TimeUnit.DAYS.toMillis(1);
        // 当天零点（东八区）
        long todayStartMillis = currentTimeMillis - (currentTimeMillis + TimeUnit.HOURS
                .toMillis(8)) % (TimeUnit.DAYS.toMillis(1));
        // The today and tomorrow branches print whole hours since that midnight, truncated, so a
        // start at 14:59 prints 14.
        if (leftTime < TimeUnit.MINUTES.toMillis(1)) {
            // 一分钟内
            span.append("距离开售")
                    .append(String.format(Locale.getDefault(), "%d秒", TimeUnit.MILLISECONDS.toSeconds(leftTime)));
        } else if (leftTime < TimeUnit.HOURS.toMillis(1)) {
            // 一小时内
            span.append("距离开售")
                    .append(String.format(Locale.getDefault(), "%d分钟", TimeUnit.MILLISECONDS.toMinutes(leftTime)));
        } else if (startSaleTime > todayStartMillis &&
                startSaleTime < todayStartMillis + dayMillis) {
            // 当天开售
            span.append("开售时间")
                    .append(String.format(Locale.getDefault(), "今天%d点",
                            (startSaleTime - todayStartMillis) / TimeUnit.HOURS.toMillis(1)));
        } else if (startSaleTime >= todayStartMillis + dayMillis &&
                startSaleTime < todayStartMillis + 2 * dayMillis) {
            // 1天后开售
            span.append("开售时间")
                    .append(String.format(Locale.getDefault(), "明天%d点",
                            (startSaleTime - todayStartMillis - dayMillis) / TimeUnit.HOURS.toMillis(1)));
        } else {
            // 其他情况
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.setTimeInMillis(startSaleTime);
            span.append("开售时间")
                    .append(DateUtils.formatMonthDay(startSaleTime));
        }

        // SpanUtils applies these settings to the last append only, so just the time part is bold
        // and in the price color, not the leading label.
        span.setBold().setForegroundColor(ColorUtils3.getColor(R.color.fbui_color_price));

        return span.create();
    }


    /**
     * 构建停售时间的文案
     */
    public static SpannableStringBuilder buildStopSaleText(long stopSaleTime, long now) {
        // Shows text only in the last seven days before stopSaleTime; outside that window,
        // including after the stop time, the builder is empty.
        SpanUtils stopSpan = new SpanUtils();
        long oneDay = stopSaleTime - 1L * 24L * 60L * 60L * 1000L;
        long oneHour = stopSaleTime - 1L * 60L * 60L * 1000L;
        int priceColor = ColorUtils3.getColor(R.color.fbui_color_price);
        if (now >= stopSaleTime - 1L * 7L * 24L * 60L * 60L * 1000L && now < stopSaleTime) {
            stopSpan.append("距离停售");
            // More than a day left shows days, more than an hour shows hours, and otherwise
            // minutes. Each count ends up truncated because the cast or the long division happens
            // before rounding: 2.5 days prints 2 and 90 minutes prints 1.
            if (now < oneDay) {
                //一天前(包括)
                stopSpan.append(String.format("%s天", (int) (Math.ceil(stopSaleTime - now) / (24L * 60L * 60L * 1000L))))
                        .setForegroundColor(priceColor);
            } else if (now < oneHour) {
                //一小时前(包括)
                stopSpan.append(String.format("%s小时", (int) Math.ceil((stopSaleTime - now) / (60L * 60L *
                        1000L)))).setForegroundColor(priceColor);
            } else {
                //一小时内
                int minute = (int) Math.ceil((stopSaleTime - now) / (60L * 1000L));
                // Less than a minute truncates to 0 minutes, which is shown as 1.
                stopSpan.append(String.format("%s分钟", minute > 0 ? minute : 1)).setForegroundColor(priceColor);
            }

        }
        return stopSpan.create();
    }


    /**
     * Inflates one tag without attaching it, so the parent only supplies layout params. The tag
     * gets a rounded background in the same color as its text: color type 2 uses the price color,
     * and any other type uses the label color.
     */
    @NonNull
    public static TextView createHighlightTag(ViewGroup parent, Highlight highlight) {
        TextView tagView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ke_goods_tag_item, parent, false);
        tagView.setText(highlight.getText());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dp2px(2));

        // 255 * 0.1 truncates to an alpha of 25.
        drawable.setAlpha((int) (255 * 0.1d));
        if (highlight.getColorType() == 2) {
            drawable.setColor(parent.getContext().getResources().getColor(R.color.fbui_color_price));
            tagView.setTextColor(parent.getContext().getResources().getColor(R.color.fbui_color_price));
        } else {
            drawable.setColor(parent.getContext().getResources().getColor(R.color.fbui_color_label));
            tagView.setTextColor(parent.getContext().getResources().getColor(R.color.fbui_color_label));
        }
        tagView.setBackground(drawable);
        return tagView;
    }

    /**
     * Each discount with text gets its own line. The tag is preferred over the sale slogan, and
     * discounts with neither are skipped. An icon is drawn first when GoodsIcons returns one. The
     * slogan and the price each get a ColorBoldSpan in the same color, and only the price is bold.
     */
    public static void appendDiscounts(SpanUtils span, List<Discount> discounts) {
        if (CollectionUtils.isNotEmpty(discounts)) {
            for (Discount discount : discounts) {
                String saleSlogan = TextUtils.isEmpty(discount.getTag()) ? discount.getSaleSlogan() : discount
                        .getTag();
                if (TextUtils.isEmpty(saleSlogan)) {
                    continue;
                }
                // The line break comes before each entry, so the first discount sits below
                // whatever price is already in span.
                span.appendLine();
                Drawable icon = GoodsIcons.getDiscountIcon(discount);
                if (icon != null) {
                    span.appendImage(icon, 2).appendSpace(4);
                }

                // Size and span calls are repeated after the price because each one affects only
                // the append just before it.
                span.append(saleSlogan).setFontProportion(0.6111111F)
                        .setSpans(new ColorBoldSpan(0xFFC88D40, false))
                        .append(" ")
                        .append(String.format("￥%s", FloatFormatter.format2(discount.getDiscountedPrice())))
                        .setFontProportion(0.6111111F)
                        .setSpans(new ColorBoldSpan(0xFFC88D40, true));
            }
        }
    }

    /**
     * Uses the same filtering as appendDiscounts but draws no icon. The slogan and the currency
     * sign form one run and the price forms another. Both runs are bold in one fixed color through
     * ordinary foreground spans, and only the first run is shrunk.
     */
    public static void appendCompactDiscounts(SpanUtils span, List<Discount> discounts) {
        if (CollectionUtils.isNotEmpty(discounts)) {
            for (Discount discount : discounts) {
                String saleSlogan = TextUtils.isEmpty(discount.getTag()) ? discount.getSaleSlogan() : discount
                        .getTag();
                if (TextUtils.isEmpty(saleSlogan)) {
                    continue;
                }
                span.appendLine();

                span.append(saleSlogan + "￥")
                        .setFontProportion(0.6111111F)
                        .setForegroundColor(0xFFFF6D25)
                        .setBold()
                        .append(FloatFormatter.format2(discount.getDiscountedPrice()))
                        .setForegroundColor(0xFFFF6D25)
                        .setBold();
            }
        }
    }

    /**
     * If the origin price is not above the lower of the promotion and group prices, only the
     * origin price is shown. Otherwise the origin price is struck through in gray, followed by the
     * lower price. Callers pass Float.MAX_VALUE when there is no group price, so min falls to the
     * promotion price. Example: origin 99, promotion 79 and group 59 give a struck ￥99, then
     * 最低￥59.
     */
    public static void appendPriceRange(Context context, SpanUtils span,
                                        float originPrice, float promotionPrice, float groupPrice) {
        if (originPrice <= Math.min(promotionPrice, groupPrice)) {
            span.append("￥");

            // The proportion shrinks the currency sign just appended, while the price color lands
            // only on the number.
            span.setFontProportion(0.6666667F).append(FloatFormatter.format2(originPrice))
                    .setForegroundColor(context.getResources().getColor(R.color.fbui_color_price));

        } else {
            span.append(String.format("￥%s", FloatFormatter.format2(originPrice)))
                    .setFontProportion(0.6666667F)
                    .setTypeface(Typeface.DEFAULT)
                    .setForegroundColor(context.getResources().getColor(R.color.fb_gray));
            if (groupPrice < promotionPrice) {
                // The strikethrough applies to the gray origin-price run, not to the text appended
                // after it.
                span.setStrikethrough()
                        .append(" ")
                        .append("最低￥");
            } else {
                span.setStrikethrough()
                        .append(" ")
                        .append("￥");
            }
            // This size applies to the prefix run; the final number keeps the builder's default
            // size and color.
            span.setFontProportion(0.6666667F).append(FloatFormatter.format2(Math.min(promotionPrice, groupPrice)));

        }
    }

    /**
     * Shown in compact mode when discount lines will carry the actual prices.
     */
    public static void appendOriginalPrice(Context context, SpanUtils span, float originPrice) {
        span.append(String.format("￥%s", FloatFormatter.format2(originPrice)))
                .setFontProportion(0.6666667F)
                .setTypeface(Typeface.DEFAULT)
                .setForegroundColor(context.getResources().getColor(R.color.fb_smoke))
                .setStrikethrough();
    }

    public static void appendFloorTopPrice(Context context, SpanUtils span, float floorPrice,
                                           float topPrice) {
        // The size and price color are set on the currency sign only; the numbers that follow take
        // the builder's defaults.
        span.append("￥").setFontProportion(0.6666667F).setForegroundColor(context.getResources().getColor(R.color.fbui_color_price));
        // Equal floor and top prints one price; otherwise the range is printed as floor-top.
        if (topPrice == floorPrice) {
            span.append(FloatFormatter.format2(topPrice));
        } else {
            span.append(FloatFormatter.format2(floorPrice))
                    .append("-")
                    .append(FloatFormatter.format2(topPrice));
        }
    }

    /**
     * Starts with salePriceContent and may add status text after addSpace. A resolved 0 shows the
     * start countdown before the start and the stop-sale text after it. A resolved 2 shows the
     * start countdown. A resolved -1, 1 or any other value adds nothing.
     */
    public static CharSequence buildSaleStatusText(
            int priceDisplayType,
            String salePriceContent,
            long startSaleTime,
            long stopSaleTime,
            String addSpace) {
        SpanUtils span = new SpanUtils();
        if (!StringUtils5.isEmpty(salePriceContent)) {
            span.append(salePriceContent);
        }

        //用系统时间比较
        long now = System.currentTimeMillis();
        // The same System.currentTimeMillis value drives both the resolved status and the texts,
        // so they cannot disagree across a time boundary.
        int realPriceDisplayType = resolveSaleStatus(priceDisplayType, now, startSaleTime,
                stopSaleTime);

        SpannableStringBuilder extraText = null;
        switch (realPriceDisplayType) {
            case -1:
                break;
            case 1:
                break;
            case 0:
                if (now < startSaleTime) {
                    extraText = GoodsPriceText.buildCountdownText(startSaleTime, now);
                } else {
                    extraText = GoodsPriceText.buildStopSaleText(stopSaleTime, now);
                }
                break;
            case 2:
                extraText = GoodsPriceText.buildCountdownText(startSaleTime, now);
                break;
        }
        // The separator is added only with non-empty status text, so a stop time more than seven
        // days away leaves no trailing space.
        if (!StringUtils5.isEmpty(extraText)) {
            span.append(addSpace).append(extraText);
        }
        return span.create();
    }

    /**
     * Type 0 becomes -1 once now is strictly after stopSaleTime, and type 2 becomes 0 once now
     * reaches startSaleTime. Other values pass through. Only one step is applied, so a type 2 past
     * both times resolves to 0, whose stop-sale text is then empty.
     */
    public static int resolveSaleStatus(int priceDisplayType, long now, long startSaleTime,
                                        long stopSaleTime) {
        int realPriceDisplayType = priceDisplayType;
        switch (priceDisplayType) {
            case 0:
                if (now > stopSaleTime) {
                    //过期
                    realPriceDisplayType = -1;
                }
                break;
            case 2:
                if (now >= startSaleTime) {
                    realPriceDisplayType = 0;
                }
                break;
        }
        return realPriceDisplayType;
    }

    public static CharSequence buildSaleStatusTextSpaced(
            int priceDisplayType,
            String salePriceContent,
            long startSaleTime,
            long stopSaleTime) {
        // Separates the content and the status with two spaces.
        return buildSaleStatusText(priceDisplayType, salePriceContent, startSaleTime, stopSaleTime, "  ");
    }
    /**
     * When floor and top match, appendPriceRange compares the price with the pay price, and
     * Float.MAX_VALUE keeps a group price out of the minimum. Otherwise the floor-top range is
     * shown. Full discount lines follow in both cases.
     */
    public static CharSequence buildGuideContentPrice(Context context, Goods.GuideContentSummary
            guideContentSummary) {
        //导学，展示价格+折扣信息
        SpanUtils span = new SpanUtils();
        float floorPrice = guideContentSummary.getFloorPrice();
        float topPrice = guideContentSummary.getTopPrice();
        if (floorPrice == topPrice) {
            appendPriceRange(context, span, guideContentSummary.getPrice(),
                    guideContentSummary.getPayPrice(),
                    Float.MAX_VALUE);
        } else {
            appendFloorTopPrice(context, span, floorPrice, topPrice);
        }
        appendDiscounts(span, guideContentSummary.getDiscounts());
        return span.create();
    }

    /**
     * Floor-top range followed by full discount lines, the same layout as buildLectureSetPrice.
     */
    public static CharSequence buildLectureSpuPrice(Context context, Goods.LectureSPUSummary
            lectureSPUSummary) {
        float floorPrice = lectureSPUSummary.getFloorPrice();
        float topPrice = lectureSPUSummary.getTopPrice();
        List<Discount> discounts = lectureSPUSummary.getDiscounts();
        SpanUtils span = new SpanUtils();
        appendFloorTopPrice(context, span, floorPrice, topPrice);
        appendDiscounts(span, discounts);
        return span.create();
    }

    public static CharSequence buildLectureSetPrice(Context context, Goods.LectureSetSummary
            lectureSetSummary) {
        float floorPrice = lectureSetSummary.getFloorPrice();
        float topPrice = lectureSetSummary.getTopPrice();
        List<Discount> discounts = lectureSetSummary.getDiscounts();
        SpanUtils span = new SpanUtils();
        appendFloorTopPrice(context, span, floorPrice, topPrice);
        appendDiscounts(span, discounts);
        return span.create();
    }

    public static CharSequence buildLectureSummaryText(Context context, Goods.LectureSummary lectureSummary) {
        return buildLecturePrice(context, lectureSummary, false);
    }

    /**
     * A paid lecture, or a resolved status of -1 or 1, returns a single gray label with no prices
     * or discounts. Otherwise price display type 1 shows a floor-top range. Compact mode with any
     * discount text shows only the struck origin price. Every other case uses appendPriceRange.
     * Discount lines then follow in compact or full form.
     */
    public static CharSequence buildLecturePrice(Context context, Goods.LectureSummary lectureSummary, boolean useCompact) {
        int color = context.getResources().getColor(R.color.ke_disable);
        SpanUtils span = new SpanUtils();
        if (lectureSummary.isPaid()) {
            span.append(com.blankj.utilcode.util.Utils.getApp().getString(R.string.lecture_paid))
                    .setFontProportion(0.8888889F)
                    .setForegroundColor(color);
            return span.create();
        }
        //时间和状态的计算统一使用系统的currentTimeMillis计算
        long now = System.currentTimeMillis();
        // The sale status decides expired or ended, while getPriceDisplayType separately decides
        // the price layout.
        int saleStatus = lectureSummary.getSaleStatus();
        int realStatus = resolveSaleStatus(saleStatus, now, lectureSummary.getStartSaleTime(),
                lectureSummary.getStopSaleTime());
        if (realStatus == -1) {
            span.append(com.blankj.utilcode.util.Utils.getApp().getString(R.string.sale_status_expired))
                    .setFontProportion(0.8888889F).setForegroundColor(color);
            return span.create();
        }
        if (realStatus == 1) {
            span.append(com.blankj.utilcode.util.Utils.getApp().getString(R.string.sale_status_end))
                    .setFontProportion(0.8888889F).setForegroundColor(color);
            return span.create();
        }

        float originPrice = lectureSummary.getOriginPrice();
        float promotionPrice = lectureSummary.getPromotionPrice();
        GrouponRule grouponRule = lectureSummary.getGrouponRule();

        // A missing rule counts as status 3, and only status 1 or 2 supplies a group price.
        // Because null maps to 3, grouponRule is non-null whenever it is read. Float.MAX_VALUE
        // keeps appendPriceRange from choosing the group price when there is none.
        int ruleStatus = grouponRule == null ? 3 : grouponRule.getStatus();
        boolean hasGrouponRule = ruleStatus == 2 || ruleStatus == 1;
        float groupPrice = hasGrouponRule ? grouponRule.getMinGroupPayFee() : Float.MAX_VALUE;
        if (lectureSummary.getPriceDisplayType() == 1) {
            appendFloorTopPrice(context, span, lectureSummary.getFloorPrice(), lectureSummary.getTopPrice());
        } else {
            // hasDiscountSlogan uses the same tag-or-slogan test as appendCompactDiscounts, so the
            // struck-only price appears only when at least one discount line will print.
            if (useCompact && hasDiscountSlogan(lectureSummary.getDiscounts())) {
                appendOriginalPrice(context, span, originPrice);
            } else {
                appendPriceRange(context, span, originPrice, promotionPrice, groupPrice);
            }
        }

        if (useCompact) {
            appendCompactDiscounts(span, lectureSummary.getDiscounts());
        } else {
            appendDiscounts(span, lectureSummary.getDiscounts());
        }
        return span.create();
    }

    /**
     * A null or empty suffix returns the date span alone; otherwise the suffix follows a middle
     * dot.
     */
    public static CharSequence buildTimeWithSuffix(long startTime, long endTime, String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return DateUtils.formatDateSpan(startTime, endTime);
        }
        return String.format("%s · %s", DateUtils.formatDateSpan(startTime, endTime), suffix);
    }

    /**
     * Icons come first: the composed drawable, then each identity icon that GoodsIcons resolves,
     * each followed by a space. With highlight ranges, the title is appended after the icon prefix
     * and each range is colored yellow.
     */
    public static CharSequence buildLectureTitle(Context context, String title, Drawable composedDrawables, List<SpecialIdentity> specialIdentities, LectureHighlight highlight) {
        SpannableBuilder builder = new SpannableBuilder();
        if (composedDrawables != null) {
            builder.appendImage(composedDrawables);
        }
        if (CollectionUtils.isNotEmpty(specialIdentities)) {
            for (SpecialIdentity specialIdentity : specialIdentities) {
                Drawable drawable = GoodsIcons.getIdentityIcon(specialIdentity);
                if (drawable == null) {
                    continue;
                }
                builder.appendImage(drawable);
                builder.append(" ");
            }
        }
        SpannableStringBuilder spannableString = builder.build();
        if (highlight == null || CollectionUtils2.isEmpty(highlight.getTitle())) {
            builder.append(title);
        } else {
            // Highlight offsets are relative to the title, so they are shifted by the prefix
            // length. With a prefix of 4, the range 0 to 2 colors characters 4 to 6. Ranges past
            // the title end make setSpan throw.
            int start = spannableString.length();
            spannableString.append(title);
            for (LectureHighlight.Highlight item : highlight.getTitle()) {
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color
                        .new_text_yellow)), start + item.getStart(), start + item.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
        return spannableString;
    }

    public static CharSequence buildLectureTitleWithTags(Context context, String title, List<SpecialIdentity> specialIdentities, LectureHighlight highlight) {
        return buildLectureTitle(context, title, null, specialIdentities, highlight);
    }

    /**
     * Returns true at the first discount whose tag or sale slogan is non-empty, which mirrors the
     * skip rule used by the append methods.
     */
    public static boolean hasDiscountSlogan(List<Discount> discounts) {
        if (CollectionUtils.isNotEmpty(discounts)) {
            for (Discount discount : discounts) {
                String saleSlogan = TextUtils.isEmpty(discount.getTag()) ? discount.getSaleSlogan() : discount
                        .getTag();
                if (TextUtils.isEmpty(saleSlogan)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isGuideContent(@Nullable Goods goods) {
        return goods != null
                && goods.getContentType() == 13
                && goods.getGuideContentSummary() != null
                && goods.getGuideContentSummary().getTargetType() == 1;
    }

    /**
     * The i-th ReplacementSpan in builder gets the jump of the i-th identity, and the loop stops
     * at the shorter of the two lists. Identities without a jump path are skipped but still use up
     * their position. An empty identity list or a builder without replacement spans is returned
     * untouched.
     */
    public static CharSequence attachJumpClicks(TextView view, List<SpecialIdentity> specialIdentities, SpannableStringBuilder builder, long goodsId) {
        if(CollectionUtils.isEmpty(specialIdentities)){
            return builder;
        }
        int length = builder.length();
        ReplacementSpan[] imageSpans = builder.getSpans(0, length, ReplacementSpan.class);
        if(CollectionUtils.isArrayEmpty(imageSpans)){
            return builder;
        }
        // Without LinkMovementMethod the TextView would not pass taps to ClickableSpan. It is set
        // once any replacement span exists, even if no identity has a path.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        for (int i = 0; i < imageSpans.length && i < specialIdentities.size(); i++) {
            ReplacementSpan imageSpan = imageSpans[i];
            SpecialIdentity specialIdentity = specialIdentities.get(i);
            if(CollectionUtils.isEmptyString(specialIdentity.getJumpPath())){
                continue;
            }
            builder.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    // The path is read at click time from the captured identity; the opened URL
                    // carries fb_source set to systemdetail_ followed by goodsId.
                    String jumpPath = specialIdentity.getJumpPath();
                    Router.getInstance().open(widget.getContext(), UrlEncoder.appendParam(jumpPath, "fb_source", "systemdetail_" +
                            goodsId));
                    // Paths under this prefix also send a tracking event with a fixed id.
                    if (!TextUtils.isEmpty(jumpPath) && jumpPath.startsWith("/systemClass/rights/")) {
                        AnalyticsTracker.trackById(20012012L);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, builder.getSpanStart(imageSpan), builder.getSpanEnd(imageSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Removes the old tags first so that rebinding does not stack them. A null or empty list hides
     * the layout. A list whose texts are all empty leaves the layout visible with no children.
     */
    public static void fillHighlights(FbFlowLayout flowLayout, List<Highlight> highlights) {
        flowLayout.removeAllViews();
        if (CollectionUtils.isEmpty(highlights)) {
            flowLayout.setVisibility(View.GONE);
            return;
        }
        flowLayout.setVisibility(View.VISIBLE);
        for (Highlight highlight : highlights) {
            if (TextUtils.isEmpty(highlight.getText())) {
                continue;
            }
            TextView tagView = createHighlightTag(flowLayout, highlight);
            flowLayout.addView(tagView);
        }
    }

    /**
     * Draws its range itself, in a fixed color and in either the default or the default bold
     * typeface. The width comes from measuring the text with the paint as it arrives.
     */
    public static class ColorBoldSpan extends ReplacementSpan {
        public final boolean bold;
        public final int color;

        public ColorBoldSpan(int color, boolean bold) {
            this.bold = bold;
            this.color = color;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
            return (int) paint.measureText(text.subSequence(start, end).toString());
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            CharSequence textToDraw = text.subSequence(start, end);
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            paint.setColor(color);
            Typeface typeface = paint.getTypeface();
            // The typeface is switched only when the current weight differs from bold; a null
            // typeface counts as not bold.
            if ((typeface != null && typeface.isBold()) != bold) {
                paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
            // (2y + descent + ascent) / 2 is the text's vertical middle, since ascent is negative,
            // and (bottom + top) / 2 is the line's middle. The baseline moves by their difference
            // so the two middles meet. Example: top 0, bottom 40, y 30, ascent -20 and descent 5
            // give 22 and 20, so the baseline is 28.
            int transY = y - ((y + y + fm.descent + fm.ascent) / 2 - (bottom + top) / 2);
            canvas.drawText(textToDraw.toString(), x, transY, paint);
            // The original typeface is restored only when there was one; the color set above stays
            // on the paint.
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
        }
    }
}
