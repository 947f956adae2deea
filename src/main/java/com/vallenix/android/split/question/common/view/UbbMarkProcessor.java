/*
 * Adds text highlighting to a UbbView. As the view's selection listener, it turns selections and
 * taps on marks into popup menus for copying, highlighting, recoloring, deleting and sending text
 * to a note editor. Marks come from a MarkSource that the processor wraps in ThemeAwareMarkSource,
 * so stored colors are read as their night variants in night mode. CacheMarkSource keeps marks per
 * user and key in the question store. MarkMenuController builds and positions the menus and writes
 * through an inner source that also refreshes the view. bindView registers the processor; each
 * menu-producing callback attaches the view before building a menu.
 */
package com.vallenix.android.split.question.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseHost3;
import unnamed.HostLocator;
import unnamed.KeyValueStore2;
import unnamed.MarkInfoUtils;
import unnamed.QuestionManager2;
import unnamed.Router;
import unnamed.SelectionRange;
import unnamed.UserSession;
import unnamed.ViewHelper2;

public class UbbMarkProcessor implements UbbView.SelectionListener {

    /**
     * Maps each color button id in the recolor menu to its day color (first) and night color
     * (second). The recolor menu writes the day color, and ThemeAwareMarkSource swaps between the
     * two when marks are read.
     */
    public static final Map<Integer, Pair<Integer, Integer>> COLOR_PAIRS = new HashMap<Integer, Pair<Integer, Integer>>() {
        {
            // day color, night color
            put(R.id.ubb_menu_color_orchid, new Pair<>(0xFFBDCEFF, 0xFF223362));
            put(R.id.ubb_menu_color_honeydew, new Pair<>(0xFFFCC3BA, 0xFF592922));
            put(R.id.ubb_menu_color_aqua, new Pair<>(0xFFC0EACD, 0xFF1E5530));
        }
    };

    /**
     * Null when no source was passed in; otherwise it is the theme-aware wrapper around the given
     * source, not the source itself.
     */
    @Nullable
    public final MarkSource markSource;
    public final MarkMenuController menuController;
    /**
     * When set, all four selection callbacks are forwarded to it and the processor's own menus are
     * skipped.
     */
    public final UbbView.SelectionListener delegate;
    /**
     * Set by attachView inside the callbacks, not by bindView. The inner source below uses it
     * without a null check, so a view must be attached before any menu action runs.
     */
    public UbbView ubbView;

    /**
     * Receives the selected text from the copy-to-note menu item; while this is null, that item is
     * hidden.
     */
    public Consumer<String> noteCallback;

    public UbbMarkProcessor(Activity activity, MarkSource markSource) {
        this(activity, markSource, null);
    }

    public UbbMarkProcessor(Activity activity, String uniqueId) {
        this(activity, new CacheMarkSource(uniqueId));
    }

    public UbbMarkProcessor(Activity activity, MarkSource markSource, UbbView.SelectionListener delegate) {
        this.markSource = markSource != null ? new ThemeAwareMarkSource(activity.getResources(), markSource) : null;
        this.delegate = delegate;
        // The controller writes through this wrapper, so each add or remove also pushes the new
        // mark list to the view and ends any active selection. Without a real source it reports an
        // empty list and only clears the selection.
        menuController = new MarkMenuController(activity, new MarkSource() {
            @Override
            public List<MarkInfo> getMarks() {
                if (UbbMarkProcessor.this.markSource == null) {
                    return new ArrayList<>();
                }
                return UbbMarkProcessor.this.markSource.getMarks();
            }

            @Override
            public void addMark(MarkInfo markInfo) {
                if (UbbMarkProcessor.this.markSource != null) {
                    UbbMarkProcessor.this.markSource.addMark(markInfo);
                    ubbView.setMarkList(UbbMarkProcessor.this.markSource.getMarks());
                }
                if (ubbView.isSelecting()) {
                    ubbView.clearSelection();
                }
            }

            @Override
            public void removeMark(MarkInfo mark) {
                if (UbbMarkProcessor.this.markSource != null) {
                    UbbMarkProcessor.this.markSource.removeMark(mark);
                    ubbView.setMarkList(UbbMarkProcessor.this.markSource.getMarks());
                }
                if (ubbView.isSelecting()) {
                    ubbView.clearSelection();
                }
            }
        });
    }

    /**
     * Common setup in one call: marks are cached under parentId, and note editing is bound when
     * the activity provides an ExerciseHost3.
     */
    public static UbbMarkProcessor createProcessor(final FragmentActivity activity, Question question, String parentId) {
        UbbMarkProcessor processor = new UbbMarkProcessor(activity, new CacheMarkSource(parentId));
        initNoteSupport(activity, question, processor);
        return processor;
    }

