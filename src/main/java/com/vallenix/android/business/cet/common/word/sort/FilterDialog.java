/*
 * Shows a popup at an anchor view that lets the user pick a word book, a sort order or a recited
 * range, depending on filterType. Callers fill wordBooks or rangeItems, set the selected values,
 * filterType and the anchor, then show the dialog. onCreate places the window from the anchor's
 * window location and builds one set of rows into bodyLayout. After layout, the arrow and the body
 * are centred on the anchor, and the body is kept within the content width. Tapping a row reports
 * the choice to the matching listener, dismisses the dialog and records the click for analytics;
 * tapping the root only dismisses.
 */
package com.vallenix.android.business.cet.common.word.sort;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.data.WordBookData;
import com.vallenix.android.business.cet.common.word.data.recited.RecitedRangeItemData;
import com.vallenix.android.business.cet.common.word.databinding.CetWordMyWordListFilterDialogBinding;
import com.vallenix.android.business.cet.common.word.databinding.CetWordMyWordListFilterDialogContentSortByBinding;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.yingyu.dialog.CetDialogLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ViewLayoutUtils;
import unnamed.DensityUtils;
import unnamed.RecitedRangeCallback;
import unnamed.ViewUtils;
import unnamed.WordBookCallback;
import unnamed.ThemeUtils3;
import unnamed.ItemSelectionListener;

/**
 * 排序筛选。
 */
public class FilterDialog extends BaseDialog {

    /**
     * Attached to the constructor's context; it supplies the context for theme checks and the
     * activity whose content width bounds the popup.
     */
    public final CetDialogLogic dialogLogic = new CetDialogLogic();

    // 数据源
    public final List<WordBookData> wordBooks = new ArrayList<>();
    /**
     * Read only when filterType is 3, when onCreate passes it to addRangeItems.
     */
    public final List<RecitedRangeItemData> rangeItems = new ArrayList<>();

    // 当前筛选项信息
    public int filterType;
    /**
     * Rows whose id equals one of these selected values get the highlight color; the word book id
     * defaults to 0 and the range id to RecitedRangeItemData.ALL.
     */
    public int selectedWordBookId = 0;
    public int selectedRangeId = RecitedRangeItemData.ALL;
    public int selectedSortType;

    /**
     * Must be set through setAnchor before the dialog is shown, because onCreate reads its window
     * location and the alignment code reads its width.
     */
    public View anchorView;
    /**
     * Pixels taken off the anchor's width before centring, so the arrow and body centre on the
     * anchor's left part: on a 200 px anchor with anchorWidth 40 they centre on its first 160 px.
     */
    public int anchorWidth;
    /**
     * Pixels the window is moved up, on top of a fixed 7 dp.
     */
    public int offsetY;

    public ItemSelectionListener sortListener;
    public WordBookCallback wordBookListener;
    public RecitedRangeCallback rangeListener;
    /**
     * Copy of the listener given to setOnDismissListener, so the overridden dismiss can call it.
     */
    public OnDismissListener dismissListener;

