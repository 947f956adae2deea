/*
 * Parses one trim-path object from a JSON stream into a ShapeTrimPath. Keys are matched by their
 * position in a fixed option list. The first three keys are read as float keyframes for start, end
 * and offset, then a string name, an int type id and a boolean hidden flag. Unknown keys are
 * skipped, and absent keys leave their values null, with hidden false.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {

  public static final  JsonReader.Options trimPathOptions =
       JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

  public static ShapeTrimPath parseTrimPath(
      JsonReader reader, AnimationComposition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    boolean hidden = false;

    // hasNext is checked inside the current object; this method never begins or ends that object,
    // so the caller must.
    while (reader.hasNext()) {
      switch (reader.selectName(trimPathOptions)) {
        case 0:
          start = KeyframeParser.parseFloatKeyframes(reader, composition, false);
          break;
        case 1:
          end = KeyframeParser.parseFloatKeyframes(reader, composition, false);
          break;
        case 2:
          offset = KeyframeParser.parseFloatKeyframes(reader, composition, false);
          break;
        case 3:
          name = reader.nextString();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.nextInt());
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          // Skipping the value keeps the reader in step for the next key.
          reader.skipValue();
      }
    }
    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
