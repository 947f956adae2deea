/*
 * Fills one calendar list row from an Article: the enrollment deadline, the title, the level and
 * province labels, and the enrollment status view. It also makes a click on the row pass the
 * article to the filter set's commentFilter. Each bind sets every view it touches, so values left
 * from an earlier article on the same holder are overwritten.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.databinding.MomentCalendarDataItemBinding;

public class ArticleCalendarViewHolder extends BindingViewHolder<MomentCalendarDataItemBinding> {

    public void bind(Article article, ArticleFilterSet articleFilterSet) {
        // announcement time
        if (article.getAnnouncementArticleInfoRet() != null && article.getAnnouncementArticleInfoRet().enrollEndTime > 0) {
            String formatTimeStr = DateTimeUtils.formatShortDate(article.getAnnouncementArticleInfoRet().enrollEndTime);
            binding.date.setText(String.format("报名截止: %s", formatTimeStr));
        }else {
            binding.date.setText("");
        }
        binding.title.setText(article.getTitle());
        bindLabels(article, articleFilterSet);
        ArticleTagHelper.INSTANCE.bindZhaoKaoEnrollStatus(binding.enrollStatus, article);
    }

    public final void bindLabels(Article article, ArticleFilterSet articleFilterSet) {
        Pair<String, String> pair = ArticleTagHelper.INSTANCE.extractLevelTags(article);
        String levelLabel = pair.first;
        String enrollProvinceLabel = pair.second;

        // The regionSpace spacer follows the level label, not the region label, so it only shows
        // when a level label is shown.
        if (StringUtils5.isEmpty(levelLabel)) {
            binding.course.setVisibility(View.GONE);
            binding.regionSpace.setVisibility(View.GONE);
        } else {
            binding.course.setText(levelLabel);
            binding.course.setVisibility(View.VISIBLE);
            binding.regionSpace.setVisibility(View.VISIBLE);
        }

        if (StringUtils5.isEmpty(enrollProvinceLabel)) {
            binding.region.setVisibility(View.GONE);
        } else {
            binding.region.setText(enrollProvinceLabel);
            binding.region.setVisibility(View.VISIBLE);
        }

        // The listener is set anew on every bind, so a click always applies the article bound
        // last.
        itemView.setOnClickListener(vv -> {
            articleFilterSet.commentFilter.apply(article);
        });
    }

    public ArticleCalendarViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentCalendarDataItemBinding.class);
    }
}
