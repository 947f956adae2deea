/*
 * Turns a position report into data for the position statistics view, joining the position names
 * into one line.
 */
package unnamed;

import com.vallenix.android.gwy.mkds.data.PositionReport;
import com.vallenix.android.gwy.mkds.data.UserPosition;
import com.vallenix.android.gwy.question.exercise.report.PositionStatisticsRender;

@Deprecated
public class PositionReportHelper {

    public static PositionStatisticsRender.Data buildPositionStatisticsWithTitle(PositionReport positionReport, String title) {
        if (positionReport == null || positionReport.getJamEnrollPositionVO() == null) {
            // Callers get null, not empty data, when the report or its position object is missing.
            return null;
        }
        String positionName = "";
        for (UserPosition userPosition : positionReport.getJamEnrollPositionVO().getMetas()) {
            positionName += " - " + userPosition.getName();
        }

        // Every name is prefixed with the separator, so the first one is stripped: names A and B
        // build " - A - B" and become "A - B". No names leave an empty string.
        if (positionName.startsWith(" - ")) {
            positionName = positionName.substring(3);
        }
        return new PositionStatisticsRender.Data(true,
                title,
                positionName,
                positionReport.getRank(),
                positionReport.getTotal(),
                positionReport.getHighestScore(),
                positionReport.getAvgScore()
                );
    }

    public static PositionStatisticsRender.Data buildPositionStatistics(PositionReport positionReport) {
        return buildPositionStatisticsWithTitle(positionReport, "岗位模考情况");
    }

}
