/*
 * Parses one Lottie shape content object from JSON. It fills the name, color, opacity, transform
 * and hidden flag from the keys in NAMES and returns them in a LottieShapeContent, with unset
 * fields left null or false.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class qfe {

  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  public static LottieShapeContent parse(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableFloatValue color = null;
    AnimatableFloatValue opacity = null;
    AnimatableTransform transform = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      // selectName returns the position of the matched key in NAMES, so the case numbers follow
      // that key order. Any other key goes to default, which calls skipValue.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = KeyframeParser2.parseFloatKeyframes(reader, composition,
              false );
          break;
        case 2:
          opacity = KeyframeParser2.parseFloatKeyframes(reader, composition,
              false);
          break;
        case 3:
          transform = AnimatableTransformParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new LottieShapeContent(name, color, opacity, transform, hidden);
  }
}
