/*
 * Hosts the favorites list for one course. initViews builds the view model and the header and
 * episode adapters, joins them through PagingHelper, and wires the bottom edit bar. selectedCount
 * tracks the selection; the item toggle, select-all and successful deletes keep it in step with
 * each item's selected flag. updateSelectButtons redraws the bar from that count. Cancelling
 * favorites either deletes all of them for the course or deletes the chosen ids, then reloads the
 * list through the paging helper.
 */
package com.vallenix.android.ke.favorite;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.ke.databinding.FavoriteEpisodeListFragmentBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ServiceLocator9;
import unnamed.CourseTrackers;
import unnamed.DensityUtils;
import unnamed.EpisodePlayer;
import unnamed.EpisodeWatchCache;
import unnamed.CollectionUtils;
import unnamed.PagingHelper;
import unnamed.StringUtils;

public class FavoriteEpisodeListFragment extends FbFragment {
    public FavoriteEpisodeListFragmentBinding binding;

    public FavoriteEpisodeListVM viewModel;
    public FavoriteEpisodeAdapter adapter;
    /**
     * Number of items whose selected flag is set. It is updated by hand rather than recounted, so
     * every path that changes the flags must also change this count.
     */
    public int selectedCount;
    public PagingHelper<SelectableEpisode, Integer, EpisodeViewHolder> pagingController;

    public String coursePrefix;
    public String courseShotName;
    public String prevPage;
    /**
     * Kept because setUserVisibleHint can run before initViews creates the adapter; initViews
     * applies the stored value then.
     */
    public boolean userVisible;

