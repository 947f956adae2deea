package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.split.question.common.data.Note;

import java.util.List;
import java.util.Map;

/**
 * The per-question extras of a split solution screen (notes, video episodes, keypoint names, answer
 * statistics), the split twin of SolutionDataStore: each loaded by id through a view model kept in
 * the screen's store and served as a DataMap. The split components call it RequestParams.
 */
public class SolutionDataStore2 {
    public final String tiCourse;
    public final List<Long> questionIds;
    public final ViewModelStoreOwner owner;

    public SolutionDataStore2(String tiCourse, List<Long> questionIds, ViewModelStoreOwner owner) {
        this.tiCourse = tiCourse;
        this.questionIds = questionIds;
        this.owner = owner;
    }

    /** The notes view model is keyed by the course prefix, as NoteRenderer shares it. */
    public DataMap<Long, Note> getNotes() {
        NoteViewModel viewModel = new ViewModelProvider(owner).get(tiCourse, NoteViewModel.class);
        viewModel.setPrefix(tiCourse);
        viewModel.setKeys(questionIds);
        return LiveDataLoaders.createViewModelLoader(viewModel);
    }

    /** Episodes of no particular source, as SolutionDataStore. */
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

    /** The answer statistics, from the store's split question-meta view model (as SolutionStatisticsRender). */
    public DataMap<Long, QuestionMeta> getQuestionMetas() {
        CetQuestionMetaViewModel viewModel = new ViewModelProvider(owner).get(CetQuestionMetaViewModel.class);
        viewModel.setPageTag(tiCourse);
        viewModel.setIds(questionIds);
        return LiveDataLoaders.createViewModelLoader(viewModel);
    }
}
