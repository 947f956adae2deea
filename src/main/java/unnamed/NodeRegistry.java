/*
 * Keeps NamedNodes in a Hashtable by key, with the one node whose key is null held apart in
 * rootNode. getNode and addNode route on that null check. The two merge methods build on them to
 * add a node together with the transitive closure of its dependencies. They differ in how they
 * treat a key already held by another object.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class NodeRegistry {
    public Hashtable nodesByKey = new Hashtable<>();
    public NamedNode rootNode = null;

    public NamedNode getNode(String str) {
        if (str == null) {
            return this.rootNode;
        }
        return (NamedNode) this.nodesByKey.get(str);
    }

    /**
     * The root goes last. With three keyed nodes and a root the array has length 4: table entries
     * fill indexes 0 to 2 in Hashtable enumeration order, and the root sits at index 3.
     */
    public NamedNode[] getAllNodes() {
        int size = this.nodesByKey.size();
        NamedNode namedNode = this.rootNode;
        int i = 0;
        if (namedNode != null) {
            size++;
        }
        NamedNode[] namedNodeArr = new NamedNode[size];
        Enumeration elements = this.nodesByKey.elements();
        while (elements.hasMoreElements()) {
            namedNodeArr[i] = (NamedNode) elements.nextElement();
            i++;
        }
        NamedNode namedNode2 = this.rootNode;
        if (namedNode2 != null) {
            namedNodeArr[namedNodeArr.length - 1] = namedNode2;
        }
        return namedNodeArr;
    }

    public void addNode(NamedNode namedNode) {
        if (namedNode.getKey() == null) {
            this.rootNode = namedNode;
        } else {
            this.nodesByKey.put(namedNode.getKey(), namedNode);
        }
    }

    /**
     * Returns false and adds nothing when any collected dependency's key is held by a different
     * object. If the node's own key is already registered, nothing is added and the result is
     * whether that entry is this same object.
     */
    public boolean mergeNode(NamedNode namedNode, boolean includeDependencies) {
        NamedNode node = getNode(namedNode.key);
        if (node != null) {
            return node == namedNode;
        }
        if (!includeDependencies) {
            addNode(namedNode);
            return true;
        }
        Vector dependencies = namedNode.getDependencies();
        if (dependencies == null) {
            addNode(namedNode);
            return true;
        }
        // The clone serves as a worklist. The loop bound grows as unregistered dependencies append
        // their own, and contains() (by equals) keeps any node from entering the list twice.
        Vector vector = (Vector) dependencies.clone();
        for (int i = 0; i < vector.size(); i++) {
            NamedNode namedNode2 = (NamedNode) vector.elementAt(i);
            NamedNode node2 = getNode(namedNode2.key);
            if (node2 == null) {
                Vector dependencies2 = namedNode2.getDependencies();
                if (dependencies2 != null) {
                    for (int size = dependencies2.size() - 1; size >= 0; size--) {
                        NamedNode namedNode3 = (NamedNode) dependencies2.elementAt(size);
                        if (!vector.contains(namedNode3)) {
                            vector.addElement(namedNode3);
                        }
                    }
                }
            } else if (node2 != namedNode2) {
                return false;
            }
        }
        addNode(namedNode);
        // Adds in reverse collection order, so the last-collected dependencies go in first.
        // Dependencies already registered as the same object stay in the list and are put again
        // under their key.
        for (int size2 = vector.size() - 1; size2 >= 0; size2--) {
            addNode((NamedNode) vector.elementAt(size2));
        }
        return true;
    }

    /**
     * With ignoreConflicts this always returns true. The node goes in only if its key is free.
     * Registered dependencies, whatever object holds their key, are dropped from the worklist
     * without exploring their own dependencies.
     */
    public boolean mergeNodeWithOptions(NamedNode namedNode, boolean includeDependencies, boolean ignoreConflicts) {
        if (!ignoreConflicts) {
            return mergeNode(namedNode, includeDependencies);
        }
        if (getNode(namedNode.key) == null) {
            addNode(namedNode);
        }
        if (!includeDependencies) {
            return true;
        }
        Vector dependencies = namedNode.getDependencies();
        if (dependencies == null) {
            return true;
        }
        Vector vector = (Vector) dependencies.clone();
        for (int i = 0; i < vector.size(); i++) {
            NamedNode namedNode2 = (NamedNode) vector.elementAt(i);
            if (getNode(namedNode2.key) == null) {
                Vector dependencies2 = namedNode2.getDependencies();
                if (dependencies2 != null) {
                    for (int size = dependencies2.size() - 1; size >= 0; size--) {
                        NamedNode namedNode3 = (NamedNode) dependencies2.elementAt(size);
                        if (!vector.contains(namedNode3)) {
                            vector.addElement(namedNode3);
                        }
                    }
                }
            } else {
                vector.remove(namedNode2);
                // Stepping back keeps the element that shifted into slot i from being skipped.
                i--;
            }
        }
        for (int size2 = vector.size() - 1; size2 >= 0; size2--) {
            addNode((NamedNode) vector.elementAt(size2));
        }
        return true;
    }

    public void clear() {
        this.rootNode = null;
        this.nodesByKey.clear();
    }
}
