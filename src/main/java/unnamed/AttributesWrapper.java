/*
 * Adapts an XmlAttributes object to the SAX AttributeList and Attributes2 interfaces by forwarding
 * each query to it. Namespace lookups swap the no-namespace URI constant for null before
 * forwarding, and getURI swaps a null back to that constant. The wrapped object sits in a public
 * field that setAttributes can replace, and every call reads whatever it holds at that moment. The
 * declared and specified checks validate their index or name first and throw instead of returning
 * a default.
 */
package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.ext.Attributes2;

public final class AttributesWrapper
        implements AttributeList, Attributes2 {

    public XmlAttributes attributes;

    public AttributesWrapper(XmlAttributes attributes) {
        this.attributes = attributes;
    }

    public void setAttributes(XmlAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public int getIndex(String qName) {
        return attributes.getIndex(qName);
    }
    @Override
    public int getIndex(String uri, String localPart) {
        // The uri must not be null, since equals is called on it; the no-namespace constant is
        // forwarded as a null uri.
        if (uri.equals(XmlConstants.NO_NAMESPACE_URI)) {
            return attributes.getIndex(null, localPart);
        }
        return attributes.getIndex(uri, localPart);
    }

    @Override
    public int getLength() {
        return attributes.getLength();
    }
    @Override
    public String getLocalName(int index) {
        return attributes.getLocalName(index);
    }
    @Override
    public String getName(int index) {
        // The older AttributeList name accessor returns the qualified name, the same as getQName.
        return attributes.getQName(index);
    }
    @Override
    public String getQName(int index) {
        return attributes.getQName(index);
    }
    @Override
    public String getType(int index) {
        return attributes.getType(index);
    }
    @Override
    public String getType(String qName) {
        return attributes.getType(qName);
    }
    @Override
    public String getType(String uri, String localPart) {
        if (uri.equals(XmlConstants.NO_NAMESPACE_URI)) {
            return attributes.getType(null, localPart);
        }
        return attributes.getType(uri, localPart);
    }
    @Override
    public String getURI(int index) {
        // A null from the wrapped object means no namespace and is reported as the no-namespace
        // constant.
        String uri = attributes.getURI(index);
        if (uri == null) {
            uri = XmlConstants.NO_NAMESPACE_URI;
        }
        return uri;
    }
    @Override
    public String getValue(int index) {
        return attributes.getValue(index);
    }
    @Override
    public String getValue(String qName) {
        return attributes.getValue(qName);
    }
    @Override
    public String getValue(String uri, String localPart) {
        if (uri.equals(XmlConstants.NO_NAMESPACE_URI)) {
            return attributes.getValue(null, localPart);
        }
        return attributes.getValue(uri, localPart);
    }

    @Override
    public boolean isDeclared(int index) {
        // Bounds are checked here so a bad index fails with ArrayIndexOutOfBoundsException before
        // the augmentations are read.
        if (index < 0 || index >= attributes.getLength()) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        // Boolean.TRUE.equals yields false when the ATTRIBUTE_DECLARED item is absent or is not a
        // Boolean.
        return Boolean.TRUE.equals(attributes.getAugmentations(index).getItem("ATTRIBUTE_DECLARED"));
    }
    @Override
    public boolean isDeclared(String qName) {
        int index = getIndex(qName);
        // An unknown name gives -1 from getIndex, which is turned into an IllegalArgumentException
        // carrying the name.
        if (index == -1) {
            throw new IllegalArgumentException(qName);
        }
        return Boolean.TRUE.equals(attributes.getAugmentations(index).getItem("ATTRIBUTE_DECLARED"));
    }
    @Override
    public boolean isDeclared(String uri, String localPart) {
        int index = getIndex(uri, localPart);
        if (index == -1) {
            throw new IllegalArgumentException(localPart);
        }
        return Boolean.TRUE.equals(attributes.getAugmentations(index).getItem("ATTRIBUTE_DECLARED"));
    }
    
    @Override
    public boolean isSpecified(int index) {
        // Same bounds rule as isDeclared.
        if (index < 0 || index >= attributes.getLength()) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return attributes.isSpecified(index);
    }
    @Override
    public boolean isSpecified(String qName) {
        int index = getIndex(qName);
        if (index == -1) {
            throw new IllegalArgumentException(qName);
        }
        return attributes.isSpecified(index);
    }
    @Override
    public boolean isSpecified(String uri, String localPart) {
        int index = getIndex(uri, localPart);
        if (index == -1) {
            throw new IllegalArgumentException(localPart);
        }
        return attributes.isSpecified(index);
    }
}
