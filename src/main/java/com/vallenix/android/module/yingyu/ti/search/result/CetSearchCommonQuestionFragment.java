/*
 * Adapts the shared search-results fragment for CET English. Search type 1 shows a toolbar and a
 * word list; type 2 shows the question result panel. The fragment supplies its own adapter, view
 * models, item spacing and broadcast handling. createContentView sets binding, which onViewCreated
 * then uses to wire searchWordLogic, the visibility by search type, and the cancel and camera
 * buttons. Searches started in searchWordLogic come back through onEmptySearch, which clears old
 * results and switches to the question panel. A word-collection broadcast updates the current
 * word's collected flag and redraws the list.
 */
package com.vallenix.android.module.yingyu.ti.search.result;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.data.HostData;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.module.yingyu.ti.databinding.CetSearchWordHomeActivityBinding;
import com.vallenix.android.module.yingyu.ti.search.word.CetSearchWordLogic;
import com.vallenix.android.ti.search.home.SearchCommonQuestionFragment;
import com.vallenix.android.ti.search.home.adapter.SearchCommonQuestionAdapter;
import com.vallenix.android.ti.search.home.viewmodel.SearchCommonQuestionViewModel;
import com.vallenix.android.ti.search.home.viewmodel.SearchQuestionByPicViewModel;
import com.vallenix.android.ti.search.model.Question;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.AnalyticsEventBuilder;
import unnamed.BroadcastRegistry;
import unnamed.CollectionConverter;
import unnamed.DensityUtils;
import unnamed.EmptyStateViewHolder;
import unnamed.ExerciseTypeNames;
import unnamed.ItemCallback;
import unnamed.LoadMoreAdapter;
import unnamed.ViewUtils3;
import unnamed.WordSearchAdapter;

public class CetSearchCommonQuestionFragment extends SearchCommonQuestionFragment {

    /**
     * Null until createContentView runs; every later use assumes it has been set.
     */
    public CetSearchWordHomeActivityBinding binding;

    public final CetSearchWordLogic searchWordLogic = new CetSearchWordLogic();
    /**
     * One shared instance, refreshed by buildHostData on each request, so every caller holds the
     * same object.
     */
    public final HostData hostData = new HostData();

