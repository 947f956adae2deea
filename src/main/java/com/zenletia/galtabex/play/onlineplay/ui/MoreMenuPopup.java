package com.zenletia.galtabex.play.onlineplay.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The online player's more menu under the top bar's more button: feedback, and while the
 * player's controls are showing (the lesson is playing) the lesson's items, share and full screen.
 */
public class MoreMenuPopup extends PopupWindow {

    public interface MoreMenuCallback {
        void onFeedbackClick();

        void onSecondItemClick();

        void onThirdItemClick();
    }

    public MoreMenuPopup(Activity activity, boolean controlsVisible, final MoreMenuCallback callback) {
        super(new LinearLayout(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout menu = (LinearLayout) getContentView();
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        addItem(menu, "意见反馈", v -> callback.onFeedbackClick());
        if (controlsVisible) {
            addItem(menu, "分享", v -> callback.onSecondItemClick());
            addItem(menu, "全屏播放", v -> callback.onThirdItemClick());
        }
    }

    private void addItem(LinearLayout menu, String text, final View.OnClickListener listener) {
        TextView item = new TextView(menu.getContext());
        int padding = (int) (12 * menu.getResources().getDisplayMetrics().density);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextColor(Color.DKGRAY);
        item.setText(text);
        // An item closes the menu before it acts.
        item.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        menu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
