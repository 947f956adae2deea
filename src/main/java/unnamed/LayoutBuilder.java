/*
 * Chainable settings for a ViewGroup: each setter returns the builder, and getLayout returns the
 * group.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutBuilder {
    ViewGroup getLayout();
    boolean isEnabled();
    LayoutBuilder setClickable(boolean clickable);

    LayoutBuilder setOrientation(int orientation);

    LayoutBuilder setVisible(boolean visible);

    LayoutBuilder setSpacing(int spacing);
}
