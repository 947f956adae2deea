package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.question.common.databinding.SolutionAnswerScoreViewBinding;

/**
 * The score an answered question got, against its full score ("8.5" beside "/10分"), in the
 * solution's answer score view. The full score comes first, as the split solution list hands it to
 * its score render.
 */
public class FillAnswerSolutionView extends BaseItemView {
    public final Context context;
    public final double presetScore;
    public final double score;

    public FillAnswerSolutionView(Context context, double presetScore, double score) {
        this.context = context;
        this.presetScore = presetScore;
        this.score = score;
    }

    @Override
    public View createView() {
        SolutionAnswerScoreViewBinding binding = SolutionAnswerScoreViewBinding.inflate(LayoutInflater.from(context));
        binding.scoreMine.setText(ChineseNumberFormatter.formatDouble(score, 1));
        binding.scoreTotal.setText(String.format("/%s分", ChineseNumberFormatter.formatDouble(presetScore, 1)));
        return binding.getRoot();
    }
}
