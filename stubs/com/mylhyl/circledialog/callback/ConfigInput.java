// Stand-in for circleDialog's ConfigInput (com.mylhyl.circledialog, not served): lets the caller change the
// input parameters before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.InputParams;

public abstract class ConfigInput {
    public abstract void onConfig(InputParams params);
}
