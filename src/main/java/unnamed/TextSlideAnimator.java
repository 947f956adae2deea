/*
 * Animates a TextView sliding in and out when non-empty text is set. The view drops from 28dp
 * above into place over 1300ms with deceleration, then rises back over 1300ms with acceleration.
 * It is made visible when the run starts and gone when the run ends or is cancelled. The
 * AnimatorSet is built on the first run and reused after that.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

public class TextSlideAnimator {
    public final TextView textView;
    public AnimatorSet animatorSet;

    public TextSlideAnimator(TextView textView) {
        this.textView = textView;
    }

    public final void startAnimation() {
        // Built only once. Later calls reuse the same set and its listener.
        if (animatorSet == null) {
            int height = DimenUtils2.dp2px(28);
            // 向下移动显示
            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(textView, "translationY", -height, 0).setDuration(1300);
            showAnimator.setInterpolator(new DecelerateInterpolator(2.0f));
            // 向上移动消失
            ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(textView, "translationY", 0, -height).setDuration(1300);
            hideAnimator.setInterpolator(new AccelerateInterpolator(2.0f));

            animatorSet = new AnimatorSet();
            // The hide animation starts only after the show animation ends, so a full run lasts
            // 2600ms.
            animatorSet.play(showAnimator).before(hideAnimator);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    TextSlideAnimator.this.textView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    TextSlideAnimator.this.textView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    TextSlideAnimator.this.textView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            // end() finishes any run in progress, which fires onAnimationEnd and hides the view,
            // before start() replays the animation from the top.
            animatorSet.end();
        }
        animatorSet.start();
    }

    public void setText(String text) {
        textView.setText(text);
        // Empty text still replaces the shown text but plays no animation, so the view keeps its
        // current visibility.
        if (!TextUtils.isEmpty(text)) {
            startAnimation();
        }
    }
}
