// Stand-in for EasyHttp's IProgressDialog (com.zhouyou.http, not served): supplies the dialog shown while
// a request runs.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
