/*
 * Shows one tab page that lists the episodes of a single course group. newInstance puts the group
 * type and episode number into the arguments. onCreate reads them back from the arguments or from
 * saved state, and onSaveInstanceState writes them out again. onViewCreated gets a fragment-scoped
 * PublicClassListVM, gives it the group type, and uses PagingHelper to connect it with a
 * PublicClassItemSource, the RecyclerView, a footer and pull-down refresh. The fields must be
 * restored in onCreate before onViewCreated reads them to build the view model and source.
 */
package com.vallenix.android.ke.publicclass;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.ke.databinding.KePublicClassListFragmentBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.DensityUtils;
import unnamed.FreeCourseLogger;
import unnamed.PagingHelper;
import unnamed.PublicClassItemSource;
import unnamed.PullDownRefreshBinder;

public class PublicClassHomeFragment extends BaseFragment {

    @ViewBinding public KePublicClassListFragmentBinding binding;

    public int courseGroupType;
    public int courseEpisodeNum;
    public PublicClassListVM viewModel;
    public PagingHelper<Object, Integer, RecyclerView.ViewHolder> pagingAdapter;

    /**
     * These two argument keys are the same ones that restoreArguments and onSaveInstanceState use,
     * so all three must stay in sync.
     */
    public static PublicClassHomeFragment newInstance(int groupType, int episodeNum) {
        Bundle args = new Bundle();
        args.putInt("course_group_type", groupType);
        args.putInt("course_episode_num", episodeNum);
        PublicClassHomeFragment fragment = new PublicClassHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over saved state. If neither is present, both fields stay 0.
        if (getArguments() != null) {
            restoreArguments(getArguments());
        } else if (savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        }
    }

    public final void restoreArguments(@NonNull Bundle args) {
        courseGroupType = args.getInt("course_group_type");
        courseEpisodeNum = args.getInt("course_episode_num");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("course_group_type", courseGroupType);
        outState.putInt("course_episode_num", courseEpisodeNum);
        super.onSaveInstanceState(outState);
    }

    /**
     * The tab title is derived only from the group type, by way of FreeCourseLogger.
     */
    public String getTitle() {
        return FreeCourseLogger.getCourseTabName(courseGroupType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment. setGroupType runs each
        // time the view is created, so the view model always matches the restored field.
        viewModel = new ViewModelProvider(this).get(PublicClassListVM.class);
        viewModel.setGroupType(courseGroupType);
        PublicClassItemSource source =
                new PublicClassItemSource(courseGroupType, courseEpisodeNum);
        binding.recyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(
                            @NonNull Rect outRect,
                            @NonNull View view,
                            @NonNull RecyclerView parent,
                            @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The position comes from the adapter, and the view type is checked
                        // against the same source that the paging adapter renders.
                        int position = parent.getChildAdapterPosition(view);
                        // space below episode items, except the last one
                        if (position != source.getItemCount() - 1
                                && source.getItemViewType(position) == 1) {
                            // The 10 dp gap is converted to pixels. For example, with 5 items, a
                            // type-1 item at position 3 gets the gap, while the last item at
                            // position 4 does not.
                            outRect.bottom = DensityUtils.dp2px(10.0F);
                        }
                    }
                });
        // PagingHelper drives loading through the view model and renders the results with source,
        // using the footer creator below for the empty and end-of-list states.
        pagingAdapter =
                new PagingHelper.Builder<Object, Integer, RecyclerView.ViewHolder>()
                        .setLifecycleOwner(this)
                        .setRecyclerView(binding.recyclerView)
                        .setPagingViewModel(viewModel)
                        .setPagingAdapter(source)
                        .setFooterViewHolderCreator(
                                new PagingFooterAdapter.DefaultViewHolderCreator() {
                                    @Override
                                    public String getEmptyText() {
                                        // This text is shown when the first load returns no items.
                                        return "没有课程";
                                    }

                                    @Override
                                    public String getNoMoreDataText() {
                                        // This text is shown once paging reports that no further
                                        // pages exist.
                                        return "没有更多课程了";
                                    }
                                })
                        .build();
        // The binder connects the pull-down layout to pagingAdapter so that pulling the list down
        // triggers a reload through it.
        PullDownRefreshBinder pullDownRefreshBinder =
                new PullDownRefreshBinder(binding.pullDownRefreshLayout, pagingAdapter);
        pullDownRefreshBinder.bind();
    }
}
