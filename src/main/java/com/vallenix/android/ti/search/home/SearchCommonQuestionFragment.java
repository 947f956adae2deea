/*
 * Shows a paged list of question search results for one course, either from a text query
 * (searchType 1) or from a picture search (any other type). On activity creation it restores the
 * course, query, type and auto-search flag from saved state or arguments, picks the matching view
 * model, and binds the adapter and view model to the PagingView. The picture-search entry is shown
 * only while both canShowPicSearch and the course's searchStatus are true. searchStatus is
 * refreshed from the activity-scoped SearchViewModel, and canShowPicSearch is cleared whenever a
 * search starts. Tapping a result opens its solution, reports the click for text searches, and
 * fires a request to the question's log URL.
 */
package com.vallenix.android.ti.search.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.search.home.adapter.SearchCommonQuestionAdapter;
import com.vallenix.android.ti.search.home.viewmodel.SearchCommonQuestionViewModel;
import com.vallenix.android.ti.search.home.viewmodel.SearchQuestionByPicViewModel;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.ti.search.model.SearchStatus;
import com.vallenix.android.ti.search.picSearchResult.PicSearchResultActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.ApiServiceHolder2;
import unnamed.CourseSetManager;
import unnamed.JsonUtil2;
import unnamed.EmptyStateViewHolder;
import unnamed.PicSearchRouter;
import unnamed.SearchQuestionBaseViewModel;
import unnamed.SearchViewModel;
import unnamed.StatisticsLogger;
import unnamed.StringUtils4;
import unnamed.UserSession;

public class SearchCommonQuestionFragment extends SearchBaseFragment {
    public PagingView<Question, Integer, RecyclerView.ViewHolder> pagingHelper;

    /**
     * Last query handed to the view model; search compares new text against it to skip repeats,
     * and clearSearch resets it to the empty string.
     */
    public String searchContent;
    public SearchCommonQuestionAdapter questionAdapter;
    public SearchQuestionBaseViewModel viewModel;
    /**
     * 1 selects the text-search view model and click reporting; any other value selects the
     * picture-search view model, and 2 additionally blocks the picture-search entry from being
     * shown.
     */
    public int searchType;
    public String courseName;
    public boolean initData; // 为 true 时创建后立即执行搜索

    // view
    @BindView(R.id.fl_pic_search)
    public View flPicSearch;
    @BindView(R.id.iv_pic_search)
    public ImageView ivPicSearch;

    // 是否可显示图搜题入口
    public boolean canShowPicSearch;
    /**
     * Defaults to true and changes only when SearchStatusManager returns a status entity for the
     * current course.
     */
    public boolean searchStatus;

    public SearchCommonQuestionFragment() {
        pagingHelper = new PagingView<>();
        searchContent = "";
        canShowPicSearch = true;
        searchStatus = true;
    }

