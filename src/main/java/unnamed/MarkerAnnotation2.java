/*
 * Empty marker interface carrying media3's UnstableApi annotation.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface MarkerAnnotation2 {
}
