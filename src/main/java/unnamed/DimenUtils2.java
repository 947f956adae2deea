package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Small view helpers of the list pages: dp/sp sizes, toasts, text size and gravity, and a hint or
 * loading indicator shown inside a container in place of its content.
 */
public class DimenUtils2 {

    /** Tag of the hint or loading view that this class adds to a container. */
    private static final String HINT_TAG = "DimenUtils2.hint";

    // ---- sizes ----

    /** Rounds half up to whole pixels. */
    public static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) { return dp(dp); }
    public static int dp2px(float dp) { return dp(dp); }
    public static int toPx(float dp) { return dp(dp); }
    public static int floatToIntHalfUp(float dp) { return dp(dp); }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp(float sp) { return sp2px(sp); }

    // ---- toasts ----

    public static void toast(Context context, CharSequence text) {
        Context appContext = context != null ? context : ActivityThread.currentApplication();
        if (appContext != null && text != null && text.length() > 0) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toast(CharSequence text) { toast(null, text); }
    public static void showToast(Context context, CharSequence text) { toast(context, text); }
    public static void showToast(CharSequence text) { toast(null, text); }
    public static void show(Context context, CharSequence text) { toast(context, text); }
    public static void show(CharSequence text) { toast(null, text); }

    public static void showToast(int resId) {
        Context context = ActivityThread.currentApplication();
        if (context != null) {
            toast(context, context.getString(resId));
        }
    }

    // ---- views ----

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setGravity(TextView view, int gravity) {
        view.setGravity(gravity);
    }

    public static void setTextSize(TextView view, float sp) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public static void setTextSizeDp(TextView view, float dp) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    // ---- hints in a container ----

    private static void putHint(ViewGroup container, View hint) {
        hideHint(container);
        hint.setTag(HINT_TAG);
        container.addView(hint, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Shows the hint text in the container, in a centered text view laid over its content (it
     * carries the empty-container id, which a page looks up to make it clickable). A text view
     * given in place of a container shows the text itself.
     */
    public static void showHint(View target, CharSequence text) {
        if (target instanceof ViewGroup) {
            TextView hint = new TextView(target.getContext());
            hint.setGravity(Gravity.CENTER);
            hint.setText(text);
            hint.setId(com.vallenix.android.ti.R.id.container_empty);
            putHint((ViewGroup) target, hint);
        } else if (target instanceof TextView) {
            ((TextView) target).setText(text);
        }
        target.setVisibility(View.VISIBLE);
    }

    public static void showEmptyHint(View target, CharSequence text) { showHint(target, text); }
    public static void showEmpty(View target, CharSequence text) { showHint(target, text); }

    /** Shows a spinning progress bar in the middle of the container. */
    public static void showLoading(ViewGroup container) {
        ProgressBar progress = new ProgressBar(container.getContext());
        FrameLayout wrapper = new FrameLayout(container.getContext());
        wrapper.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        putHint(container, wrapper);
        container.setVisibility(View.VISIBLE);
    }

    /** Takes away the hint or loading view; a plain view given in place of a container is hidden. */
    public static void hideHint(View target) {
        if (target instanceof ViewGroup) {
            View hint = target.findViewWithTag(HINT_TAG);
            if (hint != null && hint.getParent() == target) {
                ((ViewGroup) target).removeView(hint);
            }
        } else if (target != null) {
            target.setVisibility(View.GONE);
        }
    }

    public static void hideEmptyHint(View target) { hideHint(target); }

    /** The content has come: whatever hint stood in its place goes. */
    public static void adjust(View target) { hideHint(target); }
}
