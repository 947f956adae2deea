/*
 * Extends SaleInfo with summary fields: a marketing slogan, id, subtitle, two promotion labels, an
 * int price for the price promotion label and a SaleContent. Only getters are declared for them;
 * the writable parts are the price, pay price and title setters inherited from SaleInfo.
 */
package com.vallenix.android.business.salecenter.data;

public class SaleCenterSummary extends SaleInfo {
    // 营销口号
    private String marketingSlogan;
    private int id;
    private String subTitle;
    private String promotionLabel;
    private String pricePromotionLabel;
    private SaleContent saleContent;
    /**
     * Held as an int, unlike the float price fields inherited from SaleInfo.
     */
    private int pricePromotionLabelPrice;

    public int getId() {
        return id;
    }

    public String getMarketingSlogan() {
        return marketingSlogan;
    }

    public int getPricePromotionLabelPrice() {
        return pricePromotionLabelPrice;
    }

    public String getPricePromotionLabel() {
        return pricePromotionLabel;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public SaleContent getSaleContent() {
        return saleContent;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
