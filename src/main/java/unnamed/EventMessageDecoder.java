package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.common.util.ParsableByteArray;

/**
 * Decodes Event Message metadata from its binary form.
 */
@UnstableApi
public final class EventMessageDecoder extends SimpleMetadataDecoder {

    /**
     * Decodes an Event Message metadata entry from a {@link ParsableByteArray}.
     *
     * @param emsgData The data to decode.
     * @return A decoded metadata object.
     */
    public EventMessage decodeEventMessage(ParsableByteArray emsgData) {
        // Fields are read in fixed order: two strings, then two longs. Everything that remains
        // becomes messageData, so reordering these reads shifts every field.
        String schemeIdUri = Assertions.checkNotNull(emsgData.readNullTerminatedString());
        String value = Assertions.checkNotNull(emsgData.readNullTerminatedString());
        long timescale = emsgData.readLong();
        long presentationTimeDelta = emsgData.readLong();
        byte[] messageData =
                Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());
        return new EventMessage(
                schemeIdUri, value, timescale, presentationTimeDelta, messageData);
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // buffer.array() requires an array-backed ByteBuffer. Bytes past limit() are not decoded.
        return new Metadata(decodeEventMessage(new ParsableByteArray(buffer.array(), buffer.limit())));
    }
}
