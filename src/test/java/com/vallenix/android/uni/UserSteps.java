package com.vallenix.android.uni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vallenix.android.app.ui.dialog.ProgressDialog;
import com.zalbezo.app.LiveTestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The steps a user types for a runner (-Dmain.steps, -Dkc.steps, -Dlive.steps), separated by ';':
 * type:ID=TEXT, click:ID, clicktext:TEXT, touch:ID@P (a finger put down and lifted P percent across
 * the view, at its middle: a rating bar's stars), swipe:ID=left|right|up|down (a finger drawn that way
 * across the view: a pager or a scrolling view under it moves), back, wait:MS, rotate:land|port (the phone
 * turned: the screen's configuration changes and the shown activity takes it). Each runs on the shown screen, or on its
 * shown dialog; PARENT_ID/ID names one of several views with the same id, and where an id or a text names
 * several, the shown one is taken (one on a ViewPager's shown page first). A click lands on the first view
 * at or inside the named one that takes a tap; else on the nearest view above it with a click listener; on
 * a list's row, on the list's item listener; with no listener above it, on the nearest view that takes taps
 * itself (a TabLayout tab). As a finger can't, a click, touch or swipe does nothing on a view that is not
 * shown (it or a view above it gone or invisible), not enabled, or not on the screen (a pager's page not
 * shown, a row scrolled off): a shown one on the screen is taken first where a name or text names several. After each step the time of a user's glance
 * passes, the started activities are followed, each toast shown is printed and the shown tree. A step
 * whose view is not there, not shown or not enabled says so, and the run goes on.
 */
public final class UserSteps {
    private UserSteps() {
    }

    /** Runs the steps from the shown activity; follow starts what was asked for and gives the shown one. */
    public static Activity run(String steps, Activity shown, Callable<Activity> follow) throws Exception {
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== step " + step);
            List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            int before = toasts.size();
            if (!step(step, shown)) {
                continue;
            }
            Activity next = follow.call();
            shown = next == null ? shown : next;
            for (Toast toast : toasts.subList(before, toasts.size())) {
                System.out.println("== toast " + toastText(toast));
            }
            print(shown);
        }
        return shown;
    }

    /** Prints the shown screen's tree (describe) and, with -Dapp.shots, draws it (ScreenShots). */
    public static void print(Activity shown) {
        System.out.print(describe(shown));
        ScreenShots.take(shown, shown == null ? null : shownDialog());
    }

    /** The shown activity and, over it, its shown dialog, one line a view; or that no screen was opened. */
    public static String describe(Activity shown) {
        if (shown == null) {
            return "== no screen was opened\n";
        }
        String out = "== " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : " (resumed)") + "\n"
                + LiveTestSupport.tree(shown.getWindow().getDecorView());
        Dialog dialog = shownDialog();
        return dialog == null ? out : out + "== dialog " + dialog.getClass().getName() + "\n"
                + LiveTestSupport.tree(dialog.getWindow().getDecorView());
    }

    /** The text a toast shows: its own, or that of the text views in its custom view. */
    public static String toastText(Toast toast) {
        Object text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
        return text != null ? text.toString() : toast.getView() == null ? "" : textsIn(toast.getView());
    }

    private static String textsIn(View view) {
        String own = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = textsIn(((ViewGroup) view).getChildAt(i));
                own += own.isEmpty() || inner.isEmpty() ? inner : " " + inner;
            }
        }
        return own;
    }

    /** Whether the step was done; false (with the reason printed) when its view is not there, not shown or not enabled. */
    private static boolean step(String step, Activity shown) {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        boolean tap = verb.equals("click") || verb.equals("clicktext") || verb.equals("touch") || verb.equals("swipe");
        if (!verb.equals("wait")) {
            // As a user waits while a loading dialog (a progress bar or the app's loading animation, nothing
            // to tap) covers the screen.
            for (int i = 0; i < 50 && isLoading(shownDialog()); i++) {
                settle(100);
            }
        }
        View view = null;
        if (!verb.equals("wait") && !verb.equals("back") && !verb.equals("rotate")) {
            // As a user looks a while for a view that the screen's data brings (shows, enables).
            view = target(verb, arg, shown);
            for (int i = 0; i < 30 && (view == null || tap && !(canTap(view) && onScreen(view))); i++) {
                settle(100);
                view = target(verb, arg, shown);
            }
        }
        Dialog dialog = shownDialog();
        if (tap && view != null && !(canTap(view) && onScreen(view))) {
            System.out.println((!isShown(view) ? "== not shown " : !view.isEnabled() ? "== not enabled " : "== not on screen ") + arg);
            return false;
        }
        switch (verb) {
            case "wait":
                settle(Long.parseLong(arg));
                return true;
            case "back":
                if (dialog != null) {
                    dialog.onBackPressed();
                } else if (shown != null) {
                    shown.onBackPressed();
                }
                settle(500);
                return true;
            case "rotate":
                // The phone turned (land or port), as a user turns it to a player that asks for landscape
                // (Robolectric only records setRequestedOrientation): the shown activity takes the new
                // configuration, or is made again (and shown) where its manifest entry does not take the change.
                RuntimeEnvironment.setQualifiers("+" + arg);
                for (org.robolectric.android.controller.ActivityController<? extends Activity> at : MainAppSupport.stack) {
                    if (at.get() == shown) {
                        at.configurationChange().visible();
                    }
                }
                settle(1000);
                return true;
            case "type": {
                TextView field = view instanceof TextView ? (TextView) view : editTextIn(view);
                if (field == null) {
                    System.out.println("== no field " + arg);
                    return false;
                }
                field.requestFocus();
                field.setText(arg.substring(arg.indexOf('=') + 1));
                settle(300);
                return true;
            }
            case "touch": {
                if (view == null) {
                    System.out.println("== no view " + arg);
                    return false;
                }
                float x = view.getWidth() * Integer.parseInt(arg.substring(arg.lastIndexOf('@') + 1)) / 100f;
                float y = view.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                settle(500);
                return true;
            }
            case "swipe": {
                if (view == null) {
                    System.out.println("== no view " + arg);
                    return false;
                }
                swipe(view, arg.substring(arg.indexOf('=') + 1));
                settle(1000);
                return true;
            }
            case "click":
            case "clicktext": {
                if (view == null) {
                    System.out.println("== no view " + arg);
                    return false;
                }
                View inner = clickableIn(view);
                view = inner != null ? inner : view;
                View clickable = null;
                while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton)
                        && view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)) {
                    clickable = clickable == null && view.isClickable() ? view : clickable;
                    view = (View) view.getParent();
                }
                View taker = !view.hasOnClickListeners() && !(view.getParent() instanceof android.widget.AdapterView) && clickable != null
                        ? clickable : view.getParent() instanceof android.widget.AdapterView && !view.hasOnClickListeners()
                        ? (View) view.getParent() : view;
                if (!taker.isEnabled()) {
                    System.out.println("== not enabled " + arg);
                    return false;
                }
                if (taker == clickable) {
                    // No listener above it: the nearest view that takes taps itself (a tab of a TabLayout).
                    clickable.performClick();
                } else if (taker != view) {
                    // A row of a list: the list hands the tap to its item listener.
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                settle(1000);
                return true;
            }
            default:
                System.out.println("== unknown step " + step);
                return false;
        }
    }

    /** The view a step names, on the shown dialog or screen; null when it is not there (yet). */
    private static View target(String verb, String arg, Activity shown) {
        Dialog dialog = shownDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : shown == null ? null : shown.getWindow().getDecorView();
        int end = verb.equals("type") || verb.equals("swipe") ? arg.indexOf('=') : verb.equals("touch") ? arg.lastIndexOf('@') : arg.length();
        return root == null || end < 0 ? null : verb.equals("clicktext") ? withText(root, arg) : find(root, arg.substring(0, end));
    }

    /**
     * The latest dialog that is still shown (one shown later may be gone already, as a loading dialog is);
     * a dialog of a finished activity goes with its window, and one of an activity under another is covered.
     */
    public static Dialog shownDialog() {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (!dialog.isShowing()) {
                continue;
            }
            android.content.Context context = dialog.getContext();
            while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof Activity && hidden((Activity) context))) {
                return dialog;
            }
        }
        return null;
    }

    /** Whether a finger can tap the view: it and each view above it visible, and it enabled. */
    private static boolean canTap(View view) {
        return isShown(view) && view.isEnabled();
    }

    /** Whether some of the view is on the screen: not clipped away by a view above it (a row scrolled off, a pager's page not shown). */
    private static boolean onScreen(View view) {
        android.graphics.Rect part = new android.graphics.Rect();
        if (view.getWidth() > 0 && view.getHeight() > 0 || !(view.getParent() instanceof View)) {
            return view.getGlobalVisibleRect(part);
        }
        // A view with no size (legacy graphics measures the text that a view draws itself as nothing): on the
        // screen where its place lies on its parent's part of the screen.
        if (!((View) view.getParent()).getGlobalVisibleRect(part)) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] >= part.left && at[0] <= part.right && at[1] >= part.top && at[1] <= part.bottom;
    }

    /**
     * A finger put down on the middle of the view's part on the screen, drawn a little over half its width or
     * height that way (left, right, up, down) and lifted: the pager or scrolling view under it takes the drag.
     */
    private static void swipe(View view, String direction) {
        android.graphics.Rect part = new android.graphics.Rect();
        view.getGlobalVisibleRect(part);
        float x = part.exactCenterX();
        float y = part.exactCenterY();
        float dx = direction.equals("left") ? -0.6f * part.width() : direction.equals("right") ? 0.6f * part.width() : 0;
        float dy = direction.equals("up") ? -0.6f * part.height() : direction.equals("down") ? 0.6f * part.height() : 0;
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static boolean isShown(View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (((View) at).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** Whether the activity's window is gone (finished) or under another one's of the runner's stack. */
    private static boolean hidden(Activity activity) {
        for (int i = 0; i < MainAppSupport.stack.size() - 1; i++) {
            if (MainAppSupport.stack.get(i).get() == activity) {
                return true;
            }
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    private static boolean isLoading(Dialog dialog) {
        View root = dialog == null ? null : dialog.getWindow().getDecorView();
        return root != null && clickableIn(root) == null
                && (dialog instanceof ProgressDialog || holds(root, android.widget.ProgressBar.class));
    }

    private static boolean holds(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The view of that id name ("PARENT_ID/ID": the one inside that parent), first in the tree; a shown one
     * on a pager's shown page before one hidden or on a page beside it.
     */
    public static View find(View root, String path) {
        View view = root;
        for (String name : path.split("/")) {
            View first = view == null ? null : LiveTestSupport.findByIdName(view, name);
            View shown = first == null ? null : onShownPage(view, first.getId(), true);
            shown = shown != null || first == null ? shown : onShownPage(view, first.getId(), false);
            view = shown != null ? shown : first;
        }
        return view;
    }

    /**
     * The first shown view of that id that is not on a page of a ViewPager other than the one it shows
     * (and, asked for, that is on the screen).
     */
    private static View onShownPage(View view, int id, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id && (!onScreen || onScreen(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof androidx.viewpager.widget.ViewPager && group.getWidth() > 0 && Math.round(
                        (float) child.getLeft() / group.getWidth()) != ((androidx.viewpager.widget.ViewPager) group).getCurrentItem()) {
                    continue;
                }
                View found = onShownPage(child, id, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view whose text (as the tree prints it: LiveTestSupport.shownText) is that text (else the first
     * whose text holds it), a shown one on the screen before one off it, and that before one hidden.
     */
    public static View withText(View root, String text) {
        View found = null;
        for (int i = 0; i < 6 && found == null; i++) {
            found = withText(root, text, i % 2 == 0, i < 4, i < 2);
        }
        return found;
    }

    private static View withText(View view, String text, boolean exact, boolean onlyShown, boolean onlyOnScreen) {
        if (onlyShown && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = LiveTestSupport.shownText(view);
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text)) && (!onlyOnScreen || onScreen(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text, exact, onlyShown, onlyOnScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view at or inside this one that takes a tap (a tap on a row of views lands on one of them). */
    private static View clickableIn(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.hasOnClickListeners() || view instanceof android.widget.CompoundButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText editTextIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets about ms pass, in real time (for the server's answers) and on the main looper's clock. */
    public static void settle(long ms) {
        long start = System.currentTimeMillis();
        for (long moved = 0; moved < ms; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The looper's clock follows the wall clock: a wait of ms is ms for the app's timers too.
            long step = Math.min(System.currentTimeMillis() - start, ms) - moved;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            moved += step;
            drawWindows();
        }
    }

    /** The windows' tree observers that draw them in each of their frames (drawWindows), and a bitmap of each window size to draw in. */
    private static final java.util.Set<android.view.ViewTreeObserver> framed = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private static final java.util.Map<String, android.graphics.Bitmap> bitmaps = new java.util.HashMap<>();

    /**
     * What a device does each frame: the shown windows are drawn, so a pager or scroller moves on (computeScroll) and a
     * view's animation (a fragment's fade-out) runs to its end. Where frames come as the looper's clock reaches them
     * (Robolectric's Choreographer paused, as in the live runner), each window draws itself in each of its frames, as on
     * a device; else a frame comes at once whenever one is asked for, and a window drawn in each would spin through an
     * endless animation's frames (a loading icon) without end: the shown windows are drawn each time the clock moves on.
     */
    private static void drawWindows() {
        List<View> roots = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (View root : new java.util.ArrayList<>(roots)) {
            if (!org.robolectric.shadows.ShadowChoreographer.isPaused()) {
                draw(root);
            } else if (framed.add(root.getViewTreeObserver())) {
                root.getViewTreeObserver().addOnPreDrawListener(() -> draw(root));
                draw(root);
            }
        }
    }

    private static boolean draw(View root) {
        if (root.isShown() && root.getWidth() > 0 && root.getHeight() > 0) {
            // As a frame does, the drawing time moves on, so a view's animation (a fade-out) runs to its end.
            Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
            if (attachInfo != null) {
                ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
            }
            root.draw(new android.graphics.Canvas(bitmaps.computeIfAbsent(root.getWidth() + "x" + root.getHeight(),
                    size -> android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888))));
        }
        return true;
    }
}
