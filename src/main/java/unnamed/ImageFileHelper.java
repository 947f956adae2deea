/*
 * Builds a new JPEG path in the images directory, named by the current time in milliseconds.
 */
package unnamed;

import java.io.File;

public class ImageFileHelper {

    public static String photoDirectory = AppDirectories.imagesDir();

    public static String newImagePath() {
        return photoDirectory + File.separator + System.currentTimeMillis() + ".jpg";
    }
}
