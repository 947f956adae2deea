/*
 * Shows a vertical, paged list of words for one course, with a panel that flips all translations
 * at once and a button that opens a sort dialog. onAttach reads the course key, and onViewCreated
 * binds the views, sets up the shared adapter and wires the click handlers. Subclasses fill in the
 * empty hooks such as initData, onWordItemClick and onExplainToggled. Picking a sort in the dialog
 * calls setSortType, which stores the code, starts a refresh and relabels the button. The nested
 * adapter picks a row type for each view type and binds title, word and load-more rows.
 */
package com.vallenix.android.business.cet.common.word.collection;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.adapter.WordListAdapter;
import com.vallenix.android.business.cet.common.word.adapter.TranslateViewHolder;
import com.vallenix.android.business.cet.common.word.adapter.WordViewHolder;
import com.vallenix.android.business.cet.common.word.data.SuspensionWord;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.business.cet.common.word.data.WordBookData;
import com.vallenix.android.business.cet.common.word.data.recited.RecitedRangeItemData;
import com.vallenix.android.business.cet.common.word.sort.FilterDialog;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;
import com.vallenix.android.yingyu.ui.text.WordImageButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.ItemOffsetDecoration;
import unnamed.LoadMoreViewHolder;
import unnamed.MarginDecoration;
import unnamed.ViewUtils3;
import unnamed.WordTitleViewHolder;

public class BaseWordFragment extends CetFragment {

    /**
     * Created with the fragment so that its listeners and cache key can be set in onViewCreated
     * before it is attached to the RecyclerView.
     */
    public WordListAdapter adapter = new DefaultWordListAdapter();
    public CetRefreshView refreshView;
    public View translatePanel;
    public ImageView translateView;
    public BottomBar bottomBar;

    public RecyclerView recyclerView;
    public WordImageButton sortTimeButton;

    public List<WordBookData> wordBooks = new ArrayList<>();
    public WordBookData currentWordBook = new WordBookData();
    /**
     * Starts at the ALL range.
     */
    public RecitedRangeItemData recitedRange = new RecitedRangeItemData(RecitedRangeItemData.ALL, "全部已背");

    /**
     * Sort code that the dialog reads and setSortType writes; 0 is the default and falls to the
     * time-descending label.
     */
    public int sortType = 0;

    public boolean hasLoaded = false;
    public boolean hasMore = false;
    public int pageIndex = 0;

