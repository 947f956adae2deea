/*
 * Opens the scratch-pad dialog over a view and persists its strokes. showForView and showForPager
 * collect targets from the view tree, and showDialog loads the saved strokes into one
 * ScratchManager. The dialog's dismiss listener writes that same manager back to the store.
 * Strokes are split by key: each completed target's strokes go under that target's id and the rest
 * under the context id, and loadStrokes merges those keys again. The dialog field is cleared only
 * on dismiss, so it is what blocks a second dialog.
 */
package com.vallenix.android.business.question.scratch;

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
import unnamed.JsonUtil2;
import unnamed.KeyValueStore3;
import unnamed.RecyclerScratchTarget;
import unnamed.ScratchItem;
import unnamed.ScratchContainer;
import unnamed.ScratchManager;
import unnamed.ScrollScratchTarget;
import unnamed.ViewPagerUtils;

/**
 * Entry point for the scratch pad. It finds the scrollable targets under a view and loads and
 * saves their strokes through a KeyValueStore3. It keeps at most one showing dialog.
 */
public class Scratch {
    /**
     * Serialized form of one store entry. strokeSize is written next to the list and is passed
     * back to ScratchManager when only the context id entry is read.
     */
    public static class Data extends BaseData {
        public int strokeSize;
        public List<Stroke> strokes;

        private Data() {}
    }

