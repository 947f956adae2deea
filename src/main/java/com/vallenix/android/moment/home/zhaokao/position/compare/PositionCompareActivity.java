/*
 * Screen that compares the positions whose ids arrive as a route parameter. onCreate sets up
 * decorations and the scroll listener, sends the comma-joined ids to the compare API, and in the
 * response binds the top header and creates the adapter. buildItems flattens the response into one
 * list of section headers, content rows and a shared footer sentinel. The scroll listener and the
 * offset decoration both ask the adapter for view types, and the scroll listener uses each row's
 * localHeaderType to title the sticky header.
 */
package com.vallenix.android.moment.home.zhaokao.position.compare;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPositionCompareActivityBinding;
import com.vallenix.android.moment.home.zhaokao.data.CompareInfo;
import com.vallenix.android.moment.home.zhaokao.data.CompareItemHeader;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AnalyticsEventBuilder;
import unnamed.DensityUtils;
import unnamed.CollectionUtils2;
import unnamed.CompareHeaderHolder;
import unnamed.CompareItemHolder;
import unnamed.PositionBottomFooterHolder;
import unnamed.StringUtils4;
import unnamed.ListDividerDecoration;

@Route({"/moment/position/compare"})
public class PositionCompareActivity extends BaseActivity {
    @ViewBinding
    public MomentPositionCompareActivityBinding binding;
    public CompareAdapter adapter;
    // Footer sentinel shared by all instances and recognised by identity, not by content, in
    // getItemViewType.
    public static final BaseData footerItem = new BaseData();
    @RequestParam
    private List<Long> positionIds;

    // View types: 2 for a CompareItemHeader, 3 for the footer sentinel, and 1 for everything else,
    // which onBindViewHolder casts to CompareInfo.ContentInfo.
    public class CompareAdapter extends RecyclerView.Adapter {
        public List<BaseData> items;

        public CompareAdapter(List<BaseData> list) {
            this.items = list;
        }

        /**
         * The header check runs before the identity check, so a CompareItemHeader is type 2 even
         * if it is the sentinel object.
         */
        @Override
        public int getItemViewType(int position) {
            if (this.items.get(position) instanceof CompareItemHeader) {
                return 2;
            }
            if (this.items.get(position) == PositionCompareActivity.footerItem) {
                return 3;
            }
            return 1;
        }

