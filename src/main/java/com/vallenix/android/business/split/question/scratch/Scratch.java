/*
 * Runs a scratch-pad overlay for a screen. It finds scratchable regions in a view tree, loads
 * saved strokes from a KeyValueStore3, shows a ScratchDialog with them, and writes them back when
 * that dialog is dismissed. Strokes are kept as JSON text: strokes bound to no active target go
 * under the caller's key, and each active target's strokes go under that target's id. The dialog
 * field points at the dialog currently shown and is cleared in the dismiss callback, so one
 * Scratch instance never runs two dialogs at once.
 */
package com.vallenix.android.business.split.question.scratch;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.DialogCallbacks;
import unnamed.JsonUtil2;
import unnamed.KeyValueStore3;
import unnamed.ScratchContainer;
import unnamed.RecyclerScratchTarget;
import unnamed.ScratchResult;
import unnamed.ScratchTarget;
import unnamed.ScrollScratchTarget;
import com.vallenix.android.business.question.scratch.ScratchStoreImpl;
import unnamed.ViewPagerUtils;

public class Scratch {
    /**
     * Every load and save for this instance goes through this store; clear() empties all of it,
     * not just one key.
     */
    public final KeyValueStore3 store;
    /**
     * Non-null only between showDialog and the dismiss callback, which sets it back to null.
     */
    public ScratchDialog dialog;

    public Scratch(String name) {
        this(new ScratchStoreImpl(name));
    }

    public Scratch(KeyValueStore3 store) {
        this.store = store;
    }

    /**
     * Walks the view tree depth-first. A ScratchContainer supplies its own targets and its
     * children are not visited. A ScrollView or NestedScrollView becomes a single scroll target,
     * and a RecyclerView becomes a recycler target. Other ViewGroups are searched child by child
     * with fallback off, so only the top-level call can add the fallback. For example, a
     * LinearLayout holding a ScrollView and a RecyclerView yields two targets, while a lone
     * TextView yields none unless fallback is true.
     */
    public static List<ScratchTarget> collectTargets(View view, boolean fallback) {
        List<ScratchTarget> targets = new LinkedList<>();

        if (view instanceof ScratchContainer) {
            targets.addAll(((ScratchContainer) view).getScratchTargets());
        } else if (view instanceof ScrollView || view instanceof NestedScrollView) {
            targets.add(new ScrollScratchTarget(view));
        } else if (view instanceof RecyclerView) {
            targets.add(new RecyclerScratchTarget((RecyclerView) view));
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                targets.addAll(
                        collectTargets(viewGroup.getChildAt(i), false)
                );
            }
        }

        // When nothing scrollable is found, the starting view itself is wrapped as a scroll
        // target, so the dialog always gets at least one target.
        if (fallback
                && CollectionUtils.isEmpty(targets)) {
            targets.add(new ScrollScratchTarget(view));
        }

