/*
 * Callback contract for a panel layout: attaching to a parent view group, measuring it from the
 * measure specs into a pair of integers, drawing decoration for a child, and reacting to
 * configuration changes.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

public interface PanelLayoutCallback {

    void attachTo(ViewGroup parent);

    Pair<Integer, Integer> measure(ViewGroup parent, int widthMeasureSpec, int heightMeasureSpec);

    void drawDecoration(View child, Canvas canvas);

    void onConfigurationChanged(Configuration newConfig);
}
