/*
 * Single-method interface for reading a value of type V from a Lottie JsonReader, with a float
 * argument supplied by the caller; reader errors surface as IOException.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonReader jsonReader, float f) throws IOException;
}
