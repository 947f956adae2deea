/*
 * Reads fields of one FlatBuffers table from a ByteBuffer: initAt sets the table position, and
 * each getter looks up its vtable slot with offset(), returning zero or false when the slot is 0,
 * meaning the field is absent. Scalar field offsets are relative to the inherited position.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatBufferTable extends FlatTable {

    public FlatBufferTable initAt(final int pos, final ByteBuffer buffer) {
        initBuffer(pos, buffer);
        return this;
    }

    public void initBuffer(final int pos, final ByteBuffer buffer) {
        init(pos, buffer);
    }

    // Element of the int vector stored in the field at vtable offset 16.
    public int getIntField4(final int index) {
        final int field = offset(16);
        // Elements are 4-byte ints, so index 2 reads at vectorStart + 8; index must stay below
        // getIntField9().
        return field != 0 ? buffer.getInt(vectorStart(field) + index * 4) : 0;
    }

    // Length of the int vector stored in the field at vtable offset 16.
    public int getIntField9() {
        final int field = offset(16);
        return field != 0 ? vectorLength(field) : 0;
    }

    public boolean getFlag() {
        final int field = offset(6);
        // Stored as one byte; any nonzero value reads as true.
        return field != 0 && 0 != buffer.get(field + position);
    }

    public short getShortField14() {
        final int field = offset(14);
        return field != 0 ? buffer.getShort(field + position) : 0;
    }

    public int getIntField0() {
        final int field = offset(4);
        return field != 0 ? buffer.getInt(field + position) : 0;
    }

    public short getShortField6() {
        final int field = offset(8);
        return field != 0 ? buffer.getShort(field + position) : 0;
    }

    public short getShortField8() {
        final int field = offset(12);
        return field != 0 ? buffer.getShort(field + position) : 0;
    }
}
