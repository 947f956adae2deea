/*
 * Builds the card once per holder: the constructor inflates the given layout, inflates its episode
 * stub, sets up a vertical episode list and a horizontal tab strip, and ties episodeAdapter to the
 * lifecycle owner. bindPeriodEpisodes stores the wrapper, sets which views show, hands the periods
 * to the tab adapter and selects the first one. selectPeriod is then the one path to a new
 * selection: both that first call and every tab tap go through it. The inner adapter is not
 * static, so its tap handler can call selectPeriod.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.ContentEpisodePeriod;
import com.vallenix.android.home.setting.view.MyEpisodeTodayAdapter;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.databinding.CardMyEpisodeTodayBinding;
import com.vallenix.android.setting.databinding.TabEpisodeTodayPeriodTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The "my card" row of the profile page: today's episodes, one tab per period (by start time),
 * the selected period's episodes listed through MyEpisodeTodayAdapter. The adapter lives as long
 * as the given lifecycle owner.
 */
public class MyCardViewHolder extends RecyclerView.ViewHolder {
    public final CardMyEpisodeTodayBinding episodeBinding;
    public final MyEpisodeTodayAdapter episodeAdapter = new MyEpisodeTodayAdapter();
    public final PeriodTabAdapter periodAdapter = new PeriodTabAdapter();
    /**
     * Set only by bindPeriodEpisodes; selectPeriod reads its course configs, so a holder must be
     * bound before any period is selected.
     */
    public PeriodEpisodesWrapper wrapper;

    public MyCardViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, @LayoutRes int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        // The layout passed in must hold a ViewStub with this id; the binding is made from the
        // view the stub inflates.
        ViewStub stub = itemView.findViewById(R.id.card_my_episode_today);
        episodeBinding = CardMyEpisodeTodayBinding.bind(stub.inflate());
        episodeBinding.episodeList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        episodeBinding.episodeList.setAdapter(episodeAdapter);
        episodeBinding.tabContainer.setLayoutManager(
                new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        episodeBinding.tabContainer.setAdapter(periodAdapter);
        lifecycleOwner.getLifecycle().addObserver(episodeAdapter);
    }

    public void bindPeriodEpisodes(PeriodEpisodesWrapper wrapper) {
        this.wrapper = wrapper;
        List<ContentEpisodePeriod> periods = wrapper.getEpisodes();
        // Periods CollectionUtils counts as empty become an immutable empty list, so the size
        // checks below and the tab adapter always get a list.
        if (CollectionUtils.isEmpty(periods)) {
            periods = Collections.emptyList();
        }
        boolean empty = periods.isEmpty();
        episodeBinding.emptyEpisodesContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        episodeBinding.episodeList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Tabs show only for two or more periods; one period shows its episodes without a tab row.
        episodeBinding.tabContainer.setVisibility(periods.size() > 1 ? View.VISIBLE : View.GONE);
        periodAdapter.setPeriods(periods);
        // With no periods, index 0 is past the end, so selectPeriod gives the episode list an
        // empty list.
        selectPeriod(0);
    }

    public final void selectPeriod(int index) {
        periodAdapter.selected = index;
        // Rebinding every tab moves the highlight from the old tab to the new one.
        periodAdapter.notifyDataSetChanged();
        List<ContentEpisode> episodes = null;
        // An index past the end, or a period whose episodes are null, both leave an empty episode
        // list.
        if (index < periodAdapter.periods.size()) {
            episodes = periodAdapter.periods.get(index).getEpisodes();
        }
        episodeAdapter.setEpisodes(episodes == null ? Collections.emptyList() : episodes, wrapper.getCourseConfigs());
        episodeAdapter.notifyDataSetChanged();
    }

    /** The period tabs; each shows its start time as "HH:mm". */
    public class PeriodTabAdapter extends RecyclerView.Adapter<BindingViewHolder<TabEpisodeTodayPeriodTimeBinding>> {
        public List<ContentEpisodePeriod> periods = Collections.emptyList();
        /**
         * Index of the highlighted tab; only selectPeriod sets it, without a range check.
         */
        public int selected;

        public void setPeriods(List<ContentEpisodePeriod> periods) {
            // The list is kept as given; the caller notifies afterwards, as selectPeriod does.
            this.periods = periods;
        }

        @NonNull
        @Override
        public BindingViewHolder<TabEpisodeTodayPeriodTimeBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(parent, TabEpisodeTodayPeriodTimeBinding.class);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<TabEpisodeTodayPeriodTimeBinding> holder, int position) {
            long startTime = periods.get(position).getStartTime();
            holder.binding.periodTime.setText(
                    new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(startTime)));
            holder.binding.periodTime.setSelected(position == selected);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind, so a moved tab
                // selects its current index; NO_POSITION means the holder is no longer in the
                // list.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    selectPeriod(pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return periods.size();
        }
    }
}
