/*
 * Groups four read-only parts of one payload: history links, a sale block, a lecture block and the
 * user's ongoing services. Each field has only a getter and nothing here checks for null, so
 * callers must handle absent parts.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PrimeEntrance extends BaseData {
    private List<PrimeHistoryEntrance> primeServiceHistoryEntrance;
    private PrimeServiceSaleEntrance primeServiceSaleEntrance;
    private PrimeLectureEntrance primeLectureEntrance;
    private UserProceedPrimeService userProceedPrimeService;

    public PrimeLectureEntrance getPrimeLectureEntrance() {
        return primeLectureEntrance;
    }

    public List<PrimeHistoryEntrance> getPrimeServiceHistoryEntrance() {
        return primeServiceHistoryEntrance;
    }

    public PrimeServiceSaleEntrance getPrimeServiceSaleEntrance() {
        return primeServiceSaleEntrance;
    }

    public UserProceedPrimeService getUserProceedPrimeService() {
        return userProceedPrimeService;
    }
}
