package unnamed;

import com.google.gson.reflect.TypeToken;
import com.vallenix.android.ti.api.KeyPointItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The keypoint tree of the question home pages (HomePageAdapter): items give their own children,
 * and the expanded nodes are kept under the given key so the tree opens as it was left.
 */
public class KeyPointTreeList extends TreeList<KeyPointItem> {

    public final String cacheKey;
    /**
     * Off while setData restores the saved state, so the partial state is not written back.
     */
    private boolean persistEnabled = true;

    public KeyPointTreeList(String cacheKey) {
        super(new TreeChildrenProvider<KeyPointItem>() {
            @Override
            public List<KeyPointItem> getChildren(KeyPointItem item) {
                return item.getChildren();
            }

            @Override
            public boolean hasChildren(KeyPointItem item) {
                return CollectionUtils.isNotEmpty(item.getChildren());
            }
        });
        this.cacheKey = cacheKey;
    }

    @Override
    public void setData(List<KeyPointItem> data) {
        super.setData(data);
        List<Long> saved = TiModule.getInstance().getDatabase().getObjectType(cacheKey, TypeToken.getParameterized(List.class, Long.class).getType());
        if (saved == null || saved.isEmpty()) {
            return;
        }
        Set<Long> expandedIds = new HashSet<>(saved);
        persistEnabled = false;
        // Expanding inserts the children right after their parent, so walking on by index reaches
        // them too and deeper saved levels open in the same pass.
        for (int i = 0; i < getNodeCount(); i++) {
            TreeListNode<KeyPointItem> node = getNode(i);
            if (node.getStatus() == 1 && expandedIds.contains(node.data.getId())) {
                expand(node);
            }
        }
        persistEnabled = true;
    }

    @Override
    public ExpandResult expand(TreeListNode<KeyPointItem> node) {
        ExpandResult result = super.expand(node);
        if (result.status == 2) {
            persistExpanded();
        }
        return result;
    }

    @Override
    public ExpandResult collapse(TreeListNode<KeyPointItem> node) {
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
        List<Long> expanded = new ArrayList<>();
        for (int i = 0; i < getNodeCount(); i++) {
            TreeListNode<KeyPointItem> node = getNode(i);
            if (node.getStatus() == 2) {
                expanded.add(node.data.getId());
            }
        }
        TiModule.getInstance().getDatabase().putString(cacheKey, JsonUtil2.toJsonString(expanded));
    }
}
