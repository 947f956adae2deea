/*
 * Holds the paged flat list of episode tree rows. It loads top-level nodes by offset and, on the
 * first load, publishes their total through a LiveData. Child nodes are fetched on demand by
 * fetchChildNodes, which pulls fixed-size pages until a short one arrives, and useV2Api picks
 * which service call serves both root and child requests. The filter tags set from outside are
 * joined into one string for each request. Lookup helpers find rows by episode id or by node
 * identity, and expandToEpisode opens the collapsed nodes met while searching for an episode and
 * posts the grown list in one step.
 */
package com.vallenix.android.ke.my.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.ke.data.EpisodeNodes;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator9;
import unnamed.StringUtils4;
import unnamed.TreeNode2;
import unnamed.TreeNodes;
import io.reactivex.Maybe;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;

/**
 * The paging key is the Integer offset of the next row to request.
 */
public class MyLectureDetailEpisodeTreeVM extends PagingViewModel<TreeNode2<EpisodeNode>, Integer> {

    private final String courseId;
    private final long lectureId;
    private final long episodeSetId;
    private final boolean useV2Api;

    /**
     * Starts as an empty list; setFilterTags replaces the reference rather than the contents.
     */
    private List<String> filterTags = new ArrayList<>();
    /**
     * Set only from the first page's response.
     */
    private final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    /**
     * Scratch list filled by findEpisodeInTree during expandToEpisode. It is created lazily there,
     * so findEpisodeInTree needs it to be non-null already.
     */
    private List<TreeNode2<EpisodeNode>> flattenedNodes;

    public MyLectureDetailEpisodeTreeVM(String courseId, long lectureId, long episodeSetId, boolean useV2Api) {
        this.courseId = courseId;
        this.lectureId = lectureId;
        this.episodeSetId = episodeSetId;
        this.useV2Api = useV2Api;
    }

    /**
     * Blocks the calling thread until the first response arrives, and the v2 call takes no
     * sectionId. It is reached through fetchChildNodes, which the adapter subscribes on the io
     * scheduler.
     */
    public List<EpisodeNode> fetchEpisodeNodes(String courseId, long lectureId, long sectionId, long episodeSetId, String filterTags, int offset, int limit) {
        if (useV2Api) {
            return ServiceLocator9.getService().getPartRefundEpisodeNodes(
                    courseId,
                    lectureId,
                    episodeSetId,
                    filterTags,
                    offset,
                    limit
            ).map(rsp -> extractPagedNodes(rsp)).blockingFirst();
        }
        return ServiceLocator9.getService().getRootEpisodeNodes(
                courseId,
                lectureId,
                sectionId,
                episodeSetId,
                filterTags,
                offset,
                limit
        ).map(rsp -> extractNodes(rsp)).blockingFirst();
    }

    /**
     * Unwraps the node list from a response, for use by fetchEpisodeNodes.
     */
    public static List<EpisodeNode> extractNodes(BaseRsp<EpisodeNodes> rsp) throws Exception {
        return rsp.getData().getEpisodeNodes();
    }

    public static List<EpisodeNode> extractPagedNodes(BaseRsp<EpisodeNodes> rsp) throws Exception {
        return rsp.getData().getEpisodeNodes();
    }

    /**
     * Nothing happens if the list is empty or no episode row has this id. Otherwise the episode's
     * watch record is replaced and the row is pushed back through updateItem so it rebinds.
     */
    public void updateEpisodeWatch(long id, EpisodeWatch watch) {
        if (CollectionUtils3.isEmpty(getCurrentList())) {
            return;
        }
        int position = indexOfEpisode(id);
        if (position >= 0) {
            TreeNode2<EpisodeNode> item = getCurrentList().get(position);
            Episode episode = item.getData().getEpisode();
            episode.setEpisodeWatch(watch);
            item.getData().setEpisode(episode);
            updateItem(position, item);
        }
    }