    public boolean isRefreshing = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are optional; without them tiCourse keeps its earlier value, and onViewCreated
        // passes that value to the adapter as its cache key.
        if (getArguments() != null) {
            tiCourse = getArguments().getString("key.tiCourse");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before any view lookup, so an override cannot use the view fields bound below.
        initData();

        refreshView = view.findViewById(R.id.cetRefreshView);
        translatePanel = view.findViewById(R.id.translatePanel);
        translateView = view.findViewById(R.id.translateView);
        bottomBar = view.findViewById(R.id.bottomBar);
        recyclerView = view.findViewById(R.id.recyclerView);

        ViewUtils3.setVisibleOrGone(bottomBar, false);

        adapter.setCacheKey(tiCourse);
        // The adapter's delete listener goes to the per-word translation toggle, not to a removal.
        adapter.setDeleteListener(this::toggleWordTranslate);
        adapter.setItemClickListener(this::onWordItemClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addItemDecorations();
        // Listeners and decorations are set before the adapter is attached, so the first bind
        // already sees them.
        recyclerView.setAdapter(adapter);
        setupTranslatePanel();

        sortTimeButton = view.findViewById(R.id.wordSortTimeView);
        sortTimeButton.setOnClickListener(this::onSortTimeClick);
    }

    private void toggleWordTranslate(int position) {
        // Guards only the empty list; any other position is used directly as an index.
        if (adapter.getWords().isEmpty()) {
            return;
        }

        SuspensionWord word = adapter.getWords().get(position);
        // Flips only this word's flag and redraws that one row, unlike the panel, which flips the
        // flag for the whole adapter.
        word.setLocalShowTranslate(!word.isLocalShowTranslate());
        adapter.notifyItemChanged(position);
    }

    public void initData() {
    }

    public void addItemDecorations() {
        // Zero base offset with a 24dp top offset, plus a 60dp end margin from the second
        // decoration.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(0).setTopOffset(DensityUtils.dpToPx(24.0F)));
        recyclerView.addItemDecoration(new MarginDecoration().setEndMargin(DensityUtils.dpToPx(60.0F)));
    }

    public final void setupTranslatePanel() {
        translatePanel.setOnClickListener(this::onTranslateClick);
    }

    @SensorsDataInstrumented
    private void onTranslateClick(View view) {
        // The adapter-wide flag is flipped first, so the icon and the hook both read the new
        // state; for example, closed becomes opened and onExplainToggled receives true.
        adapter.setShowTranslate(!adapter.isShowTranslate());
        translateView.setImageResource(adapter.isShowTranslate() ? R.drawable.cet_word_ic_explain_opened : R.drawable.cet_word_ic_explain_closed);
        onExplainToggled(adapter.isShowTranslate());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onWordItemClick(Word word, int position) {

    }

    public void onExplainToggled(boolean isExpand) {
    }

    public void setSortType(int sortType) {
        // Stored before startRefresh, so anything the refresh reads already sees the new code.
        this.sortType = sortType;
        refreshView.startRefresh();

        String buttonTitle;
        // Codes 1, 3 and 2 give the time-ascending, letter-ascending and letter-descending labels;
        // any other code, 0 included, falls back to time-descending.
        if (sortType == 1) {
            buttonTitle = "时间正序";
        } else if (sortType == 3) {
            buttonTitle = "字母正序";
        } else if (sortType == 2) {
            buttonTitle = "字母倒序";
        } else {
            buttonTitle = "时间倒序";
        }
        sortTimeButton.setText(buttonTitle);
    }

    @SensorsDataInstrumented
    private void onSortTimeClick(View view) {
        showSortDialog(view.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Vertical offset for the sort dialog's anchor, 0 here, which subclasses can override; the
     * horizontal offset is fixed at 16dp.
     */
    public int getSortDialogYOffset() {
        return 0;
    }

    public void showSortDialog(Context context) {
        FilterDialog dialog = new FilterDialog(context, getDialogManager());
        // Passing this fragment's sortType marks the current choice, and the chosen code comes
        // back through setSortType.
        dialog.setFilterType(2);
        dialog.setSelectedSortType(sortType);
        dialog.setSortListener(this::setSortType);
        dialog.setAnchor(sortTimeButton, DensityUtils.dpToPx(16.0F), getSortDialogYOffset());
        dialog.setOnDismissListener(this::onSortDialogDismiss);
        dialog.show();
        // The arrow points up while the dialog is open, and onSortDialogDismiss turns it back
        // down.
        sortTimeButton.setRightDrawable(R.drawable.yingyu_ui_triangle_gray_up);

        // View modes 1 and 2 each report their own event id; other modes report nothing.
        if (adapter.getViewMode() == 1) {
            AnalyticsTracker.trackById(50020194L);
        } else if (adapter.getViewMode() == 2) {
            AnalyticsTracker.trackById(50020196L);
        }
    }

    private void onSortDialogDismiss(DialogInterface di) {
        sortTimeButton.setRightDrawable(R.drawable.yingyu_ui_triangle_gray_down);
    }

    public static class DefaultWordListAdapter extends WordListAdapter {
        /**
         * Top padding for title rows: none for a title at position 0, and 38dp for every later
         * title.
         */
        public final int firstItemTopPadding = DensityUtils.dpToPx(0.0F);
        public final int itemTopPadding = DensityUtils.dpToPx(38.0F);
        /**
         * Holds the listener given to setItemClickListener and is passed to each word row, so the
         * fragment's onWordItemClick reaches word rows through it.
         */
        public WordViewHolder.WordItemClickListener explainer;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof WordTitleViewHolder) {
                WordTitleViewHolder wordTitleViewHolder = (WordTitleViewHolder) holder;
                Word word = words.get(position);
                int topPadding = position == 0 ? firstItemTopPadding : itemTopPadding;
                wordTitleViewHolder.bindTitle(word.getLocalTimeFormatCompact(), topPadding);
            } else if (holder instanceof TranslateViewHolder) {
                TranslateViewHolder translateViewHolder = (TranslateViewHolder) holder;
                // Built on every bind from the row's context and the adapter's current view mode
                // and keyword, so it uses their values at bind time.
                WordViewHolder.WordDeleteListener deleteAction = buildRemoveAction(holder.itemView.getContext(), viewMode, keyword);
                translateViewHolder.bindTranslate(words.get(position), position, editing,
                        deleteListener, deleteAction, explainer, selectListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                loadMoreViewHolder.bind(noMore);
            }

            // checkLoadMore is called with the position after every bind, whatever the row type.
            checkLoadMore(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 3: load-more footer, 2: title row, otherwise a word row
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            } else if (viewType == 2) {
                return new WordTitleViewHolder(parent);
            } else {
                return new TranslateViewHolder(parent);
            }
        }

        @Override
        public void setItemClickListener(WordViewHolder.WordItemClickListener explainer) {
            this.explainer = explainer;
        }
    }


}
