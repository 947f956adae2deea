// Stand-in for circleDialog's ButtonParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public String text;
    public int textColor = 0xFF007AFF;
    public int textSize;
}
