/*
 * Builds a toast view by hand: a LinearLayout holding an optional ImageView and a TextView. The
 * text colour and size come from the Style singleton's applied values, which are set in two steps,
 * setters first and then apply.
 */
package com.zalbezo.app.toast;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds the quiz toasts: an optional icon over the message, on the given background. Text colour
 * and size come from the shared Style.
 */
public class ToastFactory {

    public static class Style {
        private static final Style INSTANCE = new Style();
        private int color;
        private int textSize;
        private int appliedColor;
        /**
         * Until apply first runs, toasts use 14 sp text and colour 0, which is fully transparent
         * as an ARGB int.
         */
        private int appliedTextSize = 14;

        public static Style getInstance() {
            return INSTANCE;
        }

        public Style setColor(int color) {
            this.color = color;
            return this;
        }

        public Style setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Copies both pending values at once, so calling it after only setColor also copies
         * textSize, which starts at 0.
         */
        public void apply() {
            appliedColor = color;
            appliedTextSize = textSize;
        }
    }

    public static Toast createToast(Context context, CharSequence message, int icon, int background,
                                    int duration, boolean isCenterStyle) {
        LinearLayout layout = new LinearLayout(context);
        // Vertical puts the icon above the text; horizontal puts it beside the text.
        layout.setOrientation(isCenterStyle ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        if (background != 0) {
            layout.setBackgroundResource(background);
        }
        if (icon != 0) {
            ImageView iconView = new ImageView(context);
            iconView.setImageResource(icon);
            layout.addView(iconView);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Style.INSTANCE.appliedColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, Style.INSTANCE.appliedTextSize);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setView(layout);
        // A duration of 0 maps to LENGTH_SHORT and any other value maps to LENGTH_LONG, so
        // duration 1, for example, gives a long toast.
        toast.setDuration(duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        return toast;
    }
}
