/*
 * Shows keynote page bitmaps in an ImageView and keeps that ImageView sized to the largest box
 * inside its container that has the aspect ratio of the last size given. The size comes from
 * setSize, and each layout change of the container runs the fit again. When the fit really changes
 * the image view's layout params, every registered SizeListener gets the new width and height.
 */
package com.vallenix.android.module.video.live.common.components.keynote;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;

public class KeynoteBitmapView implements KeynotePresenter.KeynoteRenderer {
    public final ViewGroup container;
    public final ImageView imageView;
    public final List<SizeListener> sizeListeners = new ArrayList<>();
    /**
     * Size of the latest bitmap, from setSize. It is null until the first call, and until then
     * layout changes leave the image view alone.
     */
    public Point size;

    public KeynoteBitmapView(ViewGroup container, final ImageView imageView) {
        this.container = container;
        this.imageView = imageView;
        // Runs the fit on every container layout, so a resize or rotation keeps the aspect ratio
        // without another setSize call.
        container.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onLayoutChange(imageView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    @Override
    public void showBitmap(final Bitmap bitmap) {
        // Skips views whose activity is finishing. Null or recycled bitmaps are also ignored,
        // because drawing a recycled bitmap throws.
        if (container.getContext() instanceof Activity && ((Activity) container.getContext()).isFinishing()) {
            return;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void setSize(@NonNull Point size) {
        this.size = size;
        // Before the container's first layout its width and height are 0, so updateLayout returns
        // early. The layout listener then applies the stored size once real dimensions exist.
        updateLayout(container.getWidth(), container.getHeight(), this.size, imageView);
    }

    // fits the image view into the layout while keeping the image's aspect ratio
    public final void updateLayout(final int layoutWidth, final int layoutHeight, Point size, @NonNull final ImageView view) {
        if (layoutWidth <= 0 || layoutHeight <= 0) {
            return;
        }
        if (size == null || size.x <= 0 || size.y <= 0) {
            return;
        }
        int width;
        int height;

        double imageRation = 1.0 * size.x / size.y;
        double layoutRation = 1.0 * layoutWidth / layoutHeight;
        // Example: a 1000x500 container (ratio 2.0) with an 800x600 image (ratio 1.333) fills the
        // height, giving 666x500. A 500x1000 container (ratio 0.5) fills the width instead, giving
        // 500x375.
        if (layoutRation >= imageRation) {
            width = (int) (layoutHeight * imageRation);
            height = layoutHeight;
        } else {
            width = layoutWidth;
            height = (int) (layoutWidth / imageRation);
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params are written and listeners told only when the fit differs, so repeated layout
        // passes with the same result do nothing. If the view has no layout params yet, nothing is
        // applied at all.
        if (params != null && (params.width != width || params.height != height)) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);

            if (!CollectionUtils3.isEmpty(sizeListeners)) {
                for (SizeListener sizeListener : sizeListeners) {
                    sizeListener.onSizeChanged(params.width, params.height);
                }
            }
        }
    }

    private void onLayoutChange(ImageView imageView, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateLayout(v.getWidth(), v.getHeight(), size, imageView);
    }

    /**
     * A listener is kept for the life of this view, and adding the same one twice makes it called
     * twice.
     */
    public void addSizeListener(@NonNull SizeListener sizeListener) {
        sizeListeners.add(sizeListener);
    }

    public interface SizeListener {
        void onSizeChanged(int newWidth, int newHeight);
    }
}
