package unnamed;

import java.io.File;

/** Folders under the app's storage root. */
public final class AppDirectories {

    /** Where captured photos are saved; the saver creates it when missing. */
    public static String imagesDir() {
        return EnvConfig.getInstance().getBasePath() + File.separator + "images";
    }
}
