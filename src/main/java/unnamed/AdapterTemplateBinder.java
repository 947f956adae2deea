/*
 * setData copies the caller's ranks into an owned list and redraws every row; RankViewHolder.bind
 * fills each row through the list item's view binding. Study time is shown as elapsed time and the
 * finish ratio as a truncated percentage.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.common.ChallengeRank;
import com.vallenix.android.module.jingpinban.databinding.JpbTaskChallengeListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The challenge page's short rank list: one row per rank with its order, user name, study time and
 * finish ratio.
 */
public class AdapterTemplateBinder extends RecyclerView.Adapter<AdapterTemplateBinder.RankViewHolder> {

    /**
     * Because this is an owned copy, changes to the caller's list do not reach the shown rows
     * until the next setData.
     */
    private final List<ChallengeRank> ranks = new ArrayList<>();

    public void setData(List<ChallengeRank> data) {
        // Null data clears the list, leaving no rows.
        ranks.clear();
        if (data != null) {
            ranks.addAll(data);
        }
        // Every row is refreshed, with no per-item change animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new RankViewHolder(JpbTaskChallengeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        holder.bind(ranks.get(position));
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder {
        private final JpbTaskChallengeListItemBinding binding;

        public RankViewHolder(JpbTaskChallengeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ChallengeRank rank) {
            // The top list may hold null entries; they show as empty rows.
            if (rank == null) {
                binding.order.setText("");
                binding.userName.setText("");
                binding.time.setText("");
                binding.finishRatio.setText("");
                return;
            }
            binding.order.setText(String.valueOf(rank.getRank()));
            // A rank with no user shows an empty name.
            binding.userName.setText(rank.getUser() == null ? "" : rank.getUser().getNickName());
            // formatElapsedTime treats the value as seconds: 125 shows as 02:05 and 3725 as
            // 1:02:05.
            binding.time.setText(DateUtils.formatElapsedTime(rank.getStudyTime()));
            // The int cast truncates, so a ratio of 0.876 shows as 87%, not 88%.
            binding.finishRatio.setText((int) (rank.getFinishRatio() * 100) + "%");
        }
    }
}
