/*
 * Shows a one-time guide over an activity. showGuideIfNeeded reads a stored flag and, if it is
 * unset, posts showGuide onto the anchor view. showGuide builds one GuideStep whose mask has a
 * rounded hole around the anchor and a tip image below it, registers a listener on host, shows the
 * step and sets the flag. Once the step appears, the listener lays a click area over the hole; a
 * tap there dismisses host and forwards the tap to the caller.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.sundries.R;
import com.vallenix.android.ui.guide.GuideMaskView;
import com.vallenix.android.ui.guide.GuideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

public class GuideOverlay {

    public final ActivityHelper3 host;
    public final View anchorView;

    public GuideOverlay(ActivityHelper3 activityHelper, View anchorView) {
        this.host = activityHelper;
        this.anchorView = anchorView;
    }

    // Full-screen mask path with a rounded hole around the anchor view
    public final Path createHolePath(int margin) {
        // The hole comes from the same helper and margin as targetRect in showGuide, so the
        // cut-out and the tap area cover one rectangle.
        RectF holeRect = GuideUtils.getHighlightRect(anchorView, margin);
        RectF boundsRect = new RectF(0.0f, 0.0f, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        return GuideUtils.createMaskPath(boundsRect, holeRect, DensityUtils.dp2px(6.0f));
    }

    /**
     * Places an empty view at targetRect through its top and left margins and sizes it to the
     * rect, with each value truncated to int. For example, a rect from (12.6, 40.2) to (112.6,
     * 90.2) gives margins 40 and 12 and a size of 100 by 50; decorView supplies only the Context.
     */
    public final View createClickArea(final View decorView, final RectF targetRect, final View.OnClickListener onTargetClick) {
        View clickAreaView = new View(decorView.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.topMargin = (int) targetRect.top;
        lp.leftMargin = (int) targetRect.left;
        lp.width = (int) targetRect.width();
        lp.height = (int) targetRect.height();
        clickAreaView.setOnClickListener(view ->
                GuideOverlay.this.handleClick(onTargetClick, view));
        clickAreaView.setLayoutParams(lp);
        return clickAreaView;
    }

    public final void showGuide(View.OnClickListener onTargetClick) {
        View targetView = anchorView;
        int highlightMargin = DensityUtils.dp2px(5.0f);
        GuideStep guideStep = new GuideStep();
        RectF targetRect = GuideUtils.getHighlightRect(targetView, highlightMargin);
        guideStep.setHighlightPath(createHolePath(highlightMargin));
        
        ImageView tipImageView = new ImageView(targetView.getContext());
        tipImageView.setImageResource(R.drawable.province_select_guide);
        FrameLayout.LayoutParams imgLp = new FrameLayout.LayoutParams(
                DensityUtils.dp2px(250.0f), DensityUtils.dp2px(257.0f));
        // The margins below count from the top-left corner.
        imgLp.gravity = Gravity.TOP | Gravity.START;
        // The tip hangs from the rect's bottom edge and starts 20dp left of the rect's left edge.
        imgLp.topMargin = (int) targetRect.bottom;
        imgLp.leftMargin = (int) targetRect.left - DensityUtils.dp2px(20.0f);
        tipImageView.measure(0, 0);
        tipImageView.setLayoutParams(imgLp);
        guideStep.addView(tipImageView);

        host.setListener(new ActivityHelper3.GuideStepListener() {

            public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

            @Override
            public void onShow() {
                ActivityHelper3.GuideStepListener.super.onShow();
            }

            @Override
            public void onStepShown(Dialog dialog, List<GuideStep> steps, int stepIndex) {
                // Once the mask is attached, put a clickable area over the target
                if (steps != null && steps.size() > stepIndex && steps.get(stepIndex) == guideStep) {
                    // The click area is added only when the tip image sits in a parent whose first
                    // child is a GuideMaskView. Added last, it is drawn above the mask and gets
                    // taps in the hole first.
                    if (tipImageView.getParent() instanceof ViewGroup) {
                        ViewGroup parentLayout = (ViewGroup) tipImageView.getParent();
                        if (parentLayout.getChildAt(0) instanceof GuideMaskView) {
                            parentLayout.addView(createClickArea(targetView, targetRect, onTargetClick));
                        }
                    }
                }
            }

            @Override
            public void onDismiss() {
                ActivityHelper3.GuideStepListener.super.onDismiss();
            }

            @Override
            public void onStepHidden(Dialog dialog, List<GuideStep> list, int i) {
                ActivityHelper3.GuideStepListener.super.onStepHidden(dialog, list, i);
            }
        });

        // The flag is set as soon as show is requested, so later showGuideIfNeeded calls return
        // early; the file name and key must match the ones read there.
        host.show(Collections.singletonList(guideStep));
        SpCache.put2("sundries", "PRIME_SERVICE_LOCATION_GUIDE_HAS_aSHOWED", true);
    }

    private void showGuideDelayed(View.OnClickListener onTargetClick) {
        showGuide(onTargetClick);
    }

    public void showGuideIfNeeded(View.OnClickListener onTargetClick) {
        boolean guideShown = SpCache.getValue("sundries", "PRIME_SERVICE_LOCATION_GUIDE_HAS_aSHOWED", Boolean.FALSE);
        if (guideShown) {
            return;
        }
        // Posting runs showGuide later on the main thread, not inside this call, so the anchor's
        // rect is read only after this method has returned.
        anchorView.post(() -> GuideOverlay.this.showGuideDelayed(onTargetClick));
    }

    @SensorsDataInstrumented
    private void handleClick(View.OnClickListener onTargetClick, View v) {
        // host is dismissed before the caller's listener runs, and the tracking call comes last.
        host.dismiss();
        onTargetClick.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
