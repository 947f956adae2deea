/*
 * One-method interface whose implementers act when onPause is called.
 */
package unnamed;

public interface Pausable {
    void onPause();
}
