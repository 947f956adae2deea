/*
 * Wraps a File as a SimpleResource by passing it unchanged to the superclass constructor.
 */
package unnamed;

import java.io.File;

public class FileResource extends SimpleResource<File> {

    public FileResource(File object) {
        super(object);
    }
}
