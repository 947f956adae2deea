/*
 * Parses a pair of JSON numbers, either bare or inside an array, into a FloatSize.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<FloatSize> {
  public static final PointFParser INSTANCE = new PointFParser();

  @Override
  public FloatSize parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    // Any extra elements are skipped so that endArray finds the end of the array.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (isArray) {
      reader.endArray();
    }
    // Each value is divided by 100 and then scaled, so [50, 200] with scale 2 gives (1.0, 4.0).
    return new FloatSize((x / 100) * scale, (y / 100) * scale);
  }
}
