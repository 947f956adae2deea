/*
 * Static helpers for views: translationX slide animations, a delayed scroll-offset listener for a
 * RecyclerView, and recursive tinting of a view tree. slideTo keeps its last animator in a static
 * field so that the next slide starts from the animated value where that one stopped.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import androidx.core.util.Consumer;

public class ViewAnimationHelper {

    /**
     * Shared by every view passed to slideTo, so its animated value may belong to a different view
     * than the current call.
     */
    public static ObjectAnimator slideAnimator;

    public static void playSlideBounce(View viewWrapper) {
        if (viewWrapper == null) {
            return;
        }
        // Both animators start at once on the same property: the first slides in from 36dp to 0
        // between 300ms and 900ms, and the second slides back out to 36dp from 1500ms to 2100ms.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(viewWrapper, "translationX", DensityUtils.dp2px(36),0);
        objectAnimator1.setStartDelay(300);
        objectAnimator1.setDuration(600);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(viewWrapper, "translationX", 0, DensityUtils.dp2px(36));
        objectAnimator2.setStartDelay(1500);
        objectAnimator2.setDuration(600);
        objectAnimator1.start();
        objectAnimator2.start();
    }

    public static void slideTo(View viewWrapper, int scrollToShow) {
        if (viewWrapper == null) {
            return;
        }
        viewWrapper.clearAnimation();
        // Starts from the last animator's current value, so a slide that reverses partway begins
        // where the view is instead of jumping.
        float translationX = slideAnimator == null ? 0f : (Float) slideAnimator.getAnimatedValue("translationX");
        // A scrollToShow of 0 slides the view back to 0; any other value slides it 66dp to the
        // right.
        float toTranslationX = scrollToShow == 0 ? 0 : DensityUtils.dp2px(66);
        slideAnimator = ObjectAnimator.ofFloat(viewWrapper, "translationX", translationX, toTranslationX);
        slideAnimator.setDuration(400);
        slideAnimator.start();
    }

    public static void postScrollListener(@Nullable Activity activity, RecyclerView recyclerView, Consumer<Integer> consumer) {
        if (activity != null) {
            // The listener is attached one second later, and only when an activity is given.
            recyclerView.postDelayed(() -> {
                addScrollListener(recyclerView,activity,consumer);
            }, TimeUnit.SECONDS.toMillis(1));
        }
    }

    public static void addScrollListener(RecyclerView recyclerView,Activity activity,Consumer consumer) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView1, int dx, int dy) {
                super.onScrolled(recyclerView1, dx, dy);
                // Once the activity is destroyed, or when no consumer was given, scroll events are
                // ignored.
                if (activity.isDestroyed() || consumer == null) {
                    return;
                }
                // Passes the total vertical scroll offset in pixels, not the change dy.
                int positionY = recyclerView1.computeVerticalScrollOffset();
                consumer.accept(positionY);
            }
        });
    }

    public static void tintViewTree(View v, int color, androidx.arch.core.util.Function<View, Boolean> include) {
        // The filter runs before each view, and a rejected view's whole subtree is skipped.
        if ((include != null) && (!include.apply(v))) {
            return;
        }
        if (v instanceof ImageView) {
            ImageView imageView = (ImageView) v;
            // An ImageView with no drawable is left untinted.
            if (imageView.getDrawable() == null) {
                return;
            }
            imageView.setImageTintList(ColorStateList.valueOf(color));
        } else if (v instanceof TextView) {
            ((TextView) v).setTextColor(color);
        }
        // Descends depth first into every child with the same color and filter.
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                tintViewTree(viewGroup.getChildAt(i), color, include);
            }
        }
    }

    public static void tintView(View container, int defaultColor) {
        // Tints the whole tree with no filter.
        ViewAnimationHelper.tintViewTree(container, defaultColor, null);
    }
}
