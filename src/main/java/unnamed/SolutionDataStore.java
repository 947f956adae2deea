package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.question.common.data.Note;

import java.util.List;
import java.util.Map;

/**
 * The per-question extras of a solution screen (notes, video episodes, keypoint names), each loaded
 * by id through a view model kept in the screen's store and served as a DataMap. The solution
 * components build it once (DependencyProvider) and hand it to NoteMapFactory, EpisodeMapFactory
 * and IdNameMapProvider.
 */
public class SolutionDataStore {
    public final String tiCourse;
    public final List<Long> questionIds;
    public final ViewModelStoreOwner owner;

    public SolutionDataStore(String tiCourse, List<Long> questionIds, ViewModelStoreOwner owner) {
        this.tiCourse = tiCourse;
        this.questionIds = questionIds;
        this.owner = owner;
    }

    public DataMap<Long, Note> getNotes() {
        NoteListLoader loader = new ViewModelProvider(owner, new SheetViewModel.ViewModelFactory(tiCourse, questionIds))
                .get(NoteListLoader.class);
        return LiveDataLoaders.createViewModelLoader(loader);
    }

    /** Episodes of no particular source, as ExerciseHost3's default. */
    public DataMap<Long, Map<Integer, Episode>> getEpisodes() {
        EpisodeLoader loader = new ViewModelProvider(owner, new PagedViewModel.SourceViewModelFactory(null, questionIds))
                .get(EpisodeLoader.class);
        loader.setPrefix(tiCourse);
        return LiveDataLoaders.createViewModelLoader(loader);
    }

    public DataMap<Long, List<IdName>> getKeypoints() {
        SolutionKeypointsViewModel viewModel = new ViewModelProvider(owner,
                new SheetViewModel.ViewModelFactory(tiCourse, questionIds)).get(SolutionKeypointsViewModel.class);
        return LiveDataLoaders.createViewModelLoader(viewModel);
    }
}
