/*
 * Handles text selection and highlight marks in a UbbView. attachView registers the processor as
 * the view's SelectionListener and loads saved marks. Selection callbacks bind the view and open
 * popup menus through MarkMenuController. Menu actions then add, recolor or remove marks through a
 * chain of MarkCallbacks. The caller's MarkCallback is wrapped in NightModeMarkDelegate, which
 * swaps mark colors between day and night values each time marks are read. The controller gets an
 * anonymous MarkCallback that forwards to that wrapper and refreshes the view.
 * QuestionMarkDelegate keeps marks in QuestionManager's key-value store under a key scoped by user
 * id. An externalDelegate, when set, receives all four selection events instead of this processor.
 */
package com.vallenix.android.question.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.question.common.R;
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

import unnamed.AiInterpretationConfig;
import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.KeyValueStore2;
import unnamed.MarkRangeUtils;
import unnamed.QuestionManager;
import unnamed.Router;
import unnamed.SelectionRange;
import unnamed.UbbDocumentUtils;
import unnamed.UbbMarkCallback;
import unnamed.UserSession;
import unnamed.ViewHelper2;

/**
 * 客观题UBB 划线处理。该处理将划线结果存在KV中。
 *
 */
public class UbbMarkProcessor implements UbbView.SelectionListener {

    // 颜色按钮 id -> (日间颜色, 夜间颜色)
    private static final Map<Integer, Pair<Integer, Integer>> colorPairs
            = new HashMap<Integer, Pair<Integer, Integer>>() {
        {
            // Keys are the button ids of the change-color menu. The first value of each pair is
            // what a tapped button stores, and the second is what NightModeMarkDelegate swaps it
            // to in night mode.
            put(R.id.ubb_menu_color_orchid, new Pair<>(-4337921, -14535838));
            put(R.id.ubb_menu_color_honeydew, new Pair<>(-212038, -10933982));
            put(R.id.ubb_menu_color_aqua, new Pair<>(-4134195, -14789328));
        }
    };

    // 持有外部的view，便于更新
    public UbbView ubbView;

    // 由外部对Mark存储的Delegate
    private final MarkCallback markDelegate;

    // 若指定该字段，所有选择和划线事件都交由它处理
    public final UbbView.SelectionListener externalDelegate;

    public final MarkMenuController menuController;

    /**
     * Controls whether the select menu shows the copy and copy-to-note entries.
     */
    public final boolean copyEnabled;

    /**
     * Receives the selected text from the copy-to-note entry; when null, that entry is hidden.
     */
    public Consumer<String> noteCallback;

    /**
     * Receives the selected text from the feedback entry; when null, that entry is hidden.
     */
    public Consumer<String> feedbackCallback;


    /** Where the marks of this processor's text are kept. */
    public MarkCallback getMarkHelper() {
        // Returns the NightModeMarkDelegate wrapper rather than the object passed in, or null if
        // none was passed.
        return markDelegate;
    }

    /**
     * Copying is on, and no external listener is used.
     */
    public UbbMarkProcessor(Activity activity, MarkCallback markDelegate) {
        this(activity, markDelegate, true);
    }


    /**
     * Each add or remove reads the whole stored list, changes it with MarkRangeUtils and writes
     * the whole list back under buildStorageKey(markKey). Nothing is cached in the object itself.
     */
    public static class QuestionMarkDelegate extends MarkCallback {

        public UbbMarkCallback markStore;
        public String tiCourse;
        private long questionId;

        // 划线信息的存储key
        public final String markKey;

        public QuestionMarkDelegate(String markKey, String tiCourse, long questionId) {
            this.tiCourse = tiCourse;
            this.questionId = questionId;
            // For the "zj" flavor, a question's exercise description key is redirected to its
            // plain description key, so both read and write one mark list.
            if ("zj".equals(FbAppConfig.getInstance().getFlavor())
                    && QuestionDescPanel.exerciseDescKey(questionId).equals(markKey)) {
                this.markKey = QuestionDescPanel.descKey(questionId);
            } else {
                this.markKey = markKey;
            }
            // markStore is fetched once, here. When present, it is immediately given the store,
            // the full key, the course and the id. Later it re-renders marks after each change
            // made with a view.
            markStore = QuestionManager.getInstance().getFallback().getDataSource();
            if (markStore != null) {
                markStore.onMarkClick(getDataStore(), buildStorageKey(this.markKey), tiCourse, questionId);
            }
        }

