package unnamed;

/**
 * Element节点类型访问器
 */
public interface ElementVisitor {

    /**
     * 访问Element节点的入口
     */
    void visit(XmlDocumentListener document);
}
