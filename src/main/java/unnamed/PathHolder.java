package unnamed;

import android.graphics.Path;

/**
 * Content whose shape is exposed as an android.graphics.Path.
 */
public interface PathHolder extends Content {
  Path getPath();
}
