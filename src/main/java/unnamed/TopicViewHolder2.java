/*
 * Binds one topic row in a topic picker: a topic whose id is already in the selected list is shown
 * as unavailable, with its title and post count hidden, and tapping it shows a toast instead of
 * invoking the callback. Every tap is reported to Sensors analytics.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.core.util.Consumer;

/**
 * 主题选择列表中Item的ViewHolder
 *
 */
public class TopicViewHolder2 extends RecyclerView.ViewHolder {

    public TopicViewHolder2(ViewGroup parent) {
        super(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.moment_select_topic_item, parent, false)
        );
    }

    /**
     * 仅当主题可选中时，点击事件才能生效
     *
     * @param clickable 是否可点击
     * @param onClick   Item事件点击事件
     * @param topic     topic 主题
     * @param v         View
     */
    @SensorsDataInstrumented
    public static void onItemClick(boolean clickable, Consumer<Topic> onClick, Topic topic, View v) {
        // clickable is the availability computed at bind time and captured by the click lambda.
        if (clickable) {
            onClick.accept(topic);
        } else {
            ToastUtils.showShort(R.string.moment_same_topic_tip);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 绑定数据，已选中的主题显示为不可选
     *
     * @param selectedIds 已选中的主题的Id列表
     * @param topic       待显示的主题
     * @param onClick     Item事件点击事件
     */
    public void bindTopic(List<Integer> selectedIds, Topic topic, Consumer<Topic> onClick) {
        boolean isAvailableIfSelected;
        // With selectedIds [3, 7], topic 7 is unavailable and topic 5 is available; an empty list
        // makes every topic available.
        isAvailableIfSelected = CollectionUtils2.isEmpty(selectedIds)
                || !selectedIds.contains(topic.getId());
        // Locale.CHINESE fixes the number formatting regardless of the device locale, so 42 posts
        // render as "42 讨论".
        new ViewHelper2(itemView)
                .setText(R.id.title, TopicTextFormatter.buildTopicTitle(topic, isAvailableIfSelected))
                .setVisible(R.id.title, isAvailableIfSelected)
                .setText(R.id.post_num, String.format(Locale.CHINESE, "%d 讨论", topic.getPostNum()))
                .setVisible(R.id.post_num, isAvailableIfSelected)
                .setOnClickListener(R.id.item, v -> onItemClick(isAvailableIfSelected, onClick, topic, v));
    }

    /**
     * 以空的已选列表绑定数据
     */
    public void bind(Topic topic, Consumer<Topic> onClick) {
        // A fresh empty list means the topic always binds as available and clickable.
        bindTopic(new ArrayList<>(), topic, onClick);
    }
}
