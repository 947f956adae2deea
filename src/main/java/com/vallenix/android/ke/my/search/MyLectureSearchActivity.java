/*
 * Shows a search page over the user's own lectures, built only after two requests both succeed:
 * the search hint words and a map from course id to course. Once that zipped result arrives,
 * setupSearchPage wires a MyLectureSearchVM, a LectureListAdapter fed with the course map and a
 * PagingHelper, then hooks the search bar to the view model. Results flow back two ways: the
 * helper's load-state listener switches between the loading animation and the list for initial
 * loads, and the view model pushes the total hit count into updateResultCount for the header.
 */
package com.vallenix.android.ke.my.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.SearchHintWord;
import com.vallenix.android.ke.databinding.MyLectureSearchActivityBinding;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.vallenix.android.business.ke.data.Lecture;
import unnamed.CollectionUtils2;
import unnamed.CourseTrackers;
import unnamed.DensityUtils;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import androidx.core.util.Pair;
import unnamed.LectureListAdapter;
import unnamed.MyLectureItemViewHolder;
import unnamed.LoadState2;
import unnamed.PagingHelper;
import unnamed.ServiceLocator9;
import io.reactivex.Observable;

/** 讲座搜索页 */
@Route("/lecture/mine/search")
public class MyLectureSearchActivity extends BaseActivity {
    @ViewBinding
    public MyLectureSearchActivityBinding binding;

    /**
     * Sent as the only argument of the hint-word request in onCreate.
     */
    public final int searchType = 2;

    /** 创建讲座搜索页 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 同时请求搜索热词和讲座课程
        Observable.zip(
                ServiceLocator9.getService().getSearchHintWords(searchType),
                ServiceLocator9.getService().getCourseMap(),
                MyLectureSearchActivity::zipHintAndCourses)
                .subscribe(new BaseApiObserver<Pair<String, Map<Integer, LectureCourse>>>(
                        this) {
                    // Observable.zip emits only after both requests emit, so if either one fails
                    // the zipped stream errors and setupSearchPage is never called.
                    @Override
                    public void onApiData(
                            @NonNull Pair<String, Map<Integer, LectureCourse>> data) {

                        setupSearchPage(data.first, data.second);
                    }
                });
    }

    /** 合并搜索热词请求和讲座课程请求的结果 */
    public static Pair<String, Map<Integer, LectureCourse>> zipHintAndCourses(
            BaseRsp<List<SearchHintWord>> hintsRsp,
            BaseRsp<HashMap<Integer, LectureCourse>> coursesRsp) {

        List<SearchHintWord> hints = hintsRsp.getData();
        // Only the first hint word is used; an empty list yields an empty string, which
        // setupSearchPage treats as having no server hint.
        String hint = CollectionUtils2.isEmpty(hints) ? "" : hints.get(0).getWord();
        return new Pair<>(hint, coursesRsp.getData());
    }

