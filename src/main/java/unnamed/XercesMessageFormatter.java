package unnamed;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class formats error messages for Xerces
 * It is responsible for loading a properties file according
 * to the standards for java ResourceBundles and then
 * formatting specific error messages in that locale.
 */
public class XercesMessageFormatter {

    /**
     * Formats a message with the specified arguments using the given
     * locale information.
     *
     * @param locale    The locale of the message.
     * @param key       The message key.
     * @param arguments The message replacement text arguments. The order
     *                  of the arguments must match that of the placeholders
     *                  in the actual message.
     * @return Returns the formatted message.
     * @throws MissingResourceException Thrown if the message with the
     *                                  specified key cannot be found.
     */
    public static String formatMessage(Locale locale,
                                       String key,
                                       Object[] arguments)
            throws MissingResourceException {
        String msg = null;
        // A null locale falls back to the JVM default locale.
        ResourceBundle resourceBundle = ResourceBundle.getBundle("org.apache.xerces.impl.msg.SAXMessages", locale != null ? locale : Locale.getDefault());
        try {
            msg = resourceBundle.getString(key);
            // Without arguments the pattern is returned unformatted, so MessageFormat quoting and
            // placeholders stay literal.
            if (arguments != null) {
                try {
                    msg = MessageFormat.format(msg, arguments);
                } catch (Exception e) {
                    // If formatting throws, the caller gets the bundle's "FormatFailed" text, a
                    // space, and the raw pattern.
                    msg = resourceBundle.getString("FormatFailed") + " " + resourceBundle.getString(key);
                }
            }
        } catch (MissingResourceException e) {
            // An unknown key is rethrown carrying the bundle's "BadMessageKey" text. If that key
            // is missing too, its own lookup throws first.
            msg = resourceBundle.getString("BadMessageKey");
            throw new MissingResourceException(key, msg, key);
        }

        // no message
        if (msg == null) {
            StringBuffer str = new StringBuffer();
            str.append(key);
            if (arguments.length > 0) {
                str.append('?');
                for (int i = 0; i < arguments.length; i++) {
                    if (i > 0) {
                        str.append('&');
                    }
                    str.append(String.valueOf(arguments[i]));
                }
            }
            msg = key;
        }
        return msg;
    }

}
