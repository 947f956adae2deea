package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.SaleDetailEpisodeSetItemViewBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EpisodeSetViewHolder extends BindingViewHolder<SaleDetailEpisodeSetItemViewBinding> {
    public EpisodeAdapter adapter;
    public final ExpansionStore expansionStore;

    public EpisodeSetViewHolder(@NonNull ViewGroup parent, ExpansionStore expansionStore) {
        super(parent, SaleDetailEpisodeSetItemViewBinding.class);
        this.expansionStore = expansionStore;
        binding.episodeTree.setNestedScrollingEnabled(false);
        binding.episodeTree.setLayoutManager(new LinearLayoutManager(binding.episodeTree.getContext()));
        binding.episodeTree.addItemDecoration(new ListDividerDecoration(itemView.getContext()));
    }

    public void bind(int index, String tiCourse, long courseId, @NonNull EpisodeSet episodeSet) {
        binding.title.setText(episodeSet.getTitle());
        binding.count.setText(String.format("", episodeSet.getEpisodeCount()));

        adapter = new EpisodeAdapter(index + 1, tiCourse, courseId, expansionStore);
        binding.episodeTree.setAdapter(adapter);

        binding.titleContainer.setOnClickListener(v -> onExpandClick(episodeSet, tiCourse, courseId, v));

        if (expansionStore.isExpanded(episodeSet.getId())) {
            expand(episodeSet.getId(), expansionStore.getEpisodes(episodeSet.getId()));
        } else if (!expansionStore.hasEpisodes(episodeSet.getId())) {
            binding.titleContainer.callOnClick();
        } else {
            collapse(episodeSet.getId(), expansionStore.getEpisodes(episodeSet.getId()));
        }
    }

    @SensorsDataInstrumented
    private void onExpandClick(EpisodeSet episodeSet, String tiCourse, long courseId, View v) {
        List<EpisodeNode> episodeNodes = expansionStore.getEpisodes(episodeSet.getId());
        if (!expansionStore.isExpanded(episodeSet.getId())) {
            if (!CollectionUtils.isEmpty(episodeNodes)) {
                expand(episodeSet.getId(), episodeNodes);
            } else {
                loadAllEpisodes(tiCourse, courseId, episodeSet.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(episodeNodeList -> loadEpisodes(episodeSet, episodeNodeList));
            }
        } else {
            collapse(episodeSet.getId(), episodeNodes);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void loadEpisodes(EpisodeSet episodeSet, List<EpisodeNode> episodeNodeList) throws Exception {
        if (itemView.getContext() instanceof FbActivity && ((FbActivity) itemView.getContext()).isFinishing()) {
            return;
        }
        expand(episodeSet.getId(), episodeNodeList);
    }

    public static List extractList(BaseRsp rsp) throws Exception {
        return (List) rsp.getData();
    }

    public static List mergeLists(List a, List b) throws Exception {
        a.addAll(b);
        return a;
    }

    public static boolean isLastPage(int pageSize, List page) throws Exception {
        return page.size() < pageSize;
    }

    // Requests pages of 20 until a page comes back short, then merges them into one list.
    public final Maybe<List<EpisodeNode>> loadAllEpisodes(String tiCourse, long courseId, long episodeSetId) {

        return Observable.range(0, Integer.MAX_VALUE)
                .map(i -> fetchPage(tiCourse, courseId, episodeSetId, 20, i))
                .takeUntil((List<EpisodeNode> page) -> isLastPage(20, page))
                .reduce((list, other) -> mergeLists(list, other));

    }

    private List<EpisodeNode> fetchPage(String tiCourse, long courseId, long episodeSetId, int pageSize, Integer i) throws Exception {
        return fetchEpisodes(tiCourse, courseId, episodeSetId, pageSize * i, pageSize);
    }

    public final List<EpisodeNode> fetchEpisodes(String tiCourse, long courseId, long episodeSetId, int offset, int pageSize) {
        return ServiceLocator9.getService().getEpisodeNodes(tiCourse, courseId, episodeSetId, offset, pageSize).map(rsp -> extractList(rsp)).blockingFirst();
    }


    public final void collapse(long episodeSetId, List<EpisodeNode> episodeNodes) {
        binding.episodeTree.setVisibility(View.GONE);
        binding.arrow.setImageResource(R.drawable.ke_list_arrow_down);
        expansionStore.setExpanded(episodeSetId, episodeNodes, false);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        lp.bottomMargin = DimenUtils.dpToPx(17.5f);
        binding.title.setLayoutParams(lp);
    }

    public final void expand(long episodeSetId, List<EpisodeNode> episodeNodes) {
        binding.episodeTree.setVisibility(View.VISIBLE);
        binding.arrow.setImageResource(R.drawable.ke_list_arrow_up);
        adapter.setItems(episodeNodes);
        expansionStore.setExpanded(episodeSetId, episodeNodes, true);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        lp.bottomMargin = DimenUtils.dpToPx(7.5f);
        binding.title.setLayoutParams(lp);
    }

    public static class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int startIndex;
        public final String tiCourse;
        public final long courseId;
        public List<EpisodeNode> items = new ArrayList<>();
        public final ExpansionStore expansionStore;

        public EpisodeAdapter(int startIndex, String tiCourse, long courseId, ExpansionStore expansionStore) {
            this.startIndex = startIndex;
            this.tiCourse = tiCourse;
            this.courseId = courseId;
            this.expansionStore = expansionStore;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof EpisodeSetViewHolder) {
                EpisodeSet episodeSet = items.get(position).getEpisodeSet();
                if (episodeSet != null) {
                    ((EpisodeSetViewHolder) holder).bind(startIndex, tiCourse, courseId, episodeSet);
                }
            } else if (holder instanceof EpisodeItemViewHolder) {
                Episode episode = items.get(position).getEpisode();
                ((EpisodeItemViewHolder) holder).bind(tiCourse, episode);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    return new EpisodeSetViewHolder(parent, expansionStore);
                case 2:
                    return new EpisodeItemViewHolder(parent);

            }
            return null;
        }

        public void setItems(List<EpisodeNode> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getNodeType();
        }
    }


}
