/*
 * Reads one entry of a table of fixed-size records in the layout's byte order: the entry starts at
 * the table offset plus index times entry size, and four values are read from it at byte offsets
 * 0, 8, 16 and 40.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSectionHeader extends TimestampRange {
    public ElfSectionHeader(BufferReader reader, ElfLayout layout, long index) throws IOException {
        ByteBuffer longBuffer = ByteBuffer.allocate(8);
        longBuffer.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long littleEndian = layout.sectionHeaderOffset + (layout.sectionHeaderEntrySize * index);
        this.startTime = reader.readWord(longBuffer, littleEndian);
        this.endTime = reader.readLong(longBuffer, littleEndian + 8);
        this.lastUpdateTime = reader.readLong(longBuffer, 16 + littleEndian);
        this.createdTime = reader.readLong(longBuffer, littleEndian + 40);
    }
}
