// Stand-in for circleDialog's InputParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

public class InputParams {
    public String hintText;
    public int textColor = 0xFF000000;
    public int textSize;
}
