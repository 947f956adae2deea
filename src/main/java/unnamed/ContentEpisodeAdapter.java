/*
 * Shows a list of ContentEpisode items in a RecyclerView, keeping its own copy of the list.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.ContentEpisode;

import java.util.ArrayList;
import java.util.List;

public class ContentEpisodeAdapter extends RecyclerView.Adapter<ContentEpisodeViewHolder> {

    public final List<ContentEpisode> episodes = new ArrayList<>();

    public void setEpisodes(List<ContentEpisode> list) {
        // The old items are cleared first, so a null list empties the adapter. addAll copies the
        // elements into the adapter's list, so later changes to the caller's list are not seen. A
        // full redraw follows.
        episodes.clear();
        if (list != null) {
            episodes.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.isEmpty(episodes) ? 0 : episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ContentEpisodeViewHolder holder, int position) {
        // The holder also receives the item's position and the total count.
        holder.bind(episodes.get(position), position, getItemCount());
    }

    @NonNull
    @Override
    public ContentEpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentEpisodeViewHolder(parent);
    }
}
