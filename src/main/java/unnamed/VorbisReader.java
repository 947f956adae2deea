/*
 * Parses the three Vorbis header packets in order, then gives each audio packet a sample count and
 * also appends that count to the packet's bytes. Successive calls to i pass packets to
 * readSetupHeaders, which fills identHeader, then commentHeader, and from the third packet builds
 * a VorbisSetup; once that exists, i puts an audio/vorbis Format into setupData. f then uses the
 * setup to find each packet's block size, and with prevBlockSize and hasPrevious carried across
 * calls it counts a quarter of the current and previous block sizes added together. e and l reset
 * this per-stream state for seeks and restarts.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** Reads Vorbis headers and computes granule positions for Ogg Vorbis packets. */
public final class VorbisReader extends vsg {

    /** Vorbis specific data that is coming from bitstream as headers. */
    public static final class VorbisSetup {

        public final i5j.c identHeader;
        public final i5j.a commentHeader;
        /**
         * Raw bytes of the third header packet, copied before its modes were parsed.
         */
        public final byte[] setupData;
        public final i5j.b[] modes;
        /**
         * Bit width of the mode number read from each audio packet's first byte.
         */
        public final int modeBitCount;

        public VorbisSetup(
                i5j.c identHeader,
                i5j.a commentHeader,
                byte[] setupData,
                i5j.b[] modes,
                int modeBitCount) {
            this.identHeader = identHeader;
            this.commentHeader = commentHeader;
            this.setupData = setupData;
            this.modes = modes;
            this.modeBitCount = modeBitCount;
        }
    }

    public @Nullable i5j.c identHeader;
    public @Nullable i5j.a commentHeader;
    public @Nullable VorbisSetup setup;
    /**
     * Block size of the last audio packet, added to the next packet's size in f.
     */
    public int prevBlockSize;
    /**
     * False until an audio packet has been seen since a reset or a seek to position 0; the first
     * such packet counts zero samples.
     */
    public boolean hasPrevious;

    @VisibleForTesting
    public static void appendGranule(d8c newPacket, long granule) {
        // Makes room for four more bytes after g(): if b() is too small, a copy of the array
        // extended to g() + 4 is passed to R; otherwise T is called with g() + 4.
        if (newPacket.b() < newPacket.g() + 4) {
            newPacket.R(Arrays.copyOf(newPacket.e(), newPacket.g() + 4));
        } else {
            newPacket.T(newPacket.g() + 4);
        }
        byte[] packetArray = newPacket.e();
        // Writes the low 32 bits little-endian into the last four bytes, so a granule of
        // 0x01020304 is stored as 04 03 02 01, and any higher bits are dropped.
        packetArray[newPacket.g() - 4] = (byte) (granule & 0xFF);
        packetArray[newPacket.g() - 3] = (byte) ((granule >>> 8) & 0xFF);
        packetArray[newPacket.g() - 2] = (byte) ((granule >>> 16) & 0xFF);
        packetArray[newPacket.g() - 1] = (byte) ((granule >>> 24) & 0xFF);
    }

    public static boolean isIdentificationHeader(d8c data) {
        try {
            // A ParserException is reported as "not an identification header" rather than thrown.
            return i5j.n(1, data, true);
        } catch (ParserException ignored) {
            return false;
        }
    }

    @VisibleForTesting
    public @Nullable VorbisSetup readSetupHeaders(d8c scratch) throws IOException {
        // Takes one header per call in stream order and returns null for the first two, so callers
        // must pass the packets in sequence.
        if (identHeader == null) {
            identHeader = i5j.k(scratch);
            return null;
        }
        if (commentHeader == null) {
            commentHeader = i5j.i(scratch);
            return null;
        }

        // The copy is taken before i5j.l reads scratch, so setupData holds the packet's first g()
        // bytes as they were received.
        byte[] data = new byte[scratch.g()];
        System.arraycopy(scratch.e(), 0, data, 0, scratch.g());

        i5j.b[] modes = i5j.l(scratch, identHeader.b);
        // Derived from the highest mode index, modes.length - 1.
        int modeBits = i5j.a(modes.length - 1);

        return new VorbisSetup(identHeader, commentHeader, data, modes, modeBits);
    }

    @Override
    public void e(long framePosition) {
        super.e(framePosition);
        // Position 0 is treated as the stream start, so the next packet counts zero samples; any
        // other position assumes a previous block exists.
        hasPrevious = framePosition != 0;
        // Seeded from field g of the ident header, or 0 if no ident header has been parsed yet.
        prevBlockSize = identHeader != null ? identHeader.g : 0;
    }

    @Override
    public long f(d8c packet) {
        // A set bit 0 marks a packet that is not audio, and -1 reports that it has no sample
        // count.
        if ((packet.e()[0] & 0x01) == 1) {
            return -1;
        }
        int packetBlockSize = getBlockSize(packet.e()[0], n10.i(setup));
        // With a previous block of 256 and a current block of 2048, (256 + 2048) / 4 = 576
        // samples.
        long samplesInPacket = hasPrevious ? (prevBlockSize + packetBlockSize) / 4 : 0;
        // The count is appended to the packet before the state is updated for the next packet.
        appendGranule(packet, samplesInPacket);
        hasPrevious = true;
        prevBlockSize = packetBlockSize;
        return samplesInPacket;
    }

    @Override
    public boolean i(
            d8c packet, long position, vsg.b setupData) throws IOException {
        if (setup != null) {
            n10.e(setupData.a); // Already have non-null Setup.
            return false;
        }
        setup = readSetupHeaders(packet);
        // True tells the caller that more header packets are still needed.
        if (setup == null) {
            return true;
        }
        i5j.c identHeader = setup.identHeader;
        // Initialization data is ordered as the ident header bytes first, then the raw setup
        // packet.
        ArrayList<byte[]> setupInfo = new ArrayList<>();
        setupInfo.add(identHeader.j);
        setupInfo.add(setup.setupData);
        Metadata metadata =
                i5j.c(ImmutableList.copyOf(setup.commentHeader.b));
        setupData.a =
                new Format.Builder()
                        .i0("audio/vorbis")
                        .J(identHeader.e)
                        .d0(identHeader.d)
                        .K(identHeader.b)
                        .j0(identHeader.c)
                        .X(setupInfo)
                        .setMetadata(metadata)
                        .build();
        return true;
    }

    @Override
    public void l(boolean headerData) {
        super.l(headerData);
        // True drops all three headers so the next packets are parsed as headers again; false
        // keeps them and only resets the block tracking.
        if (headerData) {
            setup = null;
            identHeader = null;
            commentHeader = null;
        }
        this.prevBlockSize = 0;
        this.hasPrevious = false;
    }

    public static int getBlockSize(byte firstByte, VorbisSetup vorbisSetup) {
        int modeNumber = readModeBits(firstByte, vorbisSetup.modeBitCount, 1);
        // Flag a of the selected mode decides whether the ident header's field g or field h is
        // returned.
        if (!vorbisSetup.modes[modeNumber].a) {
            return vorbisSetup.identHeader.g;
        } else {
            return vorbisSetup.identHeader.h;
        }
    }

    @VisibleForTesting
    public static int readModeBits(byte firstByte, int bits, int start) {
        // >>> binds tighter than &, so the mask is 255 >>> (8 - bits); with byte 0x06, 2 bits and
        // start 1, (6 >> 1) & 3 = 3. The mask also removes sign extension from a negative byte,
        // and 0 bits gives mode 0.
        return (firstByte >> (start)) & 255 >>> (8 - bits);
    }
}
