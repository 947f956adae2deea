/*
 * Maps a SaleGuide into a SaleGuideViewModel. Highlights, teachers, title and slogan are copied,
 * and the price line is built from the sale summary. An expired stop time or a status of 1
 * replaces the price with a label in the ke_disable colour. Otherwise buildPriceText renders the
 * price plus a promotion line as a spanned string.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.salecenter.data.SaleCenterSummary;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.ke.R;

public final class SaleGuideMapper {

    public static SaleGuideViewModel buildSaleGuideViewModel(Context context, SaleGuide saleGuide) {
        SaleGuideViewModel vm = new SaleGuideViewModel();
        vm.setHighlights(saleGuide.getHighlights());
        vm.setTeachers(saleGuide.getTeachers());
        // summary is the same object as the saleGuide.getSaleCenter() calls in the branches below.
        SaleCenterSummary summary = saleGuide.getSaleCenter();
        // 默认价格文字
        if (System.currentTimeMillis() > saleGuide.getSaleCenter().getStopSaleTime()) {
            // 已过销售时间
            int disableColor = com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.ke_disable);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(com.blankj.utilcode.util.Utils.getApp().getString(R.string.sale_status_expired)).setFontProportion(0.8888889f).setForegroundColor(disableColor);
            vm.setPriceText(spanUtils.create());
        } else if (saleGuide.getSaleCenter().getStatus() == 1) {
            // 销售已结束
            int disableColor = com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.ke_disable);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(com.blankj.utilcode.util.Utils.getApp().getString(R.string.sale_status_end)).setFontProportion(0.8888889f).setForegroundColor(disableColor);
            vm.setPriceText(spanUtils.create());
        } else {
            // 正常销售
            vm.setPriceText(buildPriceText(context, summary));
        }
        // The sale status text is built in every branch, including the two disabled ones.
        vm.setSaleStatus(GoodsPriceText.buildSaleStatusTextSpaced(summary.getStatus(),
                summary.getSaleCountStatus(),
                summary.getStartSaleTime(),
                summary.getStopSaleTime()));
        vm.setTitle(saleGuide.getTitle());
        vm.setSlogan(saleGuide.getMarketingSlogan());
        return vm;
    }

    private static final int promotionColor = 0xFFC88D40;

    public static CharSequence buildPriceText(Context context, SaleCenterSummary summary) {
        SpanUtils spanUtils = new SpanUtils();
        float floor = summary.getFloorPrice();
        float top = summary.getTopPrice();
        float memberPrice = Float.MAX_VALUE;

        // Display type 1 shows floor and top prices. Any other value shows price and pay price,
        // with memberPrice left at Float.MAX_VALUE.
        if (summary.getPriceDisplayType() == 1) {
            // 显示最低价与最高价
            GoodsPriceText.appendFloorTopPrice(context, spanUtils, floor, top);
        } else {
            // 显示售价与实付价
            GoodsPriceText.appendPriceRange(context, spanUtils, summary.getPrice(), summary.getPayPrice(), memberPrice);
        }

        spanUtils.appendLine();

        // The promotion label always starts the second line at 0.6111111 of the font size. Its ￥
        // price, formatted by FloatFormatter.format2, follows only when the promotion price is
        // above zero.
        spanUtils.append(summary.getPricePromotionLabel())
                .setFontProportion(0.6111111f)
                .setSpans(new GoodsPriceText.ColorBoldSpan(promotionColor, false));
        if (summary.getPricePromotionLabelPrice() > 0) {
            spanUtils.append(" ")
                    .append(String.format("￥%s", FloatFormatter.format2(summary.getPricePromotionLabelPrice())))
                    .setFontProportion(0.6111111f)
                    .setSpans(new GoodsPriceText.ColorBoldSpan(promotionColor, true));
        }

        return spanUtils.create();
    }
}
