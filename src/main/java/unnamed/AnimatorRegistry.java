/*
 * Keeps a list of state arrays paired with ValueAnimators and records which animator is running.
 * track wraps each pair in an Entry and hooks the shared end listener, which clears running when
 * that animator ends. Nothing here sets current or running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AnimatorRegistry {
    public final ArrayList<Entry> entries = new ArrayList<>();
    @Nullable
    public Entry current = null;
    @Nullable
    public ValueAnimator running = null;
    // Forgets the running animator once it has ended.
    public final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            // Clears only when the ended animator is still the recorded one, so an older animator
            // ending after a newer one started leaves the newer one in place.
            if (AnimatorRegistry.this.running == animator) {
                AnimatorRegistry.this.running = null;
            }
        }
    };

    public static class Entry {
        public final int[] comp;
        public final ValueAnimator value;

        public Entry(int[] states, ValueAnimator animator) {
            this.comp = states;
            this.value = animator;
        }
    }

    public void track(int[] states, ValueAnimator value) {
        Entry entry = new Entry(states, value);
        // Each tracked animator gets the same listener, so any of them can clear running when it
        // ends.
        value.addListener(endListener);
        entries.add(entry);
    }
}
