/*
 * Shows one exam type's positions in a paged, load-more list and keeps them in step with a
 * MyPositionViewModel held at activity scope. The shared Boolean from getEmpty sets every loaded
 * row's localSelect. Delete requests for this exam type either reload the list or drop the
 * matching ids locally. An "update_add_my_position" broadcast also reloads. The fragment must be
 * built with newInstance so that onCreate can read the exam type before onViewCreated creates the
 * view model, adapter and observers.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPositionFavoriteSubFragmentBinding;
import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.ItemCallback;
import unnamed.LoadMoreAdapter;
import unnamed.MyPositionViewModel;
import unnamed.PositionItemViewHolder2;

public class PositionFavoriteSubFragment extends BaseFragment {
    @ViewBinding
    public MomentPositionFavoriteSubFragmentBinding binding;

    /**
     * Bundle key under which newInstance stores the exam type and onCreate reads it back.
     */
    public static String examTypeKey = "exam_type";

    public PositionFavoriteAdapter adapter;
    public PagingView<PositionItem, Long, PositionItemViewHolder2> pagingHelper = new PagingView<>();
    public PositionFavoriteViewModel viewModel;

    public int examType;

    public MyPositionViewModel sharedModel;

    /**
     * The exam type travels in the arguments Bundle, so it is still there when the system
     * re-creates the fragment.
     */
    public static PositionFavoriteSubFragment newInstance(int examType) {
        Bundle args = new Bundle();
        args.putInt(examTypeKey, examType);
        PositionFavoriteSubFragment fragment = new PositionFavoriteSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void removeDeletedPositions(DeleteMyPositionRequest deleteMyPositionRequest) {
        // The shared model is scoped to the activity, so every tab sees each request. Tabs for
        // other exam types ignore it.
        if (examType != deleteMyPositionRequest.examType) {
            return;
        }
        // A select-all delete is not filtered locally. The list is reloaded from the initial key
        // instead.
        if (deleteMyPositionRequest.selectAll) {
            viewModel.retry();
            return;
        }
        ItemCallback<PositionItem> data = viewModel.getPagingData().getValue();
        if (data == null || CollectionUtils2.isEmpty(data.items)) {
            return;
        }
        // Collect the loaded items whose ids are not in the request
        List<PositionItem> newItems = new ArrayList<>();
        List<Long> deleted = deleteMyPositionRequest.positionId;
        // The filter keeps the original order. Loaded ids 5, 7, 9 with deleted ids [7] leave 5 and
        // 9.
        for (int i = 0; i < data.items.size(); ++i) {
            PositionItem info = data.items.get(i);
            if (!deleted.contains(info.positionId)) {
                newItems.add(info);
            }
        }
        viewModel.setItems(newItems, true);
    }


    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Subscribes this fragment to the "update_add_my_position" action. onBroadcast then checks
        // the action before reloading.
        return super.getBroadcastRegistry().register("update_add_my_position", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("update_add_my_position".equals(intent.getAction())) {
            // A position was added elsewhere, so the list is fetched again from the first page.
            viewModel.retry();
        }
        super.onBroadcast(intent);
    }

    public final void setAllLocalSelect(boolean selectAll) {
        ItemCallback<PositionItem> data = viewModel.getPagingData().getValue();
        // The flag is written straight into the loaded items. The adapter refresh below runs even
        // when nothing is loaded.
        if (data != null && !CollectionUtils2.isEmpty(data.items)) {
            for (int i = 0; i < data.items.size(); ++i) {
                PositionItem info = data.items.get(i);
                info.localSelect = selectAll;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was created through newInstance.
        this.examType = getArguments().getInt(examTypeKey);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view model is built on every view creation, not taken from a ViewModelProvider.
        // Both the view model and the adapter exist before the observers below can call
        // setAllLocalSelect or removeDeletedPositions.
        viewModel = new PositionFavoriteViewModel(getFbActivity(), examType);
        // The adapter's load-more listener is the view model's setLoading.
        adapter = new PositionFavoriteAdapter(viewModel::setLoading);
        pagingHelper.bindViews(binding.getRoot());
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
        binding.listContent.listView.setBackgroundResource(R.color.page_bg);
        // Each row gets 10dp on the left, right and top and none at the bottom, so rows are spaced
        // by the next row's top offset.
        binding.listContent.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtils.dp2px(10.0F);
                outRect.right = DensityUtils.dp2px(10.0F);
                outRect.top = DensityUtils.dp2px(10.0F);
            }
        });
        // Same activity scope as the one PositionFavoriteViewModel gets from the same activity, so
        // both see one instance.
        sharedModel = new ViewModelProvider(getFbActivity()).get(MyPositionViewModel.class);
        sharedModel.getEmpty().observe(getViewLifecycleOwner(), this::onSelectAllChanged);
        sharedModel.getDeleteRequest().observe(getViewLifecycleOwner(), this::onDeleteRequest);
    }

    private void onSelectAllChanged(Boolean isAll) {
        setAllLocalSelect(isAll);
    }

    private void onDeleteRequest(DeleteMyPositionRequest deleteMyPositionRequest) {
        removeDeletedPositions(deleteMyPositionRequest);
    }

    /**
     * Inner class, so bindItem can pass the fragment's activity to each view holder.
     */
    public class PositionFavoriteAdapter extends LoadMoreAdapter<PositionItem, PositionItemViewHolder2> {

        public PositionFavoriteAdapter(OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
        }
        @Override
        public void bindItem(@NonNull PositionItemViewHolder2 holder, int position) {
            holder.bindItem(getFbActivity(), getItem(position));
        }

        @Override
        public PositionItemViewHolder2 createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PositionItemViewHolder2(parent);
        }
    }
}
