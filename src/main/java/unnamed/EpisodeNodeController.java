/*
 * Shows a collapsible tree of episode nodes in a RecyclerView inside the given container, and lets
 * the user switch to another episode. The tree is kept in two lists. rootNodes holds the top
 * level. flatNodes holds the rows now shown: it starts as the roots, and EpisodeSelectCallback and
 * expandToEpisode edit it in place as nodes open or close. findEpisode records each node it enters
 * in visitedNodes, and expandToEpisode then opens those nodes so the current episode becomes a
 * row. playEpisode routes to the chosen episode and finishes the activity when routing succeeds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.databinding.VideoEpisodeNodeViewBinding;
import com.vallenix.android.router.RouterException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地选集节点控制器
 */
public class EpisodeNodeController {

    /**
     * Cleared and filled with the inflated view in the constructor; scrollToCurrentEpisode and
     * hide toggle its visibility.
     */
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final VideoEpisodeNodeViewBinding binding;
    @NonNull
    public final EpisodeNodeAdapter adapter;

    @NonNull
    public final List<TreeNode2<EpisodeNode>> rootNodes;
    /**
     * Positions in this list are adapter positions, so each insert or removal has to be matched by
     * an adapter notification.
     */
    @NonNull
    public final List<TreeNode2<EpisodeNode>> flatNodes;

    @NonNull
    public final FbActivity activity;
    @NonNull
    public final String courseType;
    /**
     * The episode now playing. Its id marks the current row, and its bizType and bizId go with
     * every playEpisode request.
     */
    @NonNull
    public final Episode currentEpisode;

    /**
     * Time in milliseconds of the last accepted selection. EpisodeSelectCallback reads and writes
     * it to drop taps that come less than 500 ms apart.
     */
    public long lastSwitchTime;

