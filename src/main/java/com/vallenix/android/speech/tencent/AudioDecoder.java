/*
 * Opens the file with MediaExtractor, selects the first audio track and starts a MediaCodec
 * decoder for that track's MIME type. It then loops, feeding compressed samples in and copying
 * decoded chunks into one byte array, until an output buffer carries the end-of-stream flag. The
 * finally block releases both codec and extractor.
 */
package com.vallenix.android.speech.tencent;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes the first audio track of a recorded file to raw PCM for speech recognition.
 */
public class AudioDecoder {

    public static byte[] decode(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        // If the open fails, the extractor is still released before the exception propagates.
        try {
            extractor.setDataSource(path);
        } catch (IOException e) {
            extractor.release();
            throw e;
        }
        MediaFormat format = null;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat f = extractor.getTrackFormat(i);
            String mime = f.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                extractor.selectTrack(i);
                format = f;
                break;
            }
        }
        // A file with no track whose MIME starts with audio/, such as a video-only file, fails
        // here.
        if (format == null) {
            extractor.release();
            throw new IOException("no audio track: " + path);
        }
        MediaCodec codec = null;
        try {
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
            throw e;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean outputDone = false;
        try {
            while (!outputDone) {
                if (!inputDone) {
                    // Waits up to 10,000 microseconds for a free input slot; a negative index just
                    // skips feeding on this pass.
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            // When no samples are left, an empty buffer with the end-of-stream
                            // flag lets the decoder flush what it holds.
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                // Negative results, such as a timeout or a format change, are skipped and the loop
                // polls again.
                int outIndex = codec.dequeueOutputBuffer(info, 10000);
                if (outIndex >= 0) {
                    ByteBuffer buf = codec.getOutputBuffer(outIndex);
                    byte[] chunk = new byte[info.size];
                    buf.position(info.offset);
                    buf.get(chunk);
                    out.write(chunk, 0, chunk.length);
                    codec.releaseOutputBuffer(outIndex, false);
                    // The chunk that carries the flag is written first, so the final decoded bytes
                    // are kept.
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } finally {
            codec.stop();
            codec.release();
            extractor.release();
        }
        // Only the PCM bytes are returned; the sample rate and channel count stay in the track
        // format.
        return out.toByteArray();
    }
}
