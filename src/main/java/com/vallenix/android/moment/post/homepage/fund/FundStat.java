/*
 * Holds six fund amounts as doubles and has getters only. FundActivity formats each one for
 * display. A field that was never filled stays 0.0, which formatFund shows as "0".
 */
package com.vallenix.android.moment.post.homepage.fund;

import com.vallenix.android.common.data.BaseData;

public class FundStat extends BaseData {

    private double unsettledFund;
    private double settledFund;
    private double settledAnswerFund;
    private double settledFocusFund;
    private double settledEssenceFund;
    private double settledOtherFund;

    public double getSettledAnswerFund() {
        return settledAnswerFund;
    }

    public double getSettledEssenceFund() {
        return settledEssenceFund;
    }

    public double getSettledFocusFund() {
        return settledFocusFund;
    }

    public double getSettledFund() {
        return settledFund;
    }

    public double getSettledOtherFund() {
        return settledOtherFund;
    }

    public double getUnsettledFund() {
        return unsettledFund;
    }
}
