/*
 * Provides UTF-8 decoding that rejects malformed input, and URL component escaping through a
 * shared UrlEscaper.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public abstract class TextCodecs {
    public static final CharsetDecoder UTF8_DECODER;
    public static final StringMapper URL_ESCAPER;

    public static String decodeUtf8(ByteBuffer bytes) throws CharacterCodingException {
        // Each call creates a fresh decoder that copies the shared one's error actions, because a
        // CharsetDecoder keeps state and must not be used by two threads at once. Malformed bytes
        // throw CharacterCodingException.
        return UTF8_DECODER.charset().newDecoder()
                .onMalformedInput(UTF8_DECODER.malformedInputAction())
                .onUnmappableCharacter(UTF8_DECODER.unmappableCharacterAction())
                .decode(bytes).toString();
    }

    public static String encodeUrlComponent(String data) {
        return URL_ESCAPER.transform(data);
    }

    static {
        UTF8_DECODER = Charset.forName("UTF-8").newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT);
        URL_ESCAPER = new UrlEscaper("-_.!~*'()@:$&,;=[]/", false);
    }
}
