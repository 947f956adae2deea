package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.question.common.render.CallbackRender;
import com.vallenix.android.question.common.render.YpdtRender;

import java.util.Map;

/**
 * The question's audio reading section ("音频读题"): the audio episode of the question's episode
 * map (key 1), played by YpdtRender. Collapsed until an audio episode arrives; the episodes are
 * observed once the section list attaches.
 */
public class EpisodePlayViewModel extends SectionItem {

    public EpisodePlayViewModel(long questionId, DataMap<Long, Map<Integer, Episode>> episodes,
            LifecycleOwner owner, FragmentActivity activity) {
        // The id comes from the class, so every instance shares one view type.
        super(EpisodePlayViewModel.class.hashCode());
        setExpanded(false);
        this.removeListener = item -> episodes.observe(questionId)
                .observe(owner, episodeMap -> onEpisodesLoaded(activity, owner, episodeMap));
    }

    private void onEpisodesLoaded(FragmentActivity activity, LifecycleOwner owner, Map<Integer, Episode> episodeMap) {
        if (CollectionUtils.isEmptyMap(episodeMap)) {
            return;
        }
        // Key 1 holds the audio episode; other media types are not shown here.
        Episode episode = episodeMap.get(1);
        if (!YpdtRender.isAudioEpisode(episode)) {
            return;
        }
        this.viewCreator = parent -> createViewHolder(activity, owner, episode, parent);
        setExpanded(true);
    }

    public static RecyclerView.ViewHolder createViewHolder(FragmentActivity activity, LifecycleOwner owner,
            Episode episode, ViewGroup parent) {
        return ViewHolderFactory2.create(new CallbackRender.CallbackSectionRender(parent.getContext(), "音频读题",
                new YpdtRender(activity, owner, episode)));
    }
}
