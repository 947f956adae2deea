/*
 * Reassembles length-prefixed sections from the chunks passed to consume and hands each complete
 * section to the CommandHandler. A chunk whose flags have bit 0 set begins a new unit. After init,
 * after seek, after a 0xFF first byte or after a failed CRC, the reader drops input until such a
 * chunk arrives. Each section is collected in pesBuffer, first its three header bytes and then the
 * remainder up to payloadSize, and it may span several chunks.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class PesPayloadReader implements ChunkExtractor {
    /**
     * Number of bytes of the current section already copied into pesBuffer; while this is below 3
     * the header is incomplete.
     */
    public int bytesRead;
    public boolean hasCrc;
    public final CommandHandler packetOutput;
    public final ParsableByteArray pesBuffer = new ParsableByteArray(32);
    public int payloadSize;
    public boolean waitingForSync;

    public PesPayloadReader(CommandHandler pesReader) {
        this.packetOutput = pesReader;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, Controller2 extractorOutput, ChunkExtractor.d trackIdGenerator) {
        this.packetOutput.onRequest(timestampAdjuster, extractorOutput, trackIdGenerator);
        this.waitingForSync = true;
    }

    @Override
    public void seek() {
        this.waitingForSync = true;
    }

    @Override
    public void consume(ParsableByteArray data, int flags) {
        boolean startOfPesPacket = (flags & 1) != 0;
        // The pointer byte is read first; the section starts that many bytes after it.
        int pesBase = startOfPesPacket ? data.H() + data.f() : -1;
        // Data that arrives before the first unit start after init or seek cannot be aligned to a
        // section boundary, so it is discarded.
        if (this.waitingForSync) {
            if (startOfPesPacket) {
                this.waitingForSync = false;
                data.U(pesBase);
                this.bytesRead = 0;
            } else {
                return;
            }
        }
        while (data.a() > 0) {
            if (this.bytesRead < 3) {
                if (this.bytesRead == 0) {
                    int firstByte = data.H();
                    data.U(data.f() - 1);
                    // 0xFF marks stuffing: nothing more until the next packet start
                    if (firstByte == 255) {
                        this.waitingForSync = true;
                        return;
                    }
                }
                int headerBytesToRead = Math.min(data.a(), 3 - this.bytesRead);
                data.l(this.pesBuffer.e(), this.bytesRead, headerBytesToRead);
                this.bytesRead += headerBytesToRead;
                if (this.bytesRead == 3) {
                    this.pesBuffer.U(0);
                    this.pesBuffer.T(3);
                    this.pesBuffer.V(1);
                    int secondByte = this.pesBuffer.H();
                    int thirdByte = this.pesBuffer.H();
                    this.hasCrc = (secondByte & 128) != 0;
                    // 12-bit length plus the 3 header bytes
                    this.payloadSize = (((secondByte & 15) << 8) | thirdByte) + 3;
                    if (this.pesBuffer.b() < this.payloadSize) {
                        // The cap of 4098 equals the largest possible payloadSize (4095 plus 3),
                        // so the buffer never needs to grow beyond it.
                        this.pesBuffer.c(Math.min(4098, Math.max(this.payloadSize, this.pesBuffer.b() * 2)));
                    }
                }
            } else {
                int readLength = Math.min(data.a(), this.payloadSize - this.bytesRead);
                data.l(this.pesBuffer.e(), this.bytesRead, readLength);
                this.bytesRead += readLength;
                if (this.bytesRead == this.payloadSize) {
                    if (this.hasCrc) {
                        // A section whose checksum does not verify is dropped along with the rest
                        // of this chunk, and parsing waits for the next unit start.
                        if (MathUtil.crc32(this.pesBuffer.e(), 0, this.payloadSize, -1) != 0) {
                            this.waitingForSync = true;
                            return;
                        }
                        // drop the trailing 4-byte checksum
                        this.pesBuffer.T(this.payloadSize - 4);
                    } else {
                        this.pesBuffer.T(this.payloadSize);
                    }
                    this.pesBuffer.U(0);
                    this.packetOutput.onCommand(this.pesBuffer);
                    // Resetting the count lets the loop parse another section that follows in the
                    // same chunk.
                    this.bytesRead = 0;
                }
            }
        }
    }
}
