package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * The view a split solution page shows above its sections (SolutionContent's material view, which
 * SolutionPageBuilder puts in a collapse view): the question's material, marked and noted like the
 * question text. Null for a question without material; the page then shows its sections alone.
 */
public final class ExerciseViewFactory5 {

    private ExerciseViewFactory5() {
    }

    @Nullable
    public static View create(String tiCourse, Exercise exercise, Solution solution, Answer answer, Sheet sheet,
            NoteMarkFactory noteMarkFactory, DataService courseContext, Activity activity) {
        Material material = solution.getMaterial();
        if (material == null || CollectionUtils.isEmpty(material.getContent())) {
            return null;
        }
        UbbView ubbView = QuestionViews.createStaticUbbView(activity);
        // The mark key is the material id plus "_material", for example id 42 gives "42_material".
        UbbMarkProcessor markProcessor = noteMarkFactory.createQuestionProcessor(material.getId(),
                String.format("%s_material", material.getId()));
        ubbView.setUbb(material.getContent());
        markProcessor.bindView(ubbView);
        markProcessor.attachView(ubbView);
        return ubbView;
    }
}
