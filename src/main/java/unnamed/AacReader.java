/*
 * Turns a byte stream into audio frames. a() looks for a byte 0x56 followed by a byte with its top
 * three bits set, then reads a 13-bit frame size from the low five bits of that byte and the next
 * byte, and gathers that many bytes. A complete frame goes to parseAudioFrame, which parses a
 * stream mux config when the frame carries one, publishes the resulting audio/mp4a-latm format and
 * writes the payload to trackOutput with a timestamp. e() assigns trackOutput, so it must run
 * before data arrives; f() sets the timestamp and c() restarts the search.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.ParserException;

import java.util.Collections;

@fji
public final class AacReader implements jf4 {
    private static final int STATE_FINDING_SYNC_1 = 0;
    private static final int STATE_FINDING_SYNC_2 = 1;
    private static final int STATE_READING_HEADER = 2;
    private static final int STATE_READING_SAMPLE = 3;
    private static final long TIME_UNSET = -9223372036854775807L;

    @Nullable
    public final String label;
    /**
     * bitArray is built over dataBuffer.e(), and resizeBuffer passes it the grown array;
     * outputSamples relies on this when it hands dataBuffer itself to trackOutput.
     */
    public final d8c dataBuffer;
    public final c8c bitArray;

    public y2i trackOutput;
    public String formatId;
    public androidx.media3.common.h format;
    @Nullable
    public String language;
    public int channelCount;
    public int sampleRate;
    public long frameDurationUs;
    public int state;
    public int headerByte;
    public int frameSize;
    public boolean firstFrameSeen;
    public int audioMuxVersion;
    public int numSubframes;
    public int frameLengthType;
    public boolean otherDataPresent;
    public long otherDataLength;
    public int bytesRead;
    public long timeUs;

    public AacReader(@Nullable String label) {
        this.label = label;
        dataBuffer = new d8c(1024);
        bitArray = new c8c(dataBuffer.e());
        timeUs = TIME_UNSET;
    }

    @Override
    public void a(d8c data) throws ParserException {
        n10.i(trackOutput);
        while (data.a() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC_1:
                    if (data.H() == 0x56) {
                        state = STATE_FINDING_SYNC_2;
                    }
                    break;
                case STATE_FINDING_SYNC_2:
                    int secondByte = data.H();
                    // A second 0x56 keeps the state at SYNC_2 so that byte can serve as the first
                    // sync byte; any other mismatch restarts the search.
                    if ((secondByte & 0xE0) == 0xE0) {
                        headerByte = secondByte;
                        state = STATE_READING_HEADER;
                    } else if (secondByte != 0x56) {
                        state = STATE_FINDING_SYNC_1;
                    }
                    break;
                case STATE_READING_HEADER:
                    // Example: headerByte 0xE1 followed by 0x20 gives (0x01 << 8) | 0x20 = 288
                    // bytes; 8191 is the largest possible size.
                    frameSize = ((headerByte & ~0xE0) << 8) | data.H();
                    if (frameSize > dataBuffer.e().length) {
                        resizeBuffer(frameSize);
                    }
                    bytesRead = 0;
                    state = STATE_READING_SAMPLE;
                    break;
                case STATE_READING_SAMPLE:
                    // Copies at most what the frame still lacks: for frameSize 288 with 100 bytes
                    // available, a later call copies the other 188.
                    int remainingBytes = Math.min(data.a(), frameSize - bytesRead);
                    data.l(bitArray.a, bytesRead, remainingBytes);
                    bytesRead += remainingBytes;
                    if (bytesRead == frameSize) {
                        bitArray.p(0);
                        parseAudioFrame(bitArray);
                        state = STATE_FINDING_SYNC_1;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void d(boolean explicitDiscontinuity) {
    }

    @Override
    public void f(long timeUs, int flags) {
        if (timeUs != TIME_UNSET) {
            this.timeUs = timeUs;
        }
    }

    @Override
    public void c() {
        // format is kept, so an identical config after a reset is not sent to trackOutput again.
        state = STATE_FINDING_SYNC_1;
        timeUs = TIME_UNSET;
        firstFrameSeen = false;
    }

    @Override
    public void e(uk5 output, b7i.d idGenerator) {
        idGenerator.a();
        trackOutput = output.s(idGenerator.c(), 1);
        formatId = idGenerator.b();
    }

    public final void parseAudioFrame(c8c frame) throws ParserException {
        // A clear first bit means a config follows and is parsed now; a set bit reuses the stored
        // config and its five stored values.
        if (!frame.g()) {
            firstFrameSeen = true;
            parseStreamMuxConfig(frame);
        } else if (!firstFrameSeen) {
            // Nothing can be parsed before a stream mux config has been read.
            return;
        }
        if (audioMuxVersion != 0) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        if (numSubframes != 0) {
            // Only one subframe per access unit is supported.
            throw ParserException.createForMalformedContainer(null, null);
        }
        int frameLengthBytes = readPayloadLength(frame);
        outputSamples(frame, frameLengthBytes);
        if (otherDataPresent) {
            // Skip the other data.
            frame.r((int) otherDataLength);
        }
    }

    public final void parseStreamMuxConfig(c8c frame) throws ParserException {
        // If this bit is 0, audioMuxVersion is 0 without reading; if it is 1, a second bit is read
        // and must also be 0.
        int audioMuxVersionA = frame.h(1);
        audioMuxVersion = audioMuxVersionA == 1 ? frame.h(1) : 0;
        if (audioMuxVersion != 0) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        if (audioMuxVersionA == 1) {
            readLengthBytes(frame);
        }
        if (!frame.g()) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        numSubframes = frame.h(6);
        int numProgram = frame.h(4);
        int numLayer = frame.h(3);
        if (numProgram != 0 || numLayer != 0) {
            // Only one program with one layer is supported.
            throw ParserException.createForMalformedContainer(null, null);
        }
        if (audioMuxVersionA == 0) {
            // Parses the config once to learn its size in bits, rewinds, then copies exactly those
            // bits; 13 bits need (13 + 7) / 8 = 2 bytes.
            int startPosition = frame.e();
            int audioSpecificConfigBits = parseAudioSpecificConfig(frame);
            frame.p(startPosition);
            byte[] audioSpecificConfig = new byte[(audioSpecificConfigBits + 7) / 8];
            frame.i(audioSpecificConfig, 0, audioSpecificConfigBits);
            androidx.media3.common.h format =
                    new androidx.media3.common.h.b()
                            .W(formatId)
                            .i0("audio/mp4a-latm")
                            .L(language)
                            .K(sampleRate)
                            .j0(channelCount)
                            .X(Collections.singletonList(audioSpecificConfig))
                            .Z(label)
                            .H();
            // Only a changed format is re-sent, so a config repeated in later frames does not
            // signal a new format.
            if (!format.equals(this.format)) {
                this.format = format;
                frameDurationUs = 1024000000L / format.z;
                trackOutput.d(format);
            }
        } else {
            // Java evaluates left to right, so the length value is read before the config is
            // parsed; whatever the config did not use is skipped.
            frame.r((int) readLengthBytes(frame) - parseAudioSpecificConfig(frame));
        }
        parseFrameLengthType(frame);
        otherDataPresent = frame.g();
        otherDataLength = 0;
        if (otherDataPresent) {
            if (audioMuxVersionA == 1) {
                otherDataLength = readLengthBytes(frame);
            } else {
                // Each round reads a flag bit and a byte and shifts the total up by eight: flag 1
                // with 0x01, then flag 0 with 0x20, gives 288.
                boolean otherDataLenEsc;
                do {
                    otherDataLenEsc = frame.g();
                    otherDataLength = (otherDataLength << 8) + frame.h(8);
                } while (otherDataLenEsc);
            }
        }
        if (frame.g()) {
            frame.r(8);
        }
    }

    // Reads the audio specific config and returns the number of bits it took.
    public final int parseAudioSpecificConfig(c8c frame) throws ParserException {
        // The bit count is the difference of frame.b() before and after f.d; the three config
        // values feed the caller's format.
        int audioObjectTypeStart = frame.b();
        f.b config = f.d(frame, true);
        language = config.c;
        channelCount = config.a;
        sampleRate = config.b;
        int audioObjectTypeEnd = frame.b();
        return audioObjectTypeStart - audioObjectTypeEnd;
    }

    public final void parseFrameLengthType(c8c frame) {
        // Type 0 skips 8 bits, 1 skips 9, 3 to 5 skip 6, and 6 and 7 skip 1; type 2 throws, and
        // readPayloadLength accepts only type 0.
        frameLengthType = frame.h(3);
        switch (frameLengthType) {
            case 0:
                frame.r(8);
                break;
            case 1:
                frame.r(9);
                break;
            case 3:
            case 4:
            case 5:
                frame.r(6);
                break;
            case 6:
            case 7:
                frame.r(1);
                break;
            default:
                throw new IllegalStateException();
        }
    }

    public final int readPayloadLength(c8c frame) throws ParserException {
        if (frameLengthType != 0) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        int frameLength = 0;
        // tmp starts at 0xFF so at least one byte is read; bytes are summed until one is below
        // 0xFF, so 0xFF, 0xFF, 0x10 give 526.
        int tmp = 0xFF;
        while (tmp == 0xFF) {
            tmp = frame.h(8);
            frameLength += tmp;
        }
        return frameLength;
    }

    public final void outputSamples(c8c frame, int sampleSize) {
        int bitPosition = frame.e();
        // On a byte boundary the payload already lies in dataBuffer's array, so only its position
        // moves, to bitPosition / 8; otherwise the bits are copied to that array's start.
        if ((bitPosition & 7) == 0) {
            dataBuffer.U(bitPosition >> 3); // Align.
        } else {
            frame.i(dataBuffer.e(), 0, sampleSize * 8);
            dataBuffer.U(0);
        }
        trackOutput.a(dataBuffer, sampleSize);
        if (timeUs != TIME_UNSET) {
            trackOutput.b(timeUs, 1, sampleSize, 0, null);
            timeUs += frameDurationUs;
        }
    }

    public static long readLengthBytes(c8c frame) {
        int length = frame.h(2);
        // A two-bit field n selects (n + 1) * 8 bits, so n = 1 yields a 16-bit value and n = 3 a
        // 32-bit one.
        return frame.h((length + 1) * 8);
    }

    public final void resizeBuffer(int newSize) {
        dataBuffer.Q(newSize);
        bitArray.n(dataBuffer.e());
    }
}
