/*
 * Keeps the visible nodes of a tree as one flat, ordered list, each node with a depth level and a
 * status code. setData loads the top level. expand and collapse insert or delete a node's
 * descendants directly after it, asking the TreeChildrenProvider for children only when needed.
 * Each operation returns an ExpandResult with a status plus the position and count of the rows
 * that changed.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

/**
 * Tree支持类
 */
public class TreeList<T> {

    public List<TreeListNode<T>> items = new LinkedList<>();
    public final TreeChildrenProvider<T> adapter;

    public TreeList(TreeChildrenProvider<T> adapter) {
        this.adapter = adapter;
    }

    public void setData(List<T> data) {
        items.clear();
        for (T t : data) {
            // Top-level entries get level 0. Only items the adapter reports as childless are
            // marked as leaves; the others keep the node's initial status.
            TreeListNode<T> node = new TreeListNode<>(0, t);
            if (!adapter.hasChildren(t)) {
                // 3: 叶子节点
                node.setStatus(3);
            }
            items.add(node);
        }
    }

    /**
     * position is the first row inserted or removed and count is how many rows changed; both are 0
     * or -1 when nothing changed.
     */
    public static class ExpandResult {

        /** 0 无效节点, 1 已收起, 2 已展开, 3 叶子节点, 4 已是展开状态 */
        public final int status;

        public final int position;

        public final int count;

        public ExpandResult(int status, int position, int count) {
            this.status = status;
            this.position = position;
            this.count = count;
        }
    }

    public ExpandResult expand(TreeListNode<T> node) {
        if (node.getStatus() == 2) {
            return new ExpandResult(4, 0, 0);
        }
        if (!adapter.hasChildren(node.data)) {
            return new ExpandResult(3, -1, 0);
        }
        int position = items.indexOf(node);
        if (position < 0) {
            return new ExpandResult(0, -1, 0);
        }

        List<T> children = adapter.getChildren(node.data);
        if (CollectionUtils.isEmpty(children)) {
            return new ExpandResult(3, -1, 0);
        }
        List<TreeListNode<T>> insertNodes = new LinkedList<>();
        for (T child : children) {
            TreeListNode<T> childNode = new TreeListNode<>(node.level + 1, child);
            if (!adapter.hasChildren(child)) {
                childNode.setStatus(3);
            }
            insertNodes.add(childNode);
        }
        if (insertNodes.isEmpty()) {
            return new ExpandResult(2, -1, 0);
        }
        // Example: a node at position 2 with three children gets them at rows 3, 4 and 5, and the
        // result is (2, 3, 3).
        items.addAll(position + 1, insertNodes);

        node.setStatus(2);
        return new ExpandResult(2, position + 1, insertNodes.size());
    }

    public ExpandResult expandMatching(@NonNull androidx.arch.core.util.Function<T, Boolean> match) {
        int expandCount = 0;
        int firstPosition = -1;
        // 展开会插入节点，所以每次都重新取 size
        for (int i = 0; i < items.size(); i++) {
            TreeListNode<T> node = items.get(i);
            // Example: collapsed A at row 0 holds B, and B holds M, which matches. At i=0, A is
            // expanded and B is inserted at 1. At i=1, B is expanded and M is inserted at 2. At
            // i=2, M matches and the result is (2, 1, 2).
            if (match.apply(node.data)) {
                int status = expandCount > 0 ? 2 : 4;
                int firstPos = firstPosition >= 0 ? Math.min(i, firstPosition) : i;
                return new ExpandResult(status, firstPos, expandCount);
            }
            if (adapter.hasChildren(node.data) && node.getStatus() != 2) {
                if (hasMatchingDescendant(node.data, match)) {
                    ExpandResult result = expand(node);
                    if (firstPosition < 0) {
                        firstPosition = result.position;
                    } else {
                        firstPosition = Math.min(result.position, firstPosition);
                    }
                    expandCount += result.count;
                }
            }
        }

        int status = expandCount > 0 ? 2 : 4;
        return new ExpandResult(status, firstPosition, expandCount);
    }

    /**
     * Searches the adapter's tree depth first rather than the visible list, so it also finds
     * matches inside collapsed branches.
     */
    public final boolean hasMatchingDescendant(T node, @NonNull androidx.arch.core.util.Function<T, Boolean> match) {
        if (!adapter.hasChildren(node)) {
            return false;
        }
        List<T> children = adapter.getChildren(node);
        if (CollectionUtils.isEmpty(children)) {
            return false;
        }
        for (T child : children) {
            if (match.apply(child)) {
                return true;
            }
            if (hasMatchingDescendant(child, match)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Descendants are the run of rows after the node that have a deeper level. Example: a node at
     * row 1 with level 0, rows 2 and 3 at level 1 and row 4 at level 0 gives 4 - 1 - 1 = 2.
     */
    public final int countDescendants(TreeListNode<T> node) {
        int position = items.indexOf(node);
        if (position < 0) {
            return -1;
        }
        for (int i = position + 1; i < items.size(); i++) {
            if (items.get(i).level <= node.level) {
                return i - position - 1;
            }
        }
        return items.size() - position - 1;
    }

    public ExpandResult collapse(TreeListNode<T> node) {
        int childrenCount = countDescendants(node);
        // A node that is missing, or has no visible rows below it, keeps its status unchanged.
        if (childrenCount <= 0) {
            return new ExpandResult(1, -1, 0);
        }

        int position = items.indexOf(node);
        if (position < 0) {
            return new ExpandResult(1, -1, 0);
        }

        // Removes every visible level below the node, not just its direct children.
        removeRange(position + 1, childrenCount);
        node.setStatus(1);
        return new ExpandResult(1, position + 1, childrenCount);
    }

    public ExpandResult toggle(TreeListNode<T> node) {
        switch (node.getStatus()) {
            case 1:
                return expand(node);
            case 2:
                return collapse(node);
            default:
                return new ExpandResult(3, 0, 0);
        }
    }

    public final void removeRange(int posStart, int count) {
        for (int i = 0; i < count; i++) {
            // Each removal shifts the later rows down, so posStart always holds the next row to
            // remove.
            items.remove(posStart);
        }
    }

    public TreeListNode<T> getNode(int position) {
        return items.get(position);
    }

    public int getNodeCount() {
        return items.size();
    }
}
