/*
 * Shows an episode tree as a flat paged list. NodeViewHolder draws nodeType 1 rows and
 * LectureEpisodeViewHolder draws nodeType 3 rows, and each row is bound together with its previous
 * and next rows. Expand and collapse taps from a NodeViewHolder go, with the row's current adapter
 * position, to an OnExpandClickListener. DefaultOnExpandClickListener marks the node and then
 * either inserts descendants it already holds into the view model's list, or fetches child nodes
 * through MyLectureDetailEpisodeTreeVM and inserts them after the parent. Collapsing removes the
 * flattened descendants, and in-flight fetches are tracked per episode set id so a later tap can
 * dispose them.
 */
package com.vallenix.android.ke.my.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Acceptor;
import unnamed.CollectionUtils3;
import unnamed.LectureEpisodeViewHolder;
import androidx.lifecycle.LifecycleOwner;
import unnamed.NodeViewHolder;
import unnamed.TreeNode2;
import unnamed.TreeNodes;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * Items are TreeNode2 wrappers around EpisodeNode, and the courseId, lecture and episodeLoader
 * given at construction are passed unchanged to every bind call.
 */
public class MyLectureDetailEpisodeTreeAdapter extends PagingAdapter<TreeNode2<EpisodeNode>, RecyclerView.ViewHolder> {

    /**
     * Lifecycle owner handed to the BaseApiObserver of each child-node request made by
     * DefaultOnExpandClickListener.
     */
    private final LifecycleOwner host;
    private final String courseId;
    private final Lecture lecture;
    private final Acceptor<Episode> episodeLoader;

    /**
     * View types returned for nodeType 1 and nodeType 3 rows, which onCreateViewHolder maps back
     * to holder classes; as final ints with constant initializers they can serve as case labels.
     */
    private final int nodeViewType = 101;
    private final int episodeViewType = 102;

    /**
     * When true, depth-0 node rows that were never toggled are bound with defaultExpanded set, as
     * computed in onBindViewHolder.
     */
    private boolean autoExpand;
    private OnExpandClickListener expandClickListener;

