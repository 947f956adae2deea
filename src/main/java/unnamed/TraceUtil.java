/*
 * Wraps android.os.Trace section markers behind an SDK check, so calls on devices below API 18 do
 * nothing. Each beginSection must be paired with an endSection on the same thread.
 */
package unnamed;

import android.os.Trace;

import androidx.annotation.RequiresApi;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;

@UnstableApi
public final class TraceUtil {

  public static void beginSection(final String sectionName) {
    if(Util.SDK_INT>= 18)
      beginSectionApi18(sectionName);
  }

  public static void endSection() {
    if(Util.SDK_INT>= 18)
      endSectionApi18();
  }

  @RequiresApi(18)
  public static void beginSectionApi18(final String sectionName) {
    Trace.beginSection(sectionName);
  }

  @RequiresApi(18)
  public static void endSectionApi18() {
    Trace.endSection();
  }
}
