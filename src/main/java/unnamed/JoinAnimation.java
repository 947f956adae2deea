package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * The "joined" effect of a home lecture card: the card's copy shrinks, fades and drops towards the
 * bottom tab bar, then is hidden.
 */
public class JoinAnimation {

    public static void play(Context context, View view) {
        float drop = context.getResources().getDisplayMetrics().heightPixels / 2f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.2f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.2f),
                ObjectAnimator.ofFloat(view, "translationY", 0f, drop),
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f));
        set.setDuration(600);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        set.start();
    }
}