        @Deprecated//未传试题标识
        public QuestionMarkDelegate(String questionKey) {
            this(questionKey, "", 0);
        }

        @Override
        public void addMark(MarkInfo mark) {
            List<MarkInfo> marks = getMarks();
            // The list read from the store is replaced by applyMark's result and written back
            // under the same key.
            marks = MarkRangeUtils.applyMark(marks, mark);
            getDataStore().putObject(buildStorageKey(markKey), marks);
        }

        @Override
        public void addMarkWithView(MarkInfo mark, UbbView ubbView) {
            // Stores first, then re-reads the list, so markStore renders what was actually saved.
            addMark(mark);
            if (markStore != null) {
                List<MarkInfo> marks = getMarks();
                markStore.renderMarks(marks, ubbView);
            }
        }

        @Override
        public void removeMark(MarkInfo removeMark) {
            List<MarkInfo> marks = getMarks();
            // Mirror of addMark: read the list, apply subtractRange, write back the whole list.
            marks = MarkRangeUtils.subtractRange(marks, removeMark);
            getDataStore().putObject(buildStorageKey(markKey), marks);
        }

        @Override
        public void removeMarkWithView(MarkInfo mark, UbbView ubbView) {
            removeMark(mark);
            if (markStore != null) {
                List<MarkInfo> marks = getMarks();
                markStore.renderMarks(marks, ubbView);
            }
        }

        @Override
        public List<MarkInfo> getMarks() {
            // Reads from the store on every call, so each call reflects the latest write.
            return getDataStore().getList(buildStorageKey(markKey), MarkInfo.class);
        }


        /**
         * 构建存储key，若更换账户，将重新存储
         */
        public static final String buildStorageKey(String markKey) {
            // The current user id is part of the key, so the same markKey leads to a different
            // list for another account. For user 42 and markKey "q1" the key is "ubb_mark_42_q1".
            return String.format("ubb_mark_%s_%s", UserSession.getInstance().getUserId(), markKey);
        }


        public final KeyValueStore2 getDataStore() {
            // Looks up QuestionManager's data source on each call instead of keeping a reference.
            return QuestionManager.getInstance().getDataSource();
        }

        public String getTiCourse() {
            return tiCourse;
        }
    }


    @Override
    public void onSelect(UbbView ubbView, SelectionRange range, List<Rect> screenRects) {
        // With an externalDelegate set, the event goes only to it, and this processor neither
        // binds the view nor shows a menu.
        if (externalDelegate != null) {
            externalDelegate.onSelect(ubbView, range, screenRects);
            return;
        }

        bindView(ubbView);
        // A null or empty range shows no menu. Otherwise start and end are copied into a new
        // MarkInfo for the menu.
        if (range != null && !range.isEmpty()) {
            // 选区不为空时弹出选择菜单
            menuController.buildSelectMenu(
                    new MarkInfo(range.start, range.end), screenRects, copyEnabled, noteCallback, feedbackCallback);
        }
    }

    @Override
    public void onMarkClick(UbbView ubbView, MarkInfo mark, List<Rect> screenRects) {
        if (externalDelegate != null) {
            externalDelegate.onMarkClick(ubbView, mark, screenRects);
            return;
        }

        bindView(ubbView);
        // Tapping an existing mark opens the color menu for that mark.
        menuController.buildChangeColorMenu(screenRects, mark);
    }

    @Override
    public void onMarkLongClick(UbbView ubbView, MarkInfo mark, List<Rect> screenRects) {
        if (externalDelegate != null) {
            externalDelegate.onMarkLongClick(ubbView, mark, screenRects);
            return;
        }
        bindView(ubbView);
        // A long press uses the mark itself as the range, so the highlight entry offers removal
        // when the stored marks contain it.
        menuController.buildSelectMenu(mark, screenRects, copyEnabled, noteCallback, feedbackCallback);
    }