    public static void initNoteSupport(Activity activity, Question question, UbbMarkProcessor processor) {
        // Without such a host no note callback is set, so the copy-to-note item stays hidden.
        ExerciseHost3 exeHost = HostLocator.getHost(activity, ExerciseHost3.class);
        if (exeHost != null) {
            bindNoteCallback(activity, exeHost.getTiCourse(), question.getId(), processor);
        }
    }

    public static void bindNoteCallback(final Context context, final String tiku, final long questionId, UbbMarkProcessor processor) {
        processor.setNoteCallback(new Consumer<String>() {
            @Override
            public void accept(String s) {
                launchNoteEdit(context, tiku, questionId, s);
            }
        });
    }

    /**
     * Opens the note editor route built from tiku and the question id; for example, tiku "abc" and
     * id 42 give "/abc/note/edit/42". The text is passed as appendNote, with no transition
     * animation and request code 2000.
     */
    public static void launchNoteEdit(Context context, String tiku, final long questionId, String content) {
        Router.getInstance().open(context,
                new ApiRequest.Builder().setUrl(String.format("/%s/note/edit/%s", tiku, questionId))
                        .putParam("appendNote", content).setTransitionAnimation(0, 0)
                        .setRequestCode(2000).build());
    }

    public MarkSource getMarkSource() {
        return markSource;
    }

    public void setNoteCallback(Consumer<String> noteCallback) {
        this.noteCallback = noteCallback;
    }

    @Override
    public void onSelect(UbbView view, SelectionRange range, List<Rect> selectHandlesRect) {
        if (this.delegate != null) {
            delegate.onSelect(view, range, selectHandlesRect);
            return;
        }
        attachView(view);
        // A null or empty range produces no menu. Otherwise the selection becomes a candidate mark
        // spanning range.start to range.end.
        if (range != null && !range.isEmpty()) {
            menuController.buildSelectMenu(new MarkInfo(range.start, range.end), selectHandlesRect, noteCallback);
        }
    }

    @Override
    public void onMarkClick(UbbView view, final MarkInfo markInfo, List<Rect> rects) {
        if (this.delegate != null) {
            delegate.onMarkClick(view, markInfo, rects);
            return;
        }
        attachView(view);
        // Tapping an existing mark opens the recolor and delete menu for that mark.
        menuController.buildColorMenu(rects, markInfo);
    }

    @Override
    public void onMarkLongClick(UbbView view, final MarkInfo markInfo, List<Rect> rects) {
        if (this.delegate != null) {
            delegate.onMarkLongClick(view, markInfo, rects);
            return;
        }
        attachView(view);
        // A long press on a mark opens the same menu as a text selection, using the mark's own
        // range.
        menuController.buildSelectMenu(markInfo, rects, noteCallback);
    }

    @Override
    public void onSelectionTap(UbbView view) {
        if (this.delegate != null) {
            delegate.onSelectionTap(view);
            return;
        }
        // Tapping the selection closes any open menu; it does not attach the view.
        if (menuController != null) {
            menuController.dismissMenu();
        }
    }

    /**
     * Registers this processor as the view's delegate, enables selection and shows any stored
     * marks. It does not set ubbView; attachView does that on the first callback.
     */
    public void bindView(UbbView ubbView) {
        ubbView.setDelegate(this);
        ubbView.setSelectable(true);
        if (markSource != null) {
            ubbView.setMarkList(markSource.getMarks());
        }
    }

    public final void attachView(UbbView view) {
        this.ubbView = view;
        menuController.setUbbView(view);
    }

    public interface MarkSource {
        List<MarkInfo> getMarks();

        void addMark(MarkInfo markInfo);

        void removeMark(MarkInfo mark);
    }

    /**
     * Persists marks under one cache key in the question DAO. Every call reads the stored list
     * again, and add and remove write back the list returned by MarkInfoUtils.
     */
    public static class CacheMarkSource implements MarkSource {
        public final String cacheKey;

        public CacheMarkSource(String cacheKey) {
            this.cacheKey = cacheKey;
        }

        @Override
        public void addMark(MarkInfo markInfo) {
            List<MarkInfo> newMarkList = MarkInfoUtils.applyMark(getMarks(), markInfo);
            getCache().putObject(buildKey(cacheKey), newMarkList);
        }

        @Override
        public void removeMark(MarkInfo mark) {
            List<MarkInfo> newMarkList = MarkInfoUtils.excludeMarkRange(getMarks(), mark);
            getCache().putObject(buildKey(cacheKey), newMarkList);
        }

        /**
         * The key includes the current user id, so different users keep separate marks; for
         * example, user 7 with sub key q1 gives ubb_mark_7_q1.
         */
        public static final String buildKey(String subKey) {
            return String.format("ubb_mark_%s_%s",
                    UserSession.getInstance().getUserId(), subKey);
        }

