/*
 * Reads an effects entry of an animation JSON description and returns at most one ParsedEffect
 * built from float keyframes. parseEffects walks the names at the current level and, for "ef",
 * passes each element to parseEffect, keeping the last non-null result; every other name and its
 * value is passed over. parseEffect notes whether the latest "ty" value equals 0 and only then
 * hands the "v" value to KeyframeParser2.parseDipFloatKeyframes.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class EffectParser {
    /**
     * The switch cases below follow the order of these names: case 0 is "ef", and in the second
     * set 0 is "ty" and 1 is "v".
     */
    public static final JsonReader.a EF_NAMES = JsonReader.a.a("ef");
    public static final JsonReader.a TY_V_NAMES = JsonReader.a.a("ty", "v");

    @Nullable
    public static ParsedEffect parseEffects(JsonReader reader, AnimationComposition composition) throws IOException {
        ParsedEffect effect = null;
        while (reader.f()) {
            switch (reader.C(EF_NAMES)) {
                case 0:
                    reader.b();
                    while (reader.f()) {
                        ParsedEffect fxO = parseEffect(reader, composition);
                        if (fxO != null) {
                            effect = fxO;
                        }
                    }
                    reader.d();
                    break;
                default:
                    reader.D();
                    reader.E();
            }
        }
        return effect;
    }

    @Nullable
    public static ParsedEffect parseEffect(JsonReader reader, AnimationComposition composition) throws IOException {
        ParsedEffect fx = null;
        reader.c();
        // "v" is only parsed while the last "ty" read was 0
        boolean isTypeZero = false;
        while (reader.f()) {
            switch (reader.C(TY_V_NAMES)) {
                case 0:
                    if (reader.p() == 0) {
                        isTypeZero = true;
                    } else {
                        isTypeZero = false;
                    }
                    break;
                case 1:
                    // Order matters: for {"v": ..., "ty": 0} the flag is still false when "v"
                    // arrives, so that "v" is passed over and the result is null.
                    if (isTypeZero) {
                        fx = new ParsedEffect(
                                KeyframeParser2.parseDipFloatKeyframes(reader, composition));
                    } else {
                        reader.E();
                    }
                    break;
                default:
                    reader.D();
                    reader.E();
            }
        }
        reader.e();
        return fx;
    }

}
