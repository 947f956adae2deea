/*
 * Callback interface with a single method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Task3 {
    public void run();
}
