package unnamed;

import com.squareup.moshi.Types;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A TreeList whose expanded nodes are kept under a key, so the tree opens as it was left. Nodes
 * give their own children and an id to remember them by.
 */
public class CachedTreeList<T extends CachedTreeList.Node<T>> extends TreeList<T> {

    public interface Node<T> {
        List<T> getChildren();

        int getId();
    }

    public final String cacheKey;
    /**
     * Off while setData restores the saved state, so the partial state is not written back.
     */
    private boolean persistEnabled = true;

    public CachedTreeList(String cacheKey) {
        super(new TreeChildrenProvider<T>() {
            @Override
            public List<T> getChildren(T item) {
                return item.getChildren();
            }

            @Override
            public boolean hasChildren(T item) {
                return item.getChildren() != null && !item.getChildren().isEmpty();
            }
        });
        this.cacheKey = cacheKey;
    }

    @Override
    public void setData(List<T> data) {
        super.setData(data);
        List<Integer> saved = TiModule.getInstance().getDatabase().getObjectType(cacheKey, Types.newParameterizedType(List.class, Integer.class));
        if (saved == null || saved.isEmpty()) {
            return;
        }
        Set<Integer> expandedIds = new HashSet<>(saved);
        persistEnabled = false;
        // Expanding inserts the children right after their parent, so walking on by index reaches
        // them too and deeper saved levels open in the same pass.
        for (int i = 0; i < getNodeCount(); i++) {
            TreeListNode<T> node = getNode(i);
            if (node.getStatus() == 1 && expandedIds.contains(node.data.getId())) {
                expand(node);
            }
        }
        persistEnabled = true;
    }

    @Override
    public ExpandResult expand(TreeListNode<T> node) {
        ExpandResult result = super.expand(node);
        if (result.status == 2) {
            persistExpanded();
        }
        return result;
    }

    @Override
    public ExpandResult collapse(TreeListNode<T> node) {
        ExpandResult result = super.collapse(node);
        if (result.status == 1) {
            persistExpanded();
        }
        return result;
    }

    private void persistExpanded() {
        if (!persistEnabled) {
            return;
        }
        List<Integer> expanded = new ArrayList<>();
        for (int i = 0; i < getNodeCount(); i++) {
            TreeListNode<T> node = getNode(i);
            if (node.getStatus() == 2) {
                expanded.add(node.data.getId());
            }
        }
        TiModule.getInstance().getDatabase().putString(cacheKey, JsonUtil2.toJsonString(expanded));
    }
}
