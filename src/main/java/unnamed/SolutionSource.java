package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.split.gwy.question.common.SolutionRenderUtils;

import java.util.List;

/**
 * Supplies the solution screens with each question's user answer, the exercise report and a
 * default index for an id.
 */
public interface SolutionSource {

    @Nullable
    UserAnswer getUserAnswer(long questionId);

    @Nullable
    ExerciseReport getExerciseReport();

    int getDefaultIndex(@NonNull Long id);

    @Deprecated
    List<PageAreaInfo> getPageAreaInfos();

    @Deprecated
    void setPageAreaInfos(List<PageAreaInfo> pageAreaInfos);

    /**
     * Fallback source: every question gets SolutionRenderUtils.placeholderAnswer, there is no
     * report, and every id maps to index 0xb (11).
     */
    class DefaultSolutionSource implements SolutionSource {

        @Nullable
        @Override
        public UserAnswer getUserAnswer(long questionId) {
            return SolutionRenderUtils.placeholderAnswer;
        }

        @Override
        public ExerciseReport getExerciseReport() {
            return null;
        }

        @Override
        public int getDefaultIndex(Long aLong) {
            return 0xb;
        }

        @Override
        public List<PageAreaInfo> getPageAreaInfos() {
            // Page area storage is delegated to SolutionSourceDefaults, passing this instance.
            return SolutionSourceDefaults.getPageAreaInfos(this);
        }

        @Override
        public void setPageAreaInfos(List<PageAreaInfo> pageAreaInfos) {
            SolutionSourceDefaults.setPageAreaInfos(this, pageAreaInfos);
        }
    }
}
