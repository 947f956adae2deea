/*
 * Animation content element that can also supply its drawing Path.
 */
package unnamed;

import android.graphics.Path;
import com.airbnb.lottie.animation.content.Content;

public interface PathHolder extends Content {
  Path getPath();
}