    @SensorsDataInstrumented
    private void onSelectAllClick(View v){
        // The button works as a toggle. When every loaded item is selected it clears them all;
        // otherwise it selects them all. With 8 of 8 selected, a tap sets the count to 0. With 5
        // of 8 selected, a tap sets it to 8.
        if (selectedCount != 0 && selectedCount == adapter.getItemCount()) {
            selectedCount = 0;
            adapter.selectAll(false);
        } else {
            selectedCount = adapter.getItemCount();
            adapter.selectAll(true);
            CourseTrackers.trackCourseClick(coursePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.SELECT_ALL);
        }
        updateSelectButtons();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelFavoriteClick(View v){
        // With nothing selected there is nothing to delete. Only a toast asking the user to choose
        // courses first is shown, and edit mode stays on.
        if (selectedCount <= 0) {
            ToastUtils.showShort("请先选择课程");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The delete-all call is used only when every loaded item is selected and the loaded count
        // equals the server total from the first page load. Example: 20 loaded out of 35, all 20
        // selected. Here the 20 ids are sent instead, so the 15 favorites not yet loaded stay.
        if (selectedCount == adapter.getItemCount() && viewModel.getTotalCount().getValue() != null
                && selectedCount == viewModel.getTotalCount().getValue()) {
            cancelAllFavorites();
        } else {
            cancelSelectedFavorites();
        }
        FragmentActivity activity = requireActivity();
        // The host activity leaves edit mode right away, before the server replies.
        if (activity instanceof FavoriteEpisodeListActivity) {
            ((FavoriteEpisodeListActivity) activity).toggleEditMode();
        }
        CourseTrackers.trackCourseClick(coursePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.CANCEL_COLLECT);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void restoreArguments(Bundle arguments) {
        // These keys match the ones written by newArguments and onSaveInstanceState.
        coursePrefix = arguments.getString("keCourseSetPrefix");
        courseShotName = arguments.getString("keCourseShotName");
        prevPage = arguments.getString("prevPage");
    }

    private void onEpisodeSelectionChanged() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof FavoriteEpisodeListActivity) {
            ((FavoriteEpisodeListActivity) activity).showDownloadPanel(coursePrefix, adapter.getSelectedEpisodes());
        }
        CourseTrackers.trackCourseClick(coursePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.BATCH_DOWNLOAD);
    }

    public static Bundle newArguments(String coursePrefix, String courseShotName, String prevPage){
        Bundle args = new Bundle();
        args.putString("keCourseSetPrefix", coursePrefix);
        args.putString("keCourseShotName", courseShotName);
        args.putString("prevPage", prevPage);
        return args;
    }

    public void initViews(){
        // Order matters. The header adapter must exist before the total-count observer is
        // attached, and the episode adapter must exist before PagingHelper is built.
        HeaderAdapter headerAdapter = new HeaderAdapter(coursePrefix, prevPage, this::onEpisodeSelectionChanged);
        viewModel = new FavoriteEpisodeListVM(coursePrefix);
        // The header shows the total from the first page of each load, not the number of items
        // loaded so far.
        viewModel.getTotalCount().observe(getViewLifecycleOwner(), headerAdapter::setCount);
        adapter = new FavoriteEpisodeAdapter(coursePrefix, prevPage, new FavoriteEpisodeAdapter.ItemActionListener() {
            @Override
            public void onItemClicked(SelectableEpisode episode) {
                // Request code 10 is the value onActivityResult checks before it pulls watch
                // progress back into the list.
                EpisodePlayer.playEpisodeFromFragment(FavoriteEpisodeListFragment.this, coursePrefix, episode.getId(), episode.getBizType(),
                        episode.getBizId(), FavoriteEpisodeListFragment.this.getClass().getSimpleName(), 10);
                CourseTrackers.trackCourseClick(coursePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COLLECT_COURSE_CONTENT);
            }
            @Override
            public void onItemSelectChanged(int position, SelectableEpisode episode) {
                // The flag flip and the one-step counter change happen together, so selectedCount
                // stays equal to the number of selected items. notifyItemChanged then redraws only
                // that row.
                episode.selected = !episode.selected;
                if (episode.selected) {
                    ++selectedCount;
                } else {
                    --selectedCount;
                }
                adapter.notifyItemChanged(position);
                updateSelectButtons();
            }
        });
        adapter.setTrackingEnabled(userVisible);
        pagingController = new PagingHelper.Builder<SelectableEpisode, Integer, EpisodeViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .addHeaderAdapter(headerAdapter)
                .setPagingAdapter(adapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    public String getEmptyText() {
                        return "暂无收藏课程";
                    }
                    @Override
                    public String getNoMoreDataText() {
                        return "没有更多课程了";
                    }
                })
                .build();
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets depend on the position in the combined adapter. Position 0 gets 5dp
                // below, the last two positions get none, and the rest get 15dp. With 6 items in
                // total: position 0 gets 5dp, positions 1 to 3 get 15dp, and positions 4 and 5 get
                // 0.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.bottom = DensityUtils.dpToPx(5f);
                } else if (parent.getAdapter() == null || position >= parent.getAdapter().getItemCount() - 2) {
                    outRect.bottom = 0;
                }else{
                    outRect.bottom = DensityUtils.dpToPx(15f);
                }
            }
        });

        binding.bottomEditBar.bottomBarLeftBtn.setOnClickListener(this::onSelectAllClick);
        binding.bottomEditBar.bottomBarRightBtn.setText("取消收藏");
        binding.bottomEditBar.bottomBarRightBtn.setOnClickListener(this::onCancelFavoriteClick);
    }

    public void updateSelectButtons() {
        if (selectedCount != 0 && selectedCount == adapter.getItemCount()) {
            binding.bottomEditBar.bottomBarLeftBtn.setText("取消全选");
        } else {
            binding.bottomEditBar.bottomBarLeftBtn.setText("全选");
        }
        if (selectedCount != 0) {
            binding.bottomEditBar.bottomBarRightBtn.setText(String.format("取消收藏 (%d)", selectedCount));
        } else {
            binding.bottomEditBar.bottomBarRightBtn.setText("取消收藏");
        }
    }

    public void setSelectMode(boolean selectMode) {
        // Edit mode is refused when no items are loaded. An unchanged mode returns early, so the
        // show events are not sent twice.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (adapter.isSelectMode() == selectMode) {
            return;
        }
        adapter.setSelectMode(selectMode);
        binding.bottomViewGroup.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        if (selectMode) {
            CourseTrackers.trackCourseShow(coursePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.SELECT_ALL);
            CourseTrackers.trackCourseShow(coursePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.CANCEL_COLLECT);
        }
        // Rows already created are switched in place with an animation instead of being rebound.
        // The loop walks every holder the adapter ever made.
        for (EpisodeViewHolder holder : adapter.getHolders()) {
            holder.setSelectMode(selectMode);
            holder.setSelectedState(selectMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // Apply the watch progress recorded while the episode was playing
            if (!CollectionUtils.isEmpty(EpisodeWatchCache.watchCache) && viewModel != null) {
                for (Map.Entry<Long, EpisodeWatch> entry : EpisodeWatchCache.watchCache.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        viewModel.updateWatch(entry.getKey(), entry.getValue());
                    }
                }
                // The shared cache is cleared only after its entries reach the view model, so a
                // later result does not apply them again. When viewModel is null the clear is
                // skipped and the entries stay.
                EpisodeWatchCache.watchCache.clear();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new instance reads its arguments. A recreated instance without arguments falls back to
        // the state written in onSaveInstanceState.
        if (getArguments() != null) {
            restoreArguments(getArguments());
        }else{
            restoreArguments(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FavoriteEpisodeListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keCourseSetPrefix", coursePrefix);
        outState.putString("keCourseShotName", courseShotName);
        outState.putString("prevPage", prevPage);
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
            // Show tracking in the adapter follows whether this page is currently visible to the
            // user.
            adapter.setTrackingEnabled(userVisible);
        }
    }

    public void cancelAllFavorites(){
        ServiceLocator9.getService().deleteAllFavoriteEpisodes(coursePrefix, 1).subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
            @Override
            public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                // On success the count resets and the list reloads, which also refreshes the
                // header total. A false result leaves selectedCount as it was.
                if(rsp.getData()){
                    selectedCount = 0;
                    updateSelectButtons();
                    pagingController.reload();
                }
            }
        });
    }

    public void cancelSelectedFavorites(){
        // Ids come from the selected flags of loaded items and are sent as one comma-joined
        // string. For example, ids 12, 40 and 7 become "12,40,7".
        List<Long> selectedId = new ArrayList<>();
        for(int i = 0; i < adapter.getItemCount(); i++){
            SelectableEpisode episode = adapter.getItem(i);
            if(episode.selected) {
                selectedId.add(episode.getId());
            }
        }
        ServiceLocator9.getService().deleteFavoriteEpisodes(coursePrefix, StringUtils.join(selectedId, ",")).subscribe(new BaseApiObserver<BaseRsp<Boolean>>(getViewLifecycleOwner()) {
            @Override
            public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                if(rsp.getData()){
                    selectedCount = 0;
                    updateSelectButtons();
                    pagingController.reload();
                }
            }
        });
    }

}
