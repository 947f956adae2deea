/*
 * Shows a flat list of tree nodes in a RecyclerView, each node drawn as an episode row or as a
 * collapsible set row according to its type. setData replaces the selected episode id, the nodes
 * and the listener together and redraws the whole list. Clicks go out through the listener: an
 * episode row reports its episode, and a set row reports its adapter position, its node and the
 * expanded state it should move to. The adapter never changes the list or a node's expanded flag
 * itself, so the listener must supply new nodes and call setData, or notify the adapter, before a
 * toggle shows.
 */
package unnamed;

import android.graphics.Color;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.databinding.VideoEpisodeNodeItemViewBinding;
import com.vallenix.android.module.video.common.databinding.VideoEpisodeNodeSetItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class EpisodeNodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: getItemViewType returns them and onCreateViewHolder picks the holder from
     * them.
     */
    public final int ITEM_TYPE = 0;
    public final int SET_TYPE = 1;

    public List<TreeNode2<EpisodeNode>> nodes;
    public long selectedEpisodeId;
    public EpisodeListener listener;

    public void setData(final long selectedEpisodeId,
                        final List<TreeNode2<EpisodeNode>> nodes,
                        EpisodeListener listener
    ) {
        this.selectedEpisodeId = selectedEpisodeId;
        this.nodes = nodes;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int nodeType = nodes.get(position).getData().getNodeType();
        // Node types 1 and 4 get the set row; every other type, including unknown ones, gets the
        // episode row.
        if (nodeType != 1 && nodeType != 4) {
            return ITEM_TYPE;
        }
        return SET_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final TreeNode2<EpisodeNode> node = nodes.get(position);

        if (holder instanceof EpisodeViewHolder) {
            Episode episode = node.getData().getEpisode();
            ((EpisodeViewHolder) holder).bind(selectedEpisodeId == episode.getId(), node, new Acceptor<Episode>() {
                @Override
                public void accept(Episode episode) {
                    if (listener != null) {
                        listener.onEpisodeSelected(episode);
                    }
                }
            });
        } else if (holder instanceof SetViewHolder) {
            ((SetViewHolder) holder).bind(node, new Acceptor<Boolean>() {
                @Override
                public void accept(Boolean expand) {
                    if (listener != null) {
                        // The position is read at click time, not at bind time, so it stays right
                        // if rows shifted after binding; it is RecyclerView.NO_POSITION once the
                        // holder has left the adapter.
                        listener.onSetToggled(holder.getBindingAdapterPosition(), node, expand);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than SET_TYPE builds an episode row.
        if (viewType != SET_TYPE) {
            return new EpisodeViewHolder(parent);
        } else {
            return new SetViewHolder(parent);
        }
    }

    public TreeNode2<EpisodeNode> getNode(int position) {
        // Out-of-range positions, which include every position while the list is empty, return
        // null instead of throwing.
        if (position >= 0 && position < getItemCount()) {
            return nodes.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // When CollectionUtils2 reports the list empty the count is 0, so RecyclerView asks for no
        // rows.
        if (!CollectionUtils2.isEmpty(nodes)) {
            return nodes.size();
        }
        return 0;
    }

    public static class EpisodeViewHolder extends BindingViewHolder<VideoEpisodeNodeItemViewBinding> {
        public EpisodeViewHolder(@NonNull final ViewGroup parent) {
            super(parent, VideoEpisodeNodeItemViewBinding.class);
        }

        public void bind(boolean isPlaying, TreeNode2<EpisodeNode> node, final Acceptor<Episode> acceptor) {
            Episode episode = node.getData().getEpisode();

            // Rows at depth 2 or more show a small dot; depths 0 and 1 hide it.
            if (node.getDepth() >= 2) {
                binding.smallDot.setVisibility(View.VISIBLE);
            } else {
                binding.smallDot.setVisibility(View.GONE);
            }
            binding.title.setText(episode.getTitle());
            // Every branch sets a color, so a recycled row never keeps its previous episode's
            // color. Play statuses 1 and 3 get a color by depth whose alpha byte falls as the
            // depth grows, and other statuses get one lower-alpha color.
            if (isPlaying) {
                binding.title.setTextColor(Color.parseColor("#488DFF"));
            } else {
                if (episode.getPlayStatus() == 1
                        || episode.getPlayStatus() == 3) {
                    if (node.getDepth() == 0) { // 不同层级显示不同配色
                        binding.title.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (node.getDepth() == 1) {
                        binding.title.setTextColor(Color.parseColor("#CCFFFFFF"));
                    } else {
                        binding.title.setTextColor(Color.parseColor("#B3FFFFFF"));
                    }
                } else {
                    binding.title.setTextColor(Color.parseColor("#66FFFFFF"));
                }
            }

            // Glide loads the animation with CenterInside, applied to plain bitmaps and, through
            // GifDrawableTransformation, to GIF frames; rows that are not playing hide the view so
            // a recycled row drops the animation.
            if (isPlaying) {
                CenterInside animationOptions = new CenterInside();
                Glide.with(itemView.getContext())
                        .load(R.drawable.video_speaking_anim)
                        .optionalTransform(animationOptions)
                        .optionalTransform(GifDrawable.class, new GifDrawableTransformation(animationOptions))
                        .into(binding.playing);
                binding.playing.setVisibility(View.VISIBLE);
            } else {
                binding.playing.setVisibility(View.GONE);
            }

            // Replaces any listener from an earlier bind and reports the episode read at this
            // bind; the click tracker is called after the acceptor.
            itemView.setOnClickListener(v -> {
                if (acceptor != null) {
                    acceptor.accept(episode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public static class SetViewHolder extends BindingViewHolder<VideoEpisodeNodeSetItemViewBinding> {
        public SetViewHolder(@NonNull final ViewGroup parent) {
            super(parent, VideoEpisodeNodeSetItemViewBinding.class);
        }

        public void bind(TreeNode2<EpisodeNode> node, Acceptor<Boolean> acceptor) {
            EpisodeSet episodeSet = node.getData().getEpisodeSet();

            binding.title.setText(episodeSet.getTitle());
            // Depth 0 titles are bold with the icon shown; deeper titles set the default face
            // explicitly so a recycled row loses the bold.
            if (node.getDepth() == 0) { // 不同层级显示不同配色
                binding.title.setTextColor(Color.parseColor("#FFFFFF"));
                binding.title.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (node.getDepth() == 1) {
                binding.title.setTextColor(Color.parseColor("#CCFFFFFF"));
                binding.title.setTypeface(Typeface.DEFAULT);
            } else {
                binding.title.setTextColor(Color.parseColor("#B3FFFFFF"));
                binding.title.setTypeface(Typeface.DEFAULT);
            }
            binding.icon.setVisibility(node.getDepth() == 0 ? View.VISIBLE : View.GONE);

            // The arrow points up for an expanded set and down for a collapsed one.
            if (node.getExpanded()) {
                showArrowUp();
            } else {
                showArrowDown();
            }

            itemView.setOnClickListener(v -> {
                // Passes the opposite of the current flag; onBindViewHolder always supplies a
                // non-null acceptor.
                acceptor.accept(!node.getExpanded());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public final void showArrowDown() {
            binding.arrow.setImageResource(R.drawable.video_episode_node_arrow_down_ic);
        }

        public final void showArrowUp() {
            binding.arrow.setImageResource(R.drawable.video_episode_node_arrow_up_ic);
        }
    }

    /**
     * Receives row clicks; onSetToggled gets the requested expanded state, not the state already
     * on screen.
     */
    public interface EpisodeListener {
        void onEpisodeSelected(Episode episode);
        void onSetToggled(int position, TreeNode2<EpisodeNode> node, boolean isExpanded);
    }
}
