/*
 * Builds a keynote view with stroke and graph overlays inside a given ConstraintLayout and ties
 * the result to a lifecycle. The constructor registers this component as a lifecycle observer and
 * inflates the binding. It then centers the root in the container and hands the keynote view to a
 * KeynotePresenter and the stroke and graph views to a StrokePresenter. Whenever the keynote view
 * reports a new size, a size listener rescales the stroke view so its drawing surface stays within
 * the platform drawing cache limit. onDestroy undoes the observer, the attached root and the
 * listener, and the page and file getters read from the presenter.
 */
package com.vallenix.android.module.video.live.common.components.keynote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.video.live.common.components.stroke.StrokePresenter;
import com.vallenix.android.module.video.live.common.databinding.VideoKeynoteAndStrokeViewBinding;
import com.vallenix.android.truman.engine.BaseEngine;

import java.util.HashMap;
import java.util.Map;

import unnamed.Logs;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PdfPageRenderer;

public class KeynoteAndStrokeComponent implements LifecycleListener {

    public final LifecycleOwner lifecycleProvider;
    public final KeynotePresenter presenter;
    public final ConstraintLayout container;
    public final VideoKeynoteAndStrokeViewBinding binding;
    public final KeynoteBitmapView keynoteView;
    /**
     * Kept as a field so that onDestroy can remove the same listener instance it added.
     */
    public final KeynoteBitmapView.SizeListener sizeListener;

    public KeynoteAndStrokeComponent(@NonNull Context context,
                                     @NonNull LifecycleOwner lifecycleProvider,
                                     @NonNull ConstraintLayout container,
                                     @NonNull String keynoteKey,
                                     @NonNull Episode episode,
                                     @NonNull BaseEngine engine,
                                     @Nullable KeynotePresenter.KeynoteListener listener) {
        this.lifecycleProvider = lifecycleProvider;
        this.lifecycleProvider.getLifecycle().addObserver(this);
        this.container = container;
        binding = VideoKeynoteAndStrokeViewBinding.inflate(LayoutInflater.from(context));
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Constraining all four edges to the container centers the wrap-content root inside it.
        params.startToStart = params.endToEnd = params.topToTop = params.bottomToBottom = container.getId();
        container.addView(binding.getRoot(), params);
        keynoteView = new KeynoteBitmapView(container, binding.keynote);
        presenter = new KeynotePresenter(context, lifecycleProvider, keynoteKey, episode, engine, keynoteView, listener);
        new StrokePresenter(lifecycleProvider, episode, engine, binding.stroke, binding.graph);
        // Each size change the keynote view reports is forwarded to fitStrokeViewSize.
        sizeListener = (width, height) -> {
            KeynoteAndStrokeComponent.this.fitStrokeViewSize(width, height);
        };
        addSizeListener(sizeListener);
    }

    /**
     * Sizes the stroke view so that its laid-out surface fits the maximum drawing cache size, then
     * scales it back up to the keynote's visible size. A zero width or height returns early, which
     * also avoids dividing by zero in the ratio.
     */
    public final void fitStrokeViewSize(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        float scale = 1;
        // The size in bytes of a width by height surface at 4 bytes per pixel.
        int surfaceSize = 4 * width * height;
        int maxDrawSize = ViewConfiguration.get(getRootView().getContext()).getScaledMaximumDrawingCacheSize();
        float ratio = (float) width / (float) height;
        // The largest height h for which h times h times ratio times 4 bytes still fits
        // maxDrawSize. For example, with width 2000, height 1000 and maxDrawSize 4000000, the
        // ratio is 2, 1000000 divided by 2 is 500000, and its square root gives 707.
        int minDrawSizeHeight = (int) Math.sqrt((maxDrawSize / 4f) / ratio);
        if (surfaceSize > maxDrawSize) {
            //按比例缩放
            scale = (float) height / minDrawSizeHeight;
        }
        // If the scale has not changed, the method returns without repeating the layout or the
        // log.
        if (scale == binding.stroke.getScaleX()) {
            return;
        } else {
            binding.stroke.setScaleX(scale);
            binding.stroke.setScaleY(scale);

            ViewGroup.LayoutParams layoutParams = binding.stroke.getLayoutParams();
            // The view is laid out small and enlarged by the scale. In the example it is laid out
            // at about 1414 by 707 and shown at 2000 by 1000. With a scale of 1 it takes the full
            // size.
            int scaleWidth = (int) (scale == 1 ? width : ((float) width / scale));
            int scaleHeight = scale == 1 ? height : minDrawSizeHeight;
            layoutParams.width = scaleWidth;
            layoutParams.height = scaleHeight;
            binding.stroke.setLayoutParams(layoutParams);
            // Logging happens only when scaling was needed, and the message gets the "SoSmall"
            // suffix when the fitted height is below 960.
            if (surfaceSize > maxDrawSize) {
                Map<String, String> map = new HashMap<>();
                map.put("image_view_width", String.valueOf(width));
                map.put("image_view_height", String.valueOf(height));
                map.put("needs_size", String.valueOf(surfaceSize));
                map.put("available_size", String.valueOf(maxDrawSize));
                map.put("best_height", String.valueOf(minDrawSizeHeight));
                map.put("scale", String.valueOf(scale));
                Logs.exLog.debug(ExternalMarker.create("fit_stroke", map),
                        String.format("fitStrokeViewSizeIfNeeded%s", minDrawSizeHeight >= 960 ? "" : "SoSmall"));
            }
        }
    }

    /**
     * A width and height of 0 mean match constraints, so both overlays stretch to the keynote
     * view's edges. One params object is shared by the stroke view and the graph view.
     */
    public void matchKeynoteBounds() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.topToTop = params.bottomToBottom = params.startToStart = params.endToEnd = binding.keynote.getId();
        binding.stroke.setLayoutParams(params);
        binding.graph.setLayoutParams(params);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        this.lifecycleProvider.getLifecycle().removeObserver(this);
        if (binding != null) {
            container.removeView(binding.getRoot());
        }
        removeSizeListener(sizeListener);
    }

    public void addSizeListener(@NonNull KeynoteBitmapView.SizeListener listener) {
        keynoteView.addSizeListener(listener);
    }

    /**
     * Clears the graph view's graphs and leaves the stroke view untouched.
     */
    public void clearStroke() {
        binding.graph.clearGraphs();
    }

    /**
     * Clears the stroke view's strokes and leaves the graph view untouched.
     */
    public void clearKeynote() {
        binding.stroke.clearStrokes();
    }

    public int getPage() {
        return presenter.getCurrentPage();
    }

    @Nullable
    public PdfPageRenderer getKeynoteData() {
        return presenter.getRenderer();
    }

    public String getKeynoteUrl() {
        return presenter.getFilePath();
    }

    /**
     * Returns the presenter's total page count.
     */
    public int getKeynoteIndex() {
        return presenter.getTotalPages();
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void removeSizeListener(@NonNull KeynoteBitmapView.SizeListener listener) {
        // Removes the listener directly from the keynote view's sizeListeners collection.
        keynoteView.sizeListeners.remove(listener);
    }

    /**
     * This and the other lifecycle callbacks below forward to LifecycleObserverKt with this
     * component and the owner, and add no behavior of their own.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleObserverKt.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverKt.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverKt.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverKt.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverKt.onCreate(this, owner);
    }
}