    /**
     * Emits page indexes 0, 1, 2 and so on, fetching step nodes at offset + page * step for each,
     * and stops after the first page holding fewer than step nodes; the pages are then
     * concatenated. Example: offset 20 with pages of 20, 20 and 7 nodes means requests at 20, 40
     * and 60 and 47 merged nodes. An empty first page is still emitted, so the Maybe yields an
     * empty list rather than completing empty.
     */
    public Maybe<List<EpisodeNode>> fetchChildNodes(String courseId, long lectureId, long sectionId, long episodeSetId, String filterTags, int offset) {
        int step = 20;
        return Observable.range(0, Integer.MAX_VALUE)
                .map(page -> (List<EpisodeNode>) loadPageAt(
                        courseId,
                        lectureId,
                        sectionId,
                        episodeSetId,
                        filterTags,
                        offset,
                        step,
                        page
                ))
                .takeUntil((List<EpisodeNode> page) -> isPartialPage(step, page))
                .reduce(MyLectureDetailEpisodeTreeVM::mergeLists);
    }

    /**
     * Requests a top-level page with the constructor's ids and the current filter tags. The non-v2
     * call passes episodeSetId where fetchEpisodeNodes passes sectionId, and 0 where it passes the
     * set id.
     */
    public Observable<BaseRsp<EpisodeNodes>> requestEpisodeNodes(int offset, int limit) {
        if (useV2Api) {
            return ServiceLocator9.getService().getPartRefundEpisodeNodes(
                    courseId,
                    lectureId,
                    episodeSetId,
                    joinFilterTags(),
                    offset,
                    limit
            );
        } else {
            return ServiceLocator9.getService().getRootEpisodeNodes(
                    courseId,
                    lectureId,
                    episodeSetId,
                    0L,
                    joinFilterTags(),
                    offset,
                    limit
            );
        }
    }

    /**
     * Returns null when CollectionUtils.d accepts the tags, otherwise hands the tags and a comma
     * to StringUtils4.f.
     */
    public String joinFilterTags() {
        if (CollectionUtils.d(filterTags)) {
            return null;
        }
        return StringUtils4.f(filterTags, ",");
    }

    /**
     * The key is the row offset and pageSize the limit. Nodes are wrapped at depth 0 with no
     * parent, since they are roots of the tree.
     */
    @Override
    public void loadPage(@NonNull LoadType loadType, @NonNull Integer key, int pageSize, @NonNull PagingViewModel.PageLoadCallback<TreeNode2<EpisodeNode>> callback) {
        requestEpisodeNodes(key, pageSize).subscribe(new BaseObserver<BaseRsp<EpisodeNodes>>() {
            @Override
            public void onData(@NonNull BaseRsp<EpisodeNodes> rsp) {
                List<EpisodeNode> nodes = rsp.getData().getEpisodeNodes();
                // Only the initial load publishes the total, and postValue lets this run off the
                // main thread.
                if (loadType == LoadType.INIT) {
                    totalCount.postValue(rsp.getData().getEpisodeCount());
                }
                callback.onSuccess(TreeNodes.wrapList(nodes, 0, null));
            }

            @Override
            public void onHttpError(int code, Throwable throwable) {
                super.onHttpError(code, throwable);
                callback.onError(throwable);

            }
        });
    }

    @NonNull
    @Override
    public Integer createInitialKey() {
        // Loading starts at offset 0.
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer nextKey, @Nullable List<TreeNode2<EpisodeNode>> pageData) {
        // Adds the received row count to the key, e.g. key 40 with a 20-row page gives 60; a null
        // page leaves the key unchanged.
        if (pageData != null) {
            nextKey += pageData.size();
        }
        return nextKey;
    }

    /**
     * Returns a raw List so it fits the mapping in fetchChildNodes. For example, page 2 with
     * offset 10 and step 20 asks for offset 50.
     */
    private List loadPageAt(String courseId, long lectureId, long sectionId, long episodeSetId, String filterTags, int offset, int step, Integer page) throws Exception {
        return fetchEpisodeNodes(
                courseId,
                lectureId,
                sectionId,
                episodeSetId,
                filterTags,
                offset + page * step,
                step
        );
    }

    /**
     * Appends into the first list and returns it, so the reduce in fetchChildNodes keeps growing
     * the first page's list.
     */
    public static List mergeLists(List composed, List next) throws Exception {
        composed.addAll(next);
        return composed;
    }

