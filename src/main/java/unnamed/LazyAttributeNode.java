/*
 * A DOM node that stores only its index in the owning document and reads its name and attributes
 * from that document on demand. The constructor sets both needs-sync flags. materialize clears the
 * data flag and reads nodeName by index, and buildAttributes clears the children flag and fills a
 * new attribute map.
 */
package unnamed;

import org.apache.xerces.dom.NamedNodeMapImpl;

/**
 * 延迟加载的节点，只保存所属文档中的索引，名称和属性在需要时才从文档中读取。
 */
public class LazyAttributeNode
        extends DomNodeBase
        implements IndexedNode {

    /** 此节点在文档中的索引。 */
    public transient int index;

    /** 创建延迟节点。 */
    public LazyAttributeNode(org.apache.xerces.dom.e document, int i) {
        super(document, null);
        index = i;
        needsSyncData(true);

        needsSyncChildren(true);
    }

    // *** IndexedNode methods

    /** 从文档读取节点名称。 */
    @Override
    public void materialize() {
        needsSyncData(false);
        nodeName = ((org.apache.xerces.dom.e) ownerDocument).A2(index);
    }

    /** 获取此节点的索引。 */
    @Override
    public int getOrdinal() {
        return index;
    }

    /** 构建属性。 */
    @Override
    public void buildAttributes() {

        // 暂时关闭事件
        boolean lazy = ownerDocument.R0();
        ownerDocument.z1(false);
        needsSyncChildren(false);

        org.apache.xerces.dom.e document = (org.apache.xerces.dom.e) this.ownerDocument;
        attributes = new NamedNodeMapImpl(document);//创建映射

        // 依次取出每个子节点并加入属性映射
        for (int current = document.w2(index); current != -1; current = document.M2(current)) {
            IndexedNode node = document.C2(current);
            attributes.setNamedItem(node);
        }

        // 恢复事件设置
        document.z1(lazy);
    }
}
