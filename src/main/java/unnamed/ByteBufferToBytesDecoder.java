package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * A class for converting the
 * {@link ByteBuffer} of an encoded image to a byte array
 *
 */
public class ByteBufferToBytesDecoder implements Transcoder<EncodedImage, byte[]> {
    @Nullable
    @Override
    public Resource2<byte[]> transcode(@NonNull Resource2<EncodedImage> source, @NonNull DecodeOptions options) {
        ByteBuffer byteBuffer = source.get().getBuffer();
        return new ByteArrayResource(ByteBufferUtils.toBytes(byteBuffer));
    }
}