        public BaseData getItem(int position) {
            return this.items.get(position);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (viewType == 2) {
                return new CompareHeaderHolder(viewGroup);
            }
            if (viewType == 3) {
                return new PositionBottomFooterHolder(viewGroup);
            }
            return new CompareItemHolder(viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int itemViewType = getItemViewType(position);
            if (itemViewType == 2) {
                ((CompareHeaderHolder) holder).bind((CompareItemHeader) this.items.get(position));
            } else if (itemViewType == 3) {
                ((PositionBottomFooterHolder) holder).setFooterText(PositionCompareActivity.this.getString(R.string.moment_compare_tip));
            } else {
                if (itemViewType == 1) {
                    ((CompareItemHolder) holder).bind((CompareInfo.ContentInfo) this.items.get(position));
                }
            }
        }

        /**
         * A null list counts as empty rather than failing.
         */
        @Override
        public int getItemCount() {
            List<BaseData> list = this.items;
            if (list != null) {
                return list.size();
            }
            return 0;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding.recyclerView.addItemDecoration(new ListDividerDecoration(this, R.drawable.moment_position_compare_divider, true));
        this.binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                // Only footer rows get extra space: 15dp on each side and 20dp above and below.
                // All other rows keep zero offsets.
                int itemViewType = PositionCompareActivity.this.adapter.getItemViewType(recyclerView.getChildAdapterPosition(view));
                if (itemViewType == 3) {
                    rect.left = DensityUtils.dpToPx(15.0f);
                    rect.top = DensityUtils.dpToPx(20.0f);
                    rect.right = DensityUtils.dpToPx(15.0f);
                    rect.bottom = DensityUtils.dpToPx(20.0f);
                }
            }
        });
        setupScrollListener();
        // The ids are sent as a single comma-joined string; for example, ids 7 and 9 become "7,9".
        ApiClient.api().getCompareInfo(StringUtils4.join(this.positionIds, ",")).subscribe(new BaseRspObserver<CompareInfo>(this) {
            @Override
            public void onRspData(@NonNull CompareInfo compareInfo) {
                PositionCompareActivity.this.binding.headerView.bind(compareInfo.positionNames);
                PositionCompareActivity positionCompareActivity = PositionCompareActivity.this;
                // The adapter is created only when data arrives, and each response replaces it
                // with a new one.
                positionCompareActivity.adapter = positionCompareActivity.new CompareAdapter(positionCompareActivity.buildItems(compareInfo));
                PositionCompareActivity.this.binding.recyclerView.setAdapter(PositionCompareActivity.this.adapter);
            }
        });
        // The show event records how many ids were requested, which is not necessarily how many
        // positions the response contains.
        AnalyticsEventBuilder.obtain().putNumber("comparison_amount", this.positionIds.size()).submitRaw("fb_job_comparison_show");
    }

    // scrollOffset keeps the running total of negated dy, so it stays at 0 only while the net
    // scroll from the starting position is zero. For example, scrolling down 30 and then 20 gives
    // -50, and scrolling back up 50 returns it to 0, which hides the sticky header.
    public final void setupScrollListener() {
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int scrollOffset = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int offset = this.scrollOffset - dy;
                this.scrollOffset = offset;
                if (offset == 0) {
                    PositionCompareActivity.this.binding.headerStickyContainer.setVisibility(View.GONE);
                    return;
                }
                PositionCompareActivity.this.binding.headerStickyContainer.setVisibility(View.VISIBLE);
                // The sticky title follows the first visible row. A section header shows its own
                // name, a content row shows the name for its localHeaderType, and the footer
                // leaves the previous title in place.
                int findFirstVisibleItemPosition = ((LinearLayoutManager) PositionCompareActivity.this.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int itemViewType = PositionCompareActivity.this.adapter.getItemViewType(findFirstVisibleItemPosition);
                if (itemViewType == 2) {
                    PositionCompareActivity.this.binding.headerSticky.title.setText(((CompareItemHeader) PositionCompareActivity.this.adapter.getItem(findFirstVisibleItemPosition)).name);
                } else if (itemViewType == 1) {
                    PositionCompareActivity.this.binding.headerSticky.title.setText(CompareItemHeader.getNameByType(((CompareInfo.ContentInfo) PositionCompareActivity.this.adapter.getItem(findFirstVisibleItemPosition)).localHeaderType));
                }
            }
        });
    }

    @NonNull
    public final List<BaseData> buildItems(@NonNull CompareInfo compareInfo) {
        List<BaseData> arrayList = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(compareInfo.positionInfos)) {
            CompareItemHeader compareItemHeader = new CompareItemHeader();
            compareItemHeader.type = 1;
            compareItemHeader.name = CompareItemHeader.getNameByType(1);
            arrayList.add(compareItemHeader);
            // Each content row is tagged with its section's type on the response objects
            // themselves, because the scroll listener reads localHeaderType to title the sticky
            // header.
            for (CompareInfo.ContentInfo contentInfo : compareInfo.positionInfos) {
                contentInfo.localHeaderType = 1;
            }
            arrayList.addAll(compareInfo.positionInfos);
        }
        if (!CollectionUtils2.isEmpty(compareInfo.positionRequirements)) {
            CompareItemHeader compareItemHeader2 = new CompareItemHeader();
            compareItemHeader2.type = 2;
            compareItemHeader2.name = CompareItemHeader.getNameByType(2);
            arrayList.add(compareItemHeader2);
            for (CompareInfo.ContentInfo contentInfo2 : compareInfo.positionRequirements) {
                contentInfo2.localHeaderType = 2;
            }
            arrayList.addAll(compareInfo.positionRequirements);
        }
        // The footer is always appended, so the list is never empty.
        arrayList.add(footerItem);
        return arrayList;
    }
}
