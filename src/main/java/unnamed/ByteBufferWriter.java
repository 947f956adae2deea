/*
 * Writes a ByteBuffer's remaining bytes to an OutputStream, then restores the buffer's position so
 * the caller sees it unconsumed. writeBuffer takes one of three paths. A heap buffer's backing
 * array goes straight to write. A FileOutputStream hands the buffer to its channel field, read
 * through UnsafeAccess. Anything else is copied in chunks through a per-thread byte array kept
 * behind a SoftReference. The class and the field offset are looked up once, at class load.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * ByteBuffer写入工具实现
 */
public final class ByteBufferWriter {
    public static final ThreadLocal<SoftReference<byte[]>> cachedBuffer = new ThreadLocal();
    public static final Class<?> fileOutputStreamClass = loadClassOrNull("java.io.FileOutputStream");
    /**
     * -1 when the class is absent, UnsafeAccess is unavailable or the field lookup throws;
     * writeViaChannel then always returns false.
     */
    public static final long channelFieldOffset = getChannelFieldOffset(fileOutputStreamClass);

    public static byte[] getCachedBuffer() {
        SoftReference<byte[]> ref = (SoftReference)cachedBuffer.get();
        return ref == null ? null : (byte[])ref.get();
    }

    public static long getChannelFieldOffset(Class<?> clazz) {
        try {
            return clazz != null && UnsafeAccess.isAvailable() ? UnsafeAccess.objectFieldOffset(clazz.getDeclaredField("channel")) : -1L;
        } catch (Throwable e) {
            return -1L;
        }
    }

    public static void writeBuffer(ByteBuffer buffer, OutputStream os) throws IOException {
        int mark = buffer.position();

        try {
            if (buffer.hasArray()) {
                os.write(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
            } else if (!writeViaChannel(buffer, os)) {
                byte[] bytes = obtainBuffer(buffer.remaining());

                while(buffer.hasRemaining()) {
                    int len = Math.min(buffer.remaining(), bytes.length);
                    buffer.get(bytes, 0, len);
                    os.write(bytes, 0, len);
                }
            }
        } finally {
            ((Buffer) buffer).position(mark);
        }

    }

    public static boolean writeViaChannel(ByteBuffer buffer, OutputStream os) throws IOException {
        if (channelFieldOffset >= 0L && fileOutputStreamClass.isInstance(os)) {
            WritableByteChannel channel = null;

            try {
                // A value that is not a channel throws ClassCastException here, leaving channel
                // null so the caller falls back to the chunk copy.
                channel = (WritableByteChannel)UnsafeAccess.getObject(os, channelFieldOffset);
            } catch (ClassCastException ignored) {
            }

            if (channel != null) {
                channel.write(buffer);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static byte[] obtainBuffer(int require) {
        // Requests are raised to at least 1024 bytes.
        require = Math.max(require, 1024);
        byte[] cache = getCachedBuffer();
        if (cache == null || isBufferTooSmall(require, cache.length)) {
            cache = new byte[require];
            // Only arrays up to 16384 bytes replace the per-thread cache; larger ones serve this
            // call alone.
            if (require <= 16384) {
                cacheBuffer(cache);
            }
        }

        return cache;
    }

    public static boolean isBufferTooSmall(int require, int bufferLength) {
        // A smaller cache is reused unless it is under half the request: for 4000 bytes a
        // 2048-byte cache is kept and written in two chunks, while a 1024-byte one is replaced.
        return bufferLength >= require ? false : (float)bufferLength < (float)require * 0.5F;
    }

    public static void cacheBuffer(byte[] bytes) {
        cachedBuffer.set(new SoftReference(bytes));
    }

    public static Class<?> loadClassOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
