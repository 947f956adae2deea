/*
 * Represents a DOM CDATA section node: the constructor hands owner document and text to the
 * superclass, and the node reports CDATA_SECTION_NODE and the fixed name "#cdata-section".
 */
package unnamed;

import org.apache.xerces.dom.d;
import org.apache.xerces.dom.k;
import org.w3c.dom.CDATASection;

/**
 * CDATA section node of an XML document.
 **/

public class CDataSectionImpl extends k implements CDATASection {
    public CDataSectionImpl(d ownerDoc, String data) {
        super(ownerDoc, data);
    }

    public short getNodeType() {
        return CDATA_SECTION_NODE;
    }

    public String getNodeName() {
        return "#cdata-section";
    }

}
