/*
 * Read-only data holder with three values: a user form, a string named kePrefix, and a user
 * agreement with its signing state. Fields are read through getters only; nothing here sets them.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

public class PostOrderInfo extends BaseData {
    private UserForm afterOrderUserForm;
    private String kePrefix;
    private UserAgreement userAgreement;

    public UserForm getAfterOrderUserForm() {
        return afterOrderUserForm;
    }

    public String getKePrefix() {
        return kePrefix;
    }

    public UserAgreement getUserAgreement() {
        return userAgreement;
    }

    public static class UserForm extends BaseData {
        private String type;
        private int contentId;
        private int contentType;
        private int signStatus;
        private String affiliatedItems;

        public String getType() {
            return type;
        }

        public int getContentId() {
            return contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public String getAffiliatedItems() {
            return affiliatedItems;
        }
    }

    /**
     * The three constants name the sign status values: 0 means no signing is needed, 1 means a
     * contract is to be signed, and 2 means it has been signed.
     */
    public static class UserAgreement extends BaseData {
        public static final int NOT_NEED_SIGN = 0;
        public static final int NEED_SIGN_CONTRACT = 1;
        public static final int SIGNED_CONTRACT = 2;
        private int signStatus;
        private int agreementId;
        private int userAgreementId;

        public int getSignStatus() {
            return signStatus;
        }

        public int getAgreementId() {
            return agreementId;
        }

        public int getUserAgreementId() {
            return userAgreementId;
        }
    }
}