    /** 创建搜索页 */
    public void setupSearchPage(String hint, Map<Integer, LectureCourse> idToCourse) {
        // updateResultCount is passed as the view model's count callback, so each page response
        // (or HTTP failure, as 0) refreshes the header.
        MyLectureSearchVM viewModel = new MyLectureSearchVM(this::updateResultCount);
        // The adapter receives the id-to-course map from the zipped request, so setupSearchPage
        // must run after that request has returned.
        LectureListAdapter lectureAdapter = new LectureListAdapter(idToCourse);

        // 列表条目间隔
        binding.recyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(
                            @NonNull Rect outRect,
                            @NonNull View view,
                            @NonNull RecyclerView parent,
                            @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);

                        // The first item (adapter position 0) gets no top gap and every later item
                        // gets 15dp; a view with no adapter position reports -1 and also gets 0.
                        outRect.top =
                                parent.getChildAdapterPosition(view) > 0 ? DensityUtils.dp2px(15.0F) : 0;
                    }
                });

        // 列表滚动时收起键盘
        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(
                            @NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Dismisses the keyboard only when one scroll step moves further
                        // vertically than the paging touch slop, so small jitters while typing
                        // leave it open.
                        if (Math.abs(dy)
                                > ViewConfiguration.get(getSelf())
                                .getScaledPagingTouchSlop()) {
                            KeyboardUtils.hideSoftInput(binding.searchBar);
                        }
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                });

        // Auto-load at once is off, and loading is driven by viewModel.search, which calls
        // loadInitialDefault once a new non-empty keyword arrives.
        new PagingHelper.Builder<Lecture, Integer, MyLectureItemViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(lectureAdapter)
                .setAutoLoadAtOnce(false)
                .addLoadStateListener(
                        new PagingHelper.LoadStateListener() {
                            @Override
                            public void onError(@NonNull LoadState2.Error state) {
                                // Only the first load of a search switches views; later page loads
                                // leave the list in place, and an error still swaps the loading
                                // animation back to the list.
                                if (state.getLoadType() == LoadType.INIT) {
                                    showResultList();
                                }
                            }

                            @Override
                            public void onSuccess(@NonNull LoadState2.Loaded state) {
                                if (state.getLoadType() == LoadType.INIT) {
                                    showResultList();
                                }
                            }

                            @Override
                            public void onLoading(@NonNull LoadState2.Loading state) {
                                if (state.getLoadType() == LoadType.INIT) {
                                    showLoadingView();
                                }
                            }
                        })
                .build();

        // 热词
        binding.searchBar.setSearchHint(
                TextUtils.isEmpty(hint) ? "请输入老师或课程名称" : hint);
        // With no server hint, the fixed placeholder is still set as hint text, but hint search is
        // disabled.
        binding.searchBar.setEnableSearchHint(!TextUtils.isEmpty(hint));
        binding.searchBar.setListener(
                new SearchBar.SimpleSearchListener() {
                    @Override
                    public void onSearch(String keyword) {
                        super.onSearch(keyword);

                        // The header is hidden for the new search and shown again by
                        // updateResultCount once a response reports more than zero hits.
                        binding.resultHeader.setVisibility(View.GONE);
                        // The view model ignores a keyword equal to the previous one and only
                        // loads for a non-empty keyword.
                        viewModel.search(keyword);
                        CourseTrackers.trackSearchClick(CourseTrackers.CLICK_SEARCH);
                    }

                    @Override
                    public void onSearchStart() {
                        super.onSearchStart();

                        CourseTrackers.trackSearchClick(CourseTrackers.INPUT_CONTENT);
                    }

                    @Override
                    public boolean onCancel() {
                        CourseTrackers.trackSearchClick(CourseTrackers.CLICK_CANCEL);
                        // Cancelling leaves the page through the normal back path; returning true
                        // reports the cancel as handled by this listener.
                        onBackPressed();

                        return true;
                    }
                });
    }

    // 更新搜索页结果标题
    private void updateResultCount(Integer count) {
        // A count of 0 hides the header; for example 12 shows it, reading the two fixed phrases
        // around "12", with the number in its own color.
        binding.resultHeader.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.resultHeader.setText(
                new SpanUtils()
                        .append("共搜到")
                        .setForegroundColor(0xFF8A9095)
                        .append(String.valueOf(count))
                        .setForegroundColor(0xFFFF8700)
                        .append("条相关结果")
                        .setForegroundColor(0xFF8A9095)
                        .create());
        // Reported on every call, including the 0 sent after an HTTP error.
        CourseTrackers.trackSearchResultShow(count);
    }

    // 显示搜索结果列表
    public void showResultList() {
        // Pairs with showLoadingView: exactly one of list and loading view is visible after either
        // call.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
    }

    // 显示加载中
    public void showLoadingView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);

        // The same CenterInside is applied through optionalTransform to both a static bitmap and a
        // GIF drawable, so the animation is scaled whichever resource type Glide decodes.
        CenterInside options = new CenterInside();
        com.bumptech.glide.Glide.with(getSelf())
                .load(R.drawable.loading_dialog_anim)
                .optionalTransform(options)
                .optionalTransform(GifDrawable.class, new GifDrawableTransformation(options))
                .into(binding.loading);
    }

    @NonNull
    @Override
    public String getPageId() {
        return "mycoursesearch.page";
    }
}