    public static CetSearchCommonQuestionFragment newInstance4(String courseName, int searchType, boolean isDefaultChatConfig, String searchContent) {
        Bundle args = new Bundle();
        args.putString("tiCourse", courseName);
        args.putInt("searchType", searchType);
        // The flag is stored under the key isInitData, not under its parameter name, so any reader
        // must use that key.
        args.putBoolean("isInitData", isDefaultChatConfig);
        args.putString("searchContent", searchContent);
        CetSearchCommonQuestionFragment fragment = new CetSearchCommonQuestionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public SearchCommonQuestionAdapter createAdapter() {
        // viewModel::setLoading evaluates viewModel now, so viewModel must already be assigned
        // when this is called. The two providers are read lazily, so each call sees the current
        // course and word.
        WordSearchAdapter adapter = new WordSearchAdapter(getContext(), viewModel::setLoading);
        adapter.setCourseProvider(this::buildHostData);
        adapter.setWordProvider(this::getCurrentWord);
        return adapter;
    }

    @Override
    public SearchCommonQuestionViewModel createSearchViewModel() {
        // Logs on every call, that is, once per view model created, not once per search.
        AnalyticsEventBuilder.obtain().submitRaw("yytisearch_txt_click");
        return new CetSearchCommonQuestionViewModel();
    }

    @Override
    public SearchQuestionByPicViewModel createPicViewModel() {
        AnalyticsEventBuilder.obtain().submitRaw("yytisearch_picture_click");
        return new CetSearchQuestionByPicViewModel();
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds this fragment as a listener for the word-collection action on top of the base
        // registrations, so onBroadcast receives it.
        return super.getBroadcastRegistry().register("broardcast.click.search.word.detai.collection.view", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        // 单词收藏和检索收藏状态同步
        if (intent.getAction().equals("broardcast.click.search.word.detai.collection.view")) {
            // A missing extra counts as not collected.
            boolean collected = intent.getBooleanExtra("hasCollected", false);
            if (viewModel instanceof CetSearchCommonQuestionViewModel) {
                // The flag is written onto the word that firstOrDefault returns from the view
                // model's words. The whole list is then redrawn, because the changed word's
                // position is not tracked.
                CollectionConverter.firstOrDefault(((CetSearchCommonQuestionViewModel) viewModel).getWord(), new Word())
                        .setHasCollected(collected);

                questionAdapter.notifyDataSetChanged();
            }
        } else {
            super.onBroadcast(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle data;
        // On recreation the course and type come from saved state instead of the arguments, so the
        // saved state must use the same keys, tiCourse and searchType.
        if (savedInstanceState == null) {
            data = getArguments();
        } else {
            data = savedInstanceState;
        }
        courseName = data.getString("tiCourse");
        searchType = data.getInt("searchType");
        // Type 1 shows the toolbar and word list, type 2 the question panel; any other value
        // leaves all three hidden.
        ViewUtils3.setVisibleOrGone(binding.toolBar, 1 == searchType);
        ViewUtils3.setVisibleOrGone(binding.wordRecyclerView, 1 == searchType);
        ViewUtils3.setVisibleOrGone(binding.questionPanel, 2 == searchType);

        searchWordLogic.setTiCourse(courseName);
        searchWordLogic.setLifecycleProvider(getViewLifecycleOwner());
        searchWordLogic.setBinding(binding);
        // The lambda is called back with the query; onEmptySearch then resets the results and
        // shows the question panel.
        searchWordLogic.setSearchListener((query) -> {
            onEmptySearch(query);
        });
        searchWordLogic.init(savedInstanceState);

        // The status handler is set again here, now built from the view passed to onViewCreated.
        pagingHelper.setStatusHandler(new EmptyStateViewHolder(view));
        RecyclerView listView = view.findViewById(R.id.list_view);
        listView.addItemDecoration(new ItemSpacingDecoration());

        binding.cancelView.setOnClickListener(this::onBackClick);
        // 图搜入口
        binding.topActionCameraSpace.setOnClickListener(this::onPicSearchClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The paging helper wraps the layout, so the binding is bound to the inner rootView child
        // and not to the returned root.
        View rootView = pagingHelper.inflateView(inflater, parent, R.layout.cet_search_word_home_activity);
        binding = CetSearchWordHomeActivityBinding.bind(rootView.findViewById(R.id.rootView));
        pagingHelper.setStatusHandler(new EmptyStateViewHolder(rootView));

        return rootView;
    }

    private HostData buildHostData() {
        hostData.tiCourse = courseName;
        return hostData;
    }

    private void clickPicSearch() {
        // Reuses the base picture-search button's own click handling rather than starting picture
        // search directly.
        ivPicSearch.performClick();
    }

    @Override
    public void setItemClickListener() {
        // Routes clicks through onItemClick, which reads the item again by position.
        questionAdapter.setOnItemClickListener((adapter, view, position) -> CetSearchCommonQuestionFragment.this.onItemClick(adapter, view, position));
    }

    private void onItemClick(LoadMoreAdapter adapter, View view, int position) {
        Question question = questionAdapter.getItem(position);
        String source = question.source;
        // Items without a positive questionId are ignored: nothing is logged, opened or reported.
        if (question.questionId <= 0) {
            return;
        }

        int category = question.category;
        AnalyticsEventBuilder.obtain()
                .putString("reaearch_type", ExerciseTypeNames.getTypeName(category))
                .submitRaw("yytisearch_result_click");

        // The detail page gets the trimmed text of the input box, not searchContent.
        String questionInput = binding.inputView.getText().toString().trim();
        CetSearchCommonQuestionViewModel.openQuestionDetail(this, courseName, question.questionId, question.materialId, source, category, questionInput);

        // Only search type 1 reports the click, using searchContent together with the question id.
        if (searchType == 1) {
            reportClickEvent(searchContent, question.questionId);
        }

        openLogUrl(question.logUrl);
    }

    /**
     * 获取当前单词
     */
    private Word getCurrentWord() {
        // Falls back to an empty Word when the view model is not the CET one, so the adapter
        // always gets a non-null Word.
        Word word = new Word();
        if (viewModel instanceof CetSearchCommonQuestionViewModel) {
            word = CollectionConverter.firstOrDefault(((CetSearchCommonQuestionViewModel) viewModel).getWord(), new Word());
        }

        return word;
    }

    /**
     * 清空当前结果并按关键词搜索题目
     */
    private void onEmptySearch(String query) {
        // Three empty lists replace the adapter's items, so old results vanish before the new
        // search fills the list.
        ItemCallback<Question> result = new ItemCallback<Question>(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        questionAdapter.updateItems(result);
        search(query, true);
        // The view switches to the question panel whatever the search type was at start-up.
        ViewUtils3.setVisibleOrGone(this.binding.wordRecyclerView, false);
        ViewUtils3.setVisibleOrGone(this.binding.questionPanel, true);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Closes the hosting activity, not just this fragment.
        getFbActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPicSearchClick(View view) {
        searchWordLogic.hideKeyboard();
        // The camera click waits 200 ms after the keyboard is asked to hide, and is posted against
        // the view lifecycle owner.
        ViewUtils3.postDelayedIfValid(this.getViewLifecycleOwner(), this.binding.topActionCameraSpace, this::clickPicSearch, 200L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The offsets are worked out from the first two item types of the whole adapter, not
            // from this item's own type.
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            int typeFirst = 0;
            int typeSecond = 0;
            // With fewer than two items both types stay 0, so no case matches and no spacing is
            // added; even a single item of type 2 gets no top offset.
            if (adapter.getItemCount() >= 2) {
                typeFirst = adapter.getItemViewType(0);
                typeSecond = adapter.getItemViewType(1);
            }
            // outRect is reset to zero on every call, so only the cases below add space.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;

            int typeWordHeader = 1;
            int typeWordItem = 2;
            // Example: item types [1, 2, 2] give position 1 a top offset of 15 dp, and every other
            // position 0. Types [2, 1] give position 0 a top offset of 6 dp.
            if (typeFirst == typeWordHeader && typeSecond == typeWordItem) {
                // 前两项依次为类型1和类型2时，第二项顶部留出15dp
                if (position == 1) {
                    outRect.top = DensityUtils.dpToPx(15.0F);
                }
            }else if (typeFirst == typeWordItem && position  == 0) {
                // 首项为类型2时，首项顶部留出6dp
                outRect.top = DensityUtils.dpToPx(6.0F);
            }
        }
    }
}
