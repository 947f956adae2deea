// Stand-in for circleDialog's OnInputClickListener (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnInputClickListener {
    void onClick(String text, View v);
}
