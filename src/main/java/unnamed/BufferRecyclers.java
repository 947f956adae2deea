package unnamed;

import java.lang.ref.SoftReference;

public class BufferRecyclers
{
    // Tracking of buffer sources is switched on by a system property
    public final static SoftCache _softCache = "true"
            .equals(System.getProperty("com.fasterxml.jackson.core.util.BufferRecyclers.trackReusableBuffers"))
            ? SoftCache.getInstance() : null;

    /*
    /**********************************************************
    /* Buffer recycling API
    /**********************************************************
     */

    /**
     * We will hold on to recyclable buffers for per-thread
     * reuse, but using soft references so that GC can claim
     * them if need be.
     */
    public final static ThreadLocal<SoftReference<ReusableBufferPool>> _recyclerRef
            = new ThreadLocal<SoftReference<ReusableBufferPool>>();

    /**
     * Each thread gets its own encoder, which it reuses until the GC clears the soft reference.
     */
    public final static ThreadLocal<SoftReference<TextEncoder>> _encodingBufferRef
            = new ThreadLocal<SoftReference<TextEncoder>>();

    /**
     * Accessor for getting a thread-local pool instance.
     */
    public static ReusableBufferPool getTextBuffer() {
        SoftReference<ReusableBufferPool> ref = _recyclerRef.get();
        ReusableBufferPool rb = (ref == null) ? null : ref.get();

        // The pool is rebuilt when this thread has none yet or the GC cleared the old one. With
        // tracking on, the reference comes from the soft cache so the cache can follow it.
        if (rb == null) {
            rb = new ReusableBufferPool();

            if (_softCache != null) {
                ref = _softCache.put(rb);
            } else {
                ref = new SoftReference<ReusableBufferPool>(rb);
            }

            _recyclerRef.set(ref);
        }
        return rb;
    }

    /**
     * Accessor for getting a thread-local encoder instance.
     */
    public static TextEncoder getTextEncoder()
    {
        SoftReference<TextEncoder> ref = _encodingBufferRef.get();
        TextEncoder br = (ref == null) ? null : ref.get();

        // Encoder references never go through _softCache, so tracking covers only the buffer
        // pools.
        if (br == null) {
            br = new TextEncoder();
            _encodingBufferRef.set(new SoftReference<TextEncoder>(br));
        }
        return br;
    }

    /**
     * Encodes the given text with the thread-local encoder.
     */
    public static byte[] encodeUtf8(String input) {
        return getTextEncoder().encodeUtf8(input);
    }

    /**
     * Encodes the given text with the thread-local encoder.
     */
    public static char[] encodeToChars(String input) {
        return getTextEncoder().encodeToChars(input);
    }

    /**
     * Encodes the given text with the thread-local encoder.
     */
    public static byte[] encodeBinary(String input) {
        return getTextEncoder().encodeBinary(input);
    }
}
