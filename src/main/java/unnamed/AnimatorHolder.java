package unnamed;

import android.animation.Animator;

import androidx.annotation.Nullable;

/**
 * Holds an {@link Animator} so that its running animation can be cancelled.
 */
public class AnimatorHolder {
  @Nullable public Animator animator;

  /**
   * Cancels the currently held animation, if any.
   */
  public void cancel() {
    Animator animator = this.animator;
    if (animator != null) {
      animator.cancel();
    }
  }

  /**
   * Cancels any held animator before replacing it, so at most one animation runs through this
   * holder.
   */
  public void setAnimator(Animator animator) {
    cancel();
    this.animator = animator;
  }

  /**
   * Drops the reference without cancelling, so a running animation keeps going.
   */
  public void clearAnimator() {
    animator = null;
  }
}
