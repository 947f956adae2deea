package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.Exercise;

import java.util.List;

/**
 * The favourite (collect) and mark view models of an exercise screen, scoped to the screen's
 * ViewModelStoreOwner and made through SheetViewModel's factory, as AnswerCardRender makes them.
 */
public class FavoriteStateModule {

    public static FavoriteStateController provideFavoriteStateController(String tiCourse, List<Long> questionIds,
                                                                         ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new SheetViewModel.ViewModelFactory(tiCourse, questionIds))
                .get(FavoriteStateController.class);
    }

    /**
     * Marks are keyed by the exercise id. The feature switches are taken as the component hands
     * them on; none of them bears on the marks.
     */
    public static FavoriteStatePresenter provideFavoriteStatePresenter(String tiCourse, Exercise exercise,
                                                                       DataService exerciseFeatures,
                                                                       List<Long> questionIds,
                                                                       ViewModelStoreOwner owner) {
        FavoriteStatePresenter presenter = new ViewModelProvider(owner,
                new SheetViewModel.ViewModelFactory(tiCourse, questionIds)).get(FavoriteStatePresenter.class);
        presenter.setCourseId(exercise.getId());
        return presenter;
    }
}
