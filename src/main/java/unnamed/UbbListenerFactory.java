/*
 * Returns a new UbbImageHandler as the image processor on every call.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;

public class UbbListenerFactory {

  public static UbbView.ImageProcessor2 createListener(String tiCourse) {
    return new UbbImageHandler();
  }
}
