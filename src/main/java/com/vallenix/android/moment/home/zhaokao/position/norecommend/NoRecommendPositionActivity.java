/*
 * Shows a paged list of positions marked as not recommended and lets the user pick some or all of
 * them and delete them on the server. The view model pages data into PositionAdapter through
 * pagingHelper, and the title bar's right button toggles edit mode, which shows row checkboxes and
 * the action container. Selection has two modes sharing state. Normally selectedIds holds checked
 * ids, while in select-all mode excludedIds holds unchecked ids and the view model marks newly
 * loaded pages as selected. After a successful delete the list is reloaded or filtered, the
 * selection is reset and an update_no_recommend action is sent, which this activity also listens
 * for.
 */
package com.vallenix.android.moment.home.zhaokao.position.norecommend;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentNorecommendPositionActivityBinding;
import com.vallenix.android.moment.home.zhaokao.data.DeleteUnInterestPositionRequest;
import com.vallenix.android.moment.home.zhaokao.position.favorite.PositionItem;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils2;
import unnamed.DimenUtils;
import unnamed.ItemCallback;
import unnamed.LoadMoreAdapter;
import unnamed.NoRecommendPositionViewHolder;

@Route({"/moment/position/norecommend"})
public class NoRecommendPositionActivity extends BaseActivity {
    @ViewBinding
    public MomentNorecommendPositionActivityBinding binding;
    // Created in onCreate before the adapter and shared with it through the load-more callback.
    public NoRecommendPositionViewModel viewModel;
    public boolean editMode;
    // True while select-all mode is on. It decides whether deleteSelected sends exclusions or
    // explicit ids and which list onItemCheckChanged updates, and applySelectAll keeps it equal to
    // the view model's own flag.
    public boolean selectAll;
    // Ids checked by hand while select-all is off; the contains check before adding keeps
    // duplicates out.
    public List<Long> selectedIds = new ArrayList();
    // Ids unchecked by hand while select-all is on, sent as exclusions when deleting.
    public List<Long> excludedIds = new ArrayList();
    public NoRecommendPositionActivity.PositionAdapter adapter;
    public PagingView<PositionItem, Long, NoRecommendPositionViewHolder> pagingHelper = new PagingView();

    public NoRecommendPositionActivity() {
    }

