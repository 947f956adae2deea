/*
 * Plain bean naming an agreement together with two content id and type pairs, one for the content
 * and one for the signed content; its fields parallel agreementId, primaryOrderContent and
 * signedOrderContent in PreOrderInfoWrapper.PreOrderInfo, but as flat fields instead of nested
 * objects.
 */
package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

public class SignAgreement extends BaseData {

    private long agreementId;
    private long contentId;
    private int contentType;
    /**
     * Ids are long and types are int, matching SignedOrderContent.
     */
    private long signedContentId;
    private int signedContentType;


    public long getAgreementId() {
        return agreementId;
    }

    public long getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public long getSignedContentId() {
        return signedContentId;
    }

    public int getSignedContentType() {
        return signedContentType;
    }

    public void setAgreementId(long agreementId) {
        this.agreementId = agreementId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setSignedContentId(long signedContentId) {
        this.signedContentId = signedContentId;
    }

    public void setSignedContentType(int signedContentType) {
        this.signedContentType = signedContentType;
    }
}