    public EpisodeNodeController(@NonNull FbActivity activity,
                                 @NonNull ViewGroup container,
                                 @NonNull EpisodeSourceInfo episodeSourceInfo,
                                 @NonNull String courseType,
                                 @NonNull Episode episode,
                                 @NonNull NodeWrapper<EpisodeNode> nodeWrapper) {
        this.activity = activity;
        this.container = container;
        this.courseType = courseType;
        this.currentEpisode = episode;

        // Removes any views already in the container before this controller's view is added.
        container.removeAllViews();
        binding = VideoEpisodeNodeViewBinding.inflate(LayoutInflater.from(activity));
        ViewUtils5.addView(container, binding.getRoot());
        // Tapping the outer container area hides the panel.
        binding.container.setOnClickListener(this::onHideClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        adapter = new EpisodeNodeAdapter();
        binding.recyclerView.setAdapter(adapter);
        NodeItemDecoration itemDecoration = new NodeItemDecoration(adapter);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // 构建列表数据
        rootNodes = TreeNodes.wrapTree(nodeWrapper.getChildren(), 0, null);
        // Only the top level is shown at first; deeper rows are added as nodes expand.
        flatNodes = new ArrayList<>();
        flatNodes.addAll(rootNodes);

        // The adapter gets the current episode id and a callback that holds this controller.
        adapter.setData(episode.getId(), flatNodes,
                new EpisodeSelectCallback(this, episode, episodeSourceInfo, activity, courseType));
    }

    /**
     * Depth-first search of the subtree. A node of type 5 is checked as a leaf and never descended
     * into. Any other node has its children searched in order, stopping at the first match. Every
     * node entered is appended to visitedNodes, including nodes on branches that fail, so
     * visitedNodes must be non-null before the first call.
     */
    @Nullable
    public final Episode findEpisode(@NonNull TreeNode2<EpisodeNode> node, long episodeId) {
        visitedNodes.add(node);

        if (node.getData().getNodeType() == 5) {
            Episode episode = node.getData().getEpisode();
            if (episode != null && episode.getId() == episodeId) {
                return episode;
            } else {
                return null;
            }
        } else {
            if (node.hasChildren()) {
                for (TreeNode2<EpisodeNode> node2 : node.getChildren()) {
                    Episode episode = findEpisode(node2, episodeId);
                    if (episode != null) {
                        return episode;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Filled by findEpisode. expandToEpisode creates it on first use and clears it before
     * searching each root row.
     */
    public List<TreeNode2<EpisodeNode>> visitedNodes;

    /**
     * Searches the subtree of each shown row in turn. On the first hit, every visited node that
     * has children and is collapsed is marked expanded, and its direct children are inserted right
     * after it in flatNodes. Nodes are visited depth-first, so a parent's children are already
     * inserted before indexOfNode looks for them. The adapter is not notified here.
     */
    public boolean expandToEpisode(long episodeId) {
        if (CollectionUtils3.isEmpty(flatNodes)) {
            return false;
        }

        boolean found = false;
        for (int i = 0; i < flatNodes.size(); i++) {
            TreeNode2<EpisodeNode> node = flatNodes.get(i);

            if (visitedNodes == null) {
                visitedNodes = new ArrayList<>();
            } else {
                visitedNodes.clear();
            }

            Episode episode = findEpisode(node, episodeId);
            if (episode != null) {
                found = true;
                // The do-while(false) only gives a block that break can leave when nothing was
                // visited.
                do {
                    if (CollectionUtils3.isEmpty(visitedNodes)) {
                        break;
                    }
                    for (TreeNode2<EpisodeNode> visitedNode : visitedNodes) {
                        if (visitedNode.hasChildren() && !visitedNode.getExpanded()) {
                            visitedNode.setExpanded(true);
                            int position = indexOfNode(visitedNode);
                            flatNodes.addAll(position + 1, visitedNode.getChildren());
                        }
                    }
                } while (false);
                break;
            }
        }

        return found;
    }

    /**
     * Linear scan of the shown rows. Returns -1 when the episode is not a row yet, for example
     * when it sits inside a collapsed node.
     */
    public final int indexOfEpisode(long episodeId) {
        if (CollectionUtils3.isEmpty(flatNodes)) {
            return -1;
        }

        for (int i = 0; i < flatNodes.size(); i++) {
            EpisodeNode item = flatNodes.get(i).getData();
            if (item.getEpisode() != null && item.getEpisode().getId() == episodeId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks only at root nodes, in order. Example: roots with ids 10, 11 (status 0) and 12 (status
     * 3), and episodeId 10, give 12. Returns -1 if episodeId is not a root or no later root
     * matches.
     */
    public long findNextLiveEpisodeId(long episodeId) {
        if (CollectionUtils3.isEmpty(rootNodes)) {
            return -1;
        }

        boolean after = false;
        for (TreeNode2<EpisodeNode> node : rootNodes) {
            Episode episode = node.getData().getEpisode();
            if (!after) {
                if (episode != null && episode.getId() == episodeId) {
                    after = true;
                }
            } else {
                // 返回其后第一个正在直播或播放状态为 3 的课程
                if (episode != null && (episode.getPlayStatus() == 1 || episode.getPlayStatus() == 3)) {
                    return episode.getId();
                }
            }
        }

        return -1;
    }

    /**
     * Matches by reference, not equals, so the exact node object must be in flatNodes.
     */
    public final int indexOfNode(TreeNode2<EpisodeNode> node) {
        if (CollectionUtils3.isEmpty(flatNodes)) {
            return -1;
        }

        for (int i = 0; i < flatNodes.size(); i++) {
            if (node == flatNodes.get(i)) {
                return i;
            }
        }
        return -1;
    }

    @SensorsDataInstrumented
    private void onHideClick(View v) {
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Makes the panel visible, then scrolls to the current episode's row. If that row is not
     * shown, expands the tree to reach it, refreshes the whole adapter because expandToEpisode
     * sent no notifications, and looks the row up again.
     */
    public void scrollToCurrentEpisode() {
        container.setVisibility(View.VISIBLE);
        int position = indexOfEpisode(currentEpisode.getId());
        if (position >= 0) {
            binding.recyclerView.scrollToPosition(position);
        } else if (expandToEpisode(currentEpisode.getId())) {
            adapter.notifyDataSetChanged();
            position = indexOfEpisode(currentEpisode.getId());
            if (position >= 0) {
                binding.recyclerView.scrollToPosition(position);
            }
        }
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    /**
     * Routes to "/" + courseType + "/episode/" + id + "/play"; for example "abc" and 42 give
     * "/abc/episode/42/play". It sends the bizType and bizId of currentEpisode, not of the target.
     * On success the context, cast to FbActivity, is finished unless it is already finishing.
     * Routing errors are ignored.
     */
    public void playEpisode(Context context, String courseType, long id) {
        ApiRequest.Builder request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/episode/%s/play", courseType, id))
                .putParam("bizType", currentEpisode.getBizType())
                .putParam("bizId", currentEpisode.getBizId())
                .setTransitionAnimation(-1, -1);
        Router.getInstance().open(context, request.build(), new RouterCallback() {
            @Override
            public void onSuccess() {
                if (!((FbActivity) context).isFinishing()) {
                    ((FbActivity) context).finish();
                }
            }

            @Override
            public void onError(RouterException t) {
            }
        });
    }
}
