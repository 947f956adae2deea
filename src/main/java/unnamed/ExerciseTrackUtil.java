package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Pair;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.cet.common.exercise.data.TimeData;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

/**
 * Helpers of the exercise and study-time screens.
 */
public final class ExerciseTrackUtil {

    /**
     * Splits a duration in seconds into whole hours, minutes and seconds (e.g. 3725 gives 1 hour,
     * 2 minutes and 5 seconds; 90000 gives 25 hours); day is the whole days in it. Negative
     * durations count as 0.
     */
    public static TimeData toTimeData(long seconds) {
        long time = Math.max(0, seconds);
        return new TimeData(time, time / 86400, time / 3600, time % 3600 / 60, time % 60);
    }

    /**
     * Tracks a tap on the scratch button of an exercise page. questionId is what the page holds in
     * its enterTime fields: the material id of the question shown, else the question id.
     */
    public static void trackScratchClick(Activity activity, long exerciseId, long questionId) {
        AnalyticsTracker.track("cet_exercise_scratch_click",
                "exerciseId", exerciseId,
                "questionId", questionId,
                "page", activity != null ? activity.getClass().getSimpleName() : "");
    }

    /**
     * Tracks the submit of an exercise page's answer card: 0 when it starts, 1 on success, 2 on
     * failure.
     */
    public static void reportSubmitState(Activity activity, int state) {
        AnalyticsTracker.track("cet_exercise_submit_state",
                "state", state,
                "page", activity != null ? activity.getClass().getSimpleName() : "");
    }

    /**
     * The id of the suite's last question, compared with QuestionSuiteViewModel.getLastQuestionId;
     * 0 (as there) for a suite without questions.
     */
    public static long getSuiteQuestionId(CetQuestionSuite suite) {
        if (suite == null || suite.getQuestions() == null || suite.getQuestions().isEmpty()) {
            return 0;
        }
        List<CetQuestion> questions = suite.getQuestions();
        return questions.get(questions.size() - 1).id;
    }

    /** A suite can be submitted once it holds a question. */
    public static boolean canSubmit(CetQuestionSuite suite) {
        return suite != null && suite.getQuestions() != null && !suite.getQuestions().isEmpty();
    }

    /**
     * The view with its first tag node, or null when it has none. Errors while reading the
     * elements count as none.
     */
    public static Pair<UbbView, ClickedElement> findFirstTagNode(UbbView ubbView) {
        if (ubbView == null) {
            return null;
        }
        try {
            List<UbbTagNode> tags = ubbView.getElements(UbbTagNode.class);
            if (tags != null && !tags.isEmpty()) {
                return new Pair<>(ubbView, tags.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The tag's id and the rect of its first line in its view's coordinates (the element rects are
     * inside the padding); null when the tag is not laid out.
     */
    public static Pair<String, Rect> getTagInfo(UbbTagNode tag) {
        if (tag == null || tag.getRects().isEmpty()) {
            return null;
        }
        Rect rect = new Rect(tag.getRects().get(0));
        rect.offset(tag.ubbView.getPaddingLeft(), tag.ubbView.getPaddingTop());
        return new Pair<>(tag.getId(), rect);
    }

    /** The text of a written answer (a WritingAnswer); "" when there is none. */
    public static String formatAnswer(com.vallenix.android.business.split.question.data.UserAnswer userAnswer) {
        if (userAnswer == null || !(userAnswer.getAnswer()
                instanceof com.vallenix.android.business.split.question.data.answer.WritingAnswer)) {
            return "";
        }
        String answer = ((com.vallenix.android.business.split.question.data.answer.WritingAnswer) userAnswer.getAnswer()).answer;
        return answer == null ? "" : answer;
    }
}
