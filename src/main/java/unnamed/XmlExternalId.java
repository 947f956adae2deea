package unnamed;

/**
 * ResourceIdentifier的默认实现类。
 *
 */
public class XmlExternalId implements ResourceIdentifier {

    public String publicId;

    public String namespace;

    public String literalSystemId;

    public String baseSystemId;

    public String expandedSystemId;

    /**
     * All fields start as null.
     */
    public XmlExternalId() {
    }

    /**
     * 构造函数
     */
    public XmlExternalId(String publicId,
                         String literalSystemId,
                         String baseSystemId,
                         String expandedSystemId) {
        // This constructor leaves namespace null.
        setAllValues(publicId, literalSystemId, baseSystemId, expandedSystemId, null);
    }

    /**
     * The literal system identifier.
     *
     * @return Returns the literal system id.
     */
    @Override
    public String getLiteralSystemId() {
        return literalSystemId;
    }

    /**
     * The base system identifier.
     *
     * @return Returns the base identifier.
     */
    @Override
    public String getBaseSystemId() {
        return baseSystemId;
    }

    /**
     * The expanded system identifier.
     *
     * @return Returns the expanded system id.
     */
    @Override
    public String getExpandedSystemId() {
        return expandedSystemId;
    }

    /**
     * Sets the base system identifier.
     *
     * @param base The base system identifier.
     */
    @Override
    public void setBaseSystemId(String base) {
        baseSystemId = base;
    }

    /**
     * Sets the expanded system identifier.
     *
     * @param expanded The expanded system identifier.
     */
    @Override
    public void setExpandedSystemId(String expanded) {
        expandedSystemId = expanded;
    }

    /**
     * The namespace of the external identifier, or <code>null</code> if the namespace is
     * unknown.
     *
     * @return Returns the namespace of the external id, or <code>null</code>
     */
    @Override
    public String getNamespace() {
        return namespace;
    }

    /**
     * The public identifier.
     *
     * @return Returns the public identifier.
     */
    @Override
    public String getPublicId() {
        return publicId;
    }

    /**
     * 生成hash码
     *
     * @return hash码
     */
    @Override
    public int hashCode() {
        // Sums the hashes of the non-null fields, and int overflow wraps. Field order does not
        // matter, so swapping values between two fields gives the same code.
        int code = 0;
        if (publicId != null) {
            code += publicId.hashCode();
        }
        if (literalSystemId != null) {
            code += literalSystemId.hashCode();
        }
        if (baseSystemId != null) {
            code += baseSystemId.hashCode();
        }
        if (expandedSystemId != null) {
            code += expandedSystemId.hashCode();
        }
        if (namespace != null) {
            code += namespace.hashCode();
        }
        return code;
    }

    /**
     * Clears the contents of this object.
     */
    public void clear() {
        // Resets all five fields, including namespace, to null.
        publicId = null;
        literalSystemId = null;
        baseSystemId = null;
        expandedSystemId = null;
        namespace = null;
    }

    /**
     * Sets the literal system identifier.
     *
     * @param literalSystemId The literal system identifier.
     */
    public void setLiteralSystemId(String literalSystemId) {
        this.literalSystemId = literalSystemId;
    }

    /**
     * Sets the namespace of the external id.
     *
     * @param namespace The namespace.
     */
    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Sets the values of this object.
     * @param publicId 公共标识
     * @param literalSystemId 字面量系统标识
     * @param baseSystemId  基础系统标识
     * @param expandedSystemId 扩展系统标识
     */
    public void setValues(String publicId,
                          String literalSystemId,
                          String baseSystemId,
                          String expandedSystemId) {
        // Also sets namespace to null, unlike the single-field setters.
        setAllValues(publicId, literalSystemId, baseSystemId, expandedSystemId, null);
    }

    /**
     * Sets the values of this object.
     * @param publicId 公共标识
     * @param literalSystemId 字面量系统标识
     * @param baseSystemId  基础系统标识
     * @param expandedSystemId 扩展系统标识
     * @param namespace 命名空间
     */
    public void setAllValues(String publicId,
                             String literalSystemId,
                             String baseSystemId,
                             String expandedSystemId,
                             String namespace) {
        // Every field is assigned, so a null argument clears the previous value.
        this.publicId = publicId;
        this.literalSystemId = literalSystemId;
        this.baseSystemId = baseSystemId;
        this.expandedSystemId = expandedSystemId;
        this.namespace = namespace;
    }

    /**
     * Returns a string representation of this external identifier as
     * <pre>
     * publicId:literalSystemId:baseSystemId:expandedSystemId:namespace
     * </pre>
     *
     * @return a string representation of this Object
     */
    @Override
    public String toString() {
        // Null fields print as empty, but all four separators are always written. publicId "p" and
        // literalSystemId "s" with the rest null give "p:s:::", and all null gives "::::".
        StringBuffer buf = new StringBuffer();
        if (publicId != null) {
            buf.append(publicId);
        }
        buf.append(':');
        if (literalSystemId != null) {
            buf.append(literalSystemId);
        }
        buf.append(':');
        if (baseSystemId != null) {
            buf.append(baseSystemId);
        }
        buf.append(':');
        if (expandedSystemId != null) {
            buf.append(expandedSystemId);
        }
        buf.append(':');
        if (namespace != null) {
            buf.append(namespace);
        }
        return buf.toString();
    }
}
