// Stand-in for ViewAnimator's AnimationListener (com.github.florent37.viewanimator, not served).
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}
