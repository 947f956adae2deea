package unnamed;

import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;
import java.util.Arrays;

/**
 * Value node that maps {@link JsonToken#VALUE_EMBEDDED_OBJECT}, which represents
 * "binary" values.
 */
public class BinaryNode extends TypedJsonNode
{
    /**
     * Shared instance for zero-length data. Its array is shared, so it must never be written.
     */
    public final static BinaryNode EMPTY = new BinaryNode(new byte[0]);

    public final byte[] data;

    /**
     * @param data Contents of the node; note that it is <b>not</b> copied,
     *    so caller must either pass freshly allocated data,
     *    or should not change contents later
     */
    public BinaryNode(byte[] data) { this.data = data; }

    /**
     *
     * @param data Contents of the node
     * @param offset Offset of the first contents byte to use
     * @param length Number of contents bytes to use
     */
    public BinaryNode(byte[] data, int offset, int length)
    {
        // A full-range request reuses the caller's array without a copy. Any sub-range is copied:
        // offset 2, length 3 copies bytes 2..4.
        if (offset == 0 && length == data.length) {
            this.data = data;
        } else {
            this.data = new byte[length];
            System.arraycopy(data, offset, this.data, 0, length);
        }
    }

    /**
     * Factory method for constructing an instance, using given
     * data as-is, without copying.
     */
    public static BinaryNode of(byte[] data)
    {
        // Null input gives a null result, not a node.
        if (data == null) return null;
        if (data.length == 0) return EMPTY;
        return new BinaryNode(data);
    }

    public static BinaryNode ofRange(byte[] data, int offset, int length)
    {
        if (data == null) return null;
        // A zero length returns EMPTY without looking at the offset.
        if (length == 0) return EMPTY;
        return new BinaryNode(data, offset, length);
    }

    @Override
    public JsonNodeType s() { return JsonNodeType.BINARY; }

    @Override
    public JsonToken f() { return JsonToken.VALUE_EMBEDDED_OBJECT; }

    @Override
    public byte[] k() {
        return data;
    }

    @Override
    public String i() {
        return ma0.a().encode(data, false);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        if (!(o instanceof BinaryNode)) return false;
        byte[] otherData = ((BinaryNode) o).data;
        // Equality compares array contents, not identity.
        return Arrays.equals(otherData, data);
    }

    @Override
    public int hashCode() {
        // Only the length is hashed, which keeps the hash consistent with content equality. All
        // arrays of the same length collide.
        return (data == null) ? -1 : data.length;
    }

    @Override
    public String toString() {
        return ma0.a().encode(data, true);
    }

    @Override
    public final void serialize(JsonGenerator g, arf provider)
            throws IOException, JsonProcessingException
    {
        Base64Variant v = provider.getConfig().getBase64Variant();
        // The whole array is written using the Base64 variant from the provider's config.
        g.f0(v, data, 0, data.length);
    }
}
