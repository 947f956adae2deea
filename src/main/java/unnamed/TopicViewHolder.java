package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.databinding.MomentTopicItemBinding;

/**
 * One row of the hot topic list: its place in the list, cover, title and description, with the
 * new and pinned marks. Tapping it opens the topic.
 */
public class TopicViewHolder extends RecyclerView.ViewHolder {
    public final MomentTopicItemBinding binding;

    public TopicViewHolder(ViewGroup parent) {
        this(MomentTopicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public TopicViewHolder(MomentTopicItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Topic topic, int position) {
        binding.rank.setText(String.valueOf(position + 1));
        binding.title.setText(topic.getName());
        binding.desc.setText(topic.getDesc());
        Glide.with(binding.cover).load(topic.getPicUrl()).into(binding.cover);
        binding.newTag.setVisibility(topic.getIsNew() ? View.VISIBLE : View.GONE);
        binding.top.setVisibility(topic.getIsStickTop() ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(v -> CommunityNav.openTopic(v.getContext(), topic.getId(), "热门话题"));
    }
}
