package com.zalbezo.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view showing a number that an animator counts through its "progress" property. */
public class AnimTextView extends AppCompatTextView {
    private int progress;

    public AnimTextView(Context context) {
        super(context);
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        setText(String.valueOf(progress));
    }
}
