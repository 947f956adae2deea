/*
 * A contract for objects that take one HostListener and report whether one is set.
 */
package unnamed;

public interface ListenerHost {

  void setListener(HostListener listener);

  boolean hasListener();
}