    public MyLectureDetailEpisodeTreeAdapter(LifecycleOwner host, String courseId, @Nullable Lecture lecture, @NonNull Acceptor<Episode> episodeLoader) {
        this.host = host;
        this.courseId = courseId;
        this.lecture = lecture;
        this.episodeLoader = episodeLoader;

    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public void setExpandClickListener(OnExpandClickListener expandClickListener) {
        this.expandClickListener = expandClickListener;
    }

    /**
     * The position is read at click time through getBindingAdapterPosition instead of being
     * captured at bind time, so rows inserted or removed above since binding do not skew it.
     * Nothing happens when no listener is set.
     */
    private void dispatchExpandClick(RecyclerView.ViewHolder holder, TreeNode2<EpisodeNode> item2, Boolean autoNotify) {
        if (expandClickListener != null) {
            expandClickListener.onExpandClick(
                    holder.getBindingAdapterPosition(),
                    item2,
                    autoNotify
            );
        }
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing, so callers can ask for the
     * neighbours of the first and last rows, e.g. index -1 when binding position 0.
     */
    public TreeNode2<EpisodeNode> getItem2(int index) {
        if (index < 0 || index >= getItemCount()) {
            return null;
        }
        return getItem(index);
    }

    /**
     * Time of the last animation played, shared by all holders of this adapter.
     */
    private long lastClickTime = 0;

    /**
     * Runs whenever a holder attaches. If any holder played within the last 100 ms this one is
     * skipped, so when several rows attach in one burst only the first plays. The timestamp
     * changes only when a play actually happens.
     */
    public void playHolderAnimation(@NonNull RecyclerView.ViewHolder holder) {
        if (System.currentTimeMillis() - lastClickTime < 100) {
            return; // 忽略100ms内的重复播放
        }

        if (holder instanceof NodeViewHolder) {
            ((NodeViewHolder) holder).playAnimation();
        } else if (holder instanceof LectureEpisodeViewHolder) {
            ((LectureEpisodeViewHolder) holder).trackStatusClick();
        }
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with no item, or with a node type other than 1 or 3, get -1.
        TreeNode2<EpisodeNode> item = getItem2(position);
        if (item == null) {
            return -1;
        }
        switch (item.getData().getNodeType()) {
            case 1:
                return nodeViewType;
            case 3:
                return episodeViewType;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Episode rows receive the row and both neighbours, and a neighbour is null at either end
        // of the list through getItem2.
        if (holder instanceof LectureEpisodeViewHolder) {
            ((LectureEpisodeViewHolder) holder).bind(
                    courseId,
                    lecture,
                    getItem2(position),
                    getItem2(position - 1),
                    getItem2(position + 1),
                    episodeLoader
            );
        } else if (holder instanceof NodeViewHolder) {
            // The Boolean the holder reports through its callback is forwarded as the listener's
            // expand flag, together with this holder and item.
            TreeNode2<EpisodeNode> item = getItem2(position);

            // DefaultOnExpandClickListener sets enabled on the first tap it handles for a node.
            // After that tap this flag stays false, so auto expansion only applies to a collapsed
            // depth-0 node nobody has toggled yet.
            boolean defaultExpanded = autoExpand &&
                    item.getDepth() == 0 &&
                    !item.getExpanded() &&
                    !item.getEnabled();

            ((NodeViewHolder) holder).bind(
                    defaultExpanded,
                    courseId,
                    lecture,
                    item,
                    getItem2(position - 1),
                    getItem2(position + 1),
                    autoNotify -> dispatchExpandClick(holder, item, autoNotify)
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case nodeViewType:
                return new NodeViewHolder(parent);
            case episodeViewType:
                return new LectureEpisodeViewHolder(parent);
            default:
                return null;
        }
    }

    /**
     * Plays the attached holder's animation, subject to the 100 ms throttle in
     * playHolderAnimation.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        playHolderAnimation(holder);
    }

    public interface OnExpandClickListener {
        /**
         * 当节点展开/折叠按钮被点击时触发
         *
         * @param position 节点在适配器中的位置，用于定位更新
         * @param item     当前节点对象，包含节点数据和层级信息
         * @param expand   true表示用户请求展开节点，false表示请求折叠
         */
        void onExpandClick(
                int position,          // 节点在列表中的绝对位置
                TreeNode2<EpisodeNode> item, // 当前操作的树节点
                boolean expand         // 操作类型：展开/折叠
        );
    }

    /**
     * Keeps the view model's flat list in step with a node's expanded state. sectionId goes into
     * every child fetch, and the adapter supplies the lifecycle owner and full refreshes.
     */
    public static class DefaultOnExpandClickListener implements OnExpandClickListener {
        private final MyLectureDetailEpisodeTreeVM viewModel;
        private final MyLectureDetailEpisodeTreeAdapter adapter;
        private final String courseId;
        private final long lectureId;
        private final long sectionId;

        /**
         * Subscription of the child fetch running for each episode set id. An entry is added in
         * onSubscribe and removed on data, on an HTTP error or on collapse.
         */
        private final Map<Long, Disposable> expandingRequests = new HashMap<>();

        public DefaultOnExpandClickListener(
                @NonNull MyLectureDetailEpisodeTreeVM viewModel,
                @NonNull MyLectureDetailEpisodeTreeAdapter adapter,
                String courseId, long lectureId, long sectionId
        ) {
            this.viewModel = viewModel;
            this.adapter = adapter;
            this.courseId = courseId;
            this.lectureId = lectureId;
            this.sectionId = sectionId;
        }

        @Override
        public void onExpandClick(int position, TreeNode2<EpisodeNode> item, boolean expand) {
            EpisodeSet episodeSet = item.getData().getEpisodeSet();
            // Marks the node as touched, which turns off auto expansion for it in
            // onBindViewHolder.
            item.setEnabled(true);
            if (expand) {
                item.setExpanded(true);
                // Children fetched earlier are reinserted from memory without a request: all
                // descendants, in flattened order, go right after the parent row.
                if (item.hasChildren() && item.getVisited()) {
                    viewModel.insertList(
                            position + 1,
                            TreeNodes.flattenDescendants(item),
                            viewModel.getCurrentKey()
                    );
                } else {
                    // If a fetch for this set is still running, a second expand tap disposes it
                    // before starting another.
                    Disposable disposable = expandingRequests.get(item.getData().getEpisodeSet().getId());
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    // The fetch starts after the children already held, and its result is appended
                    // to them. For example, with 20 children cached the request begins at offset
                    // 20.
                    int offset = 0;
                    if (!CollectionUtils3.isEmpty(item.getChildren())) {
                        offset = item.getChildren().size();
                    }
                    // fetchChildNodes makes blocking page calls, so it is subscribed on the io
                    // scheduler and observed on the main thread, where the list is changed.
                    viewModel.fetchChildNodes(courseId, lectureId, sectionId, episodeSet.getId(), viewModel.joinFilterTags(), offset)
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseApiObserver<List<EpisodeNode>>(adapter.host) {

                                @Override
                                public void onHttpError(int responseCode, Throwable e) {
                                    super.onHttpError(responseCode, e);
                                    // Only the tracking entry is cleared here, and the node stays
                                    // marked as expanded.
                                    expandingRequests.remove(item.getData().getEpisodeSet().getId());
                                }

                                @Override
                                public void onApiData(@NonNull List<EpisodeNode> data) {
                                    // The row index is looked up again because the list may have
                                    // changed while the request ran; this local shadows the tap
                                    // position.
                                    int position = viewModel.indexOfNode(item);
                                    List<TreeNode2<EpisodeNode>> children = new ArrayList<>();
                                    if (!CollectionUtils3.isEmpty(item.getChildren())) {
                                        children.addAll(item.getChildren());
                                    }
                                    if (!CollectionUtils3.isEmpty(data)) {
                                        // New nodes are wrapped one level deeper than the parent,
                                        // with the parent as their owner.
                                        children.addAll(TreeNodes.wrapList(data, item.getDepth() + 1, item));
                                    }
                                    item.setChildren(children);
                                    // With no children nothing is inserted, and a full refresh
                                    // redraws the row in its new state. Otherwise only the direct
                                    // children are inserted after the parent.
                                    if (CollectionUtils3.isEmpty(item.getChildren())) {
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        viewModel.insertList(
                                                position + 1,
                                                item.getChildren(),
                                                viewModel.getCurrentKey()
                                        );
                                    }
                                    // Setting visited lets the next expand skip the network and
                                    // reuse these children.
                                    item.setVisited(true);
                                    expandingRequests.remove(item.getData().getEpisodeSet().getId());
                                }

                                @Override
                                public void onSubscribe(@NonNull Disposable disposable) {
                                    // Storing the disposable here, before any data arrives, is
                                    // what lets a later tap or a collapse cancel this request.
                                    expandingRequests.put(item.getData().getEpisodeSet().getId(), disposable);
                                }
                            });
                }
            } else {
                // Collapsing cancels any fetch still running for this set, so its result cannot
                // reinsert rows.
                Disposable pending = expandingRequests.remove(item.getData().getEpisodeSet().getId());
                if (pending != null && !pending.isDisposed()) {
                    pending.dispose();
                }
                // All flattened descendants are removed, including rows of expanded grandchildren,
                // while those descendants keep their own expanded flags.
                if (item.hasChildren()) {
                    viewModel.removeList(
                            TreeNodes.flattenDescendants(item),
                            viewModel.getCurrentKey()
                    );
                    item.setExpanded(false);
                } else {
                    // With no children there are no rows to remove, so a full refresh updates the
                    // row instead.
                    item.setExpanded(false);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
