/*
 * Builds an ellipse shape from a JSON object by reading one field per key in NAMES and passing the
 * collected name, position, size and flags to EllipseShape. Fields that are absent keep their
 * defaults: null name, position and size, and not hidden.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeLayerParser
{
    /**
     * The key order fixes the indices tested in parse: 0 "nm", 1 "p", 2 "s", 3 "hd", 4 "d".
     */
    public static final JsonReader.a NAMES = JsonReader.a.a("nm", "p", "s", "hd", "d");
    
    public static EllipseShape parse(final JsonReader jsonReader, final AnimationComposition composition, final int n) throws IOException {
        // Starting value for the reversed flag: true only when the caller passes 3. A "d" field
        // read later overrides it.
        boolean reversed = n == 3;
        boolean hidden = false;
        String name = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatablePoint size = null;
        while (jsonReader.f()) {
            final int index = jsonReader.C(ShapeLayerParser.NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // Any index outside 0 to 4 calls D() and then E(), and the loop
                                // continues.
                                jsonReader.D();
                                jsonReader.E();
                            }
                            else {
                                // Same rule as the starting value: reversed only when the value
                                // read equals 3.
                                reversed = (jsonReader.p() == 3);
                            }
                        }
                        else {
                            hidden = jsonReader.g();
                        }
                    }
                    else {
                        size = AnimatableValueParser.parsePoint(jsonReader, composition);
                    }
                }
                else {
                    position = PositionParser.parse(jsonReader, composition);
                }
            }
            else {
                name = jsonReader.u();
            }
        }
        return new EllipseShape(name, position, size, reversed, hidden);
    }
}
