/*
 * Source of solution data: observeSolution gives a LiveData of the Solution for a question id, and
 * getMaterials returns the Material list for a Question. Both results are annotated non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface SolutionRepository {

    @NonNull
    LiveData<Solution> observeSolution(Long questionId);

    @NonNull
    List<Material> getMaterials(@NotNull Question question);
}
