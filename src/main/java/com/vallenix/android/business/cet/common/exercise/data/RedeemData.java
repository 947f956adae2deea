/*
 * Describes a redeem entry with display text, a separate highlight text and a redirect URL. Each
 * is a plain string property that starts null.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.common.data.BaseData;

/**
 * 兑换入口
 */
public class RedeemData extends BaseData {

    private String text;
    private String highlightText;
    private String redirectUrl;

    public String getHighlightText() {
        return highlightText;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getText() {
        return text;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}
