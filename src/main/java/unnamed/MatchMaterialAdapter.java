/*
 * RecyclerView adapter with one row per match material; each row has a numbered tag, the material
 * text and an answer panel. The caller supplies the answer type, the accessory holding the
 * materials and match count, the answer to show, and a SizeChangeListener shared with every panel.
 * In ANSWER mode a tapped row reports its position to the listener, and setSelectedPair highlights
 * the row whose index equals the pair's first value. SOLUTION and CORRECT_ANSWER rows get no tap
 * listener and no highlight. setAnswer and setSelectedPair both trigger a full rebind.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.question.common.databinding.QuestionMatchMaterialItemBinding;
import com.vallenix.android.question.common.view.match.MatchAnswerPanel;
import com.vallenix.android.question.common.view.match.MatchAnswerType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MatchMaterialAdapter extends RecyclerView.Adapter<MatchMaterialAdapter.MatchMaterialViewHolder> {
    public final MatchAnswerType answerType;
    public final MatchAccessory accessory;
    public final SizeChangeListener listener;
    public MatchAnswer answer;
    /**
     * Starts with row 0 highlighted; bind compares only the first value, and the whole pair goes
     * to the panel.
     */
    public Pair<Integer, Integer> selectedPair = new Pair<>(0, 0);

    public class MatchMaterialViewHolder extends BindingViewHolder<QuestionMatchMaterialItemBinding> {
        public MatchAnswerPanel answerPanel;

        public MatchMaterialViewHolder(@NonNull ViewGroup parent) {
            super(parent, QuestionMatchMaterialItemBinding.class);
        }

        @SensorsDataInstrumented
        private void onItemClick(int position, View v) {
            MatchMaterialAdapter.this.listener.onPositionChanged(position, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(int index, Pair<Integer, Integer> panelPair, List<MatchAnswer.MatchItem> items) {
            this.binding.getRoot().setSelected(index == panelPair.first.intValue());
            // The tag is the 1-based index padded to two digits, e.g. index 4 shows 05.
            this.binding.tagView.setText(String.format(Locale.getDefault(), "%02d", new Object[]{Integer.valueOf(index + 1)}));
            this.binding.contentView.setText((CharSequence) MatchMaterialAdapter.this.accessory.getMatchMaterials().get(index));
            // Holders are reused, so panel setup and the click listener are attached only once per
            // holder, while updateAnswers runs on every bind.
            if (this.answerPanel == null) {
                this.answerPanel = this.binding.answerPanel;
                this.answerPanel.setData(MatchMaterialAdapter.this.answerType, MatchMaterialAdapter.this.accessory, MatchMaterialAdapter.this.listener);
                if (MatchMaterialAdapter.this.answerType == MatchAnswerType.ANSWER) {
                    this.binding.getRoot().setOnClickListener(view -> {
                        // Taps that arrive while the holder has no adapter position are dropped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClick(position, view);
                        }
                    });
                }
            }
            this.answerPanel.updateAnswers(index, panelPair, items);
        }
    }

    public MatchMaterialAdapter(MatchAnswerType answerType2, SizeChangeListener listener2, MatchAccessory accessory2, MatchAnswer answer2) {
        this.answerType = answerType2;
        this.listener = listener2;
        this.accessory = accessory2;
        this.answer = answer2;
    }

    public void setSelectedPair(Pair<Integer, Integer> selectedPair2) {
        // Ignored outside ANSWER mode, where rows are never highlighted.
        if (this.answerType == MatchAnswerType.ANSWER) {
            this.selectedPair = selectedPair2;
            notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    public MatchMaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MatchMaterialViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchMaterialViewHolder holder, int position) {
        List<MatchAnswer.MatchItem> items = new ArrayList<>();
        // Collects this row's item from each match: getAnswers() is indexed first by match and
        // then by material position, so it must hold matchCount lists that each cover this row.
        for (int i = 0; i < this.accessory.getMatchCount(); i++) {
            items.add(this.answer.getAnswers().get(i).get(position));
        }
        switch (this.answerType) {
            case ANSWER:
                holder.bind(position, this.selectedPair, items);
                return;
            case SOLUTION:
            case CORRECT_ANSWER:
                // (-1, -1) equals no row index, so no row is highlighted.
                holder.bind(position, new Pair<>(Integer.valueOf(-1), Integer.valueOf(-1)), items);
                return;
            default:
                return;
        }
    }

    @Override
    public int getItemCount() {
        return this.accessory.getMatchMaterials().size();
    }

    public void setAnswer(MatchAnswer answer2) {
        this.answer = answer2;
        notifyDataSetChanged();
    }
}
