/*
 * Declares a lookup of a Resource by string and a check of whether the provider is available.
 */
package unnamed;

public interface ResourceProvider {
    Resource getResource(String s);
    boolean isAvailable();
}
