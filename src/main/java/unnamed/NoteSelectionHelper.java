/*
 * Drives the popup menu over text selections and marks in a UbbView, and turns the menu's choices
 * into highlights, tags with note text, and clipboard copies. The outer class takes the view's
 * selection callbacks, binds the current view and contentKey into the shared IdKeyBuilder store,
 * and asks SelectionMenu to show a menu for the range. SelectionMenu picks its labels from the
 * record stored for that exact range. On a click it updates the store and redraws every stored tag
 * with postTags, which applies highlight marks and notes on the view's queue. A configuration
 * change reported by the activity's view model closes the menu.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.exercise.data.CetUbbTagInfo;
import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NoteSelectionHelper implements UbbView.SelectionListener {

    /**
     * The same store object is handed to the menu. bindView re-keys it with contentKey before each
     * use, so saved and looked-up tags belong to the current content.
     */
    public IdKeyBuilder tagStore;
    public SelectionMenu menu;

    public UbbView ubbView;
    /**
     * Read only in bindView, so a new key takes effect at the next callback that binds the view.
     */
    public String contentKey;
    public NoteParams noteParams;
    /**
     * When false, the selection and mark callbacks return early without showing a menu;
     * onSelectionTap still dismisses.
     */
    public boolean enabled = true;
    public SelectionChangeListener selectionListener;

    /**
     * The menu uses the activity to inflate layouts, reach the clipboard service and create
     * popups; the activity is also the lifecycle owner for the configuration observer.
     */
    public NoteSelectionHelper(FbActivity activity) {
        menu = new SelectionMenu();
        menu.setActivity(activity);

        tagStore = new IdKeyBuilder();
        menu.setTagStore(tagStore);

        observeConfigChanges(activity);
    }

    @Override
    public void onSelect(UbbView ubbView,
                         final SelectionRange selectRange,
                         List<Rect> bindingRect) {
        if (!this.enabled) {
            return;
        }
        // Rebinding on each event makes the menu and tag store act on whichever view reported it.
        bindView(ubbView);
        UbbSelectionUtils.updateSelection(ubbView, selectRange);
        // Equal start and end means nothing is selected, so the selection is cleared instead of
        // showing a menu.
        if (selectRange.start == selectRange.end) {
            ubbView.clearSelection();
        } else {
            // The same range selected again while no menu is shown only clears the selection
            boolean menuShowing = menu.isMenuShowing();
            // menu.getSelection holds the range of the last menu shown. An equal range with no
            // popup therefore means the same text was selected again after that menu was
            // dismissed.
            if (ubbView.isSelecting() && !menuShowing
                    && menu.getSelection() != null
                    && menu.getSelection().equals(selectRange)) {
                ubbView.clearSelection();
            } else {
                menu.setNoteParams(noteParams);
                SelectionMenu.showMenuFor(menu, selectRange, bindingRect);
                // The listener hears only about selections that open a menu, not about cleared or
                // repeated ones.
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }
            }
        }
    }

    @Override
    public void onMarkClick(final UbbView ubbView,
                            final MarkInfo markInfo,
                            List<Rect> bindingRect) {
        bindView(ubbView);
        if (!this.enabled) {
            return;
        }
        menu.setNoteParams(noteParams);
        // The menu is shown for the mark's own index range, so showMenu finds the stored record
        // with exactly these bounds and offers its removal labels.
        SelectionRange selectionRange = new SelectionRange(markInfo.startIndex, markInfo.endIndex);
        SelectionMenu.showMenuFor(menu, selectionRange, bindingRect);
    }

    @Override
    public void onMarkLongClick(UbbView ubbView, MarkInfo markInfo, List<Rect> bindingRect) {
        if (!this.enabled) {
            return;
        }
        bindView(ubbView);
        menu.setNoteParams(noteParams);
        SelectionRange selectionRange = new SelectionRange(markInfo.startIndex, markInfo.endIndex);
        // A long click opens the same menu as a plain click.
        SelectionMenu.showMenuFor(menu, selectionRange, bindingRect);
    }

    @Override
    public void onSelectionTap(UbbView ubbView) {
        bindView(ubbView);
        if (menu != null) {
            menu.dismissMenu();
        }
    }

    /**
     * Saves content as a tag on the range of the last menu shown. An existing record for those
     * exact bounds is reused, so a highlight on that range keeps its light flag and gains the tag.
     * After saving, the menu is dismissed, the selection cleared and every stored tag redrawn.
     */
    public void addTag(String content) {
        bindView(ubbView);
        SelectionRange selectionRange = SelectionMenu.getSelectionRange(menu);
        CetUbbTagInfo tagInfo = tagStore.findTag(selectionRange.start, selectionRange.end);
        if (tagInfo == null) {
            tagInfo = new CetUbbTagInfo();
        }
        tagInfo.setStartIndex(selectionRange.start);
        tagInfo.setEndIndex(selectionRange.end);
        tagInfo.setTag(true);
        tagInfo.setContent(content);
        tagStore.saveTag(tagInfo);
        menu.dismissMenu();
        ubbView.clearSelection();

        postTags(ubbView, tagStore.getTags());
        AnalyticsTracker.trackById(50020203L);
    }

    /**
     * Must run before any store access. It points the menu at the view, recreates the store if it
     * was set to null, applies contentKey, and hands the same store to the menu so both see one
     * set of tags.
     */
    public final void bindView(UbbView ubbView) {
        this.ubbView = ubbView;
        menu.setView(ubbView);
        if (tagStore == null) {
            tagStore = new IdKeyBuilder();
        }
        tagStore.setKey(contentKey);
        menu.setTagStore(tagStore);
    }

    /**
     * Runs on each configuration change. Afterwards the menu holds no view until the next callback
     * binds one, while the helper keeps its own ubbView reference.
     */
    public void detachView() {
        menu.dismissMenu();
        if (ubbView != null && ubbView.isSelecting()) {
            ubbView.clearSelection();
        }
        menu.setView(null);
    }

    public final void observeConfigChanges(FbActivity activity) {
        // Without a ConfigurationChangedView activity or its view model, no observer is registered
        // and configuration changes never close the menu. log has an empty body, so these cases
        // pass silently.
        if (!(activity instanceof ConfigurationChangedView)) {
            log("activity 不是 OnConfigurationChangedView");
            return;
        }
        ConfigurationViewModel configurationViewModel =
                ((ConfigurationChangedView) activity).getConfigurationViewModel();
        if (configurationViewModel == null) {
            log("找不到 ConfigurationChangedViewModel");
            return;
        }
        LiveData<Configuration> configurationValue = configurationViewModel.getConfiguration();
        configurationValue
                .observe(activity, new SequencedItem<Configuration>(configurationValue) {
                    @Override
                    public void onChanged(Configuration configuration) {
                        detachView();
                    }
                });
    }

    /**
     * After the base handler takes an event, each handled move pushes the view's current selection
     * to UbbSelectionUtils, keeping it updated during a drag.
     */
    public static class SelectionTouchHandler extends com.vallenix.android.ubb.SelectionTouchHandler {

        @Override
        public boolean onTouchEvent(MotionEvent event, UbbView ubbView, UbbCanvasGroup croupGroup,
                                    ViewGroup viewGroup, UbbView.SelectionListener listener) {
            boolean touching = super.onTouchEvent(event, ubbView, croupGroup,
                    viewGroup, listener);
            if (touching && event.getAction() == MotionEvent.ACTION_MOVE) {
                UbbSelectionUtils.updateSelection(ubbView, ubbView.getSelectInfo());
            }
            return touching;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setNoteParams(NoteParams noteParams) {
        this.noteParams = noteParams;
    }

    public void setReadTextListener(ReadTextListener listener) {
        menu.setReadTextListener(listener);
    }

    public void setCopyListener(CopyListener listener) {
        menu.setCopyListener(listener);
    }

    public void setHighlightListener(HighlightListener highlightListener) {
        menu.setHighlightListener(highlightListener);
    }

    public void setTagListener(TagListener tagListener) {
        menu.setTagListener(tagListener);
    }

    public void setSelectionChangeListener(SelectionChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setContentKey(String contentKey) {
        this.contentKey = contentKey;
    }

    /**
     * Re-runs onSelect with the view's current selection and on-screen rectangles; it does nothing
     * until a view has been bound.
     */
    public void refreshSelection() {
        if (ubbView == null) {
            return;
        }
        SelectionRange range = ubbView.getSelectInfo();
        onSelect(ubbView, range, ubbView.getSelectRectOnScreen());
    }

    /**
     * Owns the popup. selection remembers the range of the last menu. isMenuShowing treats a
     * non-null popupMenu as showing, and dismissMenu sets it back to null. The listeners are
     * optional hooks called after the highlight, tag, read-text and copy actions.
     */
    public static class SelectionMenu {
        public FbActivity activity;
        public SelectionRange selection = new SelectionRange();
        public ReadTextListener readTextListener;
        public CopyListener copyListener;
        public HighlightListener highlightListener;
        public TagListener tagListener;
        public NoteParams noteParams;
        public UbbView view;
        public PopupMenu popupMenu;
        public View.OnClickListener clickListener;
        public IdKeyBuilder tagStore;

        public SelectionMenu() {
            initClickListener();
        }

        /**
         * Built once and reused as the click handler for the copy item of every menu.
         */
        public final void initClickListener() {
            clickListener = v -> {
                dismissMenu();
                // If the activity is gone, the click is only reported to the analytics helper and
                // nothing is copied.
                if (ActivityUtil2.isDestroyed(activity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ClipboardManager clipboardManager =
                        (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                String content = view.getSelectText();
                // The clip has an empty label and holds the full selected text of the bound view.
                ClipData clipData = ClipData.newPlainText("", content);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制到粘贴板");
                view.clearSelection();
                if (copyListener != null) {
                    copyListener.onCopy(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        }

        /**
         * Inflates a fresh three-item menu each time. The record for the exact range sets the
         * labels: a tag shows only remove-tag; a highlight shows remove-highlight and tag;
         * otherwise the menu shows highlight and tag. A non-null NoteParams then hides disabled
         * items, and the highlight item stays hidden for a tag in both branches.
         */
        public final void showMenu(SelectionRange selectionRange, List<Rect> bindingRect) {
            if (selectionRange != null) {
                // A copy is stored, so the kept selection is independent of the caller's instance.
                selection = new SelectionRange(selectionRange.start, selectionRange.end);
            }
            View contentView = LayoutInflater.from(activity)
                    .inflate(R.layout.cet_exercise_common_ubb_tag_menu, null);
            TextView firstView = contentView.findViewById(R.id.menu_first);
            TextView secondView = contentView.findViewById(R.id.menu_second);
            TextView thirdView = contentView.findViewById(R.id.menu_third);
            // When nothing is stored for these bounds, a new unsaved record with these bounds is
            // made, so the click handlers can save it.
            CetUbbTagInfo tagInfo = tagStore.findTag(selectionRange.start, selectionRange.end);
            if (tagInfo == null) {
                tagInfo = new CetUbbTagInfo();
                tagInfo.setStartIndex(selectionRange.start);
                tagInfo.setEndIndex(selectionRange.end);
            }
            // The lambdas capture these values. The flags are read now, so the handlers act on the
            // state at the moment the menu opened.
            CetUbbTagInfo menuTagInfo = tagInfo;
            boolean highlight = menuTagInfo.isLight();
            boolean tag = menuTagInfo.isTag();
            if (tag) {
                firstView.setVisibility(View.GONE);
                secondView.setText("删除标注");
            } else {
                if (highlight) {
                    firstView.setVisibility(View.VISIBLE);
                    firstView.setText("删除高亮");
                    secondView.setText("标注");
                } else {
                    firstView.setText("高亮");
                    firstView.setVisibility(View.VISIBLE);
                    secondView.setText("标注");
                }
            }
            if (noteParams != null) {
                ViewUtils3.setVisibleOrGone(firstView, noteParams.light && !tag);
                ViewUtils3.setVisibleOrGone(secondView, noteParams.tag);
                ViewUtils3.setVisibleOrGone(thirdView, noteParams.copy);
            }
            secondView.setOnClickListener(v -> {
                onTagClick(tag, menuTagInfo, bindingRect, contentView, v);
            });
            thirdView.setOnClickListener(clickListener);
            firstView.setOnClickListener(v -> {
                onHighlightClick(highlight, menuTagInfo, v);
            });
            // showPopup returns early for a destroyed activity and may leave popupMenu null, in
            // which case the arrow setup below is skipped.
            showPopup(contentView, bindingRect);
            if (popupMenu == null) {
                return;
            }

            // Direction 2 shows the top arrow and direction 1 the bottom arrow; any other value
            // hides both.
            new ViewHelper2(contentView)
                    .setVisibility(R.id.arrow_top, popupMenu.getArrowDirection() == 2 ? View.VISIBLE :
                            View.GONE)
                    .setVisibility(R.id.arrow_bottom, popupMenu.getArrowDirection() == 1 ? View.VISIBLE :
                            View.GONE);
        }

        @SensorsDataInstrumented
        private void onHighlightClick(boolean highlight, CetUbbTagInfo tagInfo, View v) {
            if (highlight) {
                tagStore.removeTag(tagInfo);
                AnalyticsTracker.trackById(50020206L);
            } else {
                tagInfo.setLight(true);
                tagStore.saveTag(tagInfo);
                AnalyticsTracker.trackById(50020204L);
                ClickLogger2.logClick("yy_click_read_highlight");
            }
            if (highlightListener != null) {
                highlightListener.onHighlight(v);
            }
            view.clearSelection();
            showTags(view, tagStore.getTags());
            dismissMenu();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onTagClick(boolean tag, CetUbbTagInfo tagInfo, List<Rect> bindingRect,
                                View contentView, View v) {
            if (tag) {
                tagStore.removeTag(tagInfo);
                showTags(view, tagStore.getTags());
                view.clearSelection();
                AnalyticsTracker.trackById(50020205L);
            } else {
                Rect bindingRectScreen = null;
                if (CollectionUtils.isNotEmpty(bindingRect)) {
                    bindingRectScreen = bindingRect.get(0);
                }
                if (readTextListener != null && bindingRectScreen != null) {
                    // Passed only when a listener is set and at least one binding rectangle
                    // exists.
                    readTextListener.onReadText(bindingRectScreen, contentView.getHeight());
                }
                ClickLogger2.logClick("yy_click_read_text");
            }
            if (tagListener != null) {
                tagListener.onTag(v);
            }
            dismissMenu();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Reuses the current PopupMenu while it exists and anchors it on the first and last line
         * rectangles from getHandleRects.
         */
        public final void showPopup(View contentView, List<Rect> bindingRect) {
            if (ActivityUtil2.isDestroyed(activity)) {
                return;
            }
            if (popupMenu == null) {
                popupMenu = new PopupMenu(activity);
            }
            popupMenu.setContent(contentView);
            popupMenu.setColor(0);

            List<Rect> handleRects = NoteSelectionHelper.getHandleRects(bindingRect);
            popupMenu.showAtLocation(handleRects, view);

            // Clears any padding on the view that holds the menu content inside the popup.
            if (contentView.getParent() instanceof View) {
                View parentView = (View) contentView.getParent();
                parentView.setPadding(0, 0, 0, 0);
            }
        }

        public boolean isMenuShowing() {
            return popupMenu != null;
        }

        /**
         * Setting popupMenu to null makes isMenuShowing report false and makes the next showPopup
         * create a new PopupMenu.
         */
        public void dismissMenu() {
            if (popupMenu != null) {
                popupMenu.dismiss();
                popupMenu = null;
            }
        }

        public void setActivity(FbActivity activity) {
            this.activity = activity;
        }

        public void setNoteParams(NoteParams noteParams) {
            this.noteParams = noteParams;
        }

        public SelectionRange getSelection() {
            return selection;
        }

        public void setReadTextListener(ReadTextListener readTextListener) {
            this.readTextListener = readTextListener;
        }

        public void setCopyListener(CopyListener copyListener) {
            this.copyListener = copyListener;
        }

        public void setHighlightListener(HighlightListener highlightListener) {
            this.highlightListener = highlightListener;
        }

        public void setTagListener(TagListener tagListener) {
            this.tagListener = tagListener;
        }

        public void setTagStore(IdKeyBuilder tagStore) {
            this.tagStore = tagStore;
        }

        public void setView(UbbView view) {
            this.view = view;
        }

        public static void showMenuFor(SelectionMenu menu, SelectionRange selectRect,
                                       List<Rect> bindingRect) {
            menu.showMenu(selectRect, bindingRect);
        }

        public static SelectionRange getSelectionRange(SelectionMenu menu) {
            return menu.selection;
        }
    }

    /**
     * Called when the tag item is chosen for untagged text, with the first selected line's screen
     * rectangle and the menu content height.
     */
    public interface ReadTextListener {
        void onReadText(Rect rect, int height);
    }

    public interface CopyListener {
        void onCopy(View v);
    }

    public interface HighlightListener {
        void onHighlight(View v);
    }

    public interface TagListener {
        void onTag(View v);
    }

    /**
     * Called after onSelect opens a menu for a new range.
     */
    public interface SelectionChangeListener {
        void onSelectionChanged();
    }

    //**********************************************************************************************
    //
    // Utils
    //
    //**********************************************************************************************

    public static void showTagsFromString(UbbView ubbView, String strTags) {
        // Among the tag helpers, only this one returns early on a null view; it parses the stored
        // string with IdKeyBuilder.parseTags before posting.
        if (ubbView == null) {
            return;
        }
        postTags(ubbView, IdKeyBuilder.parseTags(strTags));
    }

    public static void showTags(final UbbView ubbView, final List<CetUbbTagInfo> tagList) {
        postTags(ubbView, tagList);
    }

    public static void postTags(UbbView ubbView, final List<CetUbbTagInfo> tagList) {
        // Posting defers the redraw to the view's message queue, so it runs on the UI thread after
        // messages already queued.
        ubbView.post(() -> applyTagMarks(tagList, ubbView));
    }

    /**
     * Rebuilds everything from the full list, so the list must hold every tag, not only changes.
     * Highlights become mask marks that replace the view's mark list. Existing notes are removed,
     * then each tag whose content passes CollectionUtils.hasText is inserted. For example, a
     * record with both light and tag set yields one mark and one note.
     */
    public static void applyTagMarks(List<CetUbbTagInfo> tagList, UbbView ubbView) {
        List<MarkInfo> markInfoList = new ArrayList<>();
        for (CetUbbTagInfo tagInfo : tagList) {
            if (tagInfo.isLight()) {
                markInfoList.add(new MarkInfo(tagInfo.getStartIndex(), tagInfo.getEndIndex(),
                        0x1EFF5202, MarkInfo.Style.MASK));
            }
        }
        ubbView.setMarkList(markInfoList);

        NoteController noteController = new NoteController(ubbView);
        noteController.removeNotes();
        for (CetUbbTagInfo tagInfo : tagList) {
            if (tagInfo.isTag()) {
                String content = tagInfo.getContent();
                if (CollectionUtils.hasText(content)) {
                    noteController.insertNote(tagInfo.getStartIndex(), tagInfo.getEndIndex(),
                            content);
                }
            }
        }
        noteController.restoreScrollPosition();
    }

    public static List getHandleRects(List<Rect> bindingRect) {
        return buildHandleRects(bindingRect);
    }

    public static void log(String info) {
    }

    /**
     * Returns copies of the first and last binding rectangles, so the offsets leave the caller's
     * rectangles unchanged. A one-line selection gives two copies of the same rectangle. For
     * example, a first top of 100 becomes 100 plus 10dp in pixels.
     */
    public static List<Rect> buildHandleRects(List<Rect> bindingRect) {
        // An empty input yields an empty list.
        if (CollectionUtils.isEmpty(bindingRect)) {
            return new ArrayList<>();
        }
        List<Rect> rects = new ArrayList<>();
        Rect firstRect = new Rect(bindingRect.get(0));
        Rect lastRect = new Rect(bindingRect.get(bindingRect.size() - 1));
        rects.add(firstRect);
        rects.add(lastRect);
        // Shift the top of the first line down and the bottom of the last line down
        firstRect.top += DensityUtils.dp2px(10.0F);
        lastRect.bottom += DensityUtils.dp2px(5.0F);
        return rects;
    }

}
