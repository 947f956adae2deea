/*
 * Pairs a content type code with a ContentSPUDetail; the detail is the only field with a setter,
 * so it can be replaced after construction while type stays fixed.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

public class SaleContent extends BaseData {

    private int type;
    private ContentSPUDetail contentSPUDetail;

    public ContentSPUDetail getContentSPUDetail() {
        return contentSPUDetail;
    }

    public void setContentSPUDetail(ContentSPUDetail contentSPUDetail) {
        this.contentSPUDetail = contentSPUDetail;
    }

    public int getType() {
        return type;
    }
}
