/*
 * getMaterialViews ignores its data source and returns the indexed materials that
 * MaterialViewUtils gives for the question with the flag true. bindMaterials is deprecated and has
 * an empty body.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.question.common.view.MaterialViewUtils;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class MaterialViewHelper2 {
  @NonNull
  public static List getMaterialViews(SolutionDataSource3 dataSource, @NotNull Question question) {
    return MaterialViewUtils.getIndexedMaterials(question, true);
  }

  @Deprecated
  public static void bindMaterials(SolutionDataSource3 dataSource, List data) {}
}
