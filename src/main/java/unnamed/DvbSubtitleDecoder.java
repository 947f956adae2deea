/*
 * Turns one packet of tagged segments into bitmap subtitle cues. The method a wraps the bytes in
 * inputBuffer, inflates them when inflateIfNeeded finds a match, resets the shared DvbPageState
 * and then calls parseSegment until the loop condition fails. The segment type decides the step:
 * 0x14 fills the colour table, 0x15 copies pixel data, 0x16 reads display and region geometry, and
 * 0x80 turns what has built up into one cue through buildBitmap and clears it. All cues found in
 * the packet go to the callback together in one SubtitleResult. The buffers and page state are
 * fields, so every call on one instance reuses them.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.Inflater;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class DvbSubtitleDecoder implements c9h {

    /**
     * Reused by every call to a. inflateIfNeeded points it at the inflated bytes when MathUtil.w0
     * succeeds.
     */
    public final d8c inputBuffer = new d8c();
    /**
     * Output target passed to MathUtil.w0. After a successful call, its e() and g() become
     * inputBuffer's contents.
     */
    public final d8c decompressedBuffer = new d8c();
    /**
     * Reset at the start of each call to a, so geometry, colours and pixel data never carry over
     * from one packet to the next.
     */
    public final DvbPageState segmentState = new DvbPageState();
    @Nullable
    public Inflater inflater;

    /**
     * Collects one display set's geometry, colour table and pixel data until a 0x80 segment turns
     * them into a cue.
     */
    public static final class DvbPageState {

        public boolean hasClut;
        public int displayWidth;
        public int displayHeight;
        public int regionX;
        public int regionY;
        public int regionWidth;
        public int regionHeight;
        public final d8c dataBuffer = new d8c();
        /**
         * Indexed by the one-byte pixel codes in dataBuffer. readClut sets it to 0 before filling
         * the entries it lists.
         */
        public final int[] colorTable = new int[256];

        @Nullable
        public y73 buildBitmap() {
            // Returns null until a colour table has been read, all four sizes are non-zero and
            // dataBuffer has data with f() equal to g(). readObjectData compares these same two
            // values before it copies more bytes.
            if (displayWidth == 0
                    || displayHeight == 0
                    || regionWidth == 0
                    || regionHeight == 0
                    || dataBuffer.g() == 0
                    || dataBuffer.f() != dataBuffer.g()
                    || !hasClut) {
                return null;
            }
            dataBuffer.U(0);
            int[] pixels = new int[regionWidth * regionHeight];
            int pixelIndex = 0;
            while (pixelIndex < pixels.length) {
                // A non-zero byte is one pixel, looked up in colorTable. A zero byte starts a run.
                int someColorOrPixelCode = dataBuffer.H();
                if (someColorOrPixelCode != 0) {
                    pixels[pixelIndex++] = colorTable[someColorOrPixelCode];
                } else {
                    int firstHalfCode = dataBuffer.H();
                    // A zero after the escape byte draws nothing, and decoding goes on with the
                    // next byte.
                    if (firstHalfCode == 0) {
                        continue;
                    }

                    // Bit 0x40 selects a 14-bit length made from the low 6 bits and the next byte.
                    // For example, 0xC1 followed by 0x02 gives (0x01 << 8) | 0x02 = 258 pixels.
                    // Without that bit, 0x05 gives 5 pixels.
                    int someNum = (firstHalfCode & 0x40) == 0 ?
                            firstHalfCode & 0x3F
                            : ((firstHalfCode & 0x3F) << 8) | dataBuffer.H();
                    // A run without bit 0x80 is filled with 0, which is fully transparent in ARGB.
                    // With the bit set, the next byte picks the run's colour from colorTable.
                    int someColor = (firstHalfCode & 0x80) == 0 ? 0 : colorTable[dataBuffer.H()];
                    // Clipping to pixels.length stops a long run from writing past the region.
                    int drawingEnd = Math.min(pixelIndex + someNum, pixels.length);
                    Arrays.fill(pixels, pixelIndex, drawingEnd, someColor);
                    pixelIndex = drawingEnd;
                }
            }

            Bitmap bitmap =
                    Bitmap.createBitmap(pixels, regionWidth, regionHeight, Bitmap.Config.ARGB_8888);
            // The region's offsets and size are passed as fractions of the display size. For
            // example, regionX 360 with displayWidth 720 gives 0.5.
            y73 cue =
                    new y73.b()
                            .f(bitmap)
                            .k((float) regionX / displayWidth)
                            .l(0)
                            .h((float) regionY / displayHeight, 0)
                            .i(0)
                            .n((float) regionWidth / displayWidth)
                            .g((float) regionHeight / displayHeight)
                            .a();

            return cue;
        }

        public final void readObjectData(d8c source, int length) {
            // The segment needs at least the 3 skipped bytes plus the flag byte.
            if (length < 4) {
                return;
            }
            source.V(3);
            boolean nonModifyingColorFlag = (source.H() & 0x80) != 0;

            int bytesLeft = length - 4; // the bytes we have already read above
            // When the flag is set, a 7-byte header (K, then two N values) gives the block length
            // and the region size. dataBuffer is then sized to the block length minus 4.
            if (nonModifyingColorFlag) {
                if (bytesLeft < 7) {
                    return;
                }
                int topFieldDataBlockLength = source.K();
                if (topFieldDataBlockLength < 4) {
                    return;
                }
                regionWidth = source.N();
                regionHeight = source.N();
                dataBuffer.Q(topFieldDataBlockLength - 4);

                bytesLeft -= 7;
            }

            int currentPosition = dataBuffer.f();
            int totalCapacity = dataBuffer.g();
            // Copies no more than the space left in dataBuffer, so pixel data can arrive over
            // several 0x15 segments. For example, bytesLeft 9 with totalCapacity 4 and
            // currentPosition 0 copies 4 bytes.
            if (currentPosition < totalCapacity && bytesLeft > 0) {
                int bytesToRead = Math.min(bytesLeft, totalCapacity - currentPosition);
                source.l(dataBuffer.e(), currentPosition, bytesToRead);
                dataBuffer.U(currentPosition + bytesToRead);
            }
        }

        public final void readRegionComposition(d8c source, int sectionLength) {
            if (sectionLength < 19) {
                return;
            }
            displayWidth = source.N();
            displayHeight = source.N();

            source.V(11);
            regionX = source.N();
            regionY = source.N();
        }

        public final void readClut(d8c source, int sectionLength) {
            // The section is two header bytes followed by 5-byte entries. sectionLength 12 passes
            // the check because 12 % 5 == 2, and 12 / 5 gives 2 entries.
            if (sectionLength % 5 != 2) {
                return;
            }

            source.V(2);
            Arrays.fill(colorTable, 0);
            int entryCount = sectionLength / 5;

            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                int index = source.H();
                int y = source.H();
                int cr = source.H();
                int cb = source.H();
                int a = source.H();

                // For example, y 128, cr 128 and cb 128 give r, g and b all equal to 128. The
                // alpha byte a goes unchanged into the top 8 bits.
                double r = y + 1.402 * (cr - 128);
                double g = y - 0.34414 * (cb - 128) - (cr - 128) * 0.71414;
                double b = y + (cb - 128) * 1.772;

                // YCrCb to ARGB, each colour channel clamped to [0, 255]
                colorTable[index] =
                        (a << 24)
                                | (MathUtil.p((int) r, 0, 255) << 16)
                                | (MathUtil.p((int) g, 0, 255) << 8)
                                | MathUtil.p((int) b, 0, 255);
            }

            hasClut = true;
        }

        /**
         * Leaves colorTable as it is. Because hasClut is now false, buildBitmap still returns null
         * until readClut runs again.
         */
        public void reset2() {
            displayWidth = 0;
            displayHeight = 0;
            regionX = 0;
            regionY = 0;
            regionWidth = 0;
            regionHeight = 0;
            dataBuffer.Q(0);
            hasClut = false;
        }

        public static void dispatchRegionComposition(DvbPageState state, d8c source, int sectionLength) {
            state.readRegionComposition(source, sectionLength);
        }

        public static void dispatchObjectData(DvbPageState state, d8c source, int sectionLength) {
            state.readObjectData(source, sectionLength);
        }

        public static void dispatchClut(DvbPageState state, d8c source, int sectionLength) {
            state.readClut(source, sectionLength);
        }
    }

    @Nullable
    public static y73 parseSegment(d8c data, DvbPageState state) {
        int limit = data.g();
        int segmentType = data.H();

        int segmentLength = data.N();
        // Handlers need not read a whole segment. The position moves to this value after the
        // switch, so unread bytes, such as the tail of a region segment, are skipped.
        int nextSectionInPacketPosition = data.f() + segmentLength;

        y73 cue = null;

        // A segment that claims more bytes than remain is dropped by jumping to the limit instead
        // of being parsed.
        if (nextSectionInPacketPosition > limit) {
            data.U(limit);
            return null;
        }

        switch (segmentType) {
            case 0x14: {
                DvbPageState.dispatchClut(state, data, segmentLength);
            }
            break;
            case 0x15: {
                DvbPageState.dispatchObjectData(state, data, segmentLength);
            }
            break;
            case 0x16: {
                DvbPageState.dispatchRegionComposition(state, data, segmentLength);
            }
            break;
            case 0x80: {
                // Ends a display set. The cue, which may be null, is built before reset2 clears
                // the state for the next set.
                cue = state.buildBitmap();
                state.reset2();
            }
            break;
            default: {
                // Other segment types are skipped.
            }
        }

        data.U(nextSectionInPacketPosition);
        return cue;
    }


    @Override
    public void a(byte[] data, int start, int length, c9h.b settings, SubtitleConsumer<SubtitleResult> callback) {
        inputBuffer.S(data, start + length);
        inputBuffer.U(start);

        // Must run before the reset and the segment loop, so parsing sees the inflated bytes
        // whenever inflateIfNeeded replaces the input.
        inflateIfNeeded(inputBuffer);

        segmentState.reset2();

        List<y73> cues = new ArrayList<>();
        while (inputBuffer.a() >= 3) {
            y73 cue = parseSegment(inputBuffer, segmentState);
            // Only non-null cues are kept, so a 0x80 segment that arrives with incomplete state
            // adds nothing.
            if (cue != null) {
                cues.add(cue);
            }
        }

        callback.accept(new SubtitleResult(cues, -9223372036854775807L, -9223372036854775807L));
    }

    public final void inflateIfNeeded(d8c data) {
        // Leaves data untouched unless data.a() is positive and data.j() is 0x78.
        if (data.a() <= 0
                || data.j() != 0x78
        ) {
            return;
        }

        if (inflater == null) {
            inflater = new Inflater();
        }

        // If MathUtil.w0 returns false, data keeps its original bytes.
        if (MathUtil.w0(data, decompressedBuffer, inflater)) {
            data.S(decompressedBuffer.e(), decompressedBuffer.g());
        }
    }

    @Override
    public DecoderResult b(byte[] data, int start, int length) {
        // Hands the array to ByteArrayDecoder together with this decoder, as c and reset also do.
        return ByteArrayDecoder.parseAll(this, data, start, length);
    }

    @Override
    public void c(byte[] data, c9h.b settings, SubtitleConsumer callback) {
        ByteArrayDecoder.parseTo(this, data, settings, callback);
    }

    @Override
    public void reset() {
        ByteArrayDecoder.noop(this);
    }
}
