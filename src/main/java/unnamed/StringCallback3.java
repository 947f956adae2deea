/*
 * Single-method callback that receives one string value.
 */
package unnamed;

public interface StringCallback3 {

    void onCallBack(String content);

}
