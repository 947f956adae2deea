/*
 * A full-size container that drops several copies of one image from above the screen to its bottom
 * edge. startFalling adds the images hidden and posts a DropRunnable for each one. Each runnable
 * builds an animator with a PathEvaluator. DropAnimatorListener counts finished animations in
 * finishedCount and runs onFinishListener once all have ended.
 */
package com.vallenix.android.moment.effect.fallingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.Random;

import unnamed.ScreenUtils;

public class FallingView extends FrameLayout {

    Runnable onFinishListener;
    /**
     * Screen size is read once at construction and bounds every path: start and end x are drawn
     * below maxWidth and paths end at maxHeight.
     */
    int maxWidth = ScreenUtils.getScreenWidth(), maxHeight = ScreenUtils.getScreenHeight();
    int finishedCount = 0;

    public FallingView(Context context) {
        super(context);
    }

    public FallingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startFalling(int res, int count) {
        Random random = new Random();
        // Reset so a repeated call counts only its own images; the listener fires when
        // finishedCount equals this call's count.
        finishedCount = 0;
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(res);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(imageView);
            imageView.setVisibility(View.INVISIBLE);
            // Posted to the image, so the runnable, and the PathEvaluator that reads the image's
            // size, run later on the UI thread; all images share one Random.
            imageView.post(new DropRunnable(this, imageView, count, random, i));
        }
    }

    // Keeps the image inside the screen width.
    int clampX(int x, int imageWidth) {
        // Only the right edge is limited. With maxWidth 1080 and width 100, x 1050 becomes 980; a
        // smaller x is returned unchanged.
        if (x > maxWidth - imageWidth) {
            x = maxWidth - imageWidth;
        }
        return x;
    }

    public void setOnFinishListener(Runnable onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
}
