/*
 * Holds one order line as parsed data: content title, thumbnail, quantity, fee, an optional
 * lecture summary and the add-ons sold with it. OrderDetailViews shows the lecture summary's title
 * when one is present, falls back to the content title, and renders the add-ons as labels.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class UserOrderItem extends BaseData {
    private int contentType;

    private String contentTitle;
    private String contentThumbUrl;
    private int quantity;
    private float payFee;

    private Lecture lectureSummary;

    private List<AffiliatedItem> affiliatedItems;

    // 字段status代表该条目的内容是否已取消
    private int status;

    public List<AffiliatedItem> getAffiliatedItems() {
        return affiliatedItems;
    }

    public String getContentThumbUrl() {
        return contentThumbUrl;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * A status of -1 marks the item canceled, the same value UserOrder uses for a canceled order;
     * any other value counts as active.
     */
    public boolean isCanceled() {
        return status == -1;
    }

    public Lecture getLectureSummary() {
        return lectureSummary;
    }

    public float getPayFee() {
        return payFee;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * An add-on sold with the line item. fillServiceOptions shows only its content title, as a
     * label, and skips entries whose title is blank.
     */
    public static class AffiliatedItem extends BaseData {
        private long contentId;
        private String contentType;
        private String contentTitle;
        private String contentThumbUrl;
        private int quantity;
        private float payFee;
        private long createdTime;
        private int status;

        public long getContentId() {
            return contentId;
        }

        public String getContentThumbUrl() {
            return contentThumbUrl;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getContentType() {
            return contentType;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public float getPayFee() {
            return payFee;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getStatus() {
            return status;
        }
    }
}
