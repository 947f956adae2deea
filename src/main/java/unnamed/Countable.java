/*
 * Exposes an integer count that callers can read and replace; implementers decide where it is
 * kept.
 */
package unnamed;

public interface Countable {
    void setCount(int count);
    int getCount();
}
