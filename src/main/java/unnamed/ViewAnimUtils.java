/*
 * Starts a 300 ms translate along x from the view's place to distance pixels, and passes the
 * animation to onEnd from the listener's end callback.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a view out sideways by the given distance; the callback gets the finished animation.
 */
public class ViewAnimUtils {

    public static void slideOut(View view, int distance, Acceptor<Animation> onEnd) {
        // A negative distance slides left, a positive one right; y stays 0 at both ends.
        TranslateAnimation animation = new TranslateAnimation(0, distance, 0, 0);
        animation.setDuration(300L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Fill-after is not set, so the view is drawn back at its place once this runs
                // unless onEnd moves or hides it.
                onEnd.accept(a);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }
}
