/*
 * A one-method formatter from DataSpec to String, with a default implementation.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface TextFormatter2 {

  String format(DataSpec cue);

  /** The default formatter. */
  TextFormatter2 DEFAULT = TextFormatterImpl::format;
}
