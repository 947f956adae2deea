/*
 * Connects text selection and mark gestures on a UbbView to a popup menu that offers copy, word
 * lookup and adding or removing an underline. The outer handler receives UbbView callbacks,
 * remembers the view and the last long-pressed mark, and asks the nested SelectionMenu to show one
 * of three layouts. The menu reuses a single PopupMenu, moving it rather than recreating it. Mark
 * changes go through a MarkSource adapter that forwards to the optional markProcessor, refreshes
 * the view's mark list and clears any active selection. Without a markProcessor only the basic
 * copy and search menu is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.wordbase.searchword.WordDialogFragment;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class UbbSelectionHandler implements UbbView.SelectionListener {
    /**
     * Last view that raised a callback; the menu's click handlers act on it, so bindView must run
     * before any menu is shown.
     */
    public UbbView ubbView;
    public SelectionMenu menuHelper;
    /**
     * Mark from the most recent long press; onSelect compares the selection with it to decide
     * whether to offer removal.
     */
    public MarkInfo markInfo;
    public UbbMarkProcessor.MarkSource markProcessor;

    public UbbSelectionHandler(Activity activity, String title, UbbMarkProcessor.MarkSource markProcessor) {
        this.markProcessor = markProcessor;
        // The adapter reads the outer markProcessor field on each call, so reassigning that field
        // later takes effect; a null processor gives an empty mark list and stores nothing.
        menuHelper = new SelectionMenu(activity, title, new UbbMarkProcessor.MarkSource() {
            @Override
            public List<MarkInfo> getMarks() {
                if (null == UbbSelectionHandler.this.markProcessor) {
                    return new ArrayList<>();
                }
                return UbbSelectionHandler.this.markProcessor.getMarks();
            }

            @Override
            public void addMark(MarkInfo mark) {
                if (null != UbbSelectionHandler.this.markProcessor) {
                    UbbSelectionHandler.this.markProcessor.addMark(mark);
                    ubbView.setMarkList(UbbSelectionHandler.this.markProcessor.getMarks());
                }
                // Any active selection is cleared whether or not the mark was stored.
                if (ubbView.isSelecting()) {
                    ubbView.clearSelection();
                }
            }

            @Override
            public void removeMark(MarkInfo mark) {
                if (null != UbbSelectionHandler.this.markProcessor) {
                    UbbSelectionHandler.this.markProcessor.removeMark(mark);
                    ubbView.setMarkList(UbbSelectionHandler.this.markProcessor.getMarks());
                }
                if (ubbView.isSelecting()) {
                    ubbView.clearSelection();
                }
            }
        });
    }

    @Override
    public void onSelect(UbbView v, final SelectionRange range, List<Rect> rectOnScreen) {
        bindView(v);
        // When the view is not yet selecting, SelectionExpander widens the range and the view
        // applies it before the menu is placed.
        if (!v.isSelecting()) {
            SelectionExpander.expandSelection(v, range);
            v.setSelectIndex(range.start, range.end);
            v.getSelectRectOnScreen();
        }
        // Removal is offered only when the selection exactly matches the long-pressed mark, e.g.
        // mark 10–15 and selection 10–15; a selection of 10–16 gets the underline menu with no
        // current mark.
        if (null != markInfo && markInfo.startIndex == range.start && markInfo.endIndex == range.end) {
            menuHelper.setCurrentMark(markInfo);
            showMenu(SelectionMenu.TYPE_UNDERLINE_REMOVE, v.getSelectRectOnScreen());
        } else {
            menuHelper.setCurrentMark(null);
            showMenu(SelectionMenu.TYPE_MARK_UNDERLINE, v.getSelectRectOnScreen());
        }
    }

    @Override
    public void onSelectionTap(UbbView v) {
        // Tapping the selection closes any open menu but leaves the selection itself alone.
        if (menuHelper != null) {
            menuHelper.dismissMenu();
        }
    }

    @Override
    public void onMarkClick(UbbView v, MarkInfo markInfo, List<Rect> rectOnScreen) {

    }

    @Override
    public void onMarkLongClick(UbbView v, final MarkInfo markInfo, List<Rect> rectOnScreen) {
        bindView(v);
        // Kept so that a later onSelect over the same range reuses this mark.
        this.markInfo = markInfo;
        menuHelper.setCurrentMark(markInfo);
        showMenu(SelectionMenu.TYPE_UNDERLINE_REMOVE, rectOnScreen);
    }

    public final void bindView(UbbView ubbView) {
        this.ubbView = ubbView;
        menuHelper.setUbbView(ubbView);
    }

    public final void showMenu(int type, List<Rect> visibleRects) {
        // Without a markProcessor the requested type is replaced by the basic menu, which has no
        // mark button.
        if (null == markProcessor) {
            type = SelectionMenu.TYPE_BASIC;
            menuHelper.setMenuType(type, visibleRects);
            return;
        }
        menuHelper.setMenuType(type, visibleRects);
    }

    /**
     * Popup menu for one UbbView selection; menuType and currentMark describe what is shown, and
     * dismissMenu resets both.
     */
    public static class SelectionMenu {
        public static final int TYPE_BASIC = 3;
        public static final int TYPE_MARK_UNDERLINE = 1;
        public static final int TYPE_UNDERLINE_REMOVE = 2;

        /**
         * 0 means no menu is shown; it matches none of the TYPE constants.
         */
        public int menuType = 0;
        public String wordText;
        public MarkInfo currentMark;
        public Activity activity;
        public UbbView ubbView;
        public PopupMenu popupMenu;
        public UbbMarkProcessor.MarkSource markProcessor;
        public View.OnClickListener copyListener;
        public View.OnClickListener searchListener;

        public SelectionMenu(final Activity activity, final String title, UbbMarkProcessor.MarkSource markProcessor) {
            this.activity = activity;
            this.markProcessor = markProcessor;
            this.wordText = title;
            // Both listeners are built once and shared by every layout inflated later; the search
            // listener captures the constructor's title argument.
            copyListener = view -> onCopyClick(activity, view);
            searchListener = view -> onSearchClick(activity,title, view);
        }

        public void setMenuType(final int menuType, List<Rect> visibleRects) {
            this.menuType = menuType;
            // Any other type only records menuType and shows nothing.
            switch (menuType) {
                case TYPE_MARK_UNDERLINE:
                    showUnderlineMenu(visibleRects);
                    break;
                case TYPE_UNDERLINE_REMOVE:
                    showUnderlineRemoveMenu(visibleRects);
                    break;
                case TYPE_BASIC:
                    showBasicMenu(visibleRects);
                    break;
            }
        }

        public void setUbbView(UbbView ubbView) {
            this.ubbView = ubbView;
        }

        public void setCurrentMark(MarkInfo currentMark) {
            this.currentMark = currentMark;
        }

        @SensorsDataInstrumented
        private void onSearchClick(Activity activity, String title, View v ) {
            // Dismissing does not touch the view's selection, so the selected text and its
            // rectangles are still readable afterwards.
            dismissMenu();
            String selectedText = ubbView.getSelectText();
            List<Rect> rectF = ubbView.getSelectRectOnScreen();
            // The word dialog is anchored to the first selection rectangle and needs a
            // FragmentActivity for its fragment manager; otherwise only the selection is cleared.
            if (CollectionUtils.isNotEmpty(rectF) && activity instanceof FragmentActivity) {
                WordDialogFragment fragment = WordDialogFragment.newInstance(title, 1, selectedText, ubbView.getTextSize(), rectF.get(0), this::onWordDialogDismiss, UbbViewHelper.getSelectedNode(ubbView), null);
                FragmentUtils.showFragment(((FragmentActivity) activity).getSupportFragmentManager(), fragment, android.R.id.content, 0, false);
            }
            ubbView.clearSelection();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCopyClick(Activity activity, View v) {
            dismissMenu();
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ubbView.getSelectText()));
            DimenUtils2.toast("已复制");
            ubbView.clearSelection();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Passed to the word dialog as its dismiss callback, so closing the dialog also clears the
         * selection.
         */
        private void onWordDialogDismiss(kotlin.Unit unit) {
            ubbView.clearSelection();
        }

        public void dismissMenu() {
            // Resetting currentMark makes a later underline click create a new MarkInfo instead of
            // editing the old one.
            menuType = 0;
            currentMark = null;
            if (null != popupMenu) {
                popupMenu.dismiss();
                // Dropping the reference makes the next showPopup create and place a new
                // PopupMenu.
                popupMenu = null;
            }
        }

        public final void showBasicMenu(List<Rect> visibleRects) {
            View layout = LayoutInflater.from(activity).inflate(R.layout.kaoyan_english_exercise_ubb_select_menu, null);
            layout.findViewById(R.id.ubb_menu_copy).setOnClickListener(copyListener);
            layout.findViewById(R.id.search_word).setOnClickListener(searchListener);
            // The basic layout hides the mark button and its divider, leaving only copy and
            // search.
            layout.findViewById(R.id.divider_view).setVisibility(View.GONE);
            layout.findViewById(R.id.ubb_menu_mark).setVisibility(View.GONE);
            showPopup(layout, visibleRects);
        }

        public final void showUnderlineRemoveMenu(List<Rect> visibleRects) {
            View layout = LayoutInflater.from(activity).inflate(R.layout.kaoyan_english_exercise_ubb_select_menu, null);
            layout.findViewById(R.id.ubb_menu_copy).setOnClickListener(copyListener);
            layout.findViewById(R.id.search_word).setOnClickListener(searchListener);
            TextView markBtn = layout.findViewById(R.id.ubb_menu_mark);
            markBtn.setText("取消下划线");
            markBtn.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // currentMark is read at click time; it is the mark set before the menu was
                    // shown, unless dismissMenu ran in between.
                    if (null != markProcessor) {
                        markProcessor.removeMark(currentMark);
                    }
                    dismissMenu();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            showPopup(layout, visibleRects);
        }

        public final void showUnderlineMenu(List<Rect> visibleRects) {
            View layout = LayoutInflater.from(activity).inflate(R.layout.kaoyan_english_exercise_ubb_select_menu, null);
            layout.findViewById(R.id.ubb_menu_copy).setOnClickListener(copyListener);
            layout.findViewById(R.id.search_word).setOnClickListener(searchListener);
            TextView markBtn = layout.findViewById(R.id.ubb_menu_mark);
            markBtn.setText("下划线");
            markBtn.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Without a current mark a new one is created, and its range comes from the
                    // view's selection at click time, not when the menu opened.
                    if (currentMark == null) {
                        currentMark = new MarkInfo();
                    }
                    SelectionRange range = ubbView.getSelectInfo();
                    currentMark.startIndex = range.start;
                    currentMark.endIndex = range.end;
                    if (null != markProcessor) {
                        markProcessor.addMark(currentMark);
                        ubbView.setMarkList(markProcessor.getMarks());
                    }
                    dismissMenu();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            showPopup(layout, visibleRects);
        }

        public final void showPopup(View layout, List<Rect> visibleRects) {
            // A request made while the activity is missing or destroyed is dropped without showing
            // anything.
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // The first call creates the popup and anchors it to the rectangles; later calls swap
            // in the new layout and move the existing popup.
            if (popupMenu == null) {
                popupMenu = new PopupMenu(activity);
                popupMenu.setContent(layout);
                popupMenu.showAtRects(visibleRects);
            }
            else {
                popupMenu.setContent(layout);
                popupMenu.updatePosition(visibleRects);
            }
        }
    }
}
