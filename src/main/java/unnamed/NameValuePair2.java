package unnamed;

/**
 * Read-only access to a name and its value, both strings.
 */
public interface NameValuePair2 {

    String getName();

    String getValue();
}
