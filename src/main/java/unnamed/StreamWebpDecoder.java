/*
 * Decodes WebP images from an InputStream. It reads the whole stream into a byte array and passes
 * it, wrapped in a ByteBuffer, to the ByteBuffer decoder. Method a decides whether this decoder
 * takes a stream: it returns false when DISABLE_ANIMATION is set, and otherwise returns
 * WebpHeaderParser's result for the stream.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class StreamWebpDecoder implements xoe<InputStream, m7j> {
    /**
     * Defaults to false; setting it true in the options makes a decline every stream.
     */
    public static final zub<Boolean> DISABLE_ANIMATION = zub.f("com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder.DisableAnimation", Boolean.FALSE);
    public final BufferPool arrayPool;
    public final xoe<ByteBuffer, m7j> webpDecoder;

    public StreamWebpDecoder(xoe<ByteBuffer, m7j> resourceDecoder, BufferPool arrayPool) {
        this.webpDecoder = resourceDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    @Nullable
    public Resource2<m7j> b(@NonNull InputStream inputStream, int i, int i2, @NonNull DecodeOptions decodeOptions) throws IOException {
        byte[] bytes = StreamUtils.readBytes(inputStream);
        // A null read returns null without calling the wrapped decoder.
        if (bytes == null) {
            return null;
        }
        return this.webpDecoder.b(ByteBuffer.wrap(bytes), i, i2, decodeOptions);
    }

    @Override
    public boolean a(@NonNull InputStream inputStream, @NonNull DecodeOptions decodeOptions) throws IOException {
        if (decodeOptions.get(DISABLE_ANIMATION).booleanValue()) {
            return false;
        }
        return WebpHeaderParser.e(WebpHeaderParser.b(inputStream, this.arrayPool));
    }
}
