/*
 * Fragment that shows one course's hidden lectures as a paged list, where each row can be opened
 * or unhidden. It reads the course prefix and previous page from arguments built by
 * createArguments, falls back to saved state, and writes both back when state is saved. setupList
 * runs once the view exists. It creates the paging view model and adapter and connects them to the
 * RecyclerView through PagingHelper, which starts loading at once. Unhiding calls the service, and
 * on a true result removes the row from the view model and sets RESULT_OK on the host activity.
 */
package com.vallenix.android.ke.my.hidden;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.MyLectureHomeFragmentBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.ItemViewHolder;
import unnamed.PagingHelper;
import unnamed.ServiceLocator;

public class HiddenLectureListFragment extends BaseFragment {

    public MyLectureHomeFragmentBinding binding;

    public String coursePrefix;
    public String prevPage;

    public HiddenLectureListAdapter adapter;
    public HiddenLectureListVM viewModel;
    /**
     * Keeps the latest visibility hint, because the hint can arrive before the adapter exists.
     * setupList copies it into the new adapter.
     */
    public boolean userVisible;

    public static Bundle createArguments(String prefix, String prevPage) {
        Bundle arguments = new Bundle();
        // These two keys are also read by restoreArguments and written by onSaveInstanceState.
        arguments.putString("keCourseSetPrefix", prefix);
        arguments.putString("prevPage", prevPage);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence. Saved state is read only when the fragment has no arguments.
        if (getArguments() != null) {
            restoreArguments(getArguments());
        } else if (savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyLectureHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("keCourseSetPrefix", coursePrefix);
        outState.putString("prevPage", prevPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The adapter is null until the view is created, and setupList picks the value up from
        // userVisible then.
        if (adapter != null) {
            adapter.setUserVisible(isVisibleToUser);
        }
    }

    public void restoreArguments(Bundle arguments) {
        coursePrefix = arguments.getString("keCourseSetPrefix");
        prevPage = arguments.getString("prevPage");
    }

    public void setupList() {
        // Each view creation builds a new view model and adapter, so a recreated view starts
        // paging from the initial key.
        viewModel = new HiddenLectureListVM(coursePrefix);
        adapter = new HiddenLectureListAdapter(coursePrefix, prevPage, new HiddenLectureListAdapter.ActionListener() {
            @Override
            public void onOpen(Lecture item) {
                AnalyticsTracker.getInstance().login("fb_lecture_mine_item");
                ActivityUtil.openLectureDetail(getActivity(), coursePrefix, item);
            }

            @Override
            public void onHide(Lecture item) {
                // We don't have a hide action here
            }

            @Override
            public void onUnhide(Lecture item) {
                unhideLecture(item);
            }
        });
        adapter.setUserVisible(userVisible);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts 15 dp above every child view the RecyclerView lays out.
                outRect.top = DensityUtils.dpToPx(15.0F);
            }
        });
        new PagingHelper.Builder<Lecture, Integer, ItemViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(adapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    @NonNull
                    public String getEmptyText() {
                        return "暂无此类课程，请看看其他课程吧";
                    }
                })
                .setAutoLoadAtOnce(true)
                .build();
    }

    public void unhideLecture(Lecture lecture) {
        ServiceLocator.getService().unhideLecture(coursePrefix, lecture.getId())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> booleanBaseRsp) {
                        // A false result shows the "unhide failed" toast and leaves the list
                        // unchanged.
                        if (!booleanBaseRsp.getData()) {
                            DimenUtils2.toast("取消隐藏失败");
                            return;
                        }
                        // The row is removed locally instead of reloading the page. RESULT_OK is
                        // set on the host activity, so whoever launched it for a result receives
                        // that code.
                        viewModel.removeItem(lecture, viewModel.getCurrentKey());
                        getActivity().setResult(Activity.RESULT_OK);
                    }
                });
    }
}
