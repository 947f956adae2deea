package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<FloatSize> {
  public static final PointFParser INSTANCE = new PointFParser();

  @Override
  public FloatSize parse(JsonReader reader, float scale) throws IOException {
    // A value may come bare or wrapped in an array; isArray records which, so the wrapper is
    // handled at both ends.
    boolean isArray = reader.A() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.b();
    }
    float x = (float) reader.n();
    float y = (float) reader.n();
    // Extra values after x and y are skipped.
    while (reader.f()) {
      reader.E();
    }
    if (isArray) {
      reader.d();
    }
    // Values are percentages of scale: x 50 with scale 2 gives 1.0.
    return new FloatSize((x / 100) * scale, (y / 100) * scale);
  }
}
