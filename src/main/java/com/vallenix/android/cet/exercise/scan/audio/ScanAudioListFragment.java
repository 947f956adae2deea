/*
 * Shows a paged, single-column list of listening materials and opens the chosen one when a row is
 * tapped. newInstance packs the course and list type into the arguments, and onActivityCreated
 * reads them back. It then builds a ScanAudioListViewModel and a MaterialAdapter2 and hands both
 * to the PagingView, which drives loading. binding must already be set by createContentView before
 * onActivityCreated reads binding.listView. The list type goes to the view model, which stamps it
 * on every item, and to the click handler, which picks the player screen from it.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.AudioPaperRouter;
import unnamed.ClickLogger2;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.DateTimeUtils;
import unnamed.LoadMoreAdapter;
import unnamed.ViewHelper2;

/**
 * 扫一扫 听力列表页
 */
public class ScanAudioListFragment extends CetFragment {

    /**
     * Owns paging for this screen: createListView supplies the root view, and bindAdapterAndLoad
     * attaches the adapter and view model to it.
     */
    public final PagingView<MaterialItem, Integer, RecyclerView.ViewHolder> pager = new PagingView<>();
    public LoadListViewBinding binding;

    public int courseId;

    /**
     * The keys written here must match those read in onActivityCreated; listType is stored under
     * "index", and the value 1 selects the exam-version row style and screen.
     */
    public static ScanAudioListFragment newInstance(String tiCourse, int courseId, int listType) {
        ScanAudioListFragment fragment = new ScanAudioListFragment();
        Bundle args = new Bundle();
        args.putString("key.tiCourse", tiCourse);
        args.putInt("course.id", courseId);
        args.putInt("index", listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        courseId = getArguments().getInt("course.id");
        int index = getArguments().getInt("index");
        ScanAudioListViewModel viewModel = new ScanAudioListViewModel(tiCourse, courseId, index);
        // The adapter's load-more requests go to viewModel::setLoading, and a tap passes the item
        // together with the list type to openMaterial.
        MaterialAdapter2 materialAdapter2 = new MaterialAdapter2(viewModel::setLoading, item -> openMaterial(index, item));
        pager.bindAdapterAndLoad(this, viewModel, materialAdapter2).stopLoading();

        RecyclerView recyclerView = binding.listView;
        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        registerForContextMenu(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets 5 dp of space above it. Every later row gets -15 dp, which
                // pulls it up to overlap the row above by 15 dp.
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? DensityUtils.dpToPx(5f) : -DensityUtils.dpToPx(15f);
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = pager.createListView(inflater, container);
        binding = LoadListViewBinding.bind(root);
        return root;
    }

    private void openMaterial(int listType, MaterialItem materialItem) {
        // Type 1 opens the exam version and logs two click events. Any other value opens the
        // simple version and logs one. Both paths then record the same analytics id.
        if (listType == 1) {
            // 考场版
            AudioPaperRouter.openExamVersion(getActivity(), tiCourse, materialItem.getPaperId(), materialItem.getId(), false);
            ClickLogger2.log("yy_click_listentext_eaxmtab_audio");
            ClickLogger2.log("yingyu_paper_listen_kaochangban");
        } else {
            AudioPaperRouter.openSimpleVersion(getActivity(), tiCourse, materialItem.getPaperId(), materialItem.getId(), false);
            ClickLogger2.log("yingyu_paper_listen_jingjianban");
        }
        AnalyticsTracker.trackById(50020010L);
    }

    /**
     * Binds MaterialItem rows through MaterialViewHolder and forwards each row tap to
     * clickListener; the load-more footer it inherits is kept hidden.
     */
    public static class MaterialAdapter2 extends LoadMoreAdapter<MaterialItem, RecyclerView.ViewHolder> {

        public final Consumer<MaterialItem> clickListener;

        public MaterialAdapter2(LoadMoreAdapter.OnLoadMoreListener atUserListener, Consumer<MaterialItem> clickListener) {
            super(atUserListener);
            this.clickListener = clickListener;
        }

        @Override
        public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder, int status, LoadState state) {
            // The base binding still runs first, then the footer is hidden, so it takes no space
            // and no end-of-list hint ever shows.
            super.bindLoadMoreFooter(holder, status, state);
            // 没有加载更多提示
            holder.itemView.setVisibility(View.GONE);
        }

        @Override
        public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((MaterialViewHolder) holder).bind(position, getItem(position), clickListener);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MaterialViewHolder(parent);
        }
    }

    public static class MaterialViewHolder extends RecyclerView.ViewHolder {

        public MaterialViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cet_exercise_scan_audio_list_item, null));
        }

        public void bind(int position, MaterialItem item, final Consumer<MaterialItem> clickListener) {
            // The listener is set again on every bind because holders are recycled; capturing item
            // here ties each tap to the row currently shown.
            itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.accept(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The tip shows only on the first row. For type 1 items the first-question line is
            // hidden and the subtitle is the fixed exam-version text. Otherwise an exercise count
            // of 1200 gives "1200人练习过", and the first line is shown.
            new ViewHelper2(itemView)
                    .setVisibility(R.id.tip, position == 0 ? View.VISIBLE : View.GONE)
                    .setVisibility(R.id.paper_first_line, item.getLocalType() == 1 ? View.GONE : View.VISIBLE)
                    .setText(R.id.paper_title, item.getName())
                    .setText(R.id.paper_subtitle, item.getLocalType() == 1 ? "考场版本，全真模拟" : String.format(Locale.getDefault(), "%d人练习过", item.getExerciseCount()))
                    .setText(R.id.paper_first_line, item.getFirstQuestionStem())
                    .setText(R.id.paper_audio_duration, DateTimeUtils.formatMinutesSeconds(item.getDuration()));
        }
    }

}