        return targets;
    }

    public Dialog showForPager(FbActivity activity,
                               ViewPager viewPager,
                               String key) {
        return showForView(
                activity,
                ViewPagerUtils.getCurrentView(viewPager),
                key
        );
    }

    public Dialog showForView(FbActivity activity,
                              View view,
                              String key) {
        // Unlike showDialog, this returns null rather than the open dialog when a dialog is
        // already showing.
        if (view == null
                || dialog != null && dialog.isShowing()) {
            return null;
        }

        List<ScratchTarget> targets = collectTargets(view, true);
        return showDialog(activity, targets, key, true);
    }

    @Nullable
    public Dialog showDialog(FbActivity activity,
                             List<ScratchTarget> targets,
                             String key,
                             boolean showGuide) {
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }

        // The result is loaded once, and the listener below captures this same result and target
        // list, so the strokes edited in the dialog are exactly what gets saved on dismiss.
        ScratchResult result = loadStrokes(key, store, targets);

        dialog = new ScratchDialog(
                activity,
                new DialogManager(activity.getLifecycle()),
                new BaseDialog.Listener() {

                    @Override
                    public void onDismiss() {
                        // Saving happens before dialog is cleared, and only on dismiss, so strokes
                        // are persisted each time the dialog closes.
                        saveStrokes(result, key, store, targets);
                        dialog = null;
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onShow(this);
                    }

                },
                targets,
                result,
                showGuide
        );
        dialog.show();

        return dialog;
    }

    public void clear() {
        store.clear();
    }

    public static ScratchResult loadStrokes(String key,
                                            KeyValueStore3 store,
                                            List<ScratchTarget> targets) {
        // A HashSet is used, so duplicate targets are read only once, but its iteration order is
        // unspecified; the sort below restores a stable order.
        Set<ScratchTarget> activeTargets = new HashSet<>();
        for (ScratchTarget target : targets) {
            if (target.isActive()) {
                activeTargets.add(target);
            }
        }

        // With no active target, only the key's entry is read and its stored strokeSize is passed
        // on unchanged. A missing or empty entry gives an empty result.
        if (activeTargets.isEmpty()) {
            Data data = JsonUtil2.fromJson5(
                    store.get(key),
                    Data.class
            );
            if (data == null
                    || CollectionUtils.isEmpty(data.strokes)) {
                return new ScratchResult();
            }

            return new ScratchResult(
                    data.strokes,
                    data.strokeSize
            );
        } else {
            // With active targets, the strokes of every active target's entry are merged with the
            // key's own entry. Empty or unparsable entries are skipped.
            List<Stroke> strokes = new LinkedList<>();
            for (ScratchTarget target : activeTargets) {
                Data data = JsonUtil2.fromJson5(
                        store.get(target.getId()),
                        Data.class
                );
                if (data == null
                        || CollectionUtils.isEmpty(data.strokes)) {
                    continue;
                }

                strokes.addAll(data.strokes);
            }

            Data data = JsonUtil2.fromJson5(
                    store.get(key),
                    Data.class
            );
            if (data != null
                    && CollectionUtils.isNotEmpty(data.strokes)) {
                strokes.addAll(data.strokes);
            }

            // Orders by Stroke.compareTo, meaning by timestamp. Collections.sort is stable, so
            // strokes with equal timestamps, such as pieces of one gesture, keep their merged
            // order.
            Collections.sort(strokes);

            return new ScratchResult(
                    strokes,
                    strokes.size()
            );
        }
    }

    public static void saveStrokes(ScratchResult result,
                                   String key,
                                   KeyValueStore3 store,
                                   List<ScratchTarget> targets) {
        // Each active target id starts with an empty list, so a target whose strokes were all
        // removed is overwritten with an empty entry rather than keeping its old strokes.
        Map<String, List<Stroke>> strokes = new HashMap<>();
        for (ScratchTarget target : targets) {
            if (target.isActive()) {
                strokes.put(target.getId(), new LinkedList<>());
            }
        }

        // With no active target, the whole result is written under the key as one entry.
        if (CollectionUtils.isEmpty(strokes)) {
            Data data = new Data();
            data.strokeSize = result.size();
            data.strokes = result.getStrokes();
            store.put(key, JsonUtil2.toJsonString(data));
            return;
        }

        List<Stroke> defaultStrokes = new LinkedList<>();

        // Strokes tagged with an active target's id go to that target. Anything else, including
        // default-tagged strokes and strokes of inactive targets, goes under the key. For example,
        // with active targets "a" and "b" and strokes tagged a, a and default, "a" stores 2
        // strokes, "b" stores 0, and the key stores 1.
        for (int i = 0; i < result.size(); i++) {
            Stroke stroke = result.getStroke(i);
            if (strokes.containsKey(stroke.getTarget())) {
                strokes.get(stroke.getTarget()).add(stroke);
            } else {
                defaultStrokes.add(stroke);
            }
        }

        // The key entry is put last, after all the target lists are filled.
        strokes.put(key, defaultStrokes);

        for (Map.Entry<String, List<Stroke>> entry : strokes.entrySet()) {
            Data data = new Data();
            data.strokeSize = entry.getValue().size();
            data.strokes = entry.getValue();
            store.put(entry.getKey(), JsonUtil2.toJsonString(data));
        }
    }

    public static class Data extends BaseData {
        public int strokeSize;
        public List<Stroke> strokes;

        /**
         * Being private, this constructor lets only the enclosing Scratch code create instances
         * directly.
         */
        private Data() {}
    }

}
