/*
 * Callback that takes a string and a StringCallback3 in a single onResult call.
 */
package unnamed;

public interface ResultCallback3
{
    void onResult(String s, StringCallback3 stringCallback3);
}
