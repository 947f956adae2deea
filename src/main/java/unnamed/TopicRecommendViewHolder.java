/*
 * Shows recommended discussion topics in a three-column grid with a see-all link. The outer holder
 * inflates the block and owns an adapter; setTopics passes a list to that adapter, which binds
 * each topic to an inner holder showing name, post count and cover. Tapping a topic or see-all
 * opens a route through the shared router and records a tracking event.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class TopicRecommendViewHolder extends RecyclerView.ViewHolder {
    /**
     * Created with the holder and attached to the grid in the constructor, so setTopics works
     * straight after construction.
     */
    public TopicAdapter topicAdapter = new TopicAdapter();
    public RecyclerView topicList;

    public static final class TopicViewHolder2 extends RecyclerView.ViewHolder {
        public TextView discussionCount;
        public TextView topicName;
        public ImageView topicCover;

        public TopicViewHolder2(@NonNull View view) {
            super(view);
            this.topicName = (TextView) view.findViewById(R.id.topicName);
            this.discussionCount = (TextView) view.findViewById(R.id.numberOfDiscussions);
            this.topicCover = (ImageView) view.findViewById(R.id.topicCover);
        }

        public final void bindTopic(Topic topic) {
            // The name is wrapped in hash marks, e.g. a topic named Exam shows as #Exam#.
            StringBuilder sb = new StringBuilder();
            sb.append("#");
            sb.append(topic.getName());
            sb.append("#");
            this.topicName.setText(sb.toString());
            this.discussionCount.setText(String.valueOf(topic.getPostNum()));
            // The cover is cropped to fill and given 5dp rounded corners; the default avatar shows
            // while loading and when loading fails.
            Glide.with(this.topicCover).load(topic.getPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0f)))
                            .placeholder(R.drawable.user_avatar_default)
                            .error(R.drawable.user_avatar_default))
                    .into(this.topicCover);
            // A new listener is set on each bind, so a recycled item opens the topic it currently
            // shows.
            this.itemView.setOnClickListener(view -> onTopicClick(topic, view));
        }

        @SensorsDataInstrumented
        public static void onTopicClick(Topic topic, View view) {
            // The route is the topic path followed by the topic id.
            Router.getInstance().open(view.getContext(), "/moment/topic/" + topic.getId());
            AnalyticsTracker.trackById(30080011L);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static final class TopicAdapter extends RecyclerView.Adapter<TopicViewHolder2> {
        /**
         * Keeps the very list passed to setTopics, not a copy; a null list is replaced by an empty
         * one so the item count never fails.
         */
        public List<Topic> topics;

        public TopicAdapter() {
            this.topics = new ArrayList<>();
        }

        public void setTopics(List<Topic> list) {
            this.topics = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public TopicViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new TopicViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moment_topic_list_recommend_item_topic_item, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return this.topics.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TopicViewHolder2 topicViewHolder2, int i) {
            topicViewHolder2.bindTopic(this.topics.get(i));
        }
    }

    @SensorsDataInstrumented
    public static void onSeeAllClick(View view) {
        // Opens the hot topics route.
        Router.getInstance().open(view.getContext(), "/moment/topic/hot");
        AnalyticsTracker.trackById(30080012L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TopicRecommendViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moment_topic_list_recommend_item, viewGroup, false));
        View view = this.itemView;
        this.topicList = (RecyclerView) view.findViewById(R.id.topicList);
        // Turning off padding clipping lets items scroll into the list's padding instead of being
        // cut at its edge.
        this.topicList.setClipToPadding(false);
        this.topicList.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), 3));
        this.topicList.setAdapter(this.topicAdapter);
        view.findViewById(R.id.seeAll).setOnClickListener(v -> onSeeAllClick(v));
    }

    public void setTopics(List<Topic> list) {
        this.topicAdapter.setTopics(list);
    }
}
