/*
 * Binds an Article to a list row, showing its issue date, title and optional region and course
 * tags. A click opens the article's detail page through Router and reports the click to the
 * Sensors Data SDK.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.databinding.MomentZhaokaoNotifyItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ZhaokaoNotifyViewHolder extends BindingViewHolder<MomentZhaokaoNotifyItemBinding> {

    public ZhaokaoNotifyViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentZhaokaoNotifyItemBinding.class);
    }

    @SensorsDataInstrumented
    private void onItemClick(Article article, View v) {
        // The article id fills the %s of the route. For example, id 42 gives
        // /moment/article/detail/42.
        Router.getInstance().open(itemView.getContext(), String.format("/moment/article/detail/%s", article.getId()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bind(Article article) {
        // A zero or negative issue time shows an empty date, so a recycled row never keeps the
        // previous article's date.
        if (article.getIssueTime() > 0) {
            String date = TimeFormatter.format(article.getIssueTime());
            binding.date.setText(date);
        } else {
            binding.date.setText("");
        }
        binding.title.setText(article.getTitle());
        bindTags(article);
    }

    public final void bindTags(Article article) {
        Pair<String, String> levelTags = ArticleTagHelper.INSTANCE.extractLevelTags(article);
        String region = levelTags.first;
        String course = levelTags.second;
        if (StringUtils5.isEmpty(region)) {
            // regionSpace is hidden along with region so that no gap is left when there is no
            // region.
            binding.region.setVisibility(View.GONE);
            binding.regionSpace.setVisibility(View.GONE);
        } else {
            binding.region.setText(region);
            binding.region.setVisibility(View.VISIBLE);
            binding.regionSpace.setVisibility(View.VISIBLE);
        }
        if (StringUtils5.isEmpty(course)) {
            binding.course.setVisibility(View.GONE);
        } else {
            binding.course.setText(course);
            binding.course.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so a click always opens the article bound last.
        itemView.setOnClickListener(v -> {
            onItemClick(article, v);
        });
    }

}
