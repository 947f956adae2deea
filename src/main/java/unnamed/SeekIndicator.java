/*
 * Puts a centred text label over a ConstraintLayout during a seek and takes it away afterwards.
 * The first show builds the TextView, styles it, pins all four sides to the parent and adds it to
 * the layout. Later calls only update its text. hide removes the view from the layout, so the next
 * show builds a fresh one.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

/**
 * The seek preview in the middle of the video while the user drags or swipes: target time over
 * total time, with an arrow for the direction. One view per layout, found again by its tag.
 */
public class SeekIndicator {

    /**
     * The singleton holds no fields; all state lives in the layout's tagged child.
     */
    public static final SeekIndicator INSTANCE = new SeekIndicator();

    private static final String TAG = "video_seek_indicator";

    public void show(ConstraintLayout layout, long totalDurationMs, long targetPositionMs, boolean isSeekForward) {
        TextView view = layout.findViewWithTag(TAG);
        // Styling and layout params are applied only when the view is created, so a reused view
        // keeps them.
        if (view == null) {
            view = new TextView(layout.getContext());
            view.setTag(TAG);
            view.setTextColor(Color.WHITE);
            view.setTextSize(16f);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0x99000000);
            int padding = DensityUtils.dp2px(10f);
            view.setPadding(padding, padding, padding, padding);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Constraining start, end, top and bottom to the parent centres the wrap-content label
            // both ways.
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layout.addView(view, params);
        }
        // The arrow pair depends on isSeekForward. For example, a target of 65,000 ms and a total
        // of 3,605,000 ms gives the arrows followed by "01:05 / 1:00:05".
        view.setText(String.format("%s %s / %s", isSeekForward ? "\u25b6\u25b6" : "\u25c0\u25c0",
                formatTime(targetPositionMs), formatTime(totalDurationMs)));
        view.setVisibility(View.VISIBLE);
    }

    public void hide(ConstraintLayout layout) {
        View view = layout.findViewWithTag(TAG);
        if (view != null) {
            // The view is removed rather than hidden, so the layout is left without the label.
            layout.removeView(view);
        }
    }

    /** 65,000 ms gives "01:05"; an hour or more adds the hours, "1:00:05". */
    private static String formatTime(long ms) {
        // Integer division drops partial seconds, so 1,999 ms shows as 1 second. Math.max turns
        // negative input into 00:00.
        long seconds = Math.max(0L, ms / 1000L);
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
