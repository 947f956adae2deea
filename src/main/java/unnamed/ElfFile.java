/*
 * Reads an ELF header from a BufferReader at fixed 32-bit layout offsets, then creates 32-bit
 * dynamic structure, program header and section header objects that all share this reader and this
 * header. The byte order chosen in the constructor is applied to the buffer used for every header
 * read.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An ELF header whose fields are read at their 32-bit layout offsets.
 */
public class ElfFile extends ElfHeader {
  /**
   * The buffered reader for this file.
   */
  public final BufferReader reader;

  public ElfFile(boolean bigEndian, BufferReader reader) throws IOException {
    this.bigEndian = bigEndian;
    this.reader = reader;
    ByteBuffer buf = ByteBuffer.allocate(4);
    // One 4-byte buffer is reused for every read below, and its byte order is set once from
    // bigEndian, so that field has to be assigned before any read.
    buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    type = reader.readInt(buf, 16);
    programHeaderOffset = reader.readLong(buf, 28);
    sectionHeaderOffset = reader.readLong(buf, 32);
    programHeaderEntrySize = reader.readInt(buf, 42);
    programHeaderCount = reader.readInt(buf, 44);
    sectionHeaderEntrySize = reader.readInt(buf, 46);
    sectionHeaderCount = reader.readInt(buf, 48);
    sectionNameIndex = reader.readInt(buf, 50);
  }

  @Override
  public DynamicStructure getDynamicStructure(long offset, int length) throws IOException {
    return new DynamicStructure32(reader, this, offset, length);
  }

  @Override
  public ProgramHeader getProgramHeader(long offset) throws IOException {
    return new ProgramHeader32(reader, this, offset);
  }

  @Override
  public SectionHeader getSectionHeader(int index) throws IOException {
    return new SectionHeader32(reader, this, index);
  }
}
