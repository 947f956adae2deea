package com.zenletia.galtabex.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popups of the kc app: the content view at its own size, closed by a tap outside it.
 */
public class PopupUtil {

    public static PopupWindow createPopup(Activity activity, View content) {
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        // A background is what lets a tap outside the popup close it.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        return popup;
    }
}
