/*
 * Lifecycle contract for something that is started, queried and stopped.
 */
package unnamed;

public interface Controller {
  void start();

  boolean isRunning();

  void stop();
}
