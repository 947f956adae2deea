/*
 * One tab of the delete screen: a paged list of lectures for a single course prefix. The prefix
 * and prevPage arrive as arguments, or from saved state. Creating the view builds the view model,
 * adapter and paging helper, and the first page loads immediately. Swipe-delete goes through a
 * confirm dialog, and on success the lecture is removed locally rather than reloaded. Visibility
 * hints are stored and forwarded to the adapter so show tracking only fires for the visible tab.
 */
package com.vallenix.android.ke.my.delete;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.databinding.MyLectureHomeFragmentBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.PagingFooterAdapter;

import unnamed.DensityUtils;
import unnamed.MyLectureItemViewHolder;
import unnamed.PagingHelper;

public class MyLectureDeleteFragment extends BaseFragment {

    public String kePrefix;
    public String prevPage;
    public MyLectureHomeFragmentBinding binding;
    public LectureDeleteAdapter adapter;
    public MyLectureDeleteVM viewModel;
    public PagingHelper<Lecture, Integer, MyLectureItemViewHolder> pagingController;

    public boolean userVisible;

    /**
     * These keys must match the ones in readArguments and onSaveInstanceState.
     */
    public static Bundle newArguments(String kePrefix, String prevPage) {
        Bundle arguments = new Bundle();
        arguments.putString("keCourseSetPrefix", kePrefix);
        arguments.putString("prevPage", prevPage);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence, and saved state is read only when there are none. With
        // neither, both fields stay null and the view model receives a null prefix.
        if (getArguments() != null) {
            readArguments(getArguments());
        } else if (savedInstanceState != null) {
            readArguments(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MyLectureHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the argument keys so readArguments can read either bundle.
        outState.putString("keCourseSetPrefix", kePrefix);
        outState.putString("prevPage", prevPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (adapter != null) {
            adapter.setUserVisible(userVisible);
        }
    }

    public void readArguments(Bundle args) {
        kePrefix = args.getString("keCourseSetPrefix");
        prevPage = args.getString("prevPage");
    }

    public void initViews() {
        // Runs on every onViewCreated, so a recreated view gets a fresh view model, adapter and
        // paging helper.
        viewModel = new MyLectureDeleteVM(kePrefix);
        adapter = new LectureDeleteAdapter(kePrefix, prevPage, new LectureDeleteAdapter.LectureActionListener() {
            @Override
            public void deleteLecture(Lecture lecture) {
                // requireActivity() is cast to FbActivity, so a host of any other type makes this
                // throw ClassCastException.
                DeleteLectureUtil.INSTANCE.showDeleteConfirmDialog((FbActivity) requireActivity(), kePrefix, lecture, deleted -> {
                    onDeleteResult(lecture, deleted);
                });
            }

            @Override
            public void openLecture(Lecture lecture) {
                ActivityUtil.openLectureDetail(getActivity(), kePrefix, lecture);
            }

            private void onDeleteResult(Lecture lecture, Boolean deleted) {
                // On failure only a toast ("删除失败", delete failed) appears and the list is
                // untouched. On success the lecture is removed from the loaded list together with
                // the current paging key, without a server reload.
                if (!deleted) {
                    ToastUtils.showShort("删除失败");
                    return;
                }
                ToastUtils.showShort("删除成功");
                viewModel.removeItem(lecture, viewModel.getCurrentKey());
            }
        });
        // Applies any visibility hint that arrived before the adapter was created.
        adapter.setUserVisible(userVisible);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Unlike the history list, every row here gets the 15 dp top gap, including the
                // first.
                outRect.top = DensityUtils.dp2px(15.0F);
            }
        });

        // Built with auto-load at once, and nothing else in this fragment starts the first load.
        pagingController = new PagingHelper.Builder<Lecture, Integer, MyLectureItemViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(adapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    @NonNull
                    public String getEmptyText() {
                        // Footer text for an empty course: no courses of this kind yet, look at
                        // others.
                        return "暂无此类课程，请看看其他课程吧";
                    }
                })
                .setAutoLoadAtOnce(true)
                .build();
    }

    /**
     * Called by MyLectureDeleteActivity after a result. It does nothing before initViews, while
     * viewModel is still null.
     */
    public void refreshData() {
        if (viewModel != null) {
            viewModel.loadInitialDefault();
        }
    }
}