    /**
     * Walks the view tree depth-first. A ScratchContainer supplies its own targets and is
     * not descended into, and each scroll view or RecyclerView becomes one target. Nested calls
     * pass false, so the fallback target wraps only the root view, and only when nothing was
     * found.
     */
    public static List<ScratchItem> collectScratchTargets(View view, boolean defaultBehavior) {
        List<ScratchItem> views = new LinkedList<>();
        // 获取整个View树中用于记录草稿本的子节点
        if (view instanceof ScratchContainer) {
            views.addAll(((ScratchContainer) view).getScratchTargets());
        } else if (view instanceof ScrollView || view instanceof NestedScrollView) {
            views.add(new ScrollScratchTarget(view));
        } else if (view instanceof RecyclerView) {
            views.add(new RecyclerScratchTarget((RecyclerView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(collectScratchTargets(((ViewGroup) view).getChildAt(i), false));
            }
        }
        if (defaultBehavior && CollectionUtils.isEmpty(views)) {
            views.add(new ScrollScratchTarget(view));
        }
        return views;
    }

    /**
     * Only targets whose isCompleted returns true get their own key, so the stored layout depends
     * on that flag being the same at save and load time.
     */
    public static ScratchManager loadStrokes(String contextId, KeyValueStore3 store, List<ScratchItem> targets) {
        Set<ScratchItem> targetSet = new HashSet<>();
        for (ScratchItem scratchItem : targets) {
            if (scratchItem.isCompleted()) {
                targetSet.add(scratchItem);
            }
        }
        // With no completed target only the context id entry is read, and null data or an empty
        // stroke list gives an empty ScratchManager.
        if (targetSet.isEmpty()) {
            Data data = JsonUtil2.fromJson5(store.get(contextId), Data.class);
            if (data == null || CollectionUtils.isEmpty(data.strokes)) {
                return new ScratchManager();
            } else {
                return new ScratchManager(data.strokes, data.strokeSize);
            }
        }
        // Otherwise the entry of each completed target and then the context id entry are
        // concatenated. The HashSet drops duplicate targets, but its iteration order is
        // unspecified.
        List<Stroke> strokes = new LinkedList<>();
        for (ScratchItem scratchItem : targetSet) {
            Data data = JsonUtil2.fromJson5(store.get(scratchItem.getId()), Data.class);
            if (data != null && !CollectionUtils.isEmpty(data.strokes)) {
                strokes.addAll(data.strokes);
            }
        }
        Data data = JsonUtil2.fromJson5(store.get(contextId), Data.class);
        if (data != null && CollectionUtils.isNotEmpty(data.strokes)) {
            strokes.addAll(data.strokes);
        }
        // Sorting by timestamp (Stroke.compareTo) restores drawing order across keys: strokes at
        // times 5 and 9 under target A and at 7 under the context id load as 5, 7, 9.
        Collections.sort(strokes);
        // Here the size argument is the merged count, not any stored strokeSize.
        return new ScratchManager(strokes, strokes.size());
    }

    /**
     * Mirrors loadStrokes and must get the same targets and contextId, so that each stroke lands
     * under the key that loading reads.
     */
    public static void saveStrokes(ScratchManager manager, String contextId, KeyValueStore3 store, List<ScratchItem> targets) {
        Map<String, List<Stroke>> targetMap = new HashMap<>();
        for (ScratchItem scratchItem : targets) {
            if (scratchItem.isCompleted()) {
                // Every completed target starts with an empty list, so its entry is rewritten even
                // when it has no strokes, which replaces older strokes stored there.
                targetMap.put(scratchItem.getId(), new LinkedList<>());
            }
        }
        if (CollectionUtils.isEmpty(targetMap)) {
            Data data = new Data();
            data.strokeSize = manager.size();
            data.strokes = manager.getStrokes();
            store.put(contextId, JsonUtil2.toJsonString(data));
        } else {
            List<Stroke> others = new LinkedList<>();
            for (int i = 0; i < manager.size(); i++) {
                Stroke stroke = manager.get(i);
                // Strokes for DEFAULT_SCRATCH_TARGET, for targets that are not completed, or for
                // any other id fall into others.
                if (targetMap.containsKey(stroke.getTarget())) {
                    targetMap.get(stroke.getTarget()).add(stroke);
                } else {
                    others.add(stroke);
                }
            }
            // Put after the loop so the context id entry holds only the strokes that no completed
            // target claimed.
            targetMap.put(contextId, others);

            for (Map.Entry<String, List<Stroke>> entry : targetMap.entrySet()) {
                Data data = new Data();
                data.strokeSize = entry.getValue().size();
                data.strokes = entry.getValue();
                store.put(entry.getKey(), JsonUtil2.toJsonString(data));
            }
        }
    }

    public final KeyValueStore3 store;
    /**
     * Non-null from showDialog until the dismiss listener runs.
     */
    public ScratchDialog dialog;

    /**
     * The store is built from contextId by ScratchStoreImpl.
     */
    public Scratch(String contextId) {
        this(new ScratchStoreImpl(contextId));
    }

    public Scratch(KeyValueStore3 store) {
        this.store = store;
    }

    /**
     * What gets removed depends on the KeyValueStore3 implementation.
     */
    public void clear() {
        store.clear();
    }

    @Nullable
    public Dialog showForView(FbActivity activity, @Nullable View view, String contextId) {
        // Returns null, not the open dialog, when one is already showing; showDialog returns the
        // showing dialog instead.
        if (view == null || (dialog != null && dialog.isShowing())) {
            return null;
        }
        // Passing true makes the root view a fallback target when the tree has none.
        List<ScratchItem> targets = collectScratchTargets(view, true);
        return showDialog(activity, targets, contextId, true);
    }

    @Nullable
    public Dialog showForPager(FbActivity activity, ViewPager viewPager, String contextId) {
        // A null current view makes showForView return null.
        View view = ViewPagerUtils.getCurrentView(viewPager);
        return showForView(activity, view, contextId);
    }

    @Nullable
    public Dialog showDialog(FbActivity activity, List<ScratchItem> targets, String contextId, boolean showGuide) {
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }
        // Strokes are reloaded on each open. The listener captures this manager, the targets and
        // contextId, so the save writes back exactly what the user edited.
        ScratchManager manager = loadStrokes(contextId, store, targets);
        dialog = new ScratchDialog(activity, new DialogManager(activity.getLifecycle()), new BaseDialog.Listener(){

            @Override
            public void onDismiss() {
                // dialog 完全消失了
                saveStrokes(manager, contextId, store, targets);
                // Clearing the field lets the next call create a fresh dialog, which reloads the
                // strokes just saved.
                dialog = null;
            }

            @Override
            public void onCancel() {
                BaseDialog.Listener.super.onCancel();
            }
        }, targets, manager, showGuide);
        dialog.show();
        return dialog;
    }

}
