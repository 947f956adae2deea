/*
 * Turns QName text into a value holding prefix, local part, raw text and namespace URI. The text
 * is split at the first colon, both parts must be valid NCNames, and a non-empty prefix must
 * resolve to a namespace through the SimpleType. The nested value type compares by namespace and
 * local name only.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

/**
 * Validates <em>QName</em> datatype.
 *
 */

public class QNameDatatype extends BaseDatatype {

    public static final String emptyString = "".intern();

    @Override
    public Object getActualValue(String content, SimpleType simpleType) throws InvalidDatatypeValueException {

        String localpart;
        String prefix;
        // Only a colon after the first character counts as a separator. For ":a" the whole text
        // becomes the local part, which then fails the NCName check, while "p:a" gives prefix "p"
        // and local part "a".
        int colonptr = content.indexOf(":");
        String uri;

        if (colonptr > 0) {
            prefix = simpleType.symbolOf(content.substring(0, colonptr));
            localpart = content.substring(colonptr + 1);
        } else {
            prefix = emptyString;
            localpart = content;
        }

        if (prefix.length() > 0) {
            if (!XmlNameChecker.isValidNCName(prefix)) {
                throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1",
                        new Object[]{content, "QName"});
            }
        }

        if (!XmlNameChecker.isValidNCName(localpart)) {
            throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1",
                    new Object[]{content, "QName"});
        }

        // The lookup runs for an empty prefix too, so an unprefixed name takes whatever namespace
        // the SimpleType maps to the empty prefix.
        uri = simpleType.namespaceOf(prefix);

        // A null URI is rejected only when a prefix was written. An unprefixed name with no
        // namespace is accepted with a null uri.
        if (prefix.length() > 0 && uri == null) {
            throw new InvalidDatatypeValueException("UndeclaredPrefix",
                    new Object[]{content, prefix});

        }

        return new QNameValue(prefix,
                simpleType.symbolOf(localpart),
                simpleType.symbolOf(content), uri);

    }

    @Override
    public short getTypeKind() {
        return 2079;
    }

    @Override
    public int getLength(Object object) {
        // The length counts the raw text, including prefix and colon, so "p:a" has length 3.
        return ((QNameValue) object).rawName.length();
    }

    /**
     * Represents QName value
     */
    public static final class QNameValue extends AttributeSet2 {

        public QNameValue(String prefix, String localpart, String raw, String uri) {
            this.init(prefix, localpart, raw, uri);
        }

        @Override
        public boolean equals(Object object) {
            if (object instanceof AttributeSet2) {
                AttributeSet2 another = (AttributeSet2) object;
                // Compares the URI and local name by reference and ignores the prefix and raw
                // text, so "p:a" and "q:a" bound to the same URI references are equal.
                return super.namespaceUri == another.namespaceUri && super.localName == another.localName;
            }
            return false;
        }

        @Override
        public String toString() {
            return rawName;
        }
    }
}
