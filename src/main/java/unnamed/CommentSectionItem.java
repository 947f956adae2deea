package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.render.CallbackRender;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.render.TxyVideoRender;

import java.util.Map;

/**
 * The question's lecture video section ("解析视频" on the Tencent player): the episode of the
 * question's episode map under key 3, played by TxyVideoRender. Collapsed until that episode
 * arrives; a screenshot saved into a note reloads the question's notes.
 */
public class CommentSectionItem extends SectionItem {

    public CommentSectionItem(FragmentActivity activity, LifecycleOwner owner, long questionId, Solution solution,
            String tiCourse, DataMap<Long, Note> notes, DataMap<Long, Map<Integer, Episode>> episodes) {
        // The id comes from the class, so every instance shares one view type.
        super(CommentSectionItem.class.hashCode());
        setExpanded(false);
        this.removeListener = item -> episodes.observe(questionId).observe(owner, episodeMap -> {
            if (CollectionUtils.isEmptyMap(episodeMap)) {
                return;
            }
            // Key 3 holds the lecture video, as TxyVideoRender loads it.
            Episode episode = episodeMap.get(3);
            if (episode == null) {
                return;
            }
            this.viewCreator = parent -> createViewHolder(activity, owner, episode, questionId, solution, tiCourse,
                    notes, parent);
            setExpanded(true);
        });
    }

    public static RecyclerView.ViewHolder createViewHolder(FragmentActivity activity, LifecycleOwner owner,
            Episode episode, long questionId, Solution solution, String tiCourse, DataMap<Long, Note> notes,
            ViewGroup parent) {
        TxyVideoRender render = new TxyVideoRender(activity, owner, episode, saved -> notes.loadKey(questionId),
                tiCourse, questionId, solution.getType());
        // Collapsible and open, as the split solution renders show it.
        return ViewHolderFactory2.create(new CallbackRender.CallbackSectionRender(parent.getContext(), "解析视频", render,
                new SectionRender.SimpleCollapseStyle(), true, false));
    }
}
