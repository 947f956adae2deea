/*
 * Sorts a forest of keypoint reports into groups whose capacity rose and groups whose capacity
 * fell. compute() walks each top-level report's subtree depth-first, filling one increased and one
 * decreased list per top-level report and keeping only the non-empty ones. Nothing clears the
 * group lists, so every compute() call appends again.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.report.ExerciseKeypointReport;

import java.util.ArrayList;
import java.util.List;

public class KeypointReportGrouper {

    public final ExerciseKeypointReport[] reports;
    public final List<List<ExerciseKeypointReport>> decreasedGroups;
    public final List<List<ExerciseKeypointReport>> increasedGroups;

    public KeypointReportGrouper(ExerciseKeypointReport[] reports) {
        this.reports = reports;
        this.decreasedGroups = new ArrayList<>();
        this.increasedGroups = new ArrayList<>();
    }

    public final void classifyReport(ExerciseKeypointReport report, List<ExerciseKeypointReport> increased,
                                     List<ExerciseKeypointReport> decreased) {

        // Equal capacities land in neither list; for example, capacity 5 against old 3 counts as
        // increased, while 3 against 3 is skipped.
        if (report.getCapacity() > report.getOldCapacity()) {
            increased.add(report);
        } else if (report.getCapacity() < report.getOldCapacity()) {
            decreased.add(report);
        }
    }

    public final void collectChanges(ExerciseKeypointReport report, List<ExerciseKeypointReport> increased,
                                     List<ExerciseKeypointReport> decreased) {

        // The parent is classified before its children, so each list is in pre-order.
        classifyReport(report, increased, decreased);

        final ExerciseKeypointReport[] children = report.getChildren();
        if (CollectionUtils2.isEmptyArray(children)) {
            return;
        }

        for (ExerciseKeypointReport child : children) {
            collectChanges(child, increased, decreased);
        }
    }

    public final void groupReports(ExerciseKeypointReport[] reports) {
        if (CollectionUtils2.isEmptyArray(reports)) {
            return;
        }

        for (ExerciseKeypointReport report : reports) {
            // Fresh lists per top-level report keep the groups separate; because empty groups are
            // skipped, group indexes need not match report indexes.
            List<ExerciseKeypointReport> increased = new ArrayList<>();
            List<ExerciseKeypointReport> decreased = new ArrayList<>();
            collectChanges(report, increased, decreased);

            if (!CollectionUtils2.isEmpty(increased)) {
                increasedGroups.add(increased);
            }
            if (!CollectionUtils2.isEmpty(decreased)) {
                decreasedGroups.add(decreased);
            }
        }
    }

    public KeypointReportGrouper compute() {
        groupReports(reports);
        return this;
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<List<ExerciseKeypointReport>> getDecreasedGroups() {
        return decreasedGroups;
    }

    public List<List<ExerciseKeypointReport>> getIncreasedGroups() {
        return increasedGroups;
    }
}
