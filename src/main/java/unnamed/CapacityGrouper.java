/*
 * Sorts a keypoint report forest by whether each report's capacity rose or fell against its old
 * capacity. compute walks each top-level report's tree depth first and fills one raised list and
 * one lowered list per tree. A tree's list is added to firstGroups or secondGroups only when it
 * holds something, so neither ever holds an empty group. Each compute call appends to the same
 * public lists again.
 */
package unnamed;

import com.vallenix.android.business.question.data.report.ExerciseKeypointReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups keypoint reports by capacity change, one group per top-level tree (parents before their
 * children): first the raised ones, second the lowered ones; unchanged reports go in neither.
 */
public class CapacityGrouper {

    public final ExerciseKeypointReport[] reports;
    public final List<List<ExerciseKeypointReport>> firstGroups = new ArrayList<>();
    public final List<List<ExerciseKeypointReport>> secondGroups = new ArrayList<>();

    public CapacityGrouper(ExerciseKeypointReport[] reports) {
        this.reports = reports;
    }

    /**
     * Returns this so that construction and compute chain. Example: a root going from 50 to 60
     * with one child going from 40 to 30 gives firstGroups [[root]] and secondGroups [[child]].
     */
    public CapacityGrouper compute() {
        if (reports == null) {
            return this;
        }
        for (ExerciseKeypointReport report : reports) {
            List<ExerciseKeypointReport> raised = new ArrayList<>();
            List<ExerciseKeypointReport> lowered = new ArrayList<>();
            collect(report, raised, lowered);
            if (!raised.isEmpty()) {
                firstGroups.add(raised);
            }
            if (!lowered.isEmpty()) {
                secondGroups.add(lowered);
            }
        }
        return this;
    }

    private void collect(ExerciseKeypointReport report, List<ExerciseKeypointReport> raised,
                         List<ExerciseKeypointReport> lowered) {
        // Equal capacities pass neither test. The report is added before its children are walked,
        // which gives the parent-first order.
        if (report.getCapacity() > report.getOldCapacity()) {
            raised.add(report);
        } else if (report.getCapacity() < report.getOldCapacity()) {
            lowered.add(report);
        }
        ExerciseKeypointReport[] children = report.getChildren();
        if (children != null) {
            for (ExerciseKeypointReport child : children) {
                collect(child, raised, lowered);
            }
        }
    }

    public List<List<ExerciseKeypointReport>> getFirstGroups() {
        return firstGroups;
    }

    public List<List<ExerciseKeypointReport>> getSecondGroups() {
        return secondGroups;
    }
}
