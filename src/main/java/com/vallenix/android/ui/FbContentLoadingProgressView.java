package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * The app's loading spinner: a progress bar that shows only after a short wait and, once shown,
 * stays a moment before hide() takes it away, so quick loads do not flash.
 */
public class FbContentLoadingProgressView extends ContentLoadingProgressBar {

    public FbContentLoadingProgressView(Context context) {
        this(context, null);
    }

    public FbContentLoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
