/*
 * Paging RecyclerView adapter that shows a course's episodes as two kinds of rows: episode set
 * rows and single episode rows. getItemViewType returns each node's own node type.
 * onCreateViewHolder turns type 1 into a set holder and any other type into an episode holder.
 * onBindViewHolder then checks the holder's class and fills it from the node at that position. The
 * course type, name and set id are fixed at construction and passed into each set bind; the course
 * name also goes to each episode bind.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.paging2.PagingAdapter;

public class EpisodeAdapter extends PagingAdapter<EpisodeNode, RecyclerView.ViewHolder> {

    public final int courseType;
    public final String courseName;
    public final long episodeSetId;
    public final ExpansionStore pageStat;

    public EpisodeAdapter(int courseType, String courseName, long episodeSetId) {
        this.courseType = courseType;
        this.courseName = courseName;
        this.episodeSetId = episodeSetId;
        // One ExpansionStore per adapter, shared by every episode set holder this adapter creates.
        this.pageStat = new ExpansionStore();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EpisodeSetViewHolder) {
            EpisodeSet episodeSet = getItem(position).getEpisodeSet();
            // A node of the set type whose episode set is null is not bound.
            if (episodeSet != null) {
                ((EpisodeSetViewHolder) holder).bind(courseType, courseName, episodeSetId, episodeSet);
            }
        } else if (holder instanceof EpisodeItemViewHolder) {
            Episode episode = getItem(position).getEpisode();
            ((EpisodeItemViewHolder) holder).bind(courseName, episode);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new EpisodeSetViewHolder(parent, pageStat);
        }
        return new EpisodeItemViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getNodeType();
    }

}