    public FilterDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null,
                R.style.DialogTransparent);
        dialogLogic.attachTo(context);
    }

    public void setAnchor(View anchor, int anchorWidth, int offsetY) {
        this.anchorView = anchor;
        this.anchorWidth = anchorWidth;
        this.offsetY = offsetY;
    }

    @Override
    public void dismiss() {
        // dismissListener is called after super.dismiss; every row click and the root click go
        // through this method.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CetWordMyWordListFilterDialogBinding viewBinding =
                CetWordMyWordListFilterDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        // Theme mode 1 is the case the row builders treat as dark; in that mode the arrow also
        // gets a 0.5 dp border.
        if (ThemeUtils3.getThemeMode(dialogLogic.context) == 1) {
            ViewUtils.setBorderWidth(viewBinding.triangleView, DensityUtils.dp2px(0.5f));
        }
        LinearLayout bodyLayout = findViewById(R.id.bodyLayout);
        View triangleView = findViewById(R.id.triangleView);
        // Taps on the root view that land outside the rows close the dialog through onRootClick.
        findViewById(R.id.rootView).setOnClickListener(this::onRootClick);
        Window window = getWindow();
        int[] location = new int[2];
        // Fills location with the anchor's x and y in its window; the vertical window offset and
        // both horizontal alignments use it.
        anchorView.getLocationInWindow(location);
        if (window != null && window.getAttributes() != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Top-start gravity makes y an offset from the top: an anchor y of 400 px, 7 dp at
            // density 3 (21 px) and an offsetY of 0 give y = 379.
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.y = location[1]
                    - DensityUtils.dp2px(7.0f) - offsetY;
            window.setAttributes(layoutParams);
        }
        // Cleared so that only the rows for filterType appear; a filterType other than 1, 2 or 3
        // leaves the body empty.
        bodyLayout.removeAllViews();
        switch (filterType) {
            case 1:
                addWordBookItems(bodyLayout);
                break;
            case 2:
                addSortItems(bodyLayout);
                break;
            case 3:
                addRangeItems(bodyLayout, rangeItems);
                break;
        }
        // Both alignments read view widths, which are only known after layout, so they are queued
        // through runAfterLayout instead of running here.
        ViewLayoutUtils.runAfterLayout(triangleView, () -> alignTriangle(triangleView, location));
        ViewLayoutUtils.runAfterLayout(bodyLayout, () -> alignBodyLayout(bodyLayout, location));
    }

    // 对齐三角形小箭头
    private void alignTriangle(View triangleView, int[] location) {
        ConstraintLayout.LayoutParams triLayoutParams = (ConstraintLayout.LayoutParams) triangleView.getLayoutParams();
        // The arrow's left margin is the anchor x plus half the leftover width: an x of 100, an
        // anchor width of 200, an anchorWidth of 40 and an arrow width of 20 give 100 + (200 - 40
        // - 20) / 2 = 170.
        triLayoutParams.leftMargin =
                location[0] + (anchorView.getWidth() - anchorWidth - triangleView.getWidth()) / 2;
        triangleView.setLayoutParams(triLayoutParams);
    }

    // 设置主体显示
    private void alignBodyLayout(LinearLayout bodyLayout, int[] location) {
        // Centres the body the same way as the arrow, then clamps it: a negative margin becomes 0,
        // and the right edge may pass the content width by at most FULL_RIGHT_MARGIN.
        final int FULL_RIGHT_MARGIN = DensityUtils.dp2px(5.0f);
        int contentWidth = CetDialogLogic.getContentWidth(dialogLogic.getActivity());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) bodyLayout.getLayoutParams();
        mlp.leftMargin = location[0] +
                (anchorView.getWidth() - anchorWidth - bodyLayout.getWidth()) / 2;
        if (mlp.leftMargin < 0) {
            mlp.leftMargin = 0;
        } else if (mlp.leftMargin + bodyLayout.getWidth() - FULL_RIGHT_MARGIN > contentWidth) {
            // With a content width of 1080, a body width of 600 and a 15 px margin, a computed
            // left margin of 600 gives 600 + 600 - 15 = 1185, which is over 1080, so the margin is
            // reset to 1080 - 600 + 15 = 495.
            mlp.leftMargin = contentWidth - bodyLayout.getWidth() + FULL_RIGHT_MARGIN;
        }
        bodyLayout.setLayoutParams(mlp);
    }

    // 添加单词本项目
    public final void addWordBookItems(LinearLayout bodyLayout) {
        // An empty list adds no rows and leaves the body empty.
        if (CollectionUtils.isEmpty(wordBooks)) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        boolean isDarkTheme = ThemeUtils3.getThemeMode(dialogLogic.context) == 1;
        for (int i = 0; i < wordBooks.size(); i++) {
            WordBookData wordBook = wordBooks.get(i);
            View view = inflater.inflate(
                    R.layout.cet_word_my_word_list_filter_dialog_content_word_book_name, null);
            View line = view.findViewById(R.id.line);
            if (isDarkTheme) {
                line.setBackgroundColor(0x1affffff);  // #ffffff 10%
            }
            TextView wordBookName = view.findViewById(R.id.wordBookName);
            // The first row gets more top padding (20 dp) than the rows after it (11 dp).
            if (i == 0) {
                wordBookName.setPadding(0, DensityUtils.dp2px(20f), 0, 0);
            } else {
                wordBookName.setPadding(0, DensityUtils.dp2px(11f), 0, 0);
            }
            // 处理颜色
            if (selectedWordBookId == wordBook.getWordbookId()) {
                wordBookName.setTextColor(0xffff7900);
            } else {
                wordBookName.setTextColor(0xff3c464f);
                if (isDarkTheme) {
                    wordBookName.setTextColor(0x80ffffff);
                }
            }
            wordBookName.setText(wordBook.getTitle());
            // Every row except the last shows a separator; the last hides it and gets 20 dp of
            // bottom padding to close the list.
            line.setVisibility(View.VISIBLE);
            if (i == wordBooks.size() - 1) {
                line.setVisibility(View.GONE);
                view.setPadding(view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        DensityUtils.dp2px(20f));
            }
            // The lambda captures this row's wordBook, so each row reports its own book.
            view.setOnClickListener((v) -> onWordBookItemClick(wordBook, v));
            bodyLayout.addView(view);
        }
    }

    @SensorsDataInstrumented
    private void onWordBookItemClick(WordBookData wordBook, View v) {
        // The listener runs before dismiss, and the click is tracked last.
        if (wordBookListener != null) {
            wordBookListener.onWordBookLoaded(wordBook);
        }
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 添加时间/首字母排序项目
    public final void addSortItems(LinearLayout bodyLayout) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cet_word_my_word_list_filter_dialog_content_sort_by, null);
        CetWordMyWordListFilterDialogContentSortByBinding binding =
                CetWordMyWordListFilterDialogContentSortByBinding.bind(view);
        // Pairs each option view with the sort type it reports; the letter options are listed as 3
        // then 2, so tapping sortLetterAdd reports 3 and tapping sortLetterDec reports 2.
        List<WordSortWrapper> sortTextIds = new ArrayList<>();
        sortTextIds.add(new WordSortWrapper(R.id.sortTimeDec, 0));
        sortTextIds.add(new WordSortWrapper(R.id.sortTimeAdd, 1));
        sortTextIds.add(new WordSortWrapper(R.id.sortLetterAdd, 3));
        sortTextIds.add(new WordSortWrapper(R.id.sortLetterDec, 2));
        boolean isDarkTheme = ThemeUtils3.getThemeMode(dialogLogic.context) == 1;
        if (isDarkTheme) {
            binding.lineView.setBackgroundColor(0x1affffff);  // #ffffff 10%
        }
        for (int i = 0; i < sortTextIds.size(); i++) {
            WordSortWrapper sortRes = sortTextIds.get(i);
            TextView sortView = view.findViewById(sortRes.viewId);
            // An option view that is not found gets no color and no click handler.
            if (sortView != null) {
                // The option equal to selectedSortType is highlighted; in dark theme the other
                // options switch to the translucent white.
                sortView.setTextColor(selectedSortType == sortRes.sortType ? 0xffff7900 : 0xff3c464f);
                if (isDarkTheme && selectedSortType != sortRes.sortType) {
                    sortView.setTextColor(0x80ffffff);
                }
                sortView.setOnClickListener((v) -> onSortItemClick(sortRes, v));
            }
        }
        bodyLayout.addView(view);
    }

    @SensorsDataInstrumented
    private void onSortItemClick(WordSortWrapper clickRes, View v) {
        if (sortListener != null) {
            // Reports the sort type number from the tapped pair, not its view id.
            sortListener.onItemSelected(clickRes.sortType);
        }
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 添加背记范围
    public final void addRangeItems(LinearLayout bodyLayout, List<RecitedRangeItemData> ranges) {
        if (CollectionUtils.isEmpty(ranges)) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        boolean isDarkTheme = ThemeUtils3.getThemeMode(dialogLogic.context) == 1;
        for (int i = 0; i < ranges.size(); i++) {
            RecitedRangeItemData recitedRange = ranges.get(i);
            View view = inflater.inflate(
                    R.layout.cet_word_my_word_list_filter_dialog_content_word_book_name, null);
            View line = view.findViewById(R.id.line);
            if (isDarkTheme) {
                view.findViewById(R.id.line).setBackgroundColor(0x1affffff);  // #ffffff 10%
            }
            TextView wordBookName = view.findViewById(R.id.wordBookName);
            if (i == 0) {
                wordBookName.setPadding(0, DensityUtils.dp2px(20f), 0, 0);
            } else {
                wordBookName.setPadding(0, DensityUtils.dp2px(11f), 0, 0);
            }
            // 处理颜色
            if (selectedRangeId == recitedRange.getId()) {
                wordBookName.setTextColor(0xffff7900);
            } else {
                wordBookName.setTextColor(0xff3c464f);
                if (isDarkTheme) {
                    wordBookName.setTextColor(0x80ffffff);
                }
            }
            wordBookName.setText(recitedRange.getName());
            line.setVisibility(View.VISIBLE);
            if (i == ranges.size() - 1) {
                line.setVisibility(View.GONE);
                view.setPadding(view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        DensityUtils.dp2px(20f));
            }
            view.setOnClickListener((v) -> onRangeItemClick(recitedRange, v));
            bodyLayout.addView(view);
        }
    }

    @SensorsDataInstrumented
    private void onRangeItemClick(RecitedRangeItemData recitedRange, View v) {
        if (rangeListener != null) {
            // Same order as the other row clicks: listener first, then dismiss, then tracking.
            rangeListener.onRangeItemSelected(recitedRange);
        }
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Must be set before the dialog is created, because onCreate reads it to choose which rows to
     * build.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setSortListener(ItemSelectionListener listener) {
        this.sortListener = listener;
    }

    public void setSelectedSortType(int selectedSortType) {
        this.selectedSortType = selectedSortType;
    }


    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Registered with the base dialog and also kept so the overridden dismiss can call it.
        super.setOnDismissListener(listener);
        this.dismissListener = listener;
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Pairs a clickable view id from the sort layout with the sort type reported when that view is
     * tapped.
     */
    public static class WordSortWrapper extends BaseData {
        // 点击项的id
        public int viewId;
        // 类型
        public int sortType;

        public WordSortWrapper(int viewId, int sortType) {
            this.viewId = viewId;
            this.sortType = sortType;
        }
    }

}