    @Override
    public void onSelectionTap(UbbView ubbView) {
        if (externalDelegate != null) {
            externalDelegate.onSelectionTap(ubbView);
            return;
        }

        // Tapping the selection only closes any open menu.
        if (menuController != null) {
            menuController.dismissMenu();
        }
    }

    /**
     * Events reach this processor only after this call. The marks it loads have already been
     * recolored for the current mode by the night wrapper.
     */
    public void attachView(UbbView view) {
        view.setDelegate(this);
        view.setSelectable(true);

        if (markDelegate != null) {
            view.setMarkList(markDelegate.getMarks());
        }
    }


    /**
     * Every event rebinds the view, so one processor can serve several UbbViews, and menu actions
     * apply to the one touched last.
     */
    public final void bindView(UbbView ubbView) {
        this.ubbView = ubbView;
        menuController.setUbbView(ubbView);
    }


    /**
     * 由外部存储和管理划线
     */
    public abstract static class MarkCallback {

        /**
         * 增加一个划线
         */
        public abstract void addMark(MarkInfo mark);

        /**
         * The default does nothing. For the "zj" flavor the processor calls this method instead of
         * addMark, so a subclass that does not override it stores nothing in that flavor.
         */
        public void addMarkWithView(MarkInfo mark, UbbView ubbView) {
        }

        /**
         * 删除一个划线
         */
        public abstract void removeMark(MarkInfo mark);

        /**
         * Same rule as addMarkWithView: for the "zj" flavor, removals go through this method,
         * which does nothing by default.
         */
        public void removeMarkWithView(MarkInfo mark, UbbView ubbView) {
        }

        /**
         * 获取已有划线列表
         */
        public abstract List<MarkInfo> getMarks();
    }


    /**
     * Uses no external listener.
     */
    public UbbMarkProcessor(Activity activity, MarkCallback markDelegate, boolean copyEnabled) {
        this(activity, markDelegate, null, copyEnabled);
    }


    public UbbMarkProcessor(Activity activity, MarkCallback markDelegate, UbbView.SelectionListener externalListener, boolean copyEnabled) {
        this.copyEnabled = copyEnabled;
        // Wrapping makes every read pass through the day/night recoloring. A null delegate stays
        // null, and the menus then only show and dismiss.
        this.markDelegate = markDelegate == null ? null : new NightModeMarkDelegate(activity.getResources(), markDelegate);
        this.externalDelegate = externalListener;
        // The controller never holds the wrapper. This callback reads markDelegate at call time,
        // stores through it, pushes the fresh list into the bound ubbView and clears any active
        // selection.
        menuController = new MarkMenuController(activity, new MarkCallback() {
            @Override
            public void addMark(MarkInfo mark) {
                MarkCallback delegate = UbbMarkProcessor.this.markDelegate;
                if (delegate != null) {
                    if ("zj".equals(FbAppConfig.getInstance().getFlavor())) {
                        delegate.addMarkWithView(mark, ubbView);
                    } else {
                        delegate.addMark(mark);
                    }
                    ubbView.setMarkList(delegate.getMarks());
                }
                // This runs even without a delegate, so ubbView must already be bound by bindView
                // before a menu action fires.
                if (ubbView.isSelecting()) {
                    ubbView.clearSelection();
                }
            }

            @Override
            public void removeMark(MarkInfo mark) {
                MarkCallback delegate = UbbMarkProcessor.this.markDelegate;
                if (delegate != null) {
                    if ("zj".equals(FbAppConfig.getInstance().getFlavor())) {
                        delegate.removeMarkWithView(mark, ubbView);
                    } else {
                        delegate.removeMark(mark);
                    }
                    ubbView.setMarkList(delegate.getMarks());
                }
                if (ubbView.isSelecting()) {
                    ubbView.clearSelection();
                }
            }

            @Override
            public List<MarkInfo> getMarks() {
                MarkCallback delegate = UbbMarkProcessor.this.markDelegate;
                // Without a delegate an empty list is returned, so containsRange in the select
                // menu checks against nothing.
                return delegate == null ? new ArrayList<>() : delegate.getMarks();
            }
        });
        // The wrapper is not a QuestionMarkDelegate, so the unwrapped delegate is kept here for
        // the instanceof check in the AI request.
        menuController.questionDelegate = markDelegate;
    }

