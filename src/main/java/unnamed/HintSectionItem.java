package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.render.MemberGroupRender;

import java.util.List;
import java.util.Map;

/**
 * The question's member analysis group (the member-only solution sections and the demo answer of
 * the question's episode under key 2), rendered by MemberGroupRender. Shown once the episode map of
 * the question has loaded; without such an episode the group shows its sections alone.
 */
public class HintSectionItem extends SectionItem {

    public HintSectionItem(String tiCourse, Solution solution, SolutionParams solutionParams,
            UbbMarkProcessorFactory processorFactory, FragmentActivity activity, LifecycleOwner owner,
            DataMap<Long, Note> notes, DataMap<Long, Map<Integer, Episode>> episodes) {
        // The id comes from the class, so every instance shares one view type.
        super(HintSectionItem.class.hashCode());
        setExpanded(false);
        long questionId = solution.getId();
        this.removeListener = item -> episodes.observe(questionId).observe(owner, episodeMap -> {
            Episode episode = episodeMap != null ? episodeMap.get(2) : null;
            this.viewCreator = parent -> createViewHolder(tiCourse, solution, solutionParams, processorFactory,
                    activity, owner, episodes, episode != null ? episode : MemberGroupRender.EMPTY_EPISODE, parent);
            setExpanded(true);
        });
    }

    public static RecyclerView.ViewHolder createViewHolder(String tiCourse, Solution solution,
            SolutionParams solutionParams, UbbMarkProcessorFactory processorFactory, FragmentActivity activity,
            LifecycleOwner owner, DataMap<Long, Map<Integer, Episode>> episodes, Episode episode, ViewGroup parent) {
        List<? extends Accessory> accessories = solution.getSolutionAccessories();
        Accessory[] accessoryArray = accessories == null ? new Accessory[0] : accessories.toArray(new Accessory[0]);
        // A purchase reloads the question's episodes, so the paid content shows; the section keys
        // its marks by question, e.g. "member_zytl_123".
        MemberGroupRender render = new MemberGroupRender(activity, owner, accessoryArray, tiCourse, solution.getId(),
                solution.getType(), solutionParams.isTxy(), parent, episode,
                paid -> episodes.loadKey(solution.getId()),
                key -> processorFactory.create(solution.getId(), key));
        return ViewHolderFactory2.create(render);
    }
}
