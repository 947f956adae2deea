/*
 * Header row for a topic list. The constructor inflates the layout, and bind fills it from a
 * Topic: cover image with a placeholder, a pin marker shown only for stuck-top topics, a
 * highlighted hashtag title, the description, and a counts line.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;

import java.util.Locale;

public class TopicHeadViewHolder extends RecyclerView.ViewHolder {

    public TopicHeadViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_topic_head, parent, false));
    }

    public void bind(Topic topic) {
        if (topic == null) {
            // A null topic leaves the views exactly as they were.
            return;
        }

        ViewHelper2 helper = new ViewHelper2(itemView);

        helper.loadImage(R.id.cover, topic.getPicUrl(), R.drawable.moment_place_holder)
                .setVisibility(R.id.top, topic.getIsStickTop() ? View.VISIBLE : View.GONE)
                .setText(R.id.title, TopicTextFormatter.buildHashtagText(topic.getName(), topic.getHighlights()))
                .setText(R.id.subtitle, topic.getDesc())
                .setText(R.id.desc, String.format(Locale.CHINESE, "%d 浏览・%d 讨论", topic.getReadNum(), topic.getPostNum()));
    }
}
