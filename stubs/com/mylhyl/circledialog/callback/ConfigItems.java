// Stand-in for circleDialog's ConfigItems (com.mylhyl.circledialog, not served): lets the caller change the
// items parameters before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ItemsParams;

public abstract class ConfigItems {
    public abstract void onConfig(ItemsParams params);
}