        @Override
        public List<MarkInfo> getMarks() {
            return getCache().getList(buildKey(cacheKey), MarkInfo.class);
        }

        public final KeyValueStore2 getCache() {
            return QuestionManager2.getInstance().getQuestionDao();
        }
    }

    /**
     * Adapts mark colors to the current theme on read; writes pass through to the delegate
     * unchanged.
     */
    public static class ThemeAwareMarkSource implements MarkSource {

        public final Resources resources;
        public final MarkSource delegate;

        public ThemeAwareMarkSource(Resources resources, MarkSource delegate) {
            this.resources = resources;
            this.delegate = delegate;
        }

        /**
         * Rewrites colors in place on the given mark objects. Toward night, a color equal to a
         * pair's first becomes its second; toward day, the reverse. Colors outside the pairs are
         * kept, and an empty list or map does nothing.
         */
        public static void invertColors(List<MarkInfo> marks, Map<Integer, Pair<Integer, Integer>> colorPairs, boolean toNight) {
            if (CollectionUtils.isEmpty(marks) || CollectionUtils.isMapEmpty(colorPairs)) {
                return;
            }
            for (MarkInfo markInfo : marks) {
                for (Pair<Integer, Integer> color : colorPairs.values()) {
                    if (toNight) {
                        if (markInfo.color == color.first) {
                            markInfo.color = color.second;
                        }
                    } else {
                        if (markInfo.color == color.second) {
                            markInfo.color = color.first;
                        }
                    }
                }
            }
        }

        @Override
        public List<MarkInfo> getMarks() {
            List<MarkInfo> marks = delegate.getMarks();
            // Night mode is read from the current configuration's uiMode. With null resources, day
            // colors are used.
            boolean isNight = resources != null
                    && (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // Runs on every read, so the returned marks follow the theme in effect at the moment
            // of the call.
            invertColors(marks, UbbMarkProcessor.getColorPairs(), isNight);
            return marks;
        }

        @Override
        public void addMark(MarkInfo markInfo) {
            delegate.addMark(markInfo);
        }

        @Override
        public void removeMark(MarkInfo mark) {
            delegate.removeMark(mark);
        }
    }

    /**
     * Builds the select menu and the recolor menu and keeps at most one PopupMenu open. Its
     * ubbView must be set before a menu is built or one of its items is clicked.
     */
    public static class MarkMenuController {

        public UbbView ubbView;
        public MarkSource markSource;
        public PopupMenu popupMenu;
        public Activity activity;

        public MarkMenuController(Activity activity, MarkSource markSource) {
            this.activity = activity;
            this.markSource = markSource;
        }

        @SensorsDataInstrumented
        private void onColorClicked(MarkInfo markInfo, View colorView) {
            // Applies the day color of the clicked button's pair. The view id must be a key of the
            // color map.
            applyColor(markInfo, UbbMarkProcessor.getColorPairs().get(colorView.getId()).first);
            SensorsDataAutoTrackHelper.trackViewOnClick(colorView);
        }

        /**
         * Outlines the button whose pair matches the mark's color, then shows the menu over the
         * given rects. It returns the helper so callers can reach the menu's views.
         */
        public final ViewHelper2 buildColorMenu(List<Rect> selectHandlesRect, final MarkInfo markInfo) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.split_question_ubb_change_color_menu, null);
            ViewHelper2 vh = new ViewHelper2(contentView);
            View.OnClickListener colorClickListener = colorView -> onColorClicked(markInfo, colorView);
            vh.setOnClickListener(R.id.ubb_menu_color_orchid, colorClickListener)
                    .setOnClickListener(R.id.ubb_menu_color_aqua, colorClickListener)
                    .setOnClickListener(R.id.ubb_menu_color_honeydew, colorClickListener)
                    .setOnClickListener(R.id.ubb_menu_delete, deleteView -> onDeleteClicked(markInfo, deleteView));
            RoundCornerButton selectedButton = null;
            for (Integer btnId : UbbMarkProcessor.getColorPairs().keySet()) {
                Pair<Integer, Integer> colorPair = UbbMarkProcessor.getColorPairs().get(btnId);
                // Both halves of the pair are compared because a mark read in night mode carries
                // the night color.
                if (colorPair.first == markInfo.color || colorPair.second == markInfo.color) {
                    selectedButton = (RoundCornerButton) vh.getView(btnId);
                }
            }
            if (selectedButton != null) {
                selectedButton.setStrokeWidth(DensityUtils.dpToPx(2.0F))
                        .setStrokeColor(ubbView.getResources().getColor(R.color.fb_white));
            }
            if (markInfo != null) {
                showMenu(contentView, selectHandlesRect);
            }

            return vh;
        }

        @SensorsDataInstrumented
        private void onDeleteClicked(MarkInfo markInfo, View deleteView) {
            deleteMark(markInfo);
            SensorsDataAutoTrackHelper.trackViewOnClick(deleteView);
        }

