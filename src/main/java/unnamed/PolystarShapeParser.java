/*
 * Parses one polystar shape from a Lottie JSON object that the reader has already entered,
 * matching each field name against NAMES and reading it into a local before building the shape.
 * The loop stops at the object's end without consuming it, so beginning and ending the object
 * belong to the caller. Fields absent from the JSON stay null, and hidden defaults to false.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PolystarShapeParser {
    /**
     * Each name's position here is its case number in the switch below, so inserting a key
     * renumbers every later case.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    public static PolystarShape parse(JsonReader reader, LottieComposition composition, int cornerRadiusMultiplier) throws IOException {
        String name = null;
        PolystarShape.Type type2 = null;
        AnimatableFloatValue pointValue2 = null;
        KeyframeSource<PointF, PointF> position2 = null;
        AnimatableFloatValue rotationValue2 = null;
        AnimatableFloatValue outerRadiusValue2 = null;
        AnimatableFloatValue innerRadiusValue2 = null;
        AnimatableFloatValue innerRoundnessValue2 = null;
        AnimatableFloatValue outerRoundnessValue2 = null;
        boolean hidden = false;
        // The caller's value sets the default direction and a d field overrides it; in both cases
        // only 3 means reversed.
        boolean reversed = cornerRadiusMultiplier == 3;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    type2 = PolystarShape.Type.forValue(reader.nextInt());
                    break;
                case 2:
                    pointValue2 = KeyframeParser.parseFloatKeyframes(reader, composition, false);
                    break;
                case 3:
                    position2 = AnimatablePathValueParser.parseSplitPath(reader, composition);
                    break;
                case 4:
                    rotationValue2 = KeyframeParser.parseFloatKeyframes(reader, composition, false);
                    break;
                case 5:
                    outerRadiusValue2 = KeyframeParser.parseDipFloatKeyframes(reader, composition);
                    break;
                case 6:
                    outerRoundnessValue2 = KeyframeParser.parseFloatKeyframes(reader, composition, false);
                    break;
                case 7:
                    innerRadiusValue2 = KeyframeParser.parseDipFloatKeyframes(reader, composition);
                    break;
                case 8:
                    innerRoundnessValue2 = KeyframeParser.parseFloatKeyframes(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                case 10:
                    reversed = reader.nextInt() == 3;
                    break;
                default:
                    // selectName returns -1 for an unlisted name without consuming it, so both the
                    // name and its value are skipped to keep the reader in step.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Inner radius and roundness are passed before the outer ones, the reverse of the case
        // order above.
        return new PolystarShape(name, type2, pointValue2, position2, rotationValue2, innerRadiusValue2, outerRadiusValue2, innerRoundnessValue2, outerRoundnessValue2, hidden, reversed);
    }
}
