/*
 * Section item that starts collapsed and, for structured subjects, expands once episode data for a
 * plan id arrives. The constructor stores in the inherited removeListener a callback that observes
 * dataMap's entry for kePlanId under the given LifecycleOwner. Each emitted map is checked for an
 * Episode under key 1. When one is found, a viewCreator that builds an MnmsRender holder is
 * installed, then the section expands.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.question.common.render.MnmsRender;

import java.util.Map;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public class MnmsEpisodeSection extends SectionItem {

    public MnmsEpisodeSection(String ticket, long kePlanId, DataService dataService, DataMap<Long, Map<Integer, Episode>> dataMap, LifecycleOwner lifecycleProvider, BaseActivity activity) {
        // The id comes from the class hash code, so every instance of this section shares one id.
        super(MnmsEpisodeSection.class.hashCode());
        setExpanded(false);
        // Non-structured subjects return here, collapsed and with no callback set.
        if (!dataService.isStructuredSubject()) {
            return;
        }

        final Observer<Map> observer = (Map episodeMap) -> onEpisodesLoaded(activity, lifecycleProvider, ticket, kePlanId, episodeMap);

        this.removeListener = sectionItem -> loadEpisode(dataMap, kePlanId, lifecycleProvider, observer, sectionItem);

    }

    public static RecyclerView.ViewHolder createViewHolder(BaseActivity activity, LifecycleOwner lifecycleProvider, String ticket, long kePlanId, Episode episode, ViewGroup parent) {
        MnmsRender render = new MnmsRender(activity, lifecycleProvider, ticket, kePlanId, episode);
        RecyclerView.ViewHolder holder = ViewHolderFactory2.create(render);
        return holder;
    }

    private void onEpisodesLoaded(BaseActivity activity, LifecycleOwner lifecycleProvider, String ticket, long kePlanId, Map episodeMap) {
        if (CollectionUtils.isEmpty(episodeMap)) {
            return;
        }
        // Only the entry under Integer key 1 is used. Other keys are ignored, and a missing entry
        // leaves the section unchanged.
        Episode episode = (Episode) (episodeMap.get(1));
        if (episode == null) {
            return;
        }
        this.viewCreator = parent -> MnmsEpisodeSection.createViewHolder(activity, lifecycleProvider, ticket, kePlanId, episode, parent);
        setExpanded(true);
    }

    public static void loadEpisode(DataMap dataMap, long kePlanId, LifecycleOwner lifecycleProvider, Observer observer, SectionItem sectionItem) {
        dataMap.observe(kePlanId).observe(lifecycleProvider, observer);
    }
}