    /**
     * 按日间/夜间模式转换划线颜色
     */
    public static class NightModeMarkDelegate extends MarkCallback {

        public final MarkCallback delegate;
        public final Resources resources;

        /**
         * Private, so within this code only the processor's constructor creates the wrapper.
         */
        private NightModeMarkDelegate(Resources resources, MarkCallback delegate) {
            this.resources = resources;
            this.delegate = delegate;

        }

        @Override
        public void addMark(MarkInfo mark) {
            // Writes pass through unchanged; only getMarks converts colors.
            delegate.addMark(mark);
        }

        @Override
        public void addMarkWithView(MarkInfo mark, UbbView ubbView) {
            delegate.addMarkWithView(mark, ubbView);
        }

        @Override
        public void removeMark(MarkInfo mark) {
            delegate.removeMark(mark);
        }

        @Override
        public void removeMarkWithView(MarkInfo mark, UbbView ubbView) {
            delegate.removeMarkWithView(mark, ubbView);
        }

        @Override
        public List<MarkInfo> getMarks() {
            List<MarkInfo> marks = delegate.getMarks();
            // Night mode is read from the current configuration on every call; with null resources
            // it counts as day.
            boolean nightMode = this.resources != null && (this.resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // The list returned by the inner delegate is changed in place, so its MarkInfo objects
            // themselves get the converted colors.
            applyNightColors(marks, colorPairs, nightMode);
            return marks;
        }

        /**
         * 将高亮转换为夜间模式。因在夜间模式下，颜色应该自动调整。通过计算 mode，强行更改。
         *
         * @param night 夜间
         */
        public static void applyNightColors(List<MarkInfo> marks, Map<Integer, Pair<Integer, Integer>> colorPairs, boolean night) {
            // An empty mark list or an empty color map returns at once.
            if (CollectionUtils.isEmpty(marks)
                    || CollectionUtils.isMapEmpty(colorPairs)) {
                return;
            }

            // Each mark is checked against every pair. For a pair (A, B), a mark with color A
            // becomes B at night, and a mark with color B becomes A by day. Colors that appear in
            // no pair are left alone.
            for (MarkInfo markInfo : marks) {
                for (Pair<Integer, Integer> value : colorPairs.values()) {
                    if (night) { // 需要对原生颜色替换
                        // 在夜间模式下，根据白天的颜色，将颜色转换为夜间的颜色
                        if (markInfo.color == value.first) {
                            markInfo.color = value.second;
                        }
                    } else {// 需要对夜间颜色处理
                        // 在白天模式下，需要将夜间颜色，变为白天的颜色
                        if (markInfo.color == value.second) {
                            markInfo.color = value.first;
                        }
                    }
                }
            }
        }
    }

    /**
     * 划线相关的弹出菜单
     */
    public static class MarkMenuController {

        /**
         * Only one popup is used at a time: showPopup reuses it while it is showing, and
         * dismissMenu clears it.
         */
        public PopupMenu popupMenu;

        public Activity activity;

        /**
         * Holds the processor's anonymous callback, which also refreshes the view after each
         * change.
         */
        public MarkCallback markDelegate;

        /**
         * Set by bindView. Popups anchor to this view, and the copy, note, feedback and AI actions
         * read its selected text.
         */
        public UbbView ubbView;

        // The caller's own delegate, before any wrapping, used to read the question identity.
        public MarkCallback questionDelegate;

        public MarkMenuController(Activity activity, MarkCallback markCallback) {
            this.activity = activity;
            this.markDelegate = markCallback;
        }

        public void setUbbView(UbbView ubbView) {
            this.ubbView = ubbView;
        }

        public void dismissMenu() {
            if (popupMenu != null) {
                popupMenu.dismiss();
                // Cleared so that the next showPopup creates a new PopupMenu.
                popupMenu = null;
            }
        }

