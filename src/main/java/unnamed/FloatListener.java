/*
 * Callback receiving a single float value whenever it changes.
 */
package unnamed;

public interface FloatListener {
    
    void onValueChanged(float value);
}
