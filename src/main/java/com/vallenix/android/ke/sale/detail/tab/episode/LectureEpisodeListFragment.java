/*
 * Shows the episode list for the lecture chosen in the host's detail. It loads only once the tab
 * has become visible and a detail is present. Two flags coordinate this: ready, set by
 * onBecomeVisible, and pendingRefresh, set by each detail update. Both paths call tryLoadEpisodes,
 * which loads only when ready is set and a chosen lecture exists. Each load wires a new paging
 * view model and episode adapter to the RecyclerView through PagingHelper, starting from cursor 0.
 */
package com.vallenix.android.ke.sale.detail.tab.episode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.SaleDetailEpisodeListFragmentBinding;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.EpisodeAdapter;
import unnamed.LectureDetailHost;
import unnamed.ListDividerDecoration;
import unnamed.PagingHelper;

public class LectureEpisodeListFragment extends BaseFragment {
    @ViewBinding
    private SaleDetailEpisodeListFragmentBinding binding;

    /**
     * Read from the arguments in onCreate, before any view exists.
     */
    @Nullable
    public String keyPrefix;
    @Nullable
    public LectureSPUDetail spuDetail;
    /**
     * Stays false until onBecomeVisible runs, so details that arrive earlier are only stored.
     */
    public boolean ready;
    /**
     * Set by every new detail and cleared by loadEpisodes, so a repeated visibility call reloads
     * the list only after the detail has changed.
     */
    public boolean pendingRefresh = false;

    @Override
    public void onViewInitialized() {
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(getActivity()));
        if (getActivity() instanceof LectureDetailHost) {
            ((LectureDetailHost) getActivity()).get().getDetailLiveData().observe(getViewLifecycleOwner(), this::onDetailChanged);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyPrefix = getArguments().getString("KE_PREFIX");
    }

    private void onDetailChanged(LectureSPUDetail spuDetail) {
        this.spuDetail = spuDetail;
        pendingRefresh = true;
        tryLoadEpisodes();
    }

    public final void tryLoadEpisodes() {
        if (!ready) {
            return;
        }
        if (spuDetail == null) {
            return;
        }
        if (spuDetail == null || spuDetail.getChosenLecture() == null) {
            return;
        }
        loadEpisodes(spuDetail, keyPrefix);
    }

    /**
     * For example, if a detail arrives first, it is stored with pendingRefresh true and nothing
     * loads; the first call here then loads it. Later calls with no new detail stop in
     * loadEpisodes because the list already has rows.
     */
    public void onBecomeVisible() {
        ready = true;
        tryLoadEpisodes();
    }

    public final void loadEpisodes(@NonNull LectureSPUDetail spuDetail, String keyPrefix) {
        // Keep the existing list unless a new detail has arrived since the last load
        if (!pendingRefresh && binding.recyclerView.getChildCount() > 0) {
            return;
        }
        // Cleared before the chosen-lecture check, so a detail without a chosen lecture still uses
        // up the refresh.
        pendingRefresh = false;
        Lecture chosenLecture = spuDetail.getChosenLecture();
        if (chosenLecture == null) {
            return;
        }

        // Each load replaces the previous paging setup with a new view model, adapter and helper,
        // all bound to the same RecyclerView and view lifecycle.
        LectureEpisodeListVM listVM = new LectureEpisodeListVM(keyPrefix, chosenLecture.getId(), 0);
        EpisodeAdapter episodeAdapter = new EpisodeAdapter(0, keyPrefix, chosenLecture.getId());
        new PagingHelper.Builder<EpisodeNode, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(getViewLifecycleOwner())
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(listVM)
                .setPagingAdapter(episodeAdapter)
                .setFooterViewHolderCreator(
                        new PagingFooterAdapter.DefaultViewHolderCreator() {
                            // Footer texts for an empty result and for the end of the list.
                            @Override
                            public String getEmptyText() {
                                return "没有课程";
                            }

                            @Override
                            public String getNoMoreDataText() {
                                return "没有更多课程了";
                            }
                        }
                )
                .build();
    }
}
