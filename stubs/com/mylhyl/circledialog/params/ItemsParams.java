// Stand-in for circleDialog's ItemsParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

public class ItemsParams {
    public String[] items;
    public int textColor = 0xFF007AFF;
    public int textSize;
}
