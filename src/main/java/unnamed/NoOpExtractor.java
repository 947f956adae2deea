/*
 * Final class with no members that only implements MarkerAnnotation2.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class NoOpExtractor implements MarkerAnnotation2 {}
