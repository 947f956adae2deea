/*
 * Thin subclass of FbMediaPlayer with no behavior of its own: each of its three constructors
 * passes its arguments straight to the matching superclass constructor.
 */
package com.vallenix.android.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * FbMediaPlayer的子类
 */
@Deprecated
public class FbVideoView extends FbMediaPlayer {

    public FbVideoView(Context context) {
        super(context);
    }

    public FbVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FbVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
