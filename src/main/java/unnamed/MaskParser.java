/*
 * Reads one mask object from a Lottie JsonReader into a Mask. The mode letter picks the mask mode,
 * "pt" and "o" are parsed into the path and opacity through zj, and "inv" sets the inverted flag.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MaskParser {

  public static Mask parseMask(JsonReader reader, vh9 composition)
      throws IOException {
    // Keys absent from the JSON leave these at null, or inverted at false, and they reach Mask
    // that way.
    Mask.MaskMode maskMode = null;
    rj maskPath = null;
    mj opacity = null;

    boolean inverted = false;

    reader.c();
    while (reader.f()) {
      String name = reader.r();
      switch (name) {
        case "mode":
          String modeName = reader.u();
          switch (modeName) {
            case "a":
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              maskMode = Mask.MaskMode.MASK_MODE_NONE;
              break;
            case "i":
              // The intersect case hands a message to the composition and then keeps
              // MASK_MODE_INTERSECT.
              composition.a(
                  "Animation contains intersect masks. They are not supported but will be treated"
                      + " like add masks.");
              maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            default:
              // Any other letter, such as "x", is passed in a message to re9.c and then treated as
              // add.
              re9.c("Unknown mask mode " + modeName + ". Defaulting to Add.");
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
          }
          break;
        case "pt":
          maskPath = zj.k(reader, composition);
          break;
        case "o":
          opacity = zj.h(reader, composition);
          break;
        case "inv":
          inverted = reader.g();
          break;
        default:
          // Every other key goes to reader.E before the loop reads the next key.
          reader.E();
      }
    }
    reader.e();
    return new Mask(maskMode, maskPath, opacity, inverted);
  }
}
