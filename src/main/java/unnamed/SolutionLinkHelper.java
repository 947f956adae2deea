package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.render.TxyVideoRender;

import java.util.Map;

/**
 * Split twin of CommentSectionItem: the solution's lecture video, the episode under key 3 of the
 * question's episode map, played by the split TxyVideoRender. Collapsed until that episode arrives.
 */
public class SolutionLinkHelper extends SectionItem {

    public SolutionLinkHelper(FragmentActivity activity, LifecycleOwner owner, long questionId,
            DataMap<Long, Map<Integer, Episode>> episodes) {
        // The id comes from the class, so every instance shares one view type.
        super(SolutionLinkHelper.class.hashCode());
        setExpanded(false);
        this.removeListener = item -> episodes.observe(questionId).observe(owner, episodeMap -> {
            if (CollectionUtils.isEmptyMap(episodeMap)) {
                return;
            }
            Episode episode = episodeMap.get(3);
            if (episode == null) {
                return;
            }
            this.viewCreator = parent -> createViewHolder(activity, owner, episode, parent);
            setExpanded(true);
        });
    }

    public static RecyclerView.ViewHolder createViewHolder(FragmentActivity activity, LifecycleOwner owner,
            Episode episode, ViewGroup parent) {
        TxyVideoRender render = new TxyVideoRender(activity, owner, episode);
        return ViewHolderFactory2.create(new ContentRender.ContainerSectionRender(parent.getContext(), "解析视频", render,
                new SectionRender.VisibilityCollapseAnimator(), true, false));
    }
}
