/*
 * Shows the paged shenlun paper list for the Label passed in the arguments, with an optional
 * server banner on top. onActivityCreated builds the view model and adapter, binds them through
 * PagingView, adds row offsets and loads banners. paperActionListener drives the adapter's
 * downloadPosition: a long press selects a row, and a tap first clears any selection, otherwise it
 * opens the solution page. PDF downloads go through PdfDownloader, and a download-success
 * broadcast refreshes the rows.
 */
package com.vallenix.android.module.shenlun.papers.history;

import com.vallenix.android.module.shenlun.R;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.shenlun.papers.ShenlunPapersViewModel;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DensityUtils;
import unnamed.ApiUrls;
import unnamed.HistoryPaperBannerApi;
import unnamed.TouristLoginManager;
import unnamed.ExternalNavigator;
import unnamed.BroadcastRegistry;
import unnamed.UserSession;
import unnamed.RetrofitServiceFactory;
import unnamed.Router;
import unnamed.FileUtils3;
import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;
import unnamed.PagingViewModel2;

public class HistoryPapersFragment extends FbFragment {
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    /**
     * Creates the list view and connects the view model to the adapter.
     */
    public PagingView<Paper, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
    public HistoryPaperAdapter<Paper, RecyclerView.ViewHolder> adapter;

    public HistoryPaperViewHolder.PaperActionListener paperActionListener = new HistoryPaperViewHolder.PaperActionListener() {

        @Override
        public void onItemClick(Paper paper) {
            // Ignores taps once the fragment is detached.
            if (getActivity() == null) return;
            // While downloadPosition is -2, taps do nothing.
            if (adapter.isDownloading()) {
                return;
            }
            // With a row selected, a tap only clears the selection back to -1 and does not
            // navigate.
            if (adapter.hasDownloadPosition()) {
                adapter.setDownloadPosition(-1);
                adapter.notifyDataSetChanged();
                return;
            }
            // The QuestionAuth is built from the literal 7, the paper id and the paper's check
            // info.
            Router.getInstance().open(HistoryPapersFragment.this.getContext(), new ApiRequest.Builder().setUrl("/shenlun/solution")
                    .putParam("paperId", paper.getId())
                    .putParam("questionAuth", new QuestionAuth(7, paper.getId(), paper.getEncodeCheckInfo()))
                    .build());
        }

        @Override
        public void onDownloadClick(Paper paper) {
            if (paper != null) {
                downloadPaper(paper);
            }
            // Refreshes the rows even when paper is null.
            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean onItemLongClick(int position) {
            // The position includes the banner offset, which matches the comparison in the
            // adapter's bindItem.
            adapter.setDownloadPosition(position);
            adapter.notifyDataSetChanged();
            return true;
        }
    };

    public final void downloadPaper(@NonNull Paper paper) {
        // Tourist users get the login prompt and nothing is downloaded.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            return;
        }
        // Same PdfInfo fields as the adapter uses, so the row icons track this download.
        PdfInfo.PaperPdfInfo info = new PdfInfo.PaperPdfInfo(PdfInfo.PDF_TYPE.PAPER_QUESTION, paper.getName(), "shenlun", paper.getId());
        adapter.notifyDataSetChanged();
        PdfDownloader.downloadWithCallback(getFbActivity(), info, this::onPdfInfoChanged);
    }

    private void onPdfInfoChanged(PdfInfo info) {
        if (info instanceof PdfInfo.PaperPdfInfo) {
            // Opens the PDF only once a file exists at its download url.
            if (FileUtils3.isFileExists(info.getDownloadUrl())) {
                ExternalNavigator.openPdfOrShowError(getFbActivity(), info.getDownloadUrl());
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.createListView(inflater, container);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds the download-success action to the inherited registry; each such broadcast
        // refreshes the list.
        return super.getBroadcastRegistry().register("pdf.action.download.succ", this::onDownloadSucceeded);
    }

    private void onDownloadSucceeded(Intent intent) {
        // The adapter stays null until onActivityCreated runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the fragment to have arguments; the label inside may be null, which the
        // analytics call allows for.
        Label label = getArguments().getParcelable(Label.class.getName());
        PagingViewModel2 viewModel = new ShenlunPapersViewModel(label, null);
        // Load-more requests from the adapter go to the view model's setLoading.
        adapter = new HistoryPaperAdapter<>(viewModel::setLoading, paperActionListener);
        // A label id of -1 selects the first category value; any other label, or null, selects the
        // second.
        AnalyticsTracker.trackById(10020200L, "试卷类别", (label != null && label.getId() == -1) ? "推荐试卷" : "全部试卷");
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter)
                .stopLoading();
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With a banner, rows after the first paper are pulled up 15dp, and positions 0
                // and 1 get a 5dp top gap. Without a banner, every row but the first is pulled up
                // 15dp.
                if (adapter.getItemViewType(0) == 1) { //是广告图
                    if (parent.getChildAdapterPosition(view) > 1) {
                        outRect.top = -DensityUtils.dpToPx(15);
                    } else {
                        outRect.top = DensityUtils.dpToPx(5);
                    }

                } else if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = -DensityUtils.dpToPx(15);
                }
            }
        });
        loadBanners();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The banner size depends on screen width, which can change with the configuration.
        loadBanners();
    }

    public final void loadBanners() {
        // The computed width and height are sent with the request.
        Pair<Integer, Integer> bannerSize = HistoryPaperAdapter.calculateBannerSize(getResources());
        String bizType = "shenlun";
        // Fetched on an io thread; the result is handled on the main thread because setBanner
        // updates the adapter.
        RetrofitServiceFactory.createService(ApiUrls.getBaseUrlWithPort(), HistoryPaperBannerApi.class)
                .fetchBannersByType(bizType, bannerSize.first, bannerSize.second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<HistoryPaperBanner>>() {
                    @Override
                    public void onRspData(@NonNull List<HistoryPaperBanner> data) {
                        // Only the first banner is shown. An empty or missing list leaves the
                        // current banner unchanged.
                        if (CollectionUtils.isNotEmpty(data)) {
                            adapter.setBanner(data.get(0));
                        }
                    }
                });
    }
}
