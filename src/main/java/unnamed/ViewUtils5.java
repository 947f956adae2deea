/*
 * Wraps common Android view, window and activity operations as static calls that take the target
 * as the first argument. Children are added with MarginLayoutParams built from a width and height,
 * so margins can be set on them later without swapping the params. The size and margin setters
 * edit a view's existing params where it has some and fill in defaults (match width, wrap height)
 * where it has none, then set them back so the change is laid out. Many public names forward to
 * one helper, so a change to that helper reaches all of its aliases.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * View helpers: adding children with layout sizes, margins, paddings, sizes, inflating, and the
 * screen orientation. The names are the ones the callers use; several stand for the same helper.
 */
public class ViewUtils5 {

    /**
     * ViewGroup's MATCH_PARENT and WRAP_CONTENT are the negative values -1 and -2, which a parent
     * reads as a sizing rule rather than a pixel count; pixel sizes passed to the helpers here are
     * zero or more.
     */
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    // ---- adding children ----

    /** Adds the child with the given layout width and height. */
    public static void addWithSize(ViewGroup parent, View child, int width, int height) {
        // When the parent uses its own params type, it converts these params as the child is
        // added.
        parent.addView(child, new ViewGroup.MarginLayoutParams(width, height));
    }

    /** Adds the child matching the parent's width, as high as its content. */
    public static void addView(ViewGroup parent, View child) {
        // The width follows the parent and the height follows the child's content, the usual shape
        // of a row in a vertical list.
        addWithSize(parent, child, MATCH, WRAP);
    }

    /**
     * The aliases below all forward to addView, so each adds with match width and wrap height,
     * whatever kind of layout its name mentions.
     */
    public static void addChild(ViewGroup parent, View child) { addView(parent, child); }
    public static void appendView(ViewGroup parent, View child) { addView(parent, child); }
    public static void attachView(ViewGroup parent, View child) { addView(parent, child); }
    public static void attach(ViewGroup parent, View child) { addView(parent, child); }
    public static void attachTo(ViewGroup parent, View child) { addView(parent, child); }
    public static void attachChild(ViewGroup parent, View child) { addView(parent, child); }
    public static void addToParent(ViewGroup parent, View child) { addView(parent, child); }
    public static void addChildView(ViewGroup parent, View child) { addView(parent, child); }
    public static void addViewTo(ViewGroup parent, View child) { addView(parent, child); }
    public static void addToContainer(ViewGroup parent, View child) { addView(parent, child); }
    public static void addToRelativeLayout(ViewGroup parent, View child) { addView(parent, child); }
    public static void addToLinearLayout(ViewGroup parent, View child) { addView(parent, child); }
    public static void addItem(ViewGroup parent, View child) { addView(parent, child); }
    public static void addMatchWidth(ViewGroup parent, View child) { addView(parent, child); }
    public static void addFillWidth(ViewGroup parent, View child) { addView(parent, child); }

    /** Adds the child filling the parent both ways. */
    public static void addMatchParent(ViewGroup parent, View child) { addWithSize(parent, child, MATCH, MATCH); }
    /**
     * Both aliases forward to addMatchParent.
     */
    public static void addFullView(ViewGroup parent, View child) { addMatchParent(parent, child); }
    public static void addFillParent(ViewGroup parent, View child) { addMatchParent(parent, child); }

    /** Adds the child as large as its content both ways (chips in a flow layout). */
    public static void addWrapContent(ViewGroup parent, View child) { addWithSize(parent, child, WRAP, WRAP); }
    /**
     * Both aliases forward to addWrapContent.
     */
    public static void addWrapContentView(ViewGroup parent, View child) { addWrapContent(parent, child); }
    public static void addFlowChild(ViewGroup parent, View child) { addWrapContent(parent, child); }

    /**
     * The width and height are pixel sizes or the MATCH and WRAP constants, passed through
     * unchanged.
     */
    public static void addViewWithSize(ViewGroup parent, View child, int width, int height) { addWithSize(parent, child, width, height); }
    public static void addChildSized(ViewGroup parent, View child, int width, int height) { addWithSize(parent, child, width, height); }

    // ---- inflating ----

    public static View inflate(ViewGroup parent, int layoutId, boolean attachToParent) {
        // With attachToParent false, the parent still supplies the LayoutParams for the inflated
        // root, and the root is returned without being added; with true, the root is added to the
        // parent and the returned View is the parent itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToParent);
    }

    /** Inflates the layout into the parent and returns the parent. */
    public static View inflateInto(ViewGroup parent, int layoutId) {
        // Because the parent is returned, a caller that needs the new child finds it in the parent
        // by id.
        return inflate(parent, layoutId, true);
    }

    /**
     * Forwards to inflateInto, so it also returns the parent.
     */
    public static View inflateLayout(ViewGroup parent, int layoutId) {
        return inflateInto(parent, layoutId);
    }

    // ---- visibility ----

    public static void setVisible(View view, boolean visible) {
        // Hidden means GONE rather than INVISIBLE, so a hidden view takes no space and its
        // siblings close the gap.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwards to setVisible, so false makes the view GONE and true makes it VISIBLE.
     */
    public static void setSelectedState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * A null view counts as not visible, as do INVISIBLE and GONE; only the view's own flag is
     * read, not whether its parents are shown.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setTip(View view, String tip) {
        view.setTooltipText(tip);
    }

    /**
     * Moves the view x and y pixels from where its layout puts it; 0, 0 puts it back in place.
     */
    public static void setOffset(View view, int x, int y) {
        // Translation is applied at draw time, after layout, so siblings keep their places while
        // the view and its touch area move; for example, setOffset(v, 0, -20) draws the view 20 px
        // higher.
        view.setTranslationX(x);
        view.setTranslationY(y);
    }

    // ---- sizes ----

    public static void setLayoutSize(View view, int width, int height) {
        // Reuses the view's current params so that fields other than width and height, such as
        // margins, weights or rules, survive; only a view without params gets fresh
        // MarginLayoutParams.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(width, height));
            return;
        }
        params.width = width;
        params.height = height;
        // Setting the params back, even the same object, makes the view request a new layout;
        // editing the fields alone does not.
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without params the width defaults to MATCH, so setHeight(v, 200) on a view with no
        // params gives it match width and 200 px height.
        setLayoutSize(view, params == null ? MATCH : params.width, height);
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without params the height defaults to WRAP, so setWidth(v, 300) gives 300 px width and
        // content height.
        setLayoutSize(view, width, params == null ? WRAP : params.height);
    }

