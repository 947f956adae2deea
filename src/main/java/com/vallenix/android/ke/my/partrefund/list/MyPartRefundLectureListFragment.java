/*
 * One tab page listing part-refund lectures for a single course prefix. The prefix and prevPage
 * come from the arguments built by newArguments or from saved state, and onSaveInstanceState
 * writes them back under the same keys, so restoreArguments can read either bundle. Once the view
 * exists, setupRecyclerView wires a new MyPartRefundLectureListVM and PartRefundLectureAdapter
 * into the list through PagingHelper, which loads at once and shows an empty text in the footer.
 */
package com.vallenix.android.ke.my.partrefund.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.ke.databinding.MyPartRefundLectureListFragmentBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;

import unnamed.DensityUtils;
import unnamed.PagingHelper;
import unnamed.PartRefundLectureAdapter;
import unnamed.MyLectureItemViewHolder2;
import com.vallenix.android.business.ke.data.Lecture;

public class MyPartRefundLectureListFragment extends BaseFragment {

    public String keCoursePrefix;
    public String prevPage;
    public MyPartRefundLectureListFragmentBinding binding;

    public static Bundle newArguments(String keCourseSetPrefix, String prevPage) {
        Bundle args = new Bundle();
        args.putString("keCourseSetPrefix", keCourseSetPrefix);
        args.putString("prevPage", prevPage);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority and saved state is read only when there are none; with neither,
        // both fields stay null.
        if (getArguments() != null) {
            restoreArguments(getArguments());
        } else if (savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; the returned view is added to the container by the
        // fragment machinery.
        binding = MyPartRefundLectureListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void restoreArguments(Bundle arguments) {
        keCoursePrefix = arguments.getString("keCourseSetPrefix");
        prevPage = arguments.getString("prevPage");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("keCourseSetPrefix", keCoursePrefix);
        outState.putString("prevPage", prevPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreate, so keCoursePrefix and prevPage are already set when the view
        // model and adapter are built.
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // Each call builds a new view model from the current prefix rather than reusing an earlier
        // one.
        MyPartRefundLectureListVM pagingViewModel = new MyPartRefundLectureListVM(keCoursePrefix);
        PartRefundLectureAdapter pagingAdapter = new PartRefundLectureAdapter(keCoursePrefix, prevPage);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first included, gets a 15dp top gap; the other sides keep the
                // values from super.
                outRect.top = DensityUtils.dpToPx(15.0F);
            }
        });

        new PagingHelper.Builder<Lecture, Integer, MyLectureItemViewHolder2>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(pagingViewModel)
                .setPagingAdapter(pagingAdapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @NonNull
                    @Override
                    public String getEmptyText() {
                        // Footer text used when the list has no lectures.
                        return "暂无此类课程，请看看其他课程吧";
                    }
                })
                .setAutoLoadAtOnce(true)
                .build();
    }
}
