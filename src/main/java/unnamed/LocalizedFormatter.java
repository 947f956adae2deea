/*
 * Builds a locale-specific message from a key and its arguments. A missing resource may throw.
 */
package unnamed;

import java.util.Locale;
import java.util.MissingResourceException;

public interface LocalizedFormatter {
    String format(Locale locale, String key, Object[] arguments) throws MissingResourceException;
}