    public static void setLayoutWidth(View view, int width) {
        setWidth(view, width);
    }

    public static void setWeight(View view, int weight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only params of LinearLayout's own type carry a weight; for any other view the call does
        // nothing. The int is widened to the float weight, so weights here are whole numbers.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weight;
            view.setLayoutParams(params);
        }
    }

    // ---- margins ----

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        // Returns the view's own params when they already carry margins, so edits through the
        // result apply to the view directly.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        // Other params are copied into MarginLayoutParams that keep their width and height, and a
        // view without params gets MATCH width and WRAP height. The new params are set on the view
        // here so that later field edits land on what the view holds.
        ViewGroup.MarginLayoutParams margins = params == null
                ? new ViewGroup.MarginLayoutParams(MATCH, WRAP) : new ViewGroup.MarginLayoutParams(params);
        view.setLayoutParams(margins);
        return margins;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        // setMargins replaces all four margins, while the single-side setters below leave the
        // other three as they were.
        params.setMargins(left, top, right, bottom);
        // Set back after the edit so the new margins are laid out; marginParams only set the
        // params before the edit.
        view.setLayoutParams(params);
    }

    public static void updateMargins(View view, int left, int top, int right, int bottom) {
        setMargins(view, left, top, right, bottom);
    }

    public static void setMarginTop(View view, int top) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.topMargin = top;
        view.setLayoutParams(params);
    }

    /**
     * Both aliases forward to setMarginTop.
     */
    public static void setTopMargin(View view, int top) { setMarginTop(view, top); }
    public static void updateTopMargin(View view, int top) { setMarginTop(view, top); }

    public static void setBottomMargin(View view, int bottom) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.bottomMargin = bottom;
        view.setLayoutParams(params);
    }

    /** The gap after an item of a list of views: its bottom margin. */
    public static void setSpacing(View view, int spacing) { setBottomMargin(view, spacing); }
    /**
     * Also forwards to setBottomMargin, so setMargin(v, 16) sets only the bottom margin and leaves
     * left, top and right untouched.
     */
    public static void setMargin(View view, int margin) { setBottomMargin(view, margin); }

    public static void setLeftMargin(View view, int left) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.leftMargin = left;
        view.setLayoutParams(params);
    }

    /**
     * Forwards to setLeftMargin.
     */
    public static void setMarginLeft(View view, int left) { setLeftMargin(view, left); }

    public static void setRightMargin(View view, int right) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.rightMargin = right;
        view.setLayoutParams(params);
    }

    // ---- paddings ----

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        // Padding lies inside the view's bounds, unlike the margins above, which lie outside them.
        view.setPadding(left, top, right, bottom);
    }

    public static void setPaddingBottom(View view, int bottom) {
        // The other three paddings are kept by reading them back from the view.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    /** Pads the top of a bar by the status bar's height, for a layout drawn under the status bar. */
    public static void fitStatusBar(View view) {
        Resources resources = view.getResources();
        // Looks the height up by name among the platform's own dimension resources at run time; id
        // is 0 when no such resource exists.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // With no resource the height is 0 and the padding stays as it was.
        int statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        // The height is added to the current top padding, so each call adds it once more: a top
        // padding of 8 with a 24 px bar gives 32, and a second call gives 56.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    // ---- window and orientation ----

    /** A dialog window without its own background, as wide as the screen. */
    public static void setupWindow(Window window) {
        // Does nothing on a null window.
        if (window == null) {
            return;
        }
        // A transparent drawable replaces the window's default background, so only the dialog's
        // own layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window's height follows its content.
        window.setLayout(MATCH, WRAP);
    }

    public static boolean isLandscape(int orientation) {
        // Only ORIENTATION_LANDSCAPE counts; ORIENTATION_UNDEFINED is neither landscape here nor
        // portrait in isPortrait.
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscapeOrientation(int orientation) {
        return isLandscape(orientation);
    }

    public static boolean isPortrait(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(Resources resources) {
        // Reads the orientation from the resources' current configuration.
        return isLandscape(resources.getConfiguration().orientation);
    }

    public static boolean isLandscapeScreen(Resources resources) {
        return isLandscape(resources);
    }

    /**
     * Gives the same answer as isLandscape(resources).
     */
    public static boolean isCutView(Resources resources) {
        return isLandscape(resources);
    }

    public static void setLandscape(Activity activity) {
        // Fixes the screen in landscape with one side up, whatever the sensor reports.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void requestLandscape(Activity activity) {
        setLandscape(activity);
    }

    /** On a large screen the landscape follows the sensor, either side up. */
    public static void requestLargeScreenLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public static void setReverseLandscape(Activity activity) {
        // Fixes the screen in landscape with the other side up.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    public static void setPortrait(Activity activity) {
        // Fixes the screen in portrait.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void requestPortrait(Activity activity) {
        setPortrait(activity);
    }

    public static void unlockOrientation(Activity activity) {
        // UNSPECIFIED hands the choice back to the system, undoing any of the requests above.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
