// Stand-in for circleDialog's DialogParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

public class DialogParams {
    public int gravity;
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    public float alpha = 1f;
    public float width = 0.9f;
    public int animStyle;
    public int backgroundColor = 0xFFFFFFFF;
    /**
     * Ignored, like yOff, by this stub.
     */
    public int radius;
    public int yOff;
}
