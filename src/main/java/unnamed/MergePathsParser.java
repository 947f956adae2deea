/*
 * Reads the fields of a Lottie merge-paths JSON object into a MergePaths: "nm" gives the name,
 * "mm" the mode id and "hd" the hidden flag. Absent fields stay null or false. The reader must
 * already be inside the object.
 */
package unnamed;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MergePathsParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    public static MergePaths parse(JsonReader jsonReader) throws IOException {
        String name = null;
        MergePaths.MergePathsMode mergePathsMode = null;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                name = jsonReader.nextString();
            } else if (index == 1) {
                mergePathsMode = MergePaths.MergePathsMode.forId(jsonReader.nextInt());
            } else if (index != 2) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                hidden = jsonReader.nextBoolean();
            }
        }
        return new MergePaths(name, mergePathsMode, hidden);
    }
}
