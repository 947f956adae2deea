/*
 * A single shared Butter Knife Unbinder whose unbind does nothing.
 */
package unnamed;

import butterknife.Unbinder;

public final class EmptyUnbinder implements Unbinder {
    public static final EmptyUnbinder INSTANCE = new EmptyUnbinder();

    @Override
    public void unbind() {
    }
}
