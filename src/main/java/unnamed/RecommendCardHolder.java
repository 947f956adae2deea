/*
 * Renders one recommended content card: the title, up to two tag labels, a duration badge, read
 * and like counts, and a cover image, all from a RecommendData. bind first hides the labels and
 * the badge, so a recycled holder never keeps the previous item's state, and then shows only what
 * the current item supplies. A tap on the card goes to a callback and a tap on a tag label opens
 * that tag's list, and the click tracker records each tap.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.cet.common.recommend.data.RecommendData;
import com.vallenix.android.business.cet.common.recommend.data.TagData;
import com.vallenix.android.business.cet.common.recommend.utils.RecommendUtil;
import com.vallenix.android.yingyu.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecommendCardHolder extends RecyclerView.ViewHolder {

    /**
     * When false, bind does not set label click listeners, so the labels keep any listeners they
     * already had.
     */
    public boolean tagsEnabled = true;

    public TextView introductionText;
    public TextView readCountView;
    public TextView likeCountView;
    public TextView durationView;
    public View durationPanel;
    public TextView secondLabelView;
    public TextView firstLabelView;
    public ImageView coverView;
    public View recommendPanel;
    public ImageView recommendIcon;

    /**
     * attachToRoot is false because the RecyclerView attaches item views itself.
     */
    public RecommendCardHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yingyu_home_recommend_card,
                        parent, false));

        introductionText = itemView.findViewById(R.id.introduction);
        readCountView = itemView.findViewById(R.id.read);
        likeCountView = itemView.findViewById(R.id.like);
        durationView = itemView.findViewById(R.id.duration);
        durationPanel = itemView.findViewById(R.id.durationPanel);
        secondLabelView = itemView.findViewById(R.id.secondLabel);
        firstLabelView = itemView.findViewById(R.id.firstLabel);
        coverView = itemView.findViewById(R.id.cover);
        recommendPanel = itemView.findViewById(R.id.recommend_panel);
        recommendIcon = itemView.findViewById(R.id.isTop);
    }

    /**
     * The listeners read the tag at index 0 or 1 from the given list at click time. The optional
     * listener runs after the tag list has been opened.
     */
    public void bindTagClicks(String fromPage, List<TagData> tags, View.OnClickListener listener) {
        firstLabelView.setOnClickListener(v -> {
            TagData tag = tags.get(0);
            RecommendUtil.openTagList(v.getContext(), fromPage, tag.getId(), tag.getName());
            if (listener != null) {
                listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        secondLabelView.setOnClickListener(v -> {
            TagData tag = tags.get(1);
            RecommendUtil.openTagList(v.getContext(), fromPage, tag.getId(), tag.getName());
            if (listener != null) {
                listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public void bind(String fromPage, final RecommendData recommend, RecommendDataCallback recommendCallback, View.OnClickListener labelListener) {
        ((GradientDrawable) durationPanel.getBackground()).setColor(0x4C000000);

        List<TagData> tags = recommend.getNewtags();
        firstLabelView.setVisibility(View.GONE);
        secondLabelView.setVisibility(View.GONE);

        introductionText.setText(recommend.getTitle());


        // A label is shown only when the list is long enough and the tag at that index is
        // non-null. For example, tags [null, B] leave the first label hidden and show B in the
        // second.
        if (tags != null && tags.size() >= 1) {
            if (CollectionUtils.isNotNull(tags.get(0))) {
                firstLabelView.setVisibility(View.VISIBLE);
                firstLabelView.setText(tags.get(0).getName());
            }
        }

        if (tags != null && tags.size() >= 2) {
            if (CollectionUtils.isNotNull(tags.get(1))) {
                secondLabelView.setVisibility(View.VISIBLE);
                secondLabelView.setText(tags.get(1).getName());
            }
        }

        if (tagsEnabled) {
            bindTagClicks(fromPage, tags, labelListener);
        }

        // The duration is shown only for content type 1
        durationPanel.setVisibility(View.GONE);
        if (recommend.getContentType() == 1) {
            durationView.setText(DateUtils.formatClock(recommend.getDuration()));
            durationPanel.setVisibility(View.VISIBLE);
        }

        // Both counts go through formatCount before display.
        readCountView.setText(RecommendUtil.formatCount(recommend.getWatchedCount()));
        likeCountView.setText(RecommendUtil.formatCount(recommend.getLikeCount()));

        // with(coverView) ties the load to the view, and into(coverView) replaces any load still
        // pending for a recycled view.
        Glide.with(coverView)
                .load(RecommendUtil.getFirstCoverUrl(recommend))
                .into(coverView);

        // The listener captures this bind's recommend, so binding a new item replaces it.
        recommendPanel.setOnClickListener(v -> {
            if (recommendCallback != null) {
                recommendCallback.onResult(recommend);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
