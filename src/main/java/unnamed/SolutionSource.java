/*
 * Contract that solution screens use to get a question's user answer, the exercise report and a
 * default index per id. It also has deprecated page-area accessors whose defaults do nothing, and
 * DefaultSolutionSource returns fixed values for all of them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.split.gwy.question.common.SolutionRenderUtils;

import java.util.List;

public interface SolutionSource {

    /**
     * May return null for a question with no answer; the answer card reaches it through a method
     * reference.
     */
    @Nullable
    UserAnswer getUserAnswer(long questionId);

    /**
     * Null when there is no report; the answer-card presenter passes the result to its view module
     * unchanged.
     */
    @Nullable
    ExerciseReport getExerciseReport();

    int getDefaultIndex(@NonNull Long id);

    /**
     * Sources that keep no page areas give none and ignore what is set.
     */
    @Deprecated
    default List<PageAreaInfo> getPageAreaInfos() {
        return null;
    }

    @Deprecated
    default void setPageAreaInfos(List<PageAreaInfo> pageAreaInfos) {
    }

    /**
     * Fallback source: every question gets SolutionRenderUtils.defaultAnswer, there is no
     * report, and every id maps to index 0xb (11).
     */
    class DefaultSolutionSource implements SolutionSource {

        @Nullable
        @Override
        public UserAnswer getUserAnswer(long questionId) {
            return SolutionRenderUtils.defaultAnswer;
        }

        @Override
        public ExerciseReport getExerciseReport() {
            return null;
        }

        /**
         * The id is ignored, so even a null id yields 11.
         */
        @Override
        public int getDefaultIndex(Long aLong) {
            return 0xb;
        }

        @Override
        public List<PageAreaInfo> getPageAreaInfos() {
            // Defers to the interface default, so this source also returns null.
            return SolutionSource.super.getPageAreaInfos();
        }

        @Override
        public void setPageAreaInfos(List<PageAreaInfo> pageAreaInfos) {
            SolutionSource.super.setPageAreaInfos(pageAreaInfos);
        }
    }
}
