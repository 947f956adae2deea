/*
 * Static lookups over a PreOrderInfoWrapper's entry list, each matching entries by their
 * preOrderInfoType against the wrapper's TYPE_ constants. The has-methods stop at the first
 * matching entry and report whether one exists; the get-methods return that first match. A null
 * wrapper or an empty list gives false or null, but every entry in a non-empty list must be
 * non-null, since each one is asked for its type.
 */
package com.vallenix.android.module.pay.data;

import unnamed.CollectionUtils2;

public class PreOrderInfoHelper {

    /**
     * Example: entries typed [2, 1] return true on the second entry; [2, 3] scans both and returns
     * false.
     */
    public static boolean hasAgreementPreOrderInfo(PreOrderInfoWrapper preOrderInfoWrapper) {
        if (preOrderInfoWrapper != null && !CollectionUtils2.isEmpty(preOrderInfoWrapper.getPreOrderInfos())) {
            for (PreOrderInfoWrapper.PreOrderInfo preOrderInfo: preOrderInfoWrapper.getPreOrderInfos()) {
                if (preOrderInfo.getPreOrderInfoType() == PreOrderInfoWrapper.TYPE_AGREEMENT) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasUserInfoPreOrderInfo(PreOrderInfoWrapper preOrderInfoWrapper) {
        if (preOrderInfoWrapper != null && !CollectionUtils2.isEmpty(preOrderInfoWrapper.getPreOrderInfos())) {
            for (PreOrderInfoWrapper.PreOrderInfo preOrderInfo: preOrderInfoWrapper.getPreOrderInfos()) {
                if (preOrderInfo.getPreOrderInfoType() == PreOrderInfoWrapper.TYPE_USER_INFO) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasUserAddressPreOrderInfo(PreOrderInfoWrapper preOrderInfoWrapper) {
        if (preOrderInfoWrapper != null && !CollectionUtils2.isEmpty(preOrderInfoWrapper.getPreOrderInfos())) {
            for (PreOrderInfoWrapper.PreOrderInfo preOrderInfo: preOrderInfoWrapper.getPreOrderInfos()) {
                if (preOrderInfo.getPreOrderInfoType() == PreOrderInfoWrapper.TYPE_USER_ADDRESS) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * If two agreement entries exist, only the earlier one in list order is returned; callers must
     * handle null when none matches.
     */
    public static PreOrderInfoWrapper.PreOrderInfo getAgreementPreOrderInfo(PreOrderInfoWrapper preOrderInfoWrapper) {
        if (preOrderInfoWrapper != null && !CollectionUtils2.isEmpty(preOrderInfoWrapper.getPreOrderInfos())) {
            for (PreOrderInfoWrapper.PreOrderInfo preOrderInfo: preOrderInfoWrapper.getPreOrderInfos()) {
                if (preOrderInfo.getPreOrderInfoType() == PreOrderInfoWrapper.TYPE_AGREEMENT) {
                    return preOrderInfo;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first TYPE_USER_INFO (2) entry, or null, and is non-null whenever
     * hasUserInfoPreOrderInfo returns true for the same wrapper.
     */
    public static PreOrderInfoWrapper.PreOrderInfo getUserInfoPreOrderInfo(PreOrderInfoWrapper preOrderInfoWrapper) {
        if (preOrderInfoWrapper != null && !CollectionUtils2.isEmpty(preOrderInfoWrapper.getPreOrderInfos())) {
            for (PreOrderInfoWrapper.PreOrderInfo preOrderInfo: preOrderInfoWrapper.getPreOrderInfos()) {
                if (preOrderInfo.getPreOrderInfoType() == PreOrderInfoWrapper.TYPE_USER_INFO) {
                    return preOrderInfo;
                }
            }
        }
        return null;
    }
}
