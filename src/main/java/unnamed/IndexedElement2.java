/*
 * Element node that carries an integer index into its owner document, returned by getOrdinal. m0
 * fills the name fields and attributes from values the document returns for that index, and x0
 * passes the node and the index back to the document.
 */
package unnamed;

import org.w3c.dom.NamedNodeMap;

public class IndexedElement2 extends org.apache.xerces.dom.h implements IndexedNode {

    /**
     * Set once in the constructor and used as the key for every document lookup.
     */
    public transient int index;

    // 构造器
    public IndexedElement2(org.apache.xerces.dom.e ownerDocument, int index) {
        super(ownerDocument, null);
        this.index = index;
        d0(true);
    }

    @Override
    public final int getOrdinal() {
        return this.index;
    }

    @Override
    public final void m0() {

        f0(false);

        // 从数据存储区中读取信息
        org.apache.xerces.dom.e doc = (org.apache.xerces.dom.e) e;
        boolean savedSyncData = doc.I;
        // doc.I is turned off while the fields are filled and set back to its saved value at the
        // end.
        doc.I = false;

        // 命名空间信息
        // 去掉名称中的命名空间前缀
        String fullName = h = doc.A2(index);
        int colon = fullName.indexOf(':');
        this.k = colon < 0
        ? fullName
        : fullName.substring(colon+1);

        j = doc.F2(index);
        l = (ElementTypeInfo) doc.Q2(index);

        F0();

        // 在看来有属性的情况下设置属性
        int attrKey = doc.y2(index);
        if (attrKey != -1) {
            NamedNodeMap attrMap = getAttributes();
            boolean needsNSResolution = false;
            while (true) {
                org.apache.xerces.dom.a attr =
                    (org.apache.xerces.dom.a) doc.C2(attrKey);
                // Unspecified attributes with no namespace, the XMLNS_URI namespace (compared by
                // reference) or a prefixed name go in by plain name, until the first one that
                // doesn't fit. From then on every unspecified attribute goes in by namespace.
                if (attr.getSpecified() == false) {
                    if (!needsNSResolution) {
                        if (attr.getNamespaceURI() == null ||
                            attr.getNamespaceURI()==ContentModel.XMLNS_URI ||
                            attr.getName().indexOf(':')>=0) {
                            attrMap.setNamedItem(attr);
                        }
                        else{
                            // 设置名为命名空间的的属性
                            attrMap.setNamedItemNS(attr);
                            needsNSResolution=true;
                        }
                    }
                    else {
                        // 设置名为命名空间的的属性
                        attrMap.setNamedItemNS(attr);
                    }
                } else {
                    attrMap.setNamedItem(attr);
                }
                attrKey = doc.M2(attrKey);
                if (attrKey != -1) {
                    continue;
                }
                break;
            }
        }

        // 恢复同步对象数据
        doc.I = savedSyncData;

    } // m0()

    @Override
    public final void x0() {
        org.apache.xerces.dom.e doc = (org.apache.xerces.dom.e) i0();
        doc.g3(this, index);
    }

} // class IndexedElement2
