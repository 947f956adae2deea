/*
 * Keeps the ids of fully picked keypoints in one set, with a child-to-parent map built once from
 * the roots so that a toggle can walk upward. toggleKeypoint sets or clears a whole subtree. It
 * then adds each ancestor whose direct children are now all picked or, when unpicking, removes
 * every ancestor. The partial state is never stored; it is worked out on demand by searching below
 * a keypoint. Question counts take a fully picked keypoint's own count and do not descend into it.
 */
package unnamed;

import com.vallenix.android.business.question.data.QKeypoint;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The keypoints picked for export in a keypoint tree. Picking a keypoint picks its whole subtree;
 * a parent counts as picked once all its children are. Counts are question counts (getCount).
 */
public class KeypointFilter {

    private final List<QKeypoint> roots;
    /**
     * Child id to parent; roots have no entry, which ends the upward walk.
     */
    private final Map<Long, QKeypoint> parents = new HashMap<>();
    private final Set<Long> selected = new HashSet<>();

    public KeypointFilter(List<QKeypoint> roots) {
        this.roots = roots;
        // With null roots the map stays empty and getSelectedCount gives 0.
        if (roots != null) {
            for (QKeypoint root : roots) {
                indexParents(root);
            }
        }
    }

    private void indexParents(QKeypoint node) {
        QKeypoint[] children = node.getChildren();
        if (children == null) {
            return;
        }
        for (QKeypoint child : children) {
            parents.put(child.getId(), node);
            indexParents(child);
        }
    }

    public void selectNone() {
        selected.clear();
    }

    /**
     * Picks each subtree but, unlike toggleKeypoint, leaves the ancestors as they are.
     */
    public void selectList(List<QKeypoint> keypoints) {
        for (QKeypoint keypoint : keypoints) {
            setSubtree(keypoint, true);
        }
    }

    /** Picks an unpicked (or partly picked) keypoint with its subtree, or drops a picked one. */
    public void toggleKeypoint(QKeypoint keypoint) {
        // A partly picked keypoint is not in the set, so it gets picked.
        boolean select = !isFullySelected(keypoint);
        setSubtree(keypoint, select);
        // For C under B under A, picking C adds B if all of B's children are now in the set, then
        // tests A the same way.
        for (QKeypoint parent = parents.get(keypoint.getId()); parent != null; parent = parents.get(parent.getId())) {
            if (select && allChildrenSelected(parent)) {
                selected.add(parent.getId());
            } else if (!select) {
                // Unpicking removes every ancestor, since a parent counts as picked only while all
                // its children are.
                selected.remove(parent.getId());
            }
        }
    }

    private void setSubtree(QKeypoint node, boolean select) {
        if (select) {
            selected.add(node.getId());
        } else {
            selected.remove(node.getId());
        }
        QKeypoint[] children = node.getChildren();
        if (children != null) {
            for (QKeypoint child : children) {
                setSubtree(child, select);
            }
        }
    }

    private boolean allChildrenSelected(QKeypoint node) {
        QKeypoint[] children = node.getChildren();
        if (children == null || children.length == 0) {
            return selected.contains(node.getId());
        }
        for (QKeypoint child : children) {
            if (!selected.contains(child.getId())) {
                return false;
            }
        }
        return true;
    }

    public boolean isFullySelected(QKeypoint keypoint) {
        return selected.contains(keypoint.getId());
    }

    /** Not picked itself, but some keypoint below it is. */
    public boolean isPartiallySelected(QKeypoint keypoint) {
        if (isFullySelected(keypoint)) {
            return false;
        }
        QKeypoint[] children = keypoint.getChildren();
        if (children != null) {
            for (QKeypoint child : children) {
                // Searches the whole subtree, stopping at the first picked keypoint.
                if (isFullySelected(child) || isPartiallySelected(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A picked keypoint is taken whole. */
    public boolean accept(QKeypoint keypoint) {
        return isFullySelected(keypoint);
    }

    /** A partly picked keypoint is looked into. */
    public boolean matchesChildren(QKeypoint keypoint) {
        return isPartiallySelected(keypoint);
    }

    public int getKeypointCount(QKeypoint keypoint) {
        return keypoint.getCount();
    }

    /** The question count of the given keypoints. */
    public int getCount(List<QKeypoint> keypoints) {
        int count = 0;
        if (keypoints != null) {
            for (QKeypoint keypoint : keypoints) {
                count += keypoint.getCount();
            }
        }
        return count;
    }

    /** The question count of what is picked. */
    public int getSelectedCount() {
        return roots == null ? 0 : selectedCount(roots.toArray(new QKeypoint[0]));
    }

    private int selectedCount(QKeypoint[] nodes) {
        int count = 0;
        for (QKeypoint node : nodes) {
            // A parent of count 10 with children of 6 and 4: with only the 6 picked this gives 6;
            // with the parent picked it gives 10, and its children are not added again.
            if (isFullySelected(node)) {
                count += node.getCount();
            } else if (node.getChildren() != null) {
                count += selectedCount(node.getChildren());
            }
        }
        return count;
    }
}
