/*
 * Declares a single accessor for an object's Positioned location.
 */
package unnamed;

public interface Locatable {
  @peb
  Positioned getLocation();
}
