/*
 * Callback receiving group tips info together with a message string.
 */
package unnamed;

public interface ResultCallback11 {
    void onResult(GroupTipsInfo info, String message);
}
