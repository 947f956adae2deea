// Stand-in for circleDialog's ConfigDialog (com.mylhyl.circledialog, not served): lets the caller change the
// dialog parameters before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public abstract class ConfigDialog {
    public abstract void onConfig(DialogParams params);
}