        /**
         * Wires the three color buttons and the delete button to this mark. The button matching
         * the mark's color gets a 2dp white stroke, and the menu is shown at screenRects.
         */
        private ViewHelper2 buildChangeColorMenu(List<Rect> screenRects, MarkInfo markInfo) {
            View menu = LayoutInflater.from(activity).inflate(R.layout.question_ubb_change_color_menu, null);
            ViewHelper2 vh = new ViewHelper2(menu);
            View.OnClickListener colorBtnListener = v -> onColorClicked(markInfo, v);
            // 构建菜单
            vh.setOnClickListener(R.id.ubb_menu_color_orchid, colorBtnListener)
                    .setOnClickListener(R.id.ubb_menu_color_aqua, colorBtnListener)
                    .setOnClickListener(R.id.ubb_menu_color_honeydew, colorBtnListener)
                    .setOnClickListener(R.id.ubb_menu_delete, v -> onDeleteClicked(markInfo, v));
            RoundCornerButton selectedItem = null;
            // Both values of each pair are compared, since the mark may already carry its night
            // color from getMarks.
            for (int id : colorPairs.keySet()) {
                Pair<Integer, Integer> pair = colorPairs.get(id);
                if (pair.first == markInfo.color || pair.second == markInfo.color) {
                    selectedItem = vh.getView(id);
                }
            }
            if (selectedItem != null) {
                selectedItem.setStrokeWidth(DensityUtils.dp2px(2.0f))
                        .setStrokeColor(ubbView.getResources().getColor(R.color.fb_white));
            }

            if (markInfo != null) {
                showPopup(menu, screenRects);
            }

            return vh;
        }

        private ViewHelper2 buildSelectMenu(
                MarkInfo range, List<Rect> screenRects,
                boolean copyEnabled,
                Consumer<String> noteCallback,
                Consumer<String> feedbackCallback
        ) {
            View menu = LayoutInflater.from(activity).inflate(R.layout.question_ubb_select_menu, null);
            ViewHelper2 vh = new ViewHelper2(menu);
            // marked decides whether the highlight entry removes or adds. It is computed once,
            // when the menu is built, and captured by the click handler.
            boolean marked = markDelegate != null
                    && MarkRangeUtils.containsRange(markDelegate.getMarks(), range);
            vh.setText(R.id.highlight, marked ? "取消高亮" : "高亮")
                    .setVisible(R.id.copy, copyEnabled)
                    .setOnClickListener(R.id.copy, this::onCopyClicked)
                    .setOnClickListener(R.id.highlight, v -> onHighlightClicked(marked, range, v));
            // Copy-to-note needs both copying enabled and a note callback.
            vh.setVisible(R.id.copy_to_note, copyEnabled && noteCallback != null)
                    .setOnClickListener(R.id.copy_to_note, v -> onCopyToNoteClicked(noteCallback, v));
            vh.setVisible(R.id.feedback, feedbackCallback != null)
                    .setOnClickListener(R.id.feedback, v -> onFeedbackClicked(feedbackCallback, v));

            // The AI entry's visibility is set only when a config exists; otherwise the layout's
            // own visibility stands.
            AiInterpretationConfig aiConfig = QuestionManager.getInstance().getFallback().getAiInterpretationConfig();
            if (aiConfig != null) {
                boolean aiEnabled = aiConfig.isEnabled();
                vh.setVisible(R.id.aiInterpretation, aiEnabled)
                        .setOnClickListener(R.id.aiInterpretation, this::onAiInterpretationClicked);
            }

            if (range != null) {
                showPopup(menu, screenRects);
            }
            return vh;

        }

        /**
         * Does nothing for a missing or destroyed activity. An open popup is reused by swapping
         * its content and moving it to the new rects, so repeated selections do not stack popups.
         */
        public final void showPopup(View menu, List<Rect> screenRects) {
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            if (popupMenu != null && popupMenu.isShowing()) {
                popupMenu.setContent(menu);
                popupMenu.updatePosition(screenRects);
            } else {
                popupMenu = new PopupMenu(activity);
                popupMenu.configurePaint(paint -> stylePopupPaint(menu, paint));
                popupMenu.setContent(menu);
                popupMenu.showAtLocation(screenRects, ubbView);
            }
        }

        /**
         * Sets the popup background to question_pop_menu_color, with a 4dp blur shadow offset 1dp
         * downward.
         */
        public static void stylePopupPaint(View menu, Paint paint) {
            paint.setColor(menu.getResources().getColor(R.color.question_pop_menu_color));
            paint.setShadowLayer(DensityUtils.dp2px(4.0f),
                    0f, DensityUtils.dp2px(1.0f), 0x52808080);
        }

