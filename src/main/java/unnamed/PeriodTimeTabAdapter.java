package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeriodTimeTabAdapter extends RecyclerView.Adapter<PeriodTimeTabAdapter.TabViewHolder> {
    public List<Long> periodTimes = Collections.emptyList();
    public List<TabViewHolder> tabViews = new ArrayList<>();
    public OnTabClickListener listener;

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.tab_episode_today_period_time,
                parent,
                false
        );
        TabViewHolder tabViewHolder = new TabViewHolder(view);
        if (!tabViews.contains(tabViewHolder)) {
            tabViews.add(tabViewHolder);
        }
        return tabViewHolder;
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        holder.titleView.setText(DateUtils.formatHourMinute(periodTimes.get(position)));
        holder.itemView.setOnClickListener(v -> onTabItemClick(position, holder, v));
    }

    @SensorsDataInstrumented
    private void onTabItemClick(int position, TabViewHolder holder, View v) {
        if (listener != null) {
            listener.onClick(position);
            clearSelection();
            holder.titleView.setSelected(true);
            holder.titleView.setBackgroundResource(R.drawable.profile_header_today_live_tab_light_bg_group);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return periodTimes.size();
    }

    public void clearSelection() {
        for (TabViewHolder tabView : tabViews) {
            tabView.titleView.setSelected(false);
            tabView.titleView.setBackgroundResource(0);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void setPeriodTimes(List<Long> periodTimes) {
        this.periodTimes = periodTimes;
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TabViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.period_time);
        }
    }

    public interface OnTabClickListener {
        void onClick(int position);
    }
}
