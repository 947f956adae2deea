/*
 * A pay activity shown as a sheet over a translucent, transparent window. After the base onCreate,
 * the content container slides up from below. A back press or a tap on the root container slides
 * it back down, and the activity finishes when that animation ends. Both animations last 300 ms,
 * use the same easing and hold their end position.
 */
package com.vallenix.android.module.pay.activity.base_new;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.vallenix.android.business.pay.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.EaseInterpolator;
import unnamed.WindowStyleUtils;

public abstract class BasePaySlideActivity extends BasePayActivity {

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts offset down by 1.0 of the container's own height and ends at 0, so the content
        // rises into place.
        slideToUp(contentContainer);
        // Taps that reach the root container close the sheet the same way a back press does.
        rootContainer.setOnClickListener(this::onRootClicked);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once. finish runs in the slide-down animation's end callback,
        // about 300 ms later.
        closeWithSlide();
    }

    @SensorsDataInstrumented
    private void onRootClicked(View v) {
        closeWithSlide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void closeWithSlide() {
        slideToBottom(contentContainer);
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    public void slideToBottom(View view) {

        // Moves from a Y offset of 0 to 1.0 of the view's own height, so the view ends shifted
        // down by its full height.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                // Uses the empty animation for both enter and exit, so no window transition plays
                // after the slide has already hidden the content.
                overridePendingTransition(R.anim.pay_anim_empty, R.anim.pay_anim_empty);
            }

        });

        animation.setInterpolator(new EaseInterpolator());
        animation.setDuration(300);
        // Together with setFillEnabled, this keeps the final offset after the animation, so the
        // content stays down until finish takes effect instead of jumping back.
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }

    public void slideToUp(View view) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setInterpolator(new EaseInterpolator());
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }
}
