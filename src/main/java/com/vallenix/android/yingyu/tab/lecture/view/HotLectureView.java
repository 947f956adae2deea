/*
 * Shows a vertical list of lecture goods cards. The constructor inflates the layout and gives its
 * RecyclerView a vertical manager, an overlap decoration and a HotLectureAdapter. The adapter
 * picks a load-more footer or a LectureViewHolder from each item's local view type, and asks for
 * more data as binding nears the end of a long list. Each LectureViewHolder builds a
 * GoodsDataModel once through createLocalGoodsData, caches it on the item, and fills the title,
 * price, tags, trial button and teacher avatars, the avatars through showAvatars. The caller fills
 * the adapter's public fields (list, host data provider, listeners and load flags).
 */
package com.vallenix.android.yingyu.tab.lecture.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ReflectUtils;
import com.vallenix.android.business.cet.common.data.HostData;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureStat;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuLectureHeaderHotLectureItemViewBinding;
import com.vallenix.android.yingyu.tab.lecture.data.CetGoodsData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.CourseRouter;
import unnamed.DensityUtils;
import unnamed.HighlightTagHelper;
import unnamed.HostDataProvider;
import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import unnamed.ImageUrlBuilder2;
import unnamed.LoadMoreViewHolder;
import unnamed.GoodsDataModel;
import unnamed.GoodsDataModelFactory;
import unnamed.ViewUtils3;

public class HotLectureView extends ConstraintLayout {
    public final HotLectureAdapter adapter = new HotLectureAdapter();
    public RecyclerView recyclerView;

    public HotLectureView(Context context) {
        this(context, null);
    }

