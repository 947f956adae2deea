// Stand-in for circleDialog's TitleParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

public class TitleParams {
    public String text;
    public int textColor = 0xFF000000;
    public int textSize;
}
