package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.MyLectureDetailEpisodeSetItemViewBinding;

import java.util.Locale;

/**
 * A group row of the lecture episode tree (my_lecture_detail_episode_set_item_view): the episode
 * set's title, subtitle and count, and an arrow that points down while the group is expanded. A tap
 * asks for the other state; a row bound with defaultExpanded asks to expand at once.
 */
public class NodeViewHolder extends BindingViewHolder<MyLectureDetailEpisodeSetItemViewBinding> {

    public TreeNode2<EpisodeNode> node;

    public NodeViewHolder(@NonNull ViewGroup parent) {
        super(parent, MyLectureDetailEpisodeSetItemViewBinding.class);
    }

    public void bind(boolean defaultExpanded, String courseId, @Nullable Lecture lecture,
                     @NonNull TreeNode2<EpisodeNode> item, @Nullable TreeNode2<EpisodeNode> prevNode,
                     @Nullable TreeNode2<EpisodeNode> nextNode, @NonNull Acceptor<Boolean> expandClick) {
        node = item;
        EpisodeSet episodeSet = item.getData().getEpisodeSet();
        binding.title.setText(episodeSet.getTitle());
        binding.subTitle.setText(episodeSet.getSubTitle());
        binding.subTitle.setVisibility(StringUtils5.isEmpty(episodeSet.getSubTitle()) ? View.GONE : View.VISIBLE);
        binding.count.setText(String.format(Locale.getDefault(), "%d节", episodeSet.getEpisodeCount()));
        // Only a top-level group after another row shows the divider above it.
        binding.topDivider.setVisibility(item.getDepth() == 0 && prevNode != null ? View.VISIBLE : View.GONE);
        binding.arrow.setRotation(item.getExpanded() ? 180 : 0);
        binding.titleContainer.setOnClickListener(v -> expandClick.accept(!item.getExpanded()));
        if (defaultExpanded) {
            expandClick.accept(true);
        }
    }

    /** Turns the arrow to the group's current state. */
    public void playAnimation() {
        if (node != null) {
            binding.arrow.animate().rotation(node.getExpanded() ? 180 : 0).setDuration(200).start();
        }
    }
}
