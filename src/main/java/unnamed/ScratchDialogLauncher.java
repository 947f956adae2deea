/*
 * Opens a scratch dialog for drawing over a view with saved strokes. It walks the view tree to
 * find drawable surfaces, loads the strokes stored under the key for them, shows the dialog, and
 * writes the strokes back under the same key on dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.business.split.question.scratch.ScratchDialog;
import com.vallenix.android.common.activity.FbActivity;

import java.util.LinkedList;
import java.util.List;

public class ScratchDialogLauncher extends Scratch {
    public ScratchDialogLauncher(String key) {
        super(key);
    }

    /**
     * A container supplies its own targets, an on-screen scroll view or a RecyclerView becomes one
     * target, and other groups are searched child by child. Only the top call passes
     * addSelfIfEmpty, so if nothing is found the view itself becomes the single target.
     */
    public static List<ScratchTarget> collectTargets2(View view, boolean addSelfIfEmpty) {
        List<ScratchTarget> linkedList = new LinkedList<>();
        if (view instanceof ScratchContainer) {
            linkedList.addAll(((ScratchContainer) view).getScratchTargets());
        } else if ((view instanceof ScrollView) || (view instanceof NestedScrollView)) {
            if (!isOffScreen(view)) {
                linkedList.add(new ScratchViewTarget(view));
            }
        } else if (view instanceof RecyclerView) {
            linkedList.add(new ScratchRecyclerTarget((RecyclerView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                linkedList.addAll(collectTargets2(((ViewGroup) view).getChildAt(i), false));
            }
        }
        if (addSelfIfEmpty && CollectionUtils.isEmpty(linkedList)) {
            linkedList.add(new ScratchViewTarget(view));
        }
        return linkedList;
    }

    /**
     * Null or zero-size views count as on screen; otherwise a view is off screen when its box lies
     * fully outside, e.g. a view at x = 1080 on a 1080-pixel-wide screen.
     */
    public static boolean isOffScreen(View view) {
        if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            if (location[0] >= ScreenUtils.getScreenWidth() || location[0] + view.getWidth() <= 0 || location[1] >= ScreenUtils.getScreenHeight() || location[1] + view.getHeight() <= 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public Dialog showForView(final FbActivity fbActivity, View view, final String key) {
        // Returns null without showing anything when there is no view.
        if (view == null) {
            return null;
        }
        final List<ScratchTarget> collectTargets2 = collectTargets2(view, true);
        final ScratchResult loadStrokes = Scratch.loadStrokes(key, this.store, collectTargets2);
        ScratchDialog scratchDialog = new ScratchDialog(fbActivity, fbActivity.getDialogManager3(), new BaseDialog.Listener() {
            @Override
            public void onCancel() {
                DialogCallbacks.onShow(this);
            }

            @Override
            public void onDismiss() {
                // Saves using the same key, target list and loaded result the dialog was opened
                // with.
                Scratch.saveStrokes(loadStrokes, key, ScratchDialogLauncher.this.store, collectTargets2);
            }
        }, collectTargets2, loadStrokes);
        scratchDialog.show();
        return scratchDialog;
    }
}
