/*
 * Reads one gradient-fill shape from a Lottie-style JSON object into a GradientFillModel. The
 * caller owns the outer object's begin and end, and this method consumes only its keys. Each key
 * is matched by index against SHAPE_KEYS, and unknown keys are skipped. The nested "g" object
 * supplies the color-stop count and the color keyframes. Fill type defaults to WINDING, hidden
 * defaults to false, and a missing opacity becomes a constant 100.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

public class GradientFillJsonParser {
  /**
   * The index of each name here is the case number it selects in the switch below, so the order
   * must stay in step with those cases.
   */
  public static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
  public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("p", "k");

  public static GradientFillModel parseGradientFill(
      JsonReader reader, AnimationComposition composition)
      throws IOException {
    String name = null;
    MaskOpacity opacity = null;
    PointValue startPoint = null;
    PointValue endPoint = null;
    GradientType gradientType = null;
    IntegerValue colorAnimation = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // The color keyframes are parsed with whatever count was read so far, so if "k" comes
          // before "p" inside "g", the parser receives -1.
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            int pointsKey = reader.selectName(POINT_KEYS);
            switch (pointsKey) {
              case 0:
                points = reader.nextInt();
                break;

              case 1:
                colorAnimation =
                    KeyframeParser2.parseIntegerKeyframes(reader, composition, points);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = KeyframeParser2.parseScaleKeyframes(reader, composition);
          break;
        case 3:
          gradientType =
              reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = KeyframeParser2.parseTextKeyframes(reader, composition);
          break;
        case 5:
          endPoint = KeyframeParser2.parseTextKeyframes(reader, composition);
          break;
        case 6:
          fillType =
              reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;

        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Fall back to full opacity when none is given.
    if (opacity == null) {
      opacity = new MaskOpacity(
          Collections.<AnimationKeyframe<Integer>>singletonList(new AnimationKeyframe<>(100)));
    }

    // gradientType, colorAnimation, startPoint and endPoint stay null when their keys are absent.
    return new GradientFillModel(
        name, gradientType, fillType, colorAnimation, opacity, startPoint, endPoint, null, null,
        hidden);
  }
}
