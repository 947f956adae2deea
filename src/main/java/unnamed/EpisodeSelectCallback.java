/*
 * Handles taps from the episode list for an EpisodeNodeController. Choosing an episode starts
 * playback through the controller, asking first when the current episode's play status is 1.
 * Toggling a node with children expands or collapses its rows in the controller's flatNodes and
 * sends matching adapter notifications.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.common.activity.FbActivity;

import java.util.List;

public class EpisodeSelectCallback implements EpisodeNodeAdapter.EpisodeListener {
    public final EpisodeNodeController controller;
    public final Episode currentEpisode;

    public final EpisodeSourceInfo episodeSourceInfo;
    public final FbActivity activity;
    public final String courseType;

    public EpisodeSelectCallback(EpisodeNodeController controller,
                                 Episode currentEpisode,
                                 EpisodeSourceInfo episodeSourceInfo,
                                 FbActivity activity,
                                 String courseType) {
        this.controller = controller;
        this.currentEpisode = currentEpisode;
        this.episodeSourceInfo = episodeSourceInfo;
        this.activity = activity;
        this.courseType = courseType;
    }

    @Override
    public void onEpisodeSelected(Episode episode) {
        // 防止短时间内多次点击
        if (System.currentTimeMillis() - controller.lastSwitchTime < 500) {
            return;
        }
        // The timestamp, the SwitchState change and the click tracking all happen before the
        // same-episode check. Tapping the current episode therefore still starts a new 500 ms
        // window.
        controller.lastSwitchTime = System.currentTimeMillis();
        SwitchState.INSTANCE.setEnabled(false);
        TrackingHelper.trackElementClick(currentEpisode, "fb_course_live_click", "select.course.change", episodeSourceInfo);

        if (episode.getId() == currentEpisode.getId()) {
            return;
        }

        // 正在直播时切换课程弹窗
        if (currentEpisode.getPlayStatus() == 1) {
            // Only a positive answer plays the new episode, through EpisodeSwitchDialogListener.
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setTitle("当前课程正在直播，是否切换？")
                    .setPositiveText("切换")
                    .setNegativeText("取消")
                    .setCancelable2(false)
                    .setListener(new EpisodeSwitchDialogListener(this, episode))
                    .build()
                    .show();
        } else {
            controller.playEpisode(activity, courseType, episode.getId());
        }
    }

    /**
     * Marks the node selected; a node with no children only has its own row refreshed.
     */
    @Override
    public void onSetToggled(int position, TreeNode2<EpisodeNode> node, boolean isExpanded) {
        node.setSelected(true);
        if (controller.flatNodes == null || CollectionUtils3.isEmpty(node.getChildren())) {
            controller.adapter.notifyItemChanged(position);
            return;
        }

        if (isExpanded) {
            node.setExpanded(true);
            // Descendant rows go right after the node. For example, a node at position 2 with 3
            // descendants fills rows 3 to 5.
            final List<TreeNode2<EpisodeNode>> subFlatNodes = TreeNodes.flattenDescendants(node);
            controller.flatNodes.addAll(position + 1, subFlatNodes);
            controller.adapter.notifyItemRangeInserted(position + 1, subFlatNodes.size());
        } else {
            // Descendants are gathered while the node is still marked expanded, the same state it
            // had when they were inserted, and are then removed by equality. The removal
            // notification assumes they sat together right after the node.
            final List<TreeNode2<EpisodeNode>> subFlatNodes = TreeNodes.flattenDescendants(node);
            node.setExpanded(false);
            controller.flatNodes.removeAll(subFlatNodes);
            controller.adapter.notifyItemRangeRemoved(position + 1, subFlatNodes.size());
        }
        // Redraws the toggled row itself so its new state shows.
        controller.adapter.notifyItemChanged(position);
    }
}
