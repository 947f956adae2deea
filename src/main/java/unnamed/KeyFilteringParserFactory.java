/*
 * Wraps another media parser. When stream keys are given, it replaces each parsed result with the
 * copy made for those keys.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@ExperimentalMarker
public final class KeyFilteringParserFactory<T extends StreamKeyFilterable<T>>
        implements ParsingLoadable.Parser<T> {
    public final ParsingLoadable.Parser<? extends T> parserFactory;

    @Nullable
    public final List<StreamKey> streamKeys;

    /**
     * Keeps the list reference as passed; a null or empty list turns filtering off.
     */
    public KeyFilteringParserFactory(ParsingLoadable.Parser<? extends T> parserFactory, @Nullable List<StreamKey> streamKeys) {
        this.parserFactory = parserFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public T parse(Uri dataSource, InputStream inputStream) throws IOException {
        T parse = parserFactory.parse(dataSource, inputStream);
        // Null or empty keys return the parsed object as is. Otherwise the result of
        // copy(streamKeys) is returned, cast back to T without a check.
        return (streamKeys == null || streamKeys.isEmpty()) ? parse : (T) parse.copy(streamKeys);
    }
}
