/*
 * Extends the XmlExternalId identifier with a prefix and exposes it as an EntityIdentifier. init
 * and initWithPrefix store the prefix and hand the public id, three system ids and a namespace to
 * setAllValues, while clear resets both the inherited fields and the prefix. hashCode adds the
 * prefix hash to the inherited one, and toString joins all six values with colons.
 */
package unnamed;

public class ColonJoinedKey extends XmlExternalId implements EntityIdentifier {

    public String prefix;

    public ColonJoinedKey(String prefix, String publicId, String literalSystemId, String baseSystemId, String expandedSystemId) {
        init(prefix, publicId, literalSystemId, baseSystemId, expandedSystemId);
    }

    @Override // unnamed.XmlExternalId
    public int hashCode() {
        int hashCode = super.hashCode();
        String prefix = this.prefix;
        // A null prefix adds nothing, so the result equals the inherited hash; the int sum wraps
        // on overflow.
        return prefix != null ? hashCode + prefix.hashCode() : hashCode;
    }

    @Override // unnamed.EntityIdentifier
    public String getPrefix() {
        return prefix;
    }

    @Override // unnamed.XmlExternalId
    public void clear() {
        super.clear();
        this.prefix = null;
    }

    public void init(String prefix, String publicId, String literalSystemId, String baseSystemId, String expandedSystemId) {
        // init always passes a null namespace; initWithPrefix is the way to set one.
        initWithPrefix(prefix, publicId, literalSystemId, baseSystemId, expandedSystemId, null);
    }

    public void initWithPrefix(String prefix, String publicId, String literalSystemId, String baseSystemId, String expandedSystemId, String namespace) {
        this.prefix = prefix;
        setAllValues(publicId, literalSystemId, baseSystemId, expandedSystemId, namespace);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        String prefix = this.prefix;
        if (prefix != null) {
            stringBuffer.append(prefix);
        }
        // Null fields write nothing but every colon is still appended, so the output always has
        // five colons, e.g. prefix "p" with only public id "x" gives "p:x::::".
        stringBuffer.append(':');
        String publicId = this.publicId;
        if (publicId != null) {
            stringBuffer.append(publicId);
        }
        stringBuffer.append(':');
        String literalSystemId = this.literalSystemId;
        if (literalSystemId != null) {
            stringBuffer.append(literalSystemId);
        }
        stringBuffer.append(':');
        String baseSystemId = this.baseSystemId;
        if (baseSystemId != null) {
            stringBuffer.append(baseSystemId);
        }
        stringBuffer.append(':');
        String expandedSystemId = this.expandedSystemId;
        if (expandedSystemId != null) {
            stringBuffer.append(expandedSystemId);
        }
        stringBuffer.append(':');
        String namespace = this.namespace;
        if (namespace != null) {
            stringBuffer.append(namespace);
        }
        return stringBuffer.toString();
    }
}