        public final ViewHelper2 buildSelectMenu(MarkInfo markInfo, List<Rect> selectHandlesRect, Consumer<String> noteCallback) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.split_question_ubb_select_menu, null);
            ViewHelper2 vh = new ViewHelper2(contentView);

            // Whether the range is already marked is decided once, when the menu is built. The
            // highlight item's label and its click action both follow that value.
            boolean marked = markSource != null && MarkInfoUtils.isRangeMarked(markSource.getMarks(), markInfo);
            vh.setText(R.id.highlight, marked ? "取消高亮" : "高亮")
                    .setOnClickListener(R.id.copy,
                            copyView -> onCopyClicked(copyView))
                    .setOnClickListener(R.id.highlight,
                            highlightView -> onHighlightClicked(marked, markInfo, highlightView));
            // The note item is visible only when a note callback exists.
            vh.setVisible(R.id.copy_to_note, noteCallback != null)
                    .setOnClickListener(R.id.copy_to_note,
                            copyToNoteView -> onCopyToNoteClicked(noteCallback, copyToNoteView));

            if (markInfo != null) {
                showMenu(contentView, selectHandlesRect);
            }

            return vh;
        }

        @SensorsDataInstrumented
        private void onCopyToNoteClicked(Consumer<String> noteCallback, View copyToNoteView) {
            if (noteCallback != null) {
                // The text is read first because the selection is cleared right after.
                noteCallback.accept(ubbView.getSelectText());
            }
            ubbView.clearSelection();
            dismissMenu();
            SensorsDataAutoTrackHelper.trackViewOnClick(copyToNoteView);
        }

        @SensorsDataInstrumented
        private void onHighlightClicked(boolean marked, final MarkInfo markInfo, View highlightView) {
            if (marked) {
                deleteMark(markInfo);
            } else {
                // A new highlight uses the orchid highlight color resource; applyColor also sets
                // the mask style.
                applyColor(markInfo, activity.getResources().getColor(R.color.question_highlight_color_orchid));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(highlightView);
        }

        /**
         * Closes the menu first, then copies the selected text to the clipboard as plain text,
         * shows a toast and ends the selection.
         */
        public final void copySelectedText() {
            dismissMenu();
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("", ubbView.getSelectText()));
            ToastUtils.showShort("已复制");
            ubbView.clearSelection();
        }

        @SensorsDataInstrumented
        private void onCopyClicked(View copyView) {
            copySelectedText();
            SensorsDataAutoTrackHelper.trackViewOnClick(copyView);
        }

        public final void deleteMark(MarkInfo markInfo) {
            if (markSource != null) {
                markSource.removeMark(markInfo);
            }
            dismissMenu();
        }

        /**
         * Does nothing once the activity is null or destroyed. A new popup is created only when
         * none is showing; an open popup gets the new content and is moved to the new rects
         * instead of being rebuilt.
         */
        public final void showMenu(View contentView, List<Rect> selectHandlesRect) {
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            if (popupMenu == null || !popupMenu.isShowing()) {
                popupMenu = new PopupMenu(activity);
                popupMenu.configurePaint(paint -> applyMenuStyle(contentView, paint));
                popupMenu.setContent(contentView);
                popupMenu.showAtRects(selectHandlesRect);
            } else {
                popupMenu.setContent(contentView);
                popupMenu.updatePosition(selectHandlesRect);
            }
        }

        /**
         * Fills the menu background with the menu color resource and adds a shadow with a 4 dp
         * blur, offset 1 dp downward.
         */
        public static void applyMenuStyle(View contentView, Paint paint) {
            paint.setColor(contentView.getResources().getColor(R.color.question_pop_menu_color));
            paint.setShadowLayer(DensityUtils.dpToPx(4.0F), 0, DensityUtils.dpToPx(1.0F), 0x52808080);
        }

        /**
         * Changes the given mark object itself to the color and mask style, then saves it and
         * refreshes the view's marks before closing the menu.
         */
        public final void applyColor(final MarkInfo markInfo, final int color) {
            markInfo.color = color;
            markInfo.style = MarkInfo.Style.MASK;
            if (markSource != null) {
                markSource.addMark(markInfo);
                ubbView.setMarkList(markSource.getMarks());
            }
            dismissMenu();
        }

        /**
         * Clearing the reference makes the next showMenu build a fresh popup.
         */
        public void dismissMenu() {
            if (popupMenu != null) {
                popupMenu.dismiss();
                popupMenu = null;
            }
        }

        public void setUbbView(UbbView ubbView) {
            this.ubbView = ubbView;
        }
    }

    public static Map<Integer, Pair<Integer, Integer>> getColorPairs() {
        return COLOR_PAIRS;
    }
}
