package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.common.base.Charsets;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

@UnstableApi
public final class IcyMetadataDecoder extends SimpleMetadataDecoder {

    /** Regular expression for matching the {@code key='value';} pairs within text. */
    public static final Pattern icyPattern = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    public final CharsetDecoder primaryDecoder = Charsets.UTF_8.newDecoder();
    public final CharsetDecoder fallbackDecoder = Charsets.ISO_8859_1.newDecoder();

    /**
     * Decodes the given ICY metadata block payload.
     *
     * @param inputBuffer Input buffer the data belongs to.
     * @param buffer Buffer with the data to be decoded.
     * @return Metadata with the Icy data; title and url are null if the text could not be decoded.
     */
    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Must run before the copy: decodeText rewinds the buffer, so the get below copies the
        // whole payload from position zero.
        @Nullable String icyString = decodeText(buffer);

        byte[] rawMetadata = new byte[buffer.limit()];
        buffer.get(rawMetadata);

        if (icyString == null) {
            return new Metadata(new IcyInfo(rawMetadata, /* title= */ null, /* url= */ null));
        }

        @Nullable String title = null;
        @Nullable String url = null;
        Matcher matcher = icyPattern.matcher(icyString);

        // Each search resumes where the previous match ended. "StreamTitle='a';StreamUrl='b';"
        // yields two pairs, and DOTALL lets values span line breaks.
        for (int matchOffset = 0; matcher.find(matchOffset); matchOffset = matcher.end()) {
            @Nullable String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Keys match regardless of ASCII case. Unknown keys are ignored, and a repeated
                // key keeps its last value.
                switch (AsciiCaseUtils.toLowerCase(key)) {
                    case "streamtitle":
                        title = value;
                        break;
                    case "streamurl":
                        url = value;
                        break;
                }
            }
        }

        return new Metadata(new IcyInfo(rawMetadata, title, url));
    }

    /**
     * Tries UTF-8, then ISO-8859-1, and returns null only if both fail. Each attempt resets its
     * decoder and rewinds the buffer so the next read starts at zero.
     */
    @Nullable
    public final String decodeText(ByteBuffer buffer) {
        try {
            return primaryDecoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            // Fall back to the second decoder.
        } finally {
            primaryDecoder.reset();
            ((Buffer) buffer).rewind();
        }

        try {
            return fallbackDecoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            return null;
        } finally {
            fallbackDecoder.reset();
            ((Buffer) buffer).rewind();
        }
    }
}
