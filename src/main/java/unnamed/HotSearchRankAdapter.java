/*
 * Hands each topic, together with the current selected id, to HotSearchRankViewHolder. setData
 * swaps the list and the selection together and then redraws every row.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.topic.rank.HotSearchRankViewHolder;

import java.util.List;

/**
 * The hot search ranking; the row of selectedTopicId is tinted.
 */
public class HotSearchRankAdapter extends RecyclerView.Adapter<HotSearchRankViewHolder> {
    public List<Topic> topics;
    /**
     * Stays 0 until setData first sets it. The constructor leaves it unset.
     */
    public int selectedTopicId;

    public HotSearchRankAdapter(List<Topic> topics) {
        this.topics = topics;
    }

    public void setData(List<Topic> topics, int selectedTopicId) {
        this.topics = topics;
        this.selectedTopicId = selectedTopicId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotSearchRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotSearchRankViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HotSearchRankViewHolder holder, int position) {
        holder.bind(topics.get(position), selectedTopicId);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is only reached for positions below the
        // list's size.
        return topics == null ? 0 : topics.size();
    }
}
