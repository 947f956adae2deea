/*
 * Pull-to-refresh header for PtrFrameLayout that shows a frame-by-frame loading image and a status
 * text. onUIPositionChange drives it: once the header is pulled more than one pixel, a looping
 * animator cycles four drawables. When the header is back at position zero, the loop is cancelled
 * and the image and text are reset. onRefreshComplete is called from outside; it sets the
 * finishing flag so that pulling cannot restart the loop, plays one pass of the finish frames and
 * changes the text after 300 ms. The flag clears when that pass ends.
 */
package com.zenletia.galtabex.common.list.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import unnamed.Logger2;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.LayoutFinishAnimBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class KcHeader extends FrameLayout implements PtrUIHandler {

    private static final String TAG = "KcHeader";

    /**
     * Length in milliseconds of one pass through the four frames, used by both the loop and the
     * finish animation.
     */
    public static final long DURATION = 500;

    private final LayoutFinishAnimBinding binding;

    private ValueAnimator loadingAnimator;

    private int[] loadingFrames = new int[]{
            R.drawable.loading1, R.drawable.loading2, R.drawable.loading3, R.drawable.loading4
    };

    private int[] finishFrames = new int[]{
            R.drawable.loading1, R.drawable.loading2, R.drawable.loading3, R.drawable.loading4
    };

    /**
     * True while the finish animation plays; it stops position changes from restarting the loading
     * loop.
     */
    private boolean finishing;

    public KcHeader(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_finish_anim, null, false);
        addView(binding.getRoot());
        binding.ivLoading.setImageResource(R.drawable.loading1);
    }

    private void startLoading() {
        // The animator is built once and reused; the isRunning check keeps repeated position
        // callbacks from restarting it mid-cycle.
        if (loadingAnimator == null) {
            loadingAnimator = ValueAnimator.ofInt(0, 4);
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
            loadingAnimator.setDuration(DURATION);
            loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // ofInt(0, 4) reaches 4 only at the very end of a pass, so clamping to 3 keeps
                    // the index inside the four-entry array; each frame shows for about 125 ms.
                    int idx = Math.min(3, (int) valueAnimator.getAnimatedValue());
                    binding.ivLoading.setImageResource(loadingFrames[idx]);
                }
            });
        }

        if (!loadingAnimator.isRunning()) {
            Logger2.log(TAG, "start");
            loadingAnimator.start();
        }
    }

    private void stopLoading() {
        if (loadingAnimator != null) {
            Logger2.log(TAG, "cancel");
            loadingAnimator.cancel();
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        binding.ivLoading.setImageResource(R.drawable.loading1);
        binding.tvLoading.setText("正在刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The two checks are independent; at a position of exactly 1 pixel neither of them
        // applies.
        if (ptrIndicator.getCurrentPosY() > 1 && !finishing) {
            startLoading();
        } if (ptrIndicator.getCurrentPosY() == 0) {
            stopLoading();
            onUIRefreshPrepare(frame);
        }
    }

    public void onRefreshComplete() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvLoading.setText("刷新完成");
            }
        },300);

        finishing = true;
        // The loop is cancelled before the one-shot finish animator starts, so the two never set
        // the image at the same time.
        stopLoading();
        ValueAnimator animator = ValueAnimator.ofInt(0,4);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int idx = Math.min(3, (int) valueAnimator.getAnimatedValue());
                binding.ivLoading.setImageResource(finishFrames[idx]);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishing = false;
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }
}
