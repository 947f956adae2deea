/*
 * Models the pre-order requirements returned for a purchase as a list of typed entries, each
 * possibly tied to an agreement id and to primary and signed content references.
 * PreOrderInfoHelper reads the list by comparing each entry's type with the constants below.
 */
package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PreOrderInfoWrapper extends BaseData {
    // 协议类型
    public static final int TYPE_AGREEMENT = 1;
    // 信息收集类型
    public static final int TYPE_USER_INFO = 2;
    // 地址信息收集类型
    public static final int TYPE_USER_ADDRESS = 3;

    private List<PreOrderInfo> preOrderInfos;

    public List<PreOrderInfo> getPreOrderInfos() {
        return preOrderInfos;
    }

    /**
     * An entry's preOrderInfoType is matched against the TYPE_ constants; affiliatedItems stays a
     * plain string, unlike the Item list in RequestOrder.
     */
    public static class PreOrderInfo extends BaseData {
        private String affiliatedItems;
        private long agreementId;
        private int preOrderInfoType;
        private SignedOrderContent primaryOrderContent;
        private SignedOrderContent signedOrderContent;

        public String getAffiliatedItems() {
            return affiliatedItems;
        }

        public long getAgreementId() {
            return agreementId;
        }

        public int getPreOrderInfoType() {
            return preOrderInfoType;
        }

        public SignedOrderContent getPrimaryOrderContent() {
            return primaryOrderContent;
        }

        public SignedOrderContent getSignedOrderContent() {
            return signedOrderContent;
        }
    }

    /**
     * A content id and type pair, used for both the primary and the signed content of an entry.
     */
    public static class SignedOrderContent extends BaseData {
        private long contentId;
        private int contentType;

        public long getContentId() {
            return contentId;
        }

        public int getContentType() {
            return contentType;
        }
    }


}
