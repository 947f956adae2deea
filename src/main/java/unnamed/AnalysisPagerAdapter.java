/*
 * The adapter builds one page per analysis and keeps each page in viewCache by position.
 * instantiateItem reuses a cached page or inflates, adds and caches a new one, while destroyItem
 * drops a page from both the container and the cache. The container seen last is remembered,
 * because createItemView takes its context from it and getPageView uses it to build pages on
 * demand.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;
import com.joooonho.SelectableRoundedImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main twin of ScoreAnalysisAdapter: pager adapter with one page per ScoreAnalysis. Pages are cached by position until they are
 * destroyed.
 */
public class AnalysisPagerAdapter extends PagerAdapter {

    public final Teacher teacher;
    public final List<ScoreAnalysis> analyses;
    public final Map<Integer, View> viewCache = new HashMap<>();
    /**
     * The container is null until the first instantiateItem. Until then getPageView cannot build
     * pages and returns null for them.
     */
    public ViewGroup container;

    public AnalysisPagerAdapter(Teacher teacher, List<ScoreAnalysis> analyses) {
        this.teacher = teacher;
        this.analyses = analyses;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view and the cache entry are removed together. Otherwise instantiateItem would hand
        // back a cached view that is no longer in the container.
        container.removeView((View) object);
        viewCache.remove(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        this.container = container;
        View view = viewCache.get(position);
        // A cached page is already in the container, so it is returned without being added again.
        if (view == null) {
            view = createItemView(position);
            container.addView(view);
            viewCache.put(position, view);
        }
        return view;
    }

    public final View createItemView(int idx) {
        // The page is inflated with a null root; the caller adds it to the container afterwards.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.solution_view_score_analysis_item, null);
        ScoreAnalysis scoreAnalysis = analyses.get(idx);
        if (teacher != null) {
            SelectableRoundedImageView photo = view.findViewById(R.id.teacher_avatar);
            com.bumptech.glide.Glide.with(photo)
                    .load(ImageUrls.buildImageUrl(teacher.getAvatar()))
                    .apply(new ImageRequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.user_avatar_default)
                            .error(R.drawable.user_avatar_default))
                    .into(photo);
        }
        TextView scoreLabel = view.findViewById(R.id.score_label);
        TextView score = view.findViewById(R.id.score);
        TextView fullScore = view.findViewById(R.id.full_score);
        // A score above 0 shows the score and the full mark; for example 7.5 of 10 shows "7.5" and
        // "/10". A score of 0 or below shows the annotation label and hides both numbers.
        if (scoreAnalysis.getScore() > 0) {
            // 有分数
            scoreLabel.setText("得分：");
            score.setText(formatScore(scoreAnalysis.getScore()));
            score.setVisibility(View.VISIBLE);
            fullScore.setText(String.format("/%s", formatScore(scoreAnalysis.getFullMark())));
            fullScore.setVisibility(View.VISIBLE);
        } else {
            // 无分数
            scoreLabel.setText("批注");
            score.setVisibility(View.GONE);
            fullScore.setVisibility(View.GONE);
        }
        TextView comment = view.findViewById(R.id.comment);
        comment.setText(scoreAnalysis.getComment());
        return view;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages.
        return CollectionUtils2.isEmpty(analyses) ? 0 : analyses.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * A page that is not cached is built and added when a container is known. Otherwise the result
     * may be null.
     */
    public View getPageView(int position) {
        if (!viewCache.containsKey(position) && container != null) {
            // 当前页未缓存，且当前容器存在
            instantiateItem(container, position);
        }
        return viewCache.get(position);
    }

    public final String formatScore(double score) {
        // The "#.#" pattern keeps at most one decimal and drops a trailing zero; for example 8.0
        // gives "8" and 7.56 gives "7.6".
        return new DecimalFormat("#.#").format(score);
    }
}
