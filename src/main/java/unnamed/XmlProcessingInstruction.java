/*
 * DOM processing-instruction node on a Xerces base class. The constructor passes the data up and
 * keeps the target, which getNodeName and getTarget both return, each after calling m0 when h0 is
 * true.
 */
package unnamed;

import org.apache.xerces.dom.d;
import org.w3c.dom.ProcessingInstruction;

public class XmlProcessingInstruction
        extends org.apache.xerces.dom.c
        implements ProcessingInstruction {

    // Constructor
    public XmlProcessingInstruction(d ownerDocument,
                                    String target, String data) {
        super(ownerDocument, data);
        this.target = target;
    }

    @Override
    public String getBaseURI() {
        if(h0()) {
            m0();
        }
        return a.getBaseURI();
    }

    @Override
    public String getNodeName() {
        if(h0()) {
            m0();
        }
        return this.target;
    }

    @Override
    public short getNodeType() {
        // 7 is the value of the DOM constant Node.PROCESSING_INSTRUCTION_NODE.
        return (short) 7;
    }

    @Override
    public String getTarget() {
        if(h0()) {
            m0();
        }
        return this.target;
    }

    public String target;
}
