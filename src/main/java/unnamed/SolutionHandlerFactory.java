/*
 * Supplies a PlaybackGate for solution screens. newHandler defers to the inherited getOrCompute,
 * and createHandler builds a SolutionHandler from the parameters, a question source and the
 * activity. The handler decides which questions may be shown and handles the case where there are
 * none.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;

public class SolutionHandlerFactory extends NullableLazyValue<PlaybackGate> {
    public PlaybackGate newHandler(Provider4<PlaybackGate> constructor) {
        return getOrCompute(constructor);
    }

    public PlaybackGate createHandler(
            SolutionParams playbackParameter,
            SolutionSource questionSource,
            BaseActivity baseActivity
    ) {
        return new SolutionHandler(playbackParameter, questionSource, baseActivity);
    }

    public static class SolutionHandler implements PlaybackGate {

        public final SolutionParams playbackParameter;
        public final SolutionSource baseActivity;
        public final BaseActivity ActivityNotStarted;

        public SolutionHandler(SolutionParams playbackParameter, SolutionSource baseActivity, BaseActivity ActivityNotStarted) {
            this.playbackParameter = playbackParameter;
            this.baseActivity = baseActivity;
            this.ActivityNotStarted = ActivityNotStarted;
        }

        @Override
        public boolean isOpen() {
            // Shows "no wrong questions" when only errors were requested and "no questions"
            // otherwise, then finishes the activity; it returns true in both cases.
            if (playbackParameter.onlyError) {
                ToastUtils.showShort("没有错题");
            } else {
                ToastUtils.showShort("没有题目");
            }
            ActivityNotStarted.finish();
            return true;
        }

        @Override
        public boolean canPlayAt(long questionId) {
            // A non-empty explicit id list decides on its own. Otherwise every question passes
            // unless only errors are wanted; in that case only wrong or unanswered questions pass,
            // judged by the source's default index for that id.
            if (CollectionUtils.isNotEmpty(playbackParameter.questionIds)) {
                return playbackParameter.questionIds.contains(questionId);
            }
            if (!playbackParameter.onlyError) {
                return true;
            }
            int defaultIndex = baseActivity.getDefaultIndex(questionId);
            if (AnswerStatusUtils.isWrong(defaultIndex) || AnswerStatusUtils.isUnanswered(defaultIndex)) {
                return true;
            }
            return false;
        }
    }
}