        /**
         * Changes the given MarkInfo itself and sets it to MASK style. It is stored through the
         * callback, which also refreshes the view, then the view gets the list once more and the
         * menu closes.
         */
        public final void applyColor(MarkInfo markInfo, int color) {
            markInfo.color = color;
            markInfo.style = MarkInfo.Style.MASK;

            if (markDelegate != null) {
                markDelegate.addMark(markInfo);
                ubbView.setMarkList(markDelegate.getMarks());
            }
            dismissMenu();
        }

        /**
         * No view refresh is done here; the processor's callback does it after the removal.
         */
        public final void removeMarkAndDismiss(MarkInfo range) {
            if (markDelegate != null) {
                markDelegate.removeMark(range);
            }
            dismissMenu();
        }

        @SensorsDataInstrumented
        private void onColorClicked(MarkInfo markInfo, View v) {
            // Stores the tapped button's day color; getMarks converts it when night mode is on.
            applyColor(markInfo, colorPairs.get(v.getId()).first);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onDeleteClicked(MarkInfo markInfo, View v) {
            removeMarkAndDismiss(markInfo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCopyClicked(View v) {
            copyText();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCopyToNoteClicked(Consumer<String> noteCallback, View v) {
            if (noteCallback != null) {
                noteCallback.accept(ubbView.getSelectText());
            }
            // The selection is cleared and the menu closed even when no callback was given.
            ubbView.clearSelection();
            dismissMenu();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onFeedbackClicked(Consumer<String> feedbackCallback, View v) {
            if (feedbackCallback != null) {
                feedbackCallback.accept(ubbView.getSelectText());
            }
            ubbView.clearSelection();
            dismissMenu();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onAiInterpretationClicked(View v) {
            String content = ubbView.getSelectText();
            // An empty selection only closes the menu and sends nothing.
            if (TextUtils.isEmpty(content)) {
                dismissMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String tiCourse = null;
            long questionId = 0L;
            // When the source delegate is not a QuestionMarkDelegate, "" and 0 are sent.
            MarkCallback source = questionDelegate != null ? questionDelegate : markDelegate;
            if (source instanceof QuestionMarkDelegate) {
                tiCourse = ((QuestionMarkDelegate) source).getTiCourse();
                questionId = ((QuestionMarkDelegate) source).questionId;
            }
            if (tiCourse == null) {
                tiCourse = "";
            }
            // The whole document of the view is sent as UBB, along with the selected text.
            String ubb = UbbDocumentUtils.toUbb(ubbView.getDocument());
            ApiRequest req = new ApiRequest.Builder()
                    .setUrl("/ai/interpretation").
                            putParam("content", content)
                    .putParam("tiCourse", tiCourse)
                    .putParam("questionId", questionId)
                    .putParam("questionContent", ubb)
                    .build();
            // The request is opened through Router with the activity rather than sent from here.
            Router.getInstance().open(activity, req);
            dismissMenu();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onHighlightClicked(boolean marked, MarkInfo range, View v) {
            if (marked) {// 已经被标记, 取消标记
                removeMarkAndDismiss(range);
            } else {
                // A new highlight takes the question_highlight_color_orchid resource color, not a
                // value from colorPairs.
                applyColor(range, activity.getResources().getColor(R.color.question_highlight_color_orchid));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The menu is dismissed first. The selected text then goes to the clipboard with an empty
         * label, and the selection is cleared after the toast.
         */
        public final void copyText() {
            dismissMenu();
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("", ubbView.getSelectText()));
            ToastUtils.showShort("已复制");
            ubbView.clearSelection();
        }


    }

    /**
     * Returns the same wrapper as getMarkHelper.
     */
    public MarkCallback getDelegate2() {
        return markDelegate;
    }

    public void setNoteCallback(Consumer<String> noteCallback) {
        this.noteCallback = noteCallback;
    }

    public void setFeedbackCallback(Consumer<String> feedbackCallback) {
        this.feedbackCallback = feedbackCallback;
    }

}
