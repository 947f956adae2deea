/*
 * Logs analytics for solution screens. bindPager attaches a page listener that, for each selected
 * page, waits for the member state and then that page's solution, logging one analysis-page event
 * with both; openSolution builds a question event with video and manual-report parameters for one
 * solution. Both observe LiveData tied to the activity's lifecycle and remove each observer after
 * its first value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.exercise.objective.MemberShipState;

import java.util.List;
import androidx.lifecycle.Observer;

public class SolutionPagerController {

    /**
     * Passed to getMemberState on every page selection.
     */
    public final String key;
    public final BaseActivity activity;
    public final SolutionRepository solutionRepo;
    public final Exercise exercise;
    public final MemberShipState memberState;

    public SolutionPagerController(String key,
                                   Exercise exercise,
                                   SolutionRepository solutionRepo,
                                   MemberShipState memberState,
                                   final BaseActivity activity) {
        this.key = key;
        this.activity = activity;
        this.solutionRepo = solutionRepo;
        this.exercise = exercise;
        this.memberState = memberState;
    }


    /**
     * keys gives the solution id for each pager position, so its order must follow the pager's
     * pages.
     */
    public void bindPager(@NonNull ViewPager pager, @NonNull final List<Long> keys) {
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // do nothing
            }

            @Override
            public void onPageSelected(final int position) {
                // Positions without a key are ignored, so a pager with more pages than keys logs
                // nothing for the extra ones.
                if (position >= keys.size()) {
                    return;
                }
                // The solution LiveData is fetched up front but observed only once the member
                // state arrives, because the log call needs both values.
                final LiveData<UserMemberState> memberLiveData = memberState.getMemberState(key);
                final LiveData<Solution> solutionLiveData =
                        solutionRepo.observeSolution(keys.get(position));
                memberLiveData.observe(
                        activity,
                        new Observer<UserMemberState>() {
                            @Override
                            public void onChanged(final UserMemberState memberInfo) {
                                // Each observer removes itself on its first onChanged. A page
                                // selection therefore logs at most once, and selecting the page
                                // again registers new observers.
                                memberLiveData.removeObserver(this);
                                solutionLiveData.observe(
                                        activity,
                                        new Observer<Solution>() {
                                            @Override
                                            public void onChanged(Solution solution) {
                                                solutionLiveData.removeObserver(this);
                                                ExerciseAnalytics.logQuestionAnalysisPage(
                                                        solution.getId(),
                                                        ExerciseAnalytics.createQuestionEvent(
                                                                exercise, solution, true),
                                                        solution,
                                                        exercise,
                                                        memberInfo);
                                            }
                                        });
                            }
                        });
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // do nothing
            }
        };
        pager.addOnPageChangeListener(onPageChangeListener);
        // Calls the listener by hand for the current item, because ViewPager does not report the
        // page already shown when a listener is added; without it the first page would log only
        // after a swipe back to it.
        onPageChangeListener.onPageSelected(pager.getCurrentItem());
    }

    /**
     * Each call adds a fresh observer for solutionId; hasVideo and hasManualReport are captured
     * for use when the solution arrives.
     */
    public void openSolution(long solutionId, final boolean hasVideo, final boolean hasManualReport) {
        final LiveData<Solution> solutionLiveData = solutionRepo.observeSolution(solutionId);
        solutionLiveData.observe(
                activity,
                new Observer<Solution>() {
                    @Override
                    public void onChanged(Solution solution) {
                        AnalyticsEventBuilder builder =
                                ExerciseAnalytics.createQuestionEvent(exercise, solution, true);
                        ExerciseAnalytics.addVideoAnalysisParams(hasVideo,
                                hasManualReport, builder, solution, exercise);
                        // Removal after the first value means later updates to the same solution
                        // do not rebuild the event.
                        solutionLiveData.removeObserver(this);
                    }
                });
    }
}
