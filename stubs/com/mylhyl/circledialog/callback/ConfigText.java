// Stand-in for circleDialog's ConfigText (com.mylhyl.circledialog, not served): lets the caller change the
// text parameters before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public abstract class ConfigText {
    public abstract void onConfig(TextParams params);
}
