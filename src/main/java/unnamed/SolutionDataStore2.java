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

    /** Episodes of no particular source: the same loader as SolutionDataStore's. */
    public DataMap<Long, Map<Integer, Episode>> getEpisodes() {
        return new SolutionDataStore(tiCourse, questionIds, owner).getEpisodes();
    }

    /** The keypoint names: the same view model as SolutionDataStore's. */
    public DataMap<Long, List<IdName>> getKeypoints() {
        return new SolutionDataStore(tiCourse, questionIds, owner).getKeypoints();
    }

    /** The answer statistics, from the store's split question-meta view model (as SolutionStatisticsRender). */
    public DataMap<Long, QuestionMeta> getQuestionMetas() {
        CetQuestionMetaViewModel viewModel = new ViewModelProvider(owner).get(CetQuestionMetaViewModel.class);
        viewModel.setPageTag(tiCourse);
        viewModel.setIds(questionIds);
        return LiveDataLoaders.createViewModelLoader(viewModel);
    }
}
