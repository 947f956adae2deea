/*
 * Row holder for a topic list item that links to the hot-topics page. bind hides the rank
 * background, text and title for sub-community topics and routes clicks on the rank background to
 * onGoHotClick, which opens the route and records analytics.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TopicGoHotViewHolder extends RecyclerView.ViewHolder {

    public TopicGoHotViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moment_topic_go_hot, parent, false));
    }

    public void bind(Topic topic) {
        // A null topic leaves the row exactly as its previous bind left it.
        if (topic == null) {
            return;
        }
        ViewHelper2 v = new ViewHelper2(itemView);
        v.setVisible(R.id.rank_bg, !topic.isForSubCommunity())
                .setVisible(R.id.rank_text, !topic.isForSubCommunity())
                .setVisible(R.id.rank_title, !topic.isForSubCommunity())
                .setOnClickListener(R.id.rank_bg, TopicGoHotViewHolder::onGoHotClick);
    }

    @SensorsDataInstrumented
    public static void onGoHotClick(View v) {
        // Navigation goes through the router by path, before both analytics calls.
        Router.getInstance().open(v.getContext(), "/moment/topic/hot");
        // One click records a fixed tracker event id and a SensorsData view-click event.
        AnalyticsTracker.trackById(30080013L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
