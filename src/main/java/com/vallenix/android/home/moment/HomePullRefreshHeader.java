/*
 * A pull-to-refresh header for the refresh layout: it inflates a layout with a progress image,
 * shows it once the user drags past the release threshold, spins it while refreshing and hides it
 * when refreshing finishes or resets. Only onStateChanged drives it; the drag, release and
 * animator callbacks are left empty.
 */
package com.vallenix.android.home.moment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import unnamed.DimenUtils2;

public class HomePullRefreshHeader extends RelativeLayout implements RefreshHeader {

    public ImageView progressView;
    public ObjectAnimator rotateAnimator;

    public HomePullRefreshHeader(Context context) {
        this(context, null);
    }

    public HomePullRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePullRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to happen during construction so that progressView exists before any state
        // change arrives.
        initView();
    }

    /**
     * Not an override of the header interface, so the layout does not call it here.
     */
    public void onReleasing(float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is declined, so onHorizontalDrag is not used.
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // The icon becomes visible only at ReleaseToRefresh; if Refreshing is reached some other
        // way, it rotates while still hidden. States not listed leave the view as it is.
        switch (newState) {
            case Refreshing:
                startRotateAnimation();
                break;
            case RefreshFinish:
            case None:
                stopRotateAnimation();
                progressView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                progressView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the content as it is pulled instead of stretching
        // or pinning it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    public final void initView() {
        // Inflated without a parent and then added with explicit params: full width and a fixed
        // height of 45dp.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.home_pull_refresh_header, null);
        progressView = root.findViewById(R.id.home_pull_refresh_progress);
        // Hidden until a pull reaches the release state.
        progressView.setVisibility(GONE);
        addView(root, LayoutParams.MATCH_PARENT, DimenUtils2.dp2px(45));
    }

    public final void startRotateAnimation() {
        // Built once and reused, so repeated refreshes share one animator: a linear 0° to 360°
        // turn every 500 ms, repeating without end.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(progressView, "rotation", 0f, 360f);
            rotateAnimator.setDuration(500);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    public final void stopRotateAnimation() {
        if (rotateAnimator != null) {
            // end() jumps to the final value (360°, which looks the same as 0°) and stops the
            // repeat. It is skipped if no refresh has started yet.
            rotateAnimator.end();
        }
    }
}
