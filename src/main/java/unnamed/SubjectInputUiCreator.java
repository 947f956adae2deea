package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding;

/**
 * Makes the shenlun exercise's inset answer input once its control bar and question pager exist
 * (the main twin of SubjectiveInputFactory2).
 */
public interface SubjectInputUiCreator {
    InsetSubjectInputUI createInputUi(ExerciseSubjectiveControlViewBinding controlViewBinding, ViewPager questionViewPager);
}
