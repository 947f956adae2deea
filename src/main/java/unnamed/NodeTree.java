/*
 * Holds a list of root nodes and searches them, either by id at most one level deep or by a match
 * test through every nested container type it knows. collectMatches is the recursive walk, and
 * findAllByName drives it with hasName as the test.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NodeTree {
    public List<CategoryNode> nodes;

    public NodeTree() {
        this.nodes = new ArrayList<>();
    }

    /**
     * Serves as a match test for collectMatches: 0 means the node's label equals nameToCheck, and
     * -1 means no match, including when the label is empty.
     */
    public static int hasName(String nameToCheck, CategoryNode compareNode) {
        if (CollectionUtils.isEmptyText(compareNode.getLabel())) {
            return -1;
        }
        if (compareNode.getLabel().equals(nameToCheck)) {
            return 0;
        }
        return -1;
    }

    public static List<CategoryNode> collectMatches(List<CategoryNode> nodes, Comparable<CategoryNode> comparator) {
        // dfs
        List<CategoryNode> collected = new ArrayList<>();

        // Depth-first in list order. A matching node is collected and its own children are not
        // searched, so matches nested under a match are not returned.
        for (CategoryNode node : nodes) {
            if (comparator.compareTo(node) == 0) {
                collected.add(node);
                continue;
            }

            // Only the first instanceof branch that fits is taken, since each ends the iteration.
            if (node instanceof CompositeNode) {
                collected.addAll(collectMatches(((CompositeNode) node).getChildren(), comparator));
                continue;
            }

            // A SelectElement is searched in its content first, then in its description when one
            // is set.
            if (node instanceof SelectElement) {
                SelectElement choiceNode = (SelectElement) node;
                List<CategoryNode> textNodes = choiceNode.content.getChildren();
                collected.addAll(collectMatches(textNodes, comparator));

                CompositeNode descriptionNode = choiceNode.description;
                if (descriptionNode != null) {
                    collected.addAll(collectMatches(descriptionNode.getChildren(), comparator));
                }
                continue;
            }

            if (node instanceof TextNode) {
                TextNode textNode = (TextNode) node;
                List<CategoryNode> textNodes = textNode.content.getChildren();
                collected.addAll(collectMatches(textNodes, comparator));
                continue;
            }

            if (node instanceof LatexNode) {
                LatexNode compositeNode = (LatexNode) node;
                List<CategoryNode> children = compositeNode.latexElement.getChildren();
                try {
                    collected.addAll(collectMatches(children, comparator));
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return collected;
    }

    /**
     * 在所有的树中，根据id找到一个节点
     * @param id 要寻找的id
     * @return 找到的node，若不存在则为null
     */
    public CategoryNode findNode(String id) {
        // Looks only at root nodes and the direct children of StatisticsRecorder roots, so deeper
        // nodes are never found. Nodes with an empty id are skipped, and id must not be null
        // because equals is called on it.
        for (CategoryNode node : nodes) {
            // 检查自身
            if (!CollectionUtils.isEmptyText(node.getId()) && id.equals(node.getId())) {
                return node;
            }
            // 检查子节点
            if (node instanceof StatisticsRecorder) {
                StatisticsRecorder parent = (StatisticsRecorder) node;
                for (CategoryNode child : parent.getChildren()) {
                    if (!CollectionUtils.isEmptyText(child.getId()) && id.equals(child.getId())) {
                        return child;
                    }
                }
            }

        }
        return null;
    }

    /**
     * 加入一棵树
     * @param node 要加入的树
     */
    public void addNode(CategoryNode node) {
        this.nodes.add(node);
    }

    /**
     * 找到树中所有包含名字的节点
     * @param name 要寻找的名字
     * @return 找到的所有节点
     */
    public List<CategoryNode> findAllByName(String name) {
        // hasName fits Comparable through the lambda, with compareTo returning 0 on a match.
        return collectMatches(nodes, x -> hasName(name, x));
    }

    /**
     * 获取所有的树
     */
    public List<CategoryNode> getNodes() {
        // Returns the live list, so a caller's changes affect later searches.
        return this.nodes;
    }
}
