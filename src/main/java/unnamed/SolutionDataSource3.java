/*
 * Contract for getting a question's solution as LiveData, prefetching a batch of ids and listing a
 * question's materials; the non-null annotations oblige implementations not to return null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface SolutionDataSource3 {

    @NonNull
    LiveData<Solution> getSolution(Long questionId);

    @Deprecated
    void prefetchSolutions(List<Long> questionId);

    @NonNull
    List<Material> getMaterials(@NotNull Question question);
}
