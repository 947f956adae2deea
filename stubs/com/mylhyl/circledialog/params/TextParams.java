// Stand-in for circleDialog's TextParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

public class TextParams {
    public int[] padding;
    public String text;
    public int textColor = 0xFF8A8A8A;
    public int textSize;
}
