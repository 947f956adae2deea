/*
 * Shows one rank board. It reads the date, lecture ids, rank id and rank type from its arguments
 * and inflates a title bar and a self rank row from layouts chosen by the activity's
 * ExerciseRankViewModel. It then obtains the matching PagedDataSource and wires it to a PagingView
 * and a RankListAdapter. The data source's data LiveData drives the pinned self rank row, and its
 * error LiveData hides the spinner and shows a toast. onViewCreated assigns viewModel and
 * selfOrderHolder, which onActivityCreated and the observers rely on.
 */
package com.vallenix.android.module.jingpinban.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.ChallengeRank;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.DividerDecoration;
import unnamed.EmptyStateView;
import unnamed.ExerciseRankViewModel;
import unnamed.PagedDataSource;

public class RankListFragment extends FbFragment {

    @BindView(R.id.hint)
    public TextView hint;
    @BindView(R.id.self_rank_hint)
    public TextView selfRankHint;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.rank_title_container)
    public ViewStub rankTitleBar;
    @BindView(R.id.rank_self_order)
    public ViewStub selfOrder;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recycler;

    /**
     * Null until onViewCreated; scoped to this fragment through ViewModelProvider.
     */
    public PagedDataSource viewModel;

    public PagingView<BaseData, Integer, RecyclerView.ViewHolder> pager = new PagingView<>();
    public RankListAdapter adapter;
    /**
     * Built in onViewCreated from the inflated self rank container; showRankItem needs it to be
     * non-null.
     */
    public RecyclerView.ViewHolder selfOrderHolder;

    public long dateTimestamp;
    public long userLectureId;
    public long lectureId;
    public long rankId;
    public int rankType;

    private void showRankItem(BaseData item) {
        if (item != null) {
            // A challenge entry with finish type 2 swaps the self rank row for the hint. Any other
            // entry shows the row and binds it, and null hides the row.
            if (item instanceof ChallengeRank && ((ChallengeRank) item).getFinishType() == 2) {
                selfRankHint.setVisibility(View.VISIBLE);
                selfOrderHolder.itemView.setVisibility(View.GONE);
            } else {
                selfOrderHolder.itemView.setVisibility(View.VISIBLE);
                ExerciseRankViewModel.obtainViewModel(requireActivity()).bindRankItem(selfOrderHolder, item);
            }
        } else {
            selfOrderHolder.itemView.setVisibility(View.GONE);
        }
    }

    private void showError(Throwable error) {
        loading.setVisibility(View.GONE);
        // A null error only hides the spinner, with no toast.
        if (error != null) {
            ToastUtils.showLong(error.getMessage());
        }
    }

    /**
     * The bundle keys must match those read in onCreate.
     */
    public static RankListFragment newInstance(long dateTimestamp, long userLectureId, long lectureId, long rankId, int rankType) {
        final RankListFragment fragment = new RankListFragment();
        final Bundle args = new Bundle();
        args.putLong("date_timestamp", dateTimestamp);
        args.putLong("user_lecture_id", userLectureId);
        args.putLong("lecture_id", lectureId);
        args.putLong("rank_id", rankId);
        args.putInt("rank_type", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view's lifecycle removes the observers when the view is destroyed, so
        // a recreated view registers fresh ones without duplicates.
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), this::showRankItem);
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::showError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing date falls back to the current time, while the ids and type default to 0.
            // Without any arguments, every field keeps 0.
            dateTimestamp = getArguments().getLong("date_timestamp", System.currentTimeMillis());
            userLectureId = getArguments().getLong("user_lecture_id");
            lectureId = getArguments().getLong("lecture_id");
            rankId = getArguments().getLong("rank_id");
            rankType = getArguments().getInt("rank_type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExerciseRankViewModel exerciseRankViewModel = ExerciseRankViewModel.obtainViewModel(requireActivity());
        // Each stub's layout must be set before inflate, which removes the stub from the
        // hierarchy.
        rankTitleBar.setLayoutResource(exerciseRankViewModel.getTitleLayoutId());
        rankTitleBar.inflate();
        selfOrder.setLayoutResource(exerciseRankViewModel.getItemLayoutId());
        selfOrder.inflate();
        // Must come before the adapter and the observers, which all use viewModel.
        viewModel = exerciseRankViewModel.obtainExerciseRankViewModel(this, userLectureId, lectureId, dateTimestamp, rankId);

        this.hint.setTextColor(getResources().getColor(R.color.jpb_daily_text_hint));
        pager.bindViews(view);
        // An empty list shows a no-data message with the paging module's empty drawable in place
        // of the list.
        pager.setStatusHandler(new EmptyStateView(ptrFrameLayout, loading, hint) {
            @Override
            public void showEmptyState(View container) {
                super.showEmptyState(container);
                showMessage(container, "暂无数据", com.vallenix.android.paging.R.drawable.list_empty);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), RecyclerView.VERTICAL, false));
        // Loading more calls viewModel::setLoading. Creating the adapter also sets the static rank
        // type, which the self row holder built below reads.
        adapter = new RankListAdapter(viewModel::setLoading, rankType);
        pager.bindAdapterAndLoad(this, viewModel, adapter);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new DividerDecoration());

        // The lookup after inflation finds the view that replaced the stub, so the inflated self
        // rank layout has to carry R.id.rank_self_order.
        selfOrderHolder = exerciseRankViewModel.createTitleViewHolder((ViewGroup) view.findViewById(R.id.rank_self_order), rankType);
        // The hint gets the same background as the self rank row it stands in for.
        RankListAdapter.RankItemViewHolder.setSelfRankBackground(selfRankHint, rankType);
        // Pull to refresh is switched off; the list loads only through the pager.
        ptrFrameLayout.setEnabled(false);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jpb_rank_list_fragment, container, false);
    }

    public String getRankTitle() {
        // Works only after onViewCreated has assigned viewModel.
        return viewModel.getCursor();
    }

}
