/*
 * Reads a FlatBuffers-style table from a ByteBuffer. init locates the table and its vtable, offset
 * looks up a field slot, and the vector and indirect helpers follow the 32-bit relative offsets
 * stored in the buffer.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;

public class FlatTable {

    public int position;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableLength;
    public Utf8 utf8 = Utf8.getDefault();

    public void init(int position, ByteBuffer bb) {
        this.buffer = bb;
        if (bb != null) {
            this.position = position;
            // The int at position is subtracted, so a stored 12 at position 100 puts the vtable at
            // 88; the vtable's first short is its byte length.
            vtableStart = position - bb.getInt(position);
            vtableLength = buffer.getShort(vtableStart);
        } else {
            this.position = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }

    public int vectorStart(int vectorOffset) {
        int fieldOffset = vectorOffset + position;
        int start = fieldOffset + buffer.getInt(fieldOffset);
        return start + 4;  // data starts after the length
    }

    public int vectorLength(int vectorOffset) {
        int fieldOffset = vectorOffset + position;
        fieldOffset += buffer.getInt(fieldOffset);
        return buffer.getInt(fieldOffset);
    }

    public int indirect(int offset) {
        return offset + buffer.getInt(offset);
    }

    public int offset(int vtableOffset) {
        // Slots past the vtable's length read as 0, which callers treat as an absent field.
        return vtableOffset < vtableLength ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
