/*
 * Shows the listening training papers of one paper group in a refreshable, paged list and returns
 * the paper the user picks to the host activity. Arguments packed by newInstance are read back in
 * onAttach. onViewCreated then wires PaperListAdapter, its item decoration and its listeners, and
 * starts the first load. Near the end of the list the adapter requests further pages, which
 * loadPapers(false) inserts before the footer. Tapping a row fetches that paper's full data,
 * stores it as the activity's OK result under "paperData" and finishes the activity.
 */
package com.vallenix.android.cet.exercise.listen.paper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingPaperFragmentBinding;
import com.vallenix.android.cet.exercise.listen.data.HomePaperData;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityUtil2;
import unnamed.AndroidApi;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.LoadMoreViewHolder;
import unnamed.RefreshableView;

public class ListenTrainingPaperFragment extends CetFragment {

    /**
     * Group id sent as the query of getHomePapers; filled from the arguments in onAttach.
     */
    public int labelId;
    public long paperId;

    @ViewBinding
    public CetExerciseListeningTrainingPaperFragmentBinding binding;

    /**
     * A fragment field, so the same adapter and its items remain when the view is recreated; its
     * listeners are attached in onViewCreated.
     */
    public final PaperListAdapter adapter = new PaperListAdapter();

    /**
     * Stores the values in the arguments Bundle so they survive fragment recreation and can be
     * read back in onAttach.
     */
    public static ListenTrainingPaperFragment newInstance(String tiCourse, int courseId, int labelId, long paperId) {
        ListenTrainingPaperFragment fragment = new ListenTrainingPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.tiCourse", tiCourse);
        bundle.putInt("course.id", courseId);
        bundle.putInt("label.id", labelId);
        bundle.putLong("paper.id", paperId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CetRefreshView refreshView = binding.cetRefreshView;
        RecyclerView recyclerView = refreshView.getRecyclerView();
        refreshView.getEmptyView().setTextColor(0xFF8A9095);
        // The provider is queried on every row bind, so rows always compare against the fragment's
        // current paperId and tiCourse.
        adapter.setHostDataProvider(this::buildHostData);
        adapter.setItemClickListener(this::onItemClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(getFbActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PaperItemDecoration());
        refreshView.setOnRefreshListener(this::onRefresh);
        // Starts the first load; the refresh listener set just above routes refreshes to
        // loadPapers(true).
        refreshView.startRefresh();
        adapter.setLoadMoreListener(this::onLoadMore);
    }

    /**
     * Builds a new snapshot on each call instead of caching one.
     */
    private HostData buildHostData() {
        HostData hostData = new HostData();
        hostData.paperId = paperId;
        hostData.tiCourse = tiCourse;
        return hostData;
    }

    /**
     * onAttach runs before onViewCreated, so tiCourse, labelId and paperId are set before the
     * first load; without arguments they keep their defaults.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tiCourse = bundle.getString("key.tiCourse");
            labelId = bundle.getInt("label.id");
            paperId = bundle.getLong("paper.id");
        }
    }

    private void onRefresh(RefreshableView refreshableView) {
        loadPapers(true);
    }

    private void onLoadMore() {
        loadPapers(false);
    }

    private void onItemClicked(HomePaperData data, int position) {
        onPaperClicked(adapter, data, position);
    }

    /**
     * Fetches the group's papers; a refresh replaces the list and any other call appends to it.
     * onErrorReturn turns a stream error into an empty BaseRsp, so onApiData still runs and ends
     * the refresh indicator.
     */
    public final void loadPapers(boolean refresh) {
        AndroidApi.fetchService(tiCourse)
                .getHomePapers(labelId)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ListenTrainingPaperFragment::emptyRspOnError)
                .subscribe(new BaseApiObserver<BaseRsp<List<HomePaperData>>>() {
                    @Override
                    public void onApiData(@NonNull BaseRsp<List<HomePaperData>> rsp) {
                        binding.cetRefreshView.refreshComplete();
                        // A null response becomes an empty list; otherwise getData is used as
                        // returned, and the adapter calls below accept null.
                        List<HomePaperData> data = rsp == null ? new ArrayList<>() : rsp.getData();
                        // On a refresh, when showEmpty reports that it displayed the empty view,
                        // the method stops here, leaving the adapter's items and paging flags as
                        // they were.
                        if (refresh && binding.cetRefreshView.showEmpty(data, "更新中，敬请期待")) {
                            return;
                        }
                        // Clears loading and derives noMore from this page's size before the list
                        // changes, so the footer rebinds with the new value; a 20-item page leaves
                        // noMore false, and a 7-item page sets it true.
                        adapter.updateState(false, data);
                        if (refresh) {
                            adapter.showPapers(data);
                        } else {
                            adapter.appendPapers(data);
                        }
                    }
                });
    }

    /**
     * Shows a progress dialog, fetches the full paper by its paper id and, on success, hands it
     * back as the host activity's OK result. The activity is captured before the request so the
     * callback can check whether it was destroyed in the meantime.
     */
    public final void onPaperClicked(PaperListAdapter paperListAdapter, HomePaperData data, int position) {
        FbActivity activity = getFbActivity();
        if (paperListAdapter == null || data == null) {
            return;
        }
        getDialogManager().show2(this.getFbActivity(), "");
        AndroidApi.fetchService(tiCourse)
                .getHomePaper(data.getPaperId())
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ListenTrainingPaperFragment::emptyPaperRspOnError)
                .subscribe(new ApiObserver<BaseRsp<HomePaperData>>(ListenTrainingPaperFragment.this) {
                    @Override
                    public void onData(BaseRsp<HomePaperData> rsp) {
                        getDialogManager().dismissCurrent();
                        // The dialog is dismissed first so every exit path below closes it.
                        if (CollectionConverter.isFailed(rsp)) {
                            CollectionConverter.showError(rsp, "无法获取试卷信息");
                            return;
                        }
                        if (ActivityUtil2.isDestroyed(activity)) {
                            CollectionConverter.showError(rsp, "退出重试");
                            return;
                        }
                        HomePaperData paperData = rsp.getData();
                        Intent intent = new Intent();
                        intent.putExtra("paperData", paperData);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                });
    }

    /**
     * Row view for one paper; the field initializers run after the super constructor has inflated
     * itemView, so findViewById has a view to search.
     */
    public static class PaperViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView = itemView.findViewById(R.id.titleView);
        public TextView subtitleView = itemView.findViewById(R.id.subtitleView);
        public RoundCornerButton statusView = itemView.findViewById(R.id.statusView);

        public PaperViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_exercise_listening_training_paper_item, parent, false));
        }

        /**
         * Fills the title, the practice-count subtitle and the status badge: status 0 hides the
         * badge, status 1 shows either the in-progress or the unfinished badge depending on
         * whether the paper id matches the host's, and status 2 shows the completed badge.
         */
        public void bind(HomePaperData data, int itemCount, int position, int footerCount,
                  HostDataProvider hostDataProvider, PaperClickListener clickListener) {
            if (data == null || hostDataProvider == null)  return;
            HostData hostData = hostDataProvider.getHostData();
            titleView.setText(data.getPaperName());
            subtitleView.setText(String.format(Locale.getDefault(), "%s人练习过", data.getAudienceCount()));
            statusView.setVisibility(data.getStatus() == 0 ? View.GONE : View.VISIBLE);
            if (data.getStatus() == 1) {
                // The paper currently being practised is highlighted
                if (hostData.paperId == data.getPaperId()) {
                    statusView.setFillColor(0xFFFFF5F0);
                    statusView.setTextColor(0xFFFF5202);
                    statusView.setText("正在练习");
                } else {
                    statusView.setFillColor(0xFFF5F7FA);
                    statusView.setTextColor(0xFF3C464F);
                    statusView.setText("未完成");
                }
            } else if (data.getStatus() == 2) {
                statusView.setFillColor(0xFFF5F7FA);
                statusView.setTextColor(0xFF3C464F);
                statusView.setText("已完成");
            }
            // The listener is set again on every bind, so the data and position it captures follow
            // the recycled row.
            itemView.setOnClickListener(view -> onItemClick(clickListener, data, position, view));
        }

        /**
         * Forwards the click to the listener when one is set, then lets the analytics helper
         * record the view click.
         */
        @SensorsDataInstrumented
        public static void onItemClick(PaperClickListener clickListener, HomePaperData data, int i,
                                 View view) {
            if (clickListener != null) {
                clickListener.onClick(data, i);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public interface HostDataProvider {
        HostData getHostData();
    }

    public interface PaperClickListener {
        void onClick(HomePaperData data, int position);
    }

    /**
     * Clears all four offsets, then gives the first adapter item a 5dp top offset and every later
     * item a negative 15dp top offset, which pulls each row up over the bottom of the one before
     * it.
     */
    public static class PaperItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.top = parent.getChildAdapterPosition(view) == 0 ? DensityUtils.dp2px(5.0F) : -DensityUtils.dp2px(15.0F);
        }
    }
    /**
     * After showPapers, the items list holds the papers followed by one footer entry of local view
     * type 3; the loading and noMore flags decide when onBindViewHolder asks for the next page.
     */
    public static class PaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<HomePaperData> items = new ArrayList<>();
        public boolean loading;
        public boolean noMore;
        public PaperClickListener itemClickListener;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public HostDataProvider hostDataProvider;

        public void setHostDataProvider(HostDataProvider hostDataProvider) {
            this.hostDataProvider = hostDataProvider;
        }

        public void setItemClickListener(PaperClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setLoadMoreListener(LoadMoreViewHolder.LoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
        }

        /**
         * A page shorter than 20 items, or a null page, ends paging.
         */
        public void updateState(boolean loading, List<HomePaperData> papers) {
            this.loading = loading;
            this.noMore = papers == null || papers.size() < 20;
        }

        /**
         * Keeps the passed list itself rather than a copy and appends the footer entry to it, so
         * the caller's list gains that entry too.
         */
        public void showPapers(List<HomePaperData> papers) {
            items = papers == null ? new ArrayList<>() : papers;
            HomePaperData footerData = new HomePaperData();
            footerData.setLocalViewType(3);
            items.add(footerData);
            notifyDataSetChanged();
        }

        /**
         * An empty page only rebinds the last item, the footer, so it shows the noMore value set
         * just before. Otherwise the papers go before the footer: with 20 papers plus the footer,
         * 20 new ones are inserted at index 20 and the footer moves to index 40.
         */
        public void appendPapers(List<HomePaperData> papers) {
            if (CollectionUtils.isEmpty(papers)) {
                int count = getFooterCount();
                if (count > 0) {
                    notifyItemChanged(items.size() - 1);
                }
                return;
            }
            int count = getFooterCount();
            if (count > 0 && !items.isEmpty()) {
                items.addAll(items.size() - count, papers);
            } else {
                items.addAll(papers);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getLocalViewType();
        }

        /**
         * Fixed at one, matching the single footer entry that showPapers adds.
         */
        public int getFooterCount() {
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            if (holder instanceof PaperViewHolder) {
                ((PaperViewHolder) holder).bind(items.get(i), getItemCount(), i, getFooterCount(), hostDataProvider, itemClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(noMore);
            }
            // Start loading the next page when the item four positions before the end is bound
            if (i + 4 == getItemCount() && getItemCount() > 20 && !loading && !noMore) {
                // Example: a first page of 20 papers plus the footer gives itemCount 21, so
                // binding position 17 requests the next page. loading stays true until loadPapers
                // calls updateState, which blocks repeated requests.
                loading = true;
                noMore = false;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // View type 3 (the footer) and view type 1 both get the load-more row; every other
            // type gets a paper row.
            if (viewType == 3 || viewType == 1) {
                return new LoadMoreViewHolder(viewGroup);
            }
            return new PaperViewHolder(viewGroup);
        }
    }
    /**
     * Used with onErrorReturn so a failed list request produces an empty response instead of an
     * error signal.
     */
    public static BaseRsp<List<HomePaperData>> emptyRspOnError(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * Same role for the single-paper request; the observer's isFailed check decides how the empty
     * response is treated.
     */
    public static BaseRsp<HomePaperData> emptyPaperRspOnError(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * Snapshot of host state that each row bind reads; the private constructor leaves creation to
     * the enclosing fragment.
     */
    public static class HostData extends BaseData {
        public long paperId;
        public String tiCourse;

        private HostData() {}
    }
}
