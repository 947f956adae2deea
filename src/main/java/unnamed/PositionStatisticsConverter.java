/*
 * Turns a PositionReport into the data of the position statistics card, or null when the report or
 * its enrolled position is missing. The position names of all metas are joined with " - ", and the
 * card gets a fixed title plus the report's rank, total, highest score and average score.
 */
package unnamed;

import com.vallenix.android.split.gwy.mkds.data.JamEnrollPositionMeta;
import com.vallenix.android.split.gwy.mkds.data.PositionReport;
import com.vallenix.android.split.gwy.question.exercise.report.PositionStatisticsRender;

/**
 * The split mkds reports' position card: PositionReportHelper's conversion on the split data types.
 */
public final class PositionStatisticsConverter {

    public static PositionStatisticsRender.Data convert(PositionReport positionReport) {
        if (positionReport == null || positionReport.getJamEnrollPositionVO() == null) {
            return null;
        }
        // Each name gets the separator in front and the leading one is cut off afterwards: metas A
        // and B give " - A - B", then "A - B"; no metas give an empty name.
        String positionName = "";
        for (JamEnrollPositionMeta meta : positionReport.getJamEnrollPositionVO().getMetas()) {
            positionName += " - " + meta.getPositionName();
        }
        if (positionName.startsWith(" - ")) {
            positionName = positionName.substring(3);
        }
        return new PositionStatisticsRender.Data(true, "岗位模考情况", positionName, positionReport.getRank(),
                positionReport.getTotal(), positionReport.getHighestScore(), positionReport.getAvgScore());
    }
}
