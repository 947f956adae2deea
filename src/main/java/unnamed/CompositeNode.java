/*
 * Tree node that holds an ordered list of CategoryNode children and a root flag fixed at
 * construction. addChild sets this node as the child's parent before appending it. lastChild
 * returns null when there are no children. getChildren returns the list itself, so additions made
 * through it skip setParent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CompositeNode extends CategoryNode {

    public List<CategoryNode> children;
    public final boolean root;

    public CompositeNode() {
        this(false);
    }

    public void addChild(CategoryNode categorynode) {
        categorynode.setParent(this);
        children.add(categorynode);
    }

    public CategoryNode lastChild() {
        if (children.size() == 0)
            return null;
        else
            return children.get(children.size() - 1);
    }

    public List<CategoryNode> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return root;
    }

    public CompositeNode(boolean flag) {
        children = new ArrayList<>();
        root = flag;
    }
}
