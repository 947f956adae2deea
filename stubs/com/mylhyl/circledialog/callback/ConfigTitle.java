// Stand-in for circleDialog's ConfigTitle (com.mylhyl.circledialog, not served): lets the caller change the
// title parameters before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public abstract class ConfigTitle {
    public abstract void onConfig(TitleParams params);
}
