package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.moment.databinding.MomentZhaokaoHotExamBannerItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoHotExam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * List item that shows a hot-exam banner image. Tapping it opens the article detail page for that
 * item and reports an analytics event.
 */
public class ZhaokaoHotExamBannerViewHolder extends BindingViewHolder<MomentZhaokaoHotExamBannerItemBinding> {
    public ZhaokaoHotExamBannerViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentZhaokaoHotExamBannerItemBinding.class);
    }

    /**
     * A recycled holder is rebound, replacing the click listener so it refers to the latest item.
     */
    public void bind(@NonNull ZhaokaoHotExam item) {
        Glide.with(binding.content)
                .load(item.coverUrl)
                .into(binding.content);
        itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @SensorsDataInstrumented
    private void onItemClick(ZhaokaoHotExam item, View v) {
        // Example: item id 15 opens "/moment/article/detail/15".
        Router.getInstance().open(itemView.getContext(), String.format("/moment/article/detail/%s", item.id));

        // The item id is sent under "text_type" in the "fb_job_hot_test" event.
        AnalyticsEventBuilder.obtain()
                .putNumber("text_type", item.id)
                .putCourseList()
                .submitRaw("fb_job_hot_test");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
