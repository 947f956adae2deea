/*
 * One-way guard flag: create returns an implementation whose checkReleased throws
 * IllegalStateException once setReleased(true) has been called, until it is set back to false.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
    @NonNull
    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    public ReleaseGuard() {
    }

    public abstract void setReleased(boolean released);

    public abstract void checkReleased();

    public static class ReleaseGuardImpl extends ReleaseGuard {
        /**
         * volatile, so a release marked on one thread is seen by checks on another.
         */
        public volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
