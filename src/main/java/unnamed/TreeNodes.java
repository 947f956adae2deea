/*
 * Wraps plain lists or NodeWrapper trees into TreeNode2 nodes carrying depth and parent, and
 * flattens the visited part of a tree. wrapTree returns a whole tree as one pre-order list and
 * marks each node with children as visited, which flattenDescendants needs before it descends into
 * a node.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.NodeWrapper;

import java.util.ArrayList;
import java.util.List;

public final class TreeNodes
{
    /**
     * 包装List
     */
    public static <T> List<TreeNode2<T>> wrapList(List<T> listT, int depth, @Nullable TreeNode2<T> parent) {
        List<TreeNode2<T>> result = new ArrayList<>();
        if (CollectionUtils3.isEmpty(listT)) {
            return result;
        }

        for (T t : listT) {
            TreeNode2<T> treeNode = new TreeNode2<>(depth, t);
            treeNode.setParent(parent);
            result.add(treeNode);
        }
        return result;
    }

    /**
     * 包装树
     */
    public static <T> List<TreeNode2<T>> wrapTree(List<NodeWrapper<T>> list, int depth, TreeNode2<T> parent) {

        // Example: A with children B and C, and B with child D, at depth 0 gives A(0), B(1), D(2),
        // C(1).
        List<TreeNode2<T>> res = new ArrayList<TreeNode2<T>>();
        for (NodeWrapper<T> node : list) {
            T curNode = node.getNode();
            TreeNode2<T> treeNode = new TreeNode2<>(depth, curNode);
            treeNode.setParent(parent);
            res.add(treeNode);
            if (CollectionUtils3.isEmpty(node.getChildren())) {
                continue;
            }
            List<TreeNode2<T>> childrenTrees = wrapTree(node.getChildren(), depth + 1, treeNode);
            treeNode.setVisited(true);

            List<TreeNode2<T>> childrenTreesOfCurNode = new ArrayList<TreeNode2<T>>();
            for (TreeNode2<T> child : childrenTrees) {
                // childrenTrees holds all descendants, so only nodes whose parent is treeNode are
                // kept: A's children are B and C, not D.
                if (child.getParent() == treeNode) {
                    childrenTreesOfCurNode.add(child);
                }
            }
            treeNode.setChildren(childrenTreesOfCurNode);

            res.addAll(childrenTrees);
        }

        return res;
    }

    /**
     * 查找子树，用于展开的节点
     * */
    public static <T> List<TreeNode2<T>> flattenDescendants(TreeNode2<T> treeNode) {
        List<TreeNode2<T>> res = new ArrayList<TreeNode2<T>>();

        // A node not marked visited yields an empty list even if it has children.
        if (treeNode.hasChildren() && treeNode.getVisited()) {
            for (TreeNode2<T> node : treeNode.getChildren()) {
                res.add(node);
                res.addAll(flattenDescendants(node));
            }

        }
        return res;
    }

}
