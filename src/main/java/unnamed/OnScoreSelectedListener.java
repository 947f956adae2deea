package unnamed;

import com.vallenix.android.split.question.common.data.shenlun.report.ScoreAnalysis;

/**
 * Told which score analysis the popup shows: the chosen one when it opens, then each page turned to.
 */
public interface OnScoreSelectedListener {
    void onScoreSelected(ScoreAnalysis analysis);
}
