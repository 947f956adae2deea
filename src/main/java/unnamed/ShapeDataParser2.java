/*
 * Parses one Lottie shape object from a JsonReader. It scans fields until it finds the type key
 * "ty", reading a "d" value if that comes first. It then hands the reader, still inside the same
 * object, to the parser for that type. Fields left unread are skipped before the object is closed.
 * The result is null for an object without a type and for an unknown type.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeDataParser2 {
  /**
   * selectName returns 0 for "ty" and 1 for "d". Any other name falls to the default branch.
   */
  public static final JsonReader.Options SHAPE_TYPE_NAMES = JsonReader.Options.of("ty", "d");

  @Nullable
  public static ShapeContentModel parseShape(JsonReader reader, AnimationComposition composition)
      throws IOException {

    ShapeContentModel shape = null;
    String type = null;
    // The direction stays 2 unless a "d" appears before "ty". A "d" after "ty" is left to the type
    // parser or skipped.
    int direction = 2;

    // Scan for the "ty" field; a "d" field that comes before it is read on the way.
    reader.beginObject();
    loop:
    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_TYPE_NAMES)) {
        case 0:
          type = reader.nextString();
          // Leaving the loop here keeps the rest of the object unread, so the type parser
          // continues from the current position.
          break loop;
        case 1:
          direction = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // Without "ty" the loop has consumed every field, so the object can be closed at once.
    if (type == null) {
      reader.endObject();
      return null;
    }

    switch (type) {
      case "gr":
        shape = GroupContentParser.parse(reader, composition);
        break;
      case "st":
        shape = StrokeContentParser.parse(reader, composition);
        break;
      case "gs":
        shape = GradientStrokeContentParser.parse(reader, composition);
        break;
      case "fl":
        shape = FillContentParser.parse(reader, composition);
        break;
      case "gf":
        shape = GradientFillContentParser.parse(reader, composition);
        break;
      case "tr":
        shape = TransformContentParser.parse(reader, composition);
        break;
      case "sh":
        shape = ShapePathContentParser.parse(reader, composition);
        break;
      case "el":
        // Only the "el" and "sr" parsers receive the direction read earlier.
        shape = ShapeLayerParser.parse(reader, composition, direction);
        break;
      case "rc":
        shape = RectangleContentParser.parse(reader, composition);
        break;
      case "tm":
        shape = TrimPathContentParser.parse(reader, composition);
        break;
      case "sr":
        shape = PolystarContentParser.parse(reader, composition, direction);
        break;
      case "mm":
        shape = MergePathsContentParser.parse(reader);
        // Merge paths are still parsed, but the composition also records a warning.
        composition.addWarning("Animation contains merge paths. "
                + "Merge paths are only supported on KitKat+ and must be manually enabled by "
                + "calling enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        shape = RepeaterContentParser.parse(reader, composition);
        break;
      case "rd":
        shape = ShapeParser.parseShape(reader, composition);
        break;
      default:
        // An unknown type yields null, and its remaining fields are drained below like any other.
        Logger4.warning("Unknown shape type " + type);
    }

    // This drains whatever fields the type parser left, so that endObject can close this object.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();

    return shape;
  }
}
