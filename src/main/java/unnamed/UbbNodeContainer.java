/*
 * Base for UBB elements that hold child elements. Each add also sets the child's parent to this
 * container, and the root flag is fixed at construction.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 容器类节点
 */
public abstract class UbbNodeContainer extends ClickedElement {

    public final boolean root;
    /**
     * The list is copy-on-write, so a loop over children never sees changes made during that loop.
     */
    public List<ClickedElement> children = new CopyOnWriteArrayList<ClickedElement>();

    public UbbNodeContainer(UbbView ubbView, CategoryNode node) {
        this(ubbView, node, false);
    }

    public UbbNodeContainer(UbbView ubbView, CategoryNode node, boolean root) {
        super(ubbView, node);
        this.root = root;
    }

    public void addChild(ClickedElement node) {
        children.add(node);
        node.setParent(this);
    }

    public void addChildren(List<ClickedElement> nodes) {
        // The whole list is appended first, and then each node gets its parent.
        children.addAll(nodes);
        for (ClickedElement n : nodes) {
            n.setParent(this);
        }
    }

    public boolean isRoot() {
        return root;
    }

    public List<ClickedElement> getChildren() {
        // Returns the live list, so adding to it directly skips setParent.
        return children;
    }
}