    public HotLectureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotLectureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.yingyu_lecture_header_hot_lecture_view, this, true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setAdapter(adapter);
    }

    public interface GoodsClickListener {
        void onItemClick(CetGoodsData goodsData, int position);
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * The bottom offset is negative, so each card overlaps the one below it by 9dp.
         */
        public final int spacing = -DensityUtils.dp2px(9f);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int index = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            int size = adapter == null ? 0 : adapter.getItemCount();
            outRect.set(0, 0, 0, 0);
            // The last item gets no offset, so the list does not pull its end up.
            if (index != size - 1) {
                outRect.bottom = spacing;
            }
        }
    }

    public static class HotLectureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<CetGoodsData> goodsList = new ArrayList<>();
        /**
         * bind returns early when this is null, so it must be set before the cards can show any
         * content.
         */
        public HostDataProvider hostDataProvider;
        public GoodsClickListener itemClickListener;
        /**
         * Set to true when a load is requested. Nothing in this class clears it, so the caller
         * must reset it before another load can be triggered.
         */
        public boolean loadingMore;
        public boolean endReached;

        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;

        @Override
        public int getItemCount() {
            return goodsList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Types 1 and 3 become load-more footers; every other type becomes a lecture card.
            return goodsList.get(position).getLocalViewType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 3 || viewType == 1) {
                return new LoadMoreViewHolder(parent);
            } else {
                return new LectureViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LectureViewHolder) {
                CetGoodsData cetGoodsData = goodsList.get(position);
                ((LectureViewHolder) holder).bind(cetGoodsData, hostDataProvider, itemClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(endReached);
            }
            int count = getItemCount();
            // Paging applies only to lists longer than 20 items. With 25 items, binding position
            // 21 (25 − 4) fires onLoadMore once, and the loadingMore flag blocks repeats until the
            // caller clears it.
            if (count > 20) {
                int offset = 4;
                if (position == count - offset && !loadingMore && !endReached) {
                    loadingMore = true;
                    endReached = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }
    }

    public static class LectureViewHolder extends RecyclerView.ViewHolder {
        @ViewBinding
        public YingyuLectureHeaderHotLectureItemViewBinding binding;

        public LectureViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_lecture_header_hot_lecture_item_view, parent, false));
            binding = YingyuLectureHeaderHotLectureItemViewBinding.bind(itemView);
        }

        @SensorsDataInstrumented
        private void onCanAuditionClick(HostData hostData, Lecture lecture, View view) {
            CourseRouter.openLectureDetailWithTab(itemView.getContext(), hostData.kePrefix, lecture.getId(), "lecture.card", 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bind(CetGoodsData goodsData, HostDataProvider hostDataProvider, GoodsClickListener itemClickListener) {
            // An early return leaves a recycled holder showing its previous card's content.
            if (goodsData == null || hostDataProvider == null) {
                return;
            }
            HostData hostData = hostDataProvider.getHostData();
            // The position is captured at bind time, so a later card click reports the index the
            // card had when it was bound.
            final int position = getBindingAdapterPosition();
            GoodsDataModel view = goodsData.localGoodsData;
            // The display model is built once per item and reused on rebinds, so changes to the
            // goods data made after the first bind do not show.
            if (view == null) {
                view = createLocalGoodsData(itemView.getContext(), goodsData);
                goodsData.localGoodsData = view;
            }
            binding.titleView.setText(view.getTitle());
            binding.subtitleView.setText(view.getSubtitle());
            binding.priceInfo.setText(view.getPrice());
            binding.saleInfoView.setText(view.getSaleInfo());
            HighlightTagHelper.fillHighlightTags(binding.tagFlowLayout, view.getHighlights());
            // A new LectureSummary is given as the fallback for an item with no summary, so the
            // trial button and its click handler get a lecture object.
            Lecture lecture = CollectionConverter.orDefault(goodsData.getLectureSummary(), new Goods.LectureSummary());
            ViewUtils3.setVisibleOrGone(binding.trialView, lecture.isCanAudition());
            binding.trialView.setOnClickListener(view1 -> onCanAuditionClick(hostData, lecture, view1));
            showAvatars(binding.avatarPanel, CollectionConverter.orDefault(view.getTeachers(), new ArrayList<>()));
            itemView.setOnClickListener(view1 -> onCardClick(itemClickListener, goodsData, position, view1));
        }

        @SensorsDataInstrumented
        public static void onCardClick(GoodsClickListener itemClickListener, CetGoodsData goodsData, int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(goodsData, position);
            }
            // Content type 3 records one fixed analytics id; every other type records the other.
            if (goodsData.getContentType() == 3) {
                AnalyticsTracker.trackById(50020379L);
            } else {
                AnalyticsTracker.trackById(50020380L);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @NonNull
    public static GoodsDataModel createLocalGoodsData(android.content.Context context, Goods goodsData) {
        Goods.LectureSummary lectureSummary = goodsData.getLectureSummary();
        if (lectureSummary == null) {
            lectureSummary = new Goods.LectureSummary();
        }
        if (lectureSummary.getLectureStat() == null) {
            ReflectUtils.reflect(lectureSummary)
                    .field("lectureStat", new LectureStat());
        }
        goodsData.setLectureSummary(lectureSummary);
        return GoodsDataModelFactory.create(context, goodsData);
    }

    /**
     * Fills a row of ImageView children with teacher avatars. It hides every slot, then shows the
     * first min(slots, teachers) with images: three slots and five teachers show three avatars,
     * three slots and one teacher show one. An empty list makes the row INVISIBLE, so it keeps its
     * space, and every child must be an ImageView or the cast fails.
     */
    public static void showAvatars(@Nullable LinearLayout linearLayout, @NonNull List<Teacher> teacherList) {
        if (linearLayout == null) {
            return;
        }
        if (CollectionUtils.isEmpty(teacherList)) {
            linearLayout.setVisibility(View.INVISIBLE);
            return;
        }
        ViewUtils3.setVisibleOrGone(linearLayout, true);
        int count = linearLayout.getChildCount();
        int size = teacherList.size();
        for (int i = 0; i < count; i++) {
            ImageView iv = (ImageView) linearLayout.getChildAt(i);
            ViewUtils3.setVisibleOrGone(iv, false);
        }
        for (int i = 0; i < count && i < size; i++) {
            ImageView iv = (ImageView) linearLayout.getChildAt(i);
            // A null entry is replaced by an empty Teacher rather than skipping the slot.
            Teacher teacher = CollectionConverter.orDefault(teacherList.get(i), new Teacher());
            CetImageUtil.loadImage(iv, ImageUrlBuilder2.getSmallThumbnailUrl(teacher.getAvatar()));
            ViewUtils3.setVisibleOrGone(iv, true);
        }
    }
}
