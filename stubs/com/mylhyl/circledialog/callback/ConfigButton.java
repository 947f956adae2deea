// Stand-in for circleDialog's ConfigButton (com.mylhyl.circledialog, not served): lets the caller change the
// button parameters before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public abstract class ConfigButton {
    public abstract void onConfig(ButtonParams params);
}
