/*
 * Holds a word tree: FormatWord keeps the list of root nodes, and each WordNode carries its id,
 * parent id, type, name and child list, so callers walk the tree from the roots through
 * getChildren. WordNode also implements CachedTreeList.Node, so that list type can take the same
 * objects.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.CachedTreeList;

import java.io.Serializable;
import java.util.List;

public class FormatWord extends BaseData implements Serializable {
    /**
     * Root-level nodes; getWordNodeTree hands out this list itself, so changes a caller makes to
     * it show here.
     */
    private List<WordNode> data;

    public List<WordNode> getWordNodeTree(){
        return data;
    }

    public static class WordNode extends BaseData implements CachedTreeList.Node<WordNode> {
        private int id;
        private int parentId;
        private int type;
        private String name;
        private List<WordNode> children;

        /**
         * Only name and children are set here; id, parentId and type keep their default of 0 for
         * nodes built this way.
         */
        public WordNode(String name, List<WordNode> children) {
            this.name = name;
            this.children = children;
        }

        public List<WordNode> getChildren() {
            return children;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public int getType() {
            return type;
        }

        public void setChildren(List<WordNode> children) {
            this.children = children;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