    @SensorsDataInstrumented
    private void onSelectAllClick(View v) {
        // Flips the button's own selected state and uses the new value as the select-all choice.
        boolean select = !this.binding.selectAll.isSelected();
        this.binding.selectAll.setSelected(select);
        this.applySelectAll(select);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Starts a fresh selection. Both id lists are cleared so no stale ids survive a mode switch,
    // every loaded item's checkbox flag is set, and the view model flag is set so later pages
    // arrive already selected.
    public final void applySelectAll(boolean select) {
        this.excludedIds.clear();
        this.selectedIds.clear();
        this.updateLocalSelect(select);
        this.viewModel.setSelectAll(select);
        this.selectAll = select;
    }

    public final void updateLocalSelect(boolean select) {
        // Only items already loaded into the paging data are updated. Null data or an empty list
        // leaves nothing to change, but the adapter is still redrawn.
        ItemCallback itemCallback = (ItemCallback)this.viewModel.getPagingData().getValue();
        if (itemCallback != null && !CollectionUtils2.isEmpty(itemCallback.items)) {
            for(int i = 0; i < itemCallback.items.size(); ++i) {
                ((PositionItem)itemCallback.items.get(i)).localSelect = select;
            }
        }

        this.adapter.notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View v) {
        this.deleteSelected();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Builds the delete request from the current mode. Example: with select-all on and item 7
    // unchecked, it sends selectAll true and excludePositionIds [7]; with select-all off and items
    // 3 and 5 checked, it sends positionId [3, 5]. Nothing is sent when select-all is on but the
    // adapter has no items, or when nothing is checked.
    public final void deleteSelected() {
        DeleteUnInterestPositionRequest request = new DeleteUnInterestPositionRequest();
        request.selectAll = this.selectAll;
        if (this.selectAll) {
            if (this.adapter.getItemCount() == 0) {
                return;
            }

            request.excludePositionIds = this.excludedIds;
        } else {
            if (this.selectedIds.size() == 0) {
                return;
            }

            request.positionId = this.selectedIds;
        }

        // The callback acts only when the response body is true; a false body leaves the list and
        // selection as they were.
        ApiClient.getApi().deleteUninterestPosition(request).subscribe(new BaseRspObserver<Boolean>(this) {
            @Override
            public void onRspData(@NonNull Boolean rsp) {
                if (rsp) {
                    // With select-all, which items remain is known only to the server, so the view
                    // model's retry is called instead of filtering locally.
                    if (NoRecommendPositionActivity.this.selectAll) {
                        NoRecommendPositionActivity.this.viewModel.retry();
                    } else {
                        // Otherwise the deleted ids are dropped from the loaded items, and the
                        // rest are handed back through setItems in their original order.
                        ItemCallback itemCallback = (ItemCallback)NoRecommendPositionActivity.this.viewModel.getPagingData().getValue();
                        if (itemCallback != null && !CollectionUtils2.isEmpty(itemCallback.items)) {
                            List<Long> selectedIds = NoRecommendPositionActivity.this.selectedIds;
                            List<PositionItem> positionList = new ArrayList();

                            for(int i = 0; i < itemCallback.items.size(); ++i) {
                                PositionItem item = (PositionItem)itemCallback.items.get(i);
                                if (!selectedIds.contains(item.positionId)) {
                                    positionList.add(item);
                                }
                            }

                            NoRecommendPositionActivity.this.viewModel.setItems(positionList, true);
                        }
                    }

                    // Unchecks the button and clears the selection after either path; edit mode
                    // stays on.
                    NoRecommendPositionActivity.this.binding.selectAll.setSelected(false);
                    NoRecommendPositionActivity.this.applySelectAll(false);
                    // This activity registers for the same action in getBroadcastRegistry.
                    AppRuntime.getInstance().sendAction("update_no_recommend");
                }

            }
        });
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers this activity for update_no_recommend, so deletes made here or elsewhere reach
        // onBroadcast.
        return super.getBroadcastRegistry().register("update_no_recommend", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("update_no_recommend".equals(intent.getAction())) {
            this.viewModel.retry();
        }

        super.onBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before the adapter, because viewModel::setLoading evaluates
        // viewModel right away and would throw on null.
        this.viewModel = new NoRecommendPositionViewModel();
        this.adapter = new NoRecommendPositionActivity.PositionAdapter(this.viewModel::setLoading);
        this.pagingHelper.bindViews(this.binding.getRoot());
        this.pagingHelper.bindAdapterAndLoad(this, this.viewModel, this.adapter);
        // setPadding replaces all four sides, leaving 64dp only at the bottom.
        this.binding.listContent.listView.setPadding(0, 0, 0, DimenUtils.dp2px(64));
        this.binding.listContent.listView.setBackgroundResource(R.color.page_bg);
        this.binding.listContent.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first included, gets a 10dp gap above it.
                outRect.top = DimenUtils.dp2px(10);
            }
        });
        this.binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                NoRecommendPositionActivity.this.toggleEditMode();
            }
        });
        this.binding.selectAll.setOnClickListener((v) -> {
            this.onSelectAllClick(v);
        });
        this.binding.recovery.setOnClickListener((v) -> {
            this.onDeleteClick(v);
        });
    }

    public final void toggleEditMode() {
        // The selection is cleared on every toggle, so entering or leaving edit mode starts with
        // nothing checked.
        this.applySelectAll(false);
        this.editMode = !this.editMode;
        if (this.editMode) {
            this.binding.titleBar.setRightText("取消");
            this.binding.titleBar.setRightTextColor(R.color.fb_blue);
        } else {
            this.binding.titleBar.setRightText("编辑");
            this.binding.titleBar.setRightTextColor(R.color.fb_carbon_gray);
        }

        // The action container is shown only in edit mode, and setEditable rebinds the rows with
        // the new mode.
        this.binding.actionContainer.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
        this.adapter.setEditable(this.editMode);
    }

    // In select-all mode unchecked items are kept as exclusions, otherwise checked items are kept as the selection.
    public final void onItemCheckChanged(long positionId, Boolean selected) {
        if (this.selectAll) {
            // selected is unboxed here, so it must not be null.
            if (!selected) {
                if (!this.excludedIds.contains(positionId)) {
                    this.excludedIds.add(positionId);
                }
            } else {
                // positionId boxes to Long, so remove(Object) is chosen and removes the value, not
                // an index.
                this.excludedIds.remove(positionId);
            }
        } else if (selected) {
            if (!this.selectedIds.contains(positionId)) {
                this.selectedIds.add(positionId);
            }
        } else {
            this.selectedIds.remove(positionId);
        }

    }

    // An inner class, so rows can report checks to the enclosing activity. Its editMode is
    // separate from the activity's and changes only through setEditable.
    public class PositionAdapter extends LoadMoreAdapter<PositionItem, NoRecommendPositionViewHolder> {
        public boolean editMode;

        public PositionAdapter(LoadMoreAdapter.OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
        }

        @Override
        public NoRecommendPositionViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoRecommendPositionViewHolder(parent);
        }

        @Override
        public void bindItem(@NonNull NoRecommendPositionViewHolder holder, int position) {
            PositionItem item = this.getItem(position);
            // Each bind passes a fresh callback tied to this row's item, so a recycled holder
            // reports the item it now shows.
            holder.bind(NoRecommendPositionActivity.this, this.editMode, item, (checked) -> {
                this.onCheckChanged(item, checked);
            });
        }

        public void setEditable(boolean editMode) {
            this.editMode = editMode;
            this.notifyDataSetChanged();
        }

        private void onCheckChanged(PositionItem item, Boolean checked) {
            NoRecommendPositionActivity.this.onItemCheckChanged(item.positionId, checked);
        }
    }
}
