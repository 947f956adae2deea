/*
 * Reads one shape object from Lottie JSON. It keeps the "nm" field as the name, parses "r" as
 * float keyframes and reads "hd" as a hidden flag. Any other field is skipped, and a hidden shape
 * yields no result.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
    /**
     * The order here sets the indices matched in parseShape: 0 for "nm", 1 for "r" and 2 for "hd".
     */
    public static final JsonReader.a PROPERTY_NAMES = JsonReader.a.a("nm", "r", "hd");

    // returns null when the shape is marked hidden
    @Nullable
    public static ShapeData parseShape(JsonReader jsonReader, AnimationComposition animationComposition) throws IOException {
        String name = null;
        AnimatableFloatValue animatableFloatValue = null;
        boolean hidden = false;
        while (jsonReader.f()) {
            int index = jsonReader.C(PROPERTY_NAMES);
            if (index == 0) {
                name = jsonReader.u();
            } else if (index == 1) {
                animatableFloatValue = KeyframeParser.parseFloatKeyframes(jsonReader, animationComposition, true);
            } else if (index != 2) {
                jsonReader.E();
            } else {
                hidden = jsonReader.g();
            }
        }
        // A missing "nm" or "r" leaves that part null in the result, and "hd" true discards
        // everything that was parsed.
        return hidden ? null : new ShapeData(name, animatableFloatValue);
    }
}
