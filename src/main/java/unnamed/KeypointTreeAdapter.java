/*
 * Tree list of keypoints that remembers which nodes were expanded, storing their ids as a Set of
 * Long under bucketKey. setData restores the saved state level by level: it maps the visible nodes
 * by id, expands those in the saved set, and repeats with the children just revealed until a round
 * reveals none. expand and collapse save the whole expanded set after a change. The store is set
 * to null during the restore, so each intermediate expansion is not written back.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.vallenix.android.business.question.data.BaseKeypoint;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeypointTreeAdapter<T extends BaseKeypoint<T>> extends TreeList<T> {

  public final String bucketKey;

  public interface ExpandedStore {
    Set<Long> loadExpanded(String bucketKey);

    void saveExpanded(String bucketKey, Set<Long> ids);
  }

  public static class SharedPrefsExpandedStore implements ExpandedStore {
    @Override
    public Set<Long> loadExpanded(String bucketKey) {
      // The Gson type Set<Long> built by TypeToken.getParameterized makes the ids come back as
      // Long, matching the keys that setData and collectExpandedChildren look up.
      return (Set) TiModule.getInstance().getDatabase().getObjectType(bucketKey, TypeToken.getParameterized(Set.class, Long.class).getType());
    }

    @Override
    public void saveExpanded(String bucketKey, Set<Long> expandedIds) {
      TiModule.getInstance().getDatabase().putString(bucketKey, JsonUtil2.toJsonString(expandedIds));
    }
  }

  public ExpandedStore expandedStore = new SharedPrefsExpandedStore();

  public KeypointTreeAdapter(String bucketKey) {
    super(new TreeChildrenProvider<T>() {
      @Override
      public List<T> getChildren(T item) {
        return Arrays.asList(item.getChildren());
      }

      @Override
      public boolean hasChildren(T item) {
        return CollectionUtils.isNotEmpty(item.getChildren());
      }
    });
    this.bucketKey = bucketKey;
  }

  @Override
  public void setData(List<T> datas) {
    super.setData(datas);

    // restore expanded status can be disabled by setting expandedStore null
    if (expandedStore == null) {
      return;
    }

    Set<Long> expandedIds = expandedStore.loadExpanded(bucketKey);
    if (CollectionUtils.isEmpty(expandedIds)) {
      return;
    }
    Map<Long, TreeListNode<T>> allNodes = new HashMap<>();

    // Only nodes in the current flattened list are seeded. If two nodes share an id, HashMap keeps
    // the later one.
    for (int i = 0; i < getNodeCount(); i++) {
      TreeListNode<T> item = getNode(i);
      allNodes.put(item.data.getId(), item);
    }

    // disable persist status when restored expand status
    ExpandedStore originalExpandedStore = expandedStore;
    expandedStore = null;
    do {
      // ergodic expandable nodes, stop if no more nodes to expand
      allNodes = collectExpandedChildren(expandedIds, allNodes);
    } while (CollectionUtils.isNotEmpty(allNodes));
    expandedStore = originalExpandedStore;
  }

  @Override
  public ExpandResult collapse(TreeListNode<T> node) {
    ExpandResult expandResult = super.collapse(node);
    // The set is saved only when super.collapse reports status 1; any other result leaves the
    // store untouched.
    if (expandResult.status == 1) {
      persistExpanded();
    }
    return expandResult;
  }

  @Override
  public ExpandResult expand(TreeListNode<T> node) {
    ExpandResult expandResult = super.expand(node);
    // The set is saved only when super.expand reports status 2.
    if (expandResult.status == 2) {
      persistExpanded();
    }
    return expandResult;
  }

  /**
   * Expands each parent whose id is in expandedIds and that has children. The nodes inserted in
   * the range [position, position + count) become the next round's parents; for example, position
   * 3 with count 2 collects nodes 3 and 4.
   */
  public final Map<Long, TreeListNode<T>> collectExpandedChildren(Collection<Long> expandedIds, Map<Long, TreeListNode<T>> parents) {
    Map<Long, TreeListNode<T>> expandNodes = new HashMap<>();
    for (Long parentId : parents.keySet()) {
      if (expandedIds.contains(parentId)) {
        TreeListNode<T> item = parents.get(parentId);
        if (item != null && !CollectionUtils.isEmpty(item.data.getChildren())) {
          ExpandResult expandResult = expand(item);
          if (expandResult.status == 2) {
            for (int i = expandResult.position;
                 i < expandResult.position + expandResult.count; i++) {
              TreeListNode<T> child = getNode(i);
              expandNodes.put(child.data.getId(), child);
            }
          }
        }
      }
    }
    return expandNodes;
  }

  /**
   * Rebuilds the set from every node with status 2 and replaces the whole stored set with it.
   */
  public final void persistExpanded() {
    if (expandedStore != null) {
      Set<Long> expanded = new HashSet<>();
      for (int i = 0; i < getNodeCount(); i++) {
        TreeListNode<T> node = getNode(i);
        // 2: expanded
        if (node.getStatus() == 2) {
          expanded.add(node.data.getId());
        }
      }
      expandedStore.saveExpanded(bucketKey, expanded);
    }
  }
}