    /**
     * The argument keys written here are the same ones onSaveInstanceState writes and
     * onActivityCreated reads, so all three must stay in step.
     */
    public static SearchCommonQuestionFragment newInstance(String courseName, int searchType,
                                                           boolean initData, String searchData) {
        Bundle bundle = new Bundle();
        bundle.putString("tiCourse", courseName);
        bundle.putInt("searchType", searchType);
        bundle.putBoolean("isInitData", initData);
        bundle.putString("searchContent", searchData);
        SearchCommonQuestionFragment fragment = new SearchCommonQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void reportClickEvent(String query, long objectId) { // 上报点击事件
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("query", query);
        reportParams.put("object_type", "1");
        reportParams.put("click_object_id", objectId + "");
        reportParams.put("course_id", CourseSetManager.getInstance().getCoursePrefix());
        String data = JsonUtil2.toJsonString(reportParams);
        // Clearing after serialising keeps the click details only in the JSON data string, so the
        // map then carries just the header fields; object_type "1" marks a question click, while
        // the paper list sends "2".
        reportParams.clear();
        reportParams.put("uid", UserSession.getInstance().getUserId() + "");
        reportParams.put("ts", System.currentTimeMillis() + "");
        reportParams.put("page_id", "tiku_search");
        reportParams.put("event_id", String.valueOf(40002));
        StatisticsLogger.getInstance().sendToAliLog("", reportParams, data);
    }

    public void updatePicSearchVisibility(boolean show) {
        // For type 2, a show request returns early and leaves the current visibility untouched,
        // whereas hide requests still go through.
        if (show && searchType == 2) {
            return;
        }
        // The view is null until binding has run or after unbind, and calls in that window do
        // nothing.
        if (flPicSearch == null) {
            return;
        }
        if (show) {
            if (searchStatus && canShowPicSearch) {
                flPicSearch.setVisibility(View.VISIBLE);
                // 图搜题tab按钮曝光
                AnalyticsTracker.trackById(10010210L, "tiCourse", courseName);
            } else {
                flPicSearch.setVisibility(View.GONE);
            }
        } else {
            flPicSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state wins over arguments so values survive recreation; initData falls back to
        // false when the key is absent.
        if (savedInstanceState != null) {
            courseName = savedInstanceState.getString("tiCourse");
            searchContent = savedInstanceState.getString("searchContent");
            searchType = savedInstanceState.getInt("searchType");
            initData = savedInstanceState.getBoolean("isInitData", false);
        } else {
            Bundle bundle = getArguments();
            courseName = bundle.getString("tiCourse");
            searchContent = bundle.getString("searchContent");
            searchType = bundle.getInt("searchType");
            initData = bundle.getBoolean("isInitData", false);
        }

        if (searchType == 1) {
            viewModel = createSearchViewModel();
        } else {
            viewModel = createPicViewModel();
        }
        questionAdapter = createAdapter();
        pagingHelper.bindAdapterAndLoad(this, viewModel, questionAdapter);
        // The emitted value is cast to Long and given to the host as its course id, but only when
        // the host is PicSearchResultActivity.
        viewModel.getRequestId().observe(getViewLifecycleOwner(), this::handlePicSearchId);
        // Observed on the activity-scoped view model with the view as owner, so every fragment
        // in the activity gets the same status events.
        new ViewModelProvider(getActivity()).get(SearchViewModel.class).getCourseSetState()
                .observe(getViewLifecycleOwner(), this::handleSearchStatus);

        // Reset on every creation; if initData triggers the search below, that search immediately
        // hides the entry again.
        canShowPicSearch = true;
        updatePicSearchVisibility(canShowPicSearch);

        setCountVisible(false);
        setItemClickListener();
        // Passing forceSearch as true makes the search run even though searchContent already
        // equals the stored query.
        if (initData) {
            search(searchContent, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tiCourse", courseName);
        outState.putString("searchContent", searchContent);
        outState.putInt("searchType", searchType);
        outState.putBoolean("isInitData", initData);
    }

    @OnClick(R.id.iv_pic_search)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_pic_search) {
            KeyboardUtils.hideSoftInput(getActivity());
            onPicSearchClicked(view);

            AnalyticsTracker.trackById(10010211L, "tiCourse", courseName); // 图搜题tab按钮点击上报
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = pagingHelper.inflateView(inflater, container, R.layout.ti_search_question_list);
        pagingHelper.setStatusHandler(new EmptyStateViewHolder(view));
        return view;
    }

    @Override
    public void clearSearch() {
        searchContent = "";
        if (viewModel != null) {
            viewModel.clearParam();
        }
    }

    @Override
    public void reloadData() {
        if (viewModel != null) {
            // Only refreshes the current query; the entry is then re-shown, subject to
            // searchStatus and the type check.
            viewModel.refresh();
        }
        canShowPicSearch = true;
        updatePicSearchVisibility(true);
    }

    @Override
    public void search(String searchContent, boolean forceSearch) {
        // Repeated identical text is skipped unless forced: search("abc", false) twice sends only
        // one setParam. The argument must be non-null because equals is called on it.
        if (!searchContent.equals(this.searchContent) || forceSearch) {
            canShowPicSearch = false;
            updatePicSearchVisibility(canShowPicSearch);
            viewModel.setParam(courseName, searchContent);
            // Stored only after setParam so the next comparison uses the query actually sent.
            this.searchContent = searchContent;
        }
    }

    public void setItemClickListener() {
        questionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against stale positions from a list that changed before the click was
            // delivered.
            if (position >= 0 && position < adapter.getItemCount()) {
                Question question = questionAdapter.getItem(position);

                // 打开搜题
                PicSearchRouter.openSolution(getContext(), question);
                if (searchType == 1) { // 直接搜索上报事件
                    reportClickEvent(searchContent, question.questionId);
                }
                openLogUrl(question.logUrl);
            }
        });
    }

    public SearchCommonQuestionAdapter createAdapter() {
        // The bound reference viewModel::setLoading is evaluated here, so viewModel must already
        // be assigned; onActivityCreated creates it first for that reason.
        return new SearchCommonQuestionAdapter(getContext(), viewModel::setLoading);
    }

    public SearchCommonQuestionViewModel createSearchViewModel() {
        return new SearchCommonQuestionViewModel();
    }

    public SearchQuestionByPicViewModel createPicViewModel() {
        return new SearchQuestionByPicViewModel();
    }

    public void openLogUrl(String url) {
        // The response is subscribed to only to trigger the request; its result is ignored.
        ApiServiceHolder2.getService().request(url).subscribe();
    }

    private void handlePicSearchId(Object courseId) {
        FragmentActivity activity = getActivity();
        if (activity instanceof PicSearchResultActivity) {
            ((PicSearchResultActivity) activity).setCourseId((Long) courseId);
        }
    }

    private void handleSearchStatus(String courseName) {
        // Compares the course named by the event with this fragment's course; with no entity, the
        // previous searchStatus is kept.
        SearchStatus searchStatusEntity = SearchStatusManager.getInstance().getStatus(courseName, this.courseName);
        if (searchStatusEntity != null) {
            searchStatus = searchStatusEntity.status;
        }
        // Always asks to show, so the outcome rests on searchStatus, canShowPicSearch and
        // searchType.
        updatePicSearchVisibility(true);
    }

    public final void onPicSearchClicked(View view) {
        launchPicSearch();
    }

    public void launchPicSearch() {
        // The picker result comes back through onPickImageResult rather than through
        // onActivityResult.
        getHelper().launch(getActivity(), new ApiRequest.Builder()
                .setUrl("/ocr/search/ti")
                .putParam("enablePickImage", Boolean.TRUE)
                .build(), this::onPickImageResult);
    }

    private void onPickImageResult(ActivityResult result) {
        // A cancelled pick or a missing result intent ends here without opening anything.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        String path = result.getData().getStringExtra("pic_path");
        // A result without a "pic_path" extra, or with an empty one, is ignored.
        if (StringUtils4.isEmpty(path)) {
            return;
        }
        PicSearchRouter.openResult(getContext(), courseName, path);
    }
}
