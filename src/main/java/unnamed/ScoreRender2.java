/*
 * Builds a TextView showing the achieved score, a slash and the full score of one question, each
 * formatted by ChineseNumberFormatter, with an optional card background. The constructor and
 * setShowBackground set the fields, and createView only reads them, so setShowBackground must run
 * before createView to have any effect. Both setData and setShowBackground return this, so calls
 * can be chained.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.module.yingyu.english.exercise.R;

/**
 * The score of one marked English question on its solution page (SolutionSectionBuilder): "得分
 * score/full score", on the solution card's background when setShowBackground(true).
 */
public class ScoreRender2 extends BaseItemView {
    public final Context context;
    public final double presetScore;
    public final double score;
    public boolean showBackground;

    public ScoreRender2(Context context, double presetScore, double score) {
        this.context = context;
        this.presetScore = presetScore;
        this.score = score;
    }

    public ScoreRender2 setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
        return this;
    }

    @Override
    public ScoreRender2 setData(ViewCallback2 data) {
        super.setData(data);
        return this;
    }

    @Override
    public View createView() {
        TextView view = new TextView(context);
        view.setTextSize(16);
        view.setTextColor(context.getResources().getColor(R.color.fb_black));
        int padding = DensityUtils.dp2px(15f);
        view.setPadding(padding, padding, padding, padding);
        // The achieved score comes first: with score 7.5 and presetScore 10, the text is "得分 ",
        // the formatted 7.5, "/" and then the formatted 10.
        view.setText("得分 " + ChineseNumberFormatter.formatDouble(score, 1) + "/"
                + ChineseNumberFormatter.formatDouble(presetScore, 1));
        if (showBackground) {
            view.setBackgroundResource(R.drawable.cet_english_exercise_solution_expandable_cardview_bg);
        }
        return view;
    }
}