    /**
     * A page shorter than step is taken as the last one, so a page of exactly step nodes always
     * leads to one more request.
     */
    public static boolean isPartialPage(int step, List nextPage) throws Exception {
        return nextPage.size() < step;
    }

    /**
     * Linear scan of a flat row list that checks only nodeType 3 rows with a non-null episode.
     * Returns -1 when CollectionUtils3.a accepts the list or nothing matches.
     */
    public int findEpisodeIndex(long episodeId, List<TreeNode2<EpisodeNode>> list) {
        if (CollectionUtils3.a(list)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            TreeNode2<EpisodeNode> item = list.get(i);
            if (item.getData().getNodeType() != 3) {
                continue;
            }
            Episode episode = item.getData().getEpisode();
            if (episode != null && episode.getId() == episodeId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Depth-first search that records each visited node in flattenedNodes, in visit order, and
     * stops at the first episode with this id. Type 3 nodes are treated as leaves, and other nodes
     * are descended only when hasChildren is true.
     */
    public final Episode findEpisodeInTree(TreeNode2<EpisodeNode> node, long episodeId) {
        flattenedNodes.add(node);
        if (node.getData().getNodeType() == 3) {
            Episode episode = node.getData().getEpisode();
            if (episode != null && episode.getId() == episodeId) {
                return episode;
            }
            return null;
        }
        if (node.hasChildren()) {
            for (TreeNode2<EpisodeNode> child : node.getChildren()) {
                Episode matchedEpisode = findEpisodeInTree(child, episodeId);
                if (matchedEpisode != null) {
                    return matchedEpisode;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as findEpisodeIndex, but returns the row itself, or null.
     */
    public TreeNode2<EpisodeNode> findNodeByEpisodeId(long episodeId, List<TreeNode2<EpisodeNode>> list) {
        if (CollectionUtils3.a(list)) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            TreeNode2<EpisodeNode> item = list.get(i);
            if (item.getData().getNodeType() != 3) {
                continue;
            }
            Episode episode = item.getData().getEpisode();
            if (episode != null && episode.getId() == episodeId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Compares by reference, so an equal but distinct node is not found.
     */
    public int indexOfNode(TreeNode2<EpisodeNode> node) {
        List<TreeNode2<EpisodeNode>> list = getCurrentList();
        if (CollectionUtils3.a(list)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (node == list.get(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches the tree under each row of the current list in turn, clearing flattenedNodes before
     * each search. On a match, every recorded node that has children and is collapsed is expanded,
     * and its direct children are added to the rows. True is returned even when nothing needed
     * expanding.
     */
    public boolean expandToEpisode(long episodeId) {
        List<TreeNode2<EpisodeNode>> list = getCurrentList();
        if (CollectionUtils3.a(list)) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            TreeNode2<EpisodeNode> node = list.get(i);
            if (flattenedNodes == null) {
                flattenedNodes = new ArrayList<>();
            } else {
                flattenedNodes.clear();
            }
            Episode episode = findEpisodeInTree(node, episodeId);
            if (episode != null && !CollectionUtils3.a(flattenedNodes)) {
                // The rows are built in one list and posted once: a posted list is not current
                // until the main thread takes it, so a second insertList would not see the first.
                List<TreeNode2<EpisodeNode>> rows = new ArrayList<>(list);
                for (TreeNode2<EpisodeNode> n : flattenedNodes) {
                    if (n.hasChildren() && !n.getExpanded()) {
                        n.setExpanded(true);
                        // Each block is inserted right after its own parent row, so deeper
                        // blocks land below their parents.
                        rows.addAll(rows.indexOf(n) + 1, n.getChildren());
                    }
                }
                // setData is skipped when no rows were added, e.g. when every recorded node was
                // already open.
                if (rows.size() != list.size()) {
                    setData(rows, getCurrentKey(), null);
                }
                return true;
            }
        }
        return false;
    }

    public int indexOfEpisode(long episodeId) {
        return findEpisodeIndex(episodeId, getCurrentList());
    }

    public List<String> getFilterTags() {
        return filterTags;
    }

    public MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }

    /**
     * The list is stored as given and read by joinFilterTags on later requests.
     */
    public void setFilterTags(List<String> filterTags) {
        this.filterTags = filterTags;
    }
}
