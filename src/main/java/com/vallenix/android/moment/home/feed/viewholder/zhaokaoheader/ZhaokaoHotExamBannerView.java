/*
 * Shows a horizontal list of hot exams fetched from the server. initView inflates the layout,
 * attaches an adapter with an empty list, and adds item spacing. loadHotExams requests the list.
 * On a response it either shows the view and passes the data to the adapter, or hides the whole
 * view when the list is empty. The adapter keeps only a reference to the current list and redraws
 * every item when that list is replaced.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoHotExamBannerBinding;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoHotExam;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.ZhaokaoHotExamBannerViewHolder;

public class ZhaokaoHotExamBannerView extends FbLinearLayout {

    public MomentZhaokaoHotExamBannerBinding binding;
    public HotExamAdapter adapter;

    public ZhaokaoHotExamBannerView(Context context) {
        super(context);
    }

    public ZhaokaoHotExamBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoHotExamBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoHotExamBannerBinding.inflate(inflater, this, true);
        // Starting from an empty list makes the count 0 until data arrives.
        adapter = new HotExamAdapter(new ArrayList<>());
        binding.hotBanner.setAdapter(adapter);
        // Every item gets 10dp of right spacing, and only the first item also gets 15dp on its
        // left. Item 0 is inset 15dp left and 10dp right; item 1 only 10dp right.
        binding.hotBanner.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, so
                // that view gets only the right spacing.
                if (childAdapterPosition == 0) {
                    outRect.left += DensityUtils.dp2px(15.0F);
                }
                outRect.right += DensityUtils.dp2px(10.0F);
            }
        });
    }

    /**
     * Each call starts a new request and keeps no state of its own. Visibility changes only inside
     * onRspData, so it stays as it was until data is delivered.
     */
    public void loadHotExams() {
        ApiClient.getApi().getHotExams().subscribe(new BaseRspObserver<List<ZhaokaoHotExam>>() {
            @Override
            public void onRspData(@NonNull List<ZhaokaoHotExam> data) {
                // An empty list hides the whole banner with GONE, not just the list inside it.
                if (CollectionUtils.isNotEmpty(data)) {
                    setVisibility(View.VISIBLE);
                    adapter.setData(data);
                } else {
                    setVisibility(View.GONE);
                }
            }
        });
    }

    public class HotExamAdapter extends RecyclerView.Adapter<ZhaokaoHotExamBannerViewHolder> {

        public List<ZhaokaoHotExam> exams;

        public HotExamAdapter(List<ZhaokaoHotExam> exams) {
            this.exams = exams;
        }

        /**
         * Swaps in the new list reference, and notifyDataSetChanged makes every visible item
         * rebind.
         */
        public void setData(List<ZhaokaoHotExam> exams) {
            this.exams = exams;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Reports 0 whenever CollectionUtils2.isEmpty treats the list as empty, so
            // onBindViewHolder is not called for it.
            return CollectionUtils2.isEmpty(exams) ? 0 : exams.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ZhaokaoHotExamBannerViewHolder holder, int position) {
            holder.bind(exams.get(position));
        }

        @NonNull
        @Override
        public ZhaokaoHotExamBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ZhaokaoHotExamBannerViewHolder(parent);
        }
    }
}
