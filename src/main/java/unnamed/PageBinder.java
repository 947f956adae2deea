/*
 * Logs an analysis-page event for the split solution pager. bindPager hooks page selection and
 * also runs it for the page already shown. Each selection looks up the member state by key and the
 * solution by id, waits first for the member value and then for the solution, and only then builds
 * the question params, with correctness and answer time taken from the exercise's user answers.
 * onVideoStateChanged separately fetches one solution and passes video flags along with its
 * question params.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;

import java.util.List;

/**
 * The split solution pager's analysis-page analytics (the split twin of SolutionPagerController):
 * for the page shown at bind time and each later selection, once the member state and the
 * solution are both known.
 */
public class PageBinder {

    public final String key;
    public final Exercise exercise;
    public final SolutionDataSource3 solutions;
    public final MemberShipState memberState;
    public final BaseActivity activity;

    public PageBinder(String key, Exercise exercise, SolutionDataSource3 solutions, MemberShipState memberState,
                      BaseActivity activity) {
        this.key = key;
        this.exercise = exercise;
        this.solutions = solutions;
        this.memberState = memberState;
        this.activity = activity;
    }

    /**
     * ids maps pager position to solution id; positions from ids.size() on are treated as extra
     * pages.
     */
    public void bindPager(@NonNull ViewPager pager, @NonNull final List<Long> ids) {
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages past the ids (the extra page) log nothing.
                if (position >= ids.size()) {
                    return;
                }
                final LiveData<UserMemberState> memberLiveData = memberState.getMemberState(key);
                final LiveData<Solution> solutionLiveData = solutions.getSolution(ids.get(position));
                // The solution is observed only after the member value arrives, so the event
                // always has both; with the activity as owner, values are delivered only while it
                // is at least started.
                memberLiveData.observe(activity, new Observer<UserMemberState>() {
                    @Override
                    public void onChanged(UserMemberState memberInfo) {
                        // Each observer removes itself on its first value, so one selection logs once.
                        memberLiveData.removeObserver(this);
                        solutionLiveData.observe(activity, new Observer<Solution>() {
                            @Override
                            public void onChanged(Solution solution) {
                                solutionLiveData.removeObserver(this);
                                logAnalysisPage(solution, memberInfo);
                            }
                        });
                    }
                });
            }
        };
        pager.addOnPageChangeListener(listener);
        // A page-change listener does not fire for the page already showing, so this call logs the
        // starting page at bind time.
        listener.onPageSelected(pager.getCurrentItem());
    }

    /**
     * A member video section's playback changed (EpisodeMemberSection): the question event of the
     * solution gets the video-analysis params, as SolutionPagerController.openSolution does.
     */
    public void onVideoStateChanged(long solutionId, final boolean hasVideo, final boolean autoPlay) {
        // The observer removes itself on its first value, so each call works on one solution value
        // only.
        final LiveData<Solution> solutionLiveData = solutions.getSolution(solutionId);
        solutionLiveData.observe(activity, new Observer<Solution>() {
            @Override
            public void onChanged(Solution solution) {
                solutionLiveData.removeObserver(this);
                ExerciseEventUtils.fillVideoAnalysisParams(hasVideo, autoPlay,
                        ExerciseEventUtils.buildQuestionParams(exercise, solution, true), solution, exercise);
            }
        });
    }

    private void logAnalysisPage(Solution solution, UserMemberState state) {
        UserAnswer userAnswer = findUserAnswer(solution.getId());
        // correct is true only when a user answer, its answer and the solution's correct answer
        // all exist and isCorrect agrees; for example, an unanswered question gives is_correct
        // false and do_question_time 0.
        boolean correct = userAnswer != null && userAnswer.getAnswer() != null
                && solution.getCorrectAnswer() != null && userAnswer.getAnswer().isCorrect(solution.getCorrectAnswer());
        ExerciseEventUtils.buildQuestionParams(exercise, solution, true)
                .putString("is_correct", String.valueOf(correct))
                .putNumber("do_question_time", userAnswer != null ? userAnswer.getTime() : 0)
                .putString("vip_status", state != null && state.isMember() ? "" : "")
                .submitRaw("fb_question_analysis_page");
    }

    /**
     * Scans the user answers in the exercise's map, skipping null entries, and returns the first
     * whose question id matches; returns null when there are no answers or no match.
     */
    private UserAnswer findUserAnswer(long questionId) {
        if (CollectionUtils.isEmpty(exercise.getUserAnswers())) {
            return null;
        }
        for (UserAnswer userAnswer : exercise.getUserAnswers().values()) {
            if (userAnswer != null && userAnswer.getQuestionId() == questionId) {
                return userAnswer;
            }
        }
        return null;
    }
}
