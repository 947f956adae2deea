/*
 * Bundles a HomePaperData with a TrainingReportData so both can be passed as one value. No link
 * between the two is enforced, and either may be null.
 */
package com.vallenix.android.cet.exercise.listen.data;

import com.vallenix.android.common.data.BaseData;

public class TrainingReportZipData extends BaseData {
    private HomePaperData homePaperData;
    private TrainingReportData trainingReportData;

    public HomePaperData getHomePaperData() {
        return this.homePaperData;
    }

    public TrainingReportData getTrainingReportData() {
        return this.trainingReportData;
    }

    public void setHomePaperData(HomePaperData homePaperData) {
        this.homePaperData = homePaperData;
    }

    public void setTrainingReportData(TrainingReportData trainingReportData) {
        this.trainingReportData = trainingReportData;
    }
}
