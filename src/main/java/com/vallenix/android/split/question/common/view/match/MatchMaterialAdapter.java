/*
 * Feeds a RecyclerView with one row per match material, numbering each row and filling its answer
 * panel with the items that the answer holds for that row across all match columns. answerType
 * sets the mode. In ANSWER mode the row whose index equals selectedPair.first is marked selected,
 * and a row tap goes to the shared listener. SOLUTION and CORRECT_ANSWER rows show no selection
 * and take no taps. updateSelection and updateAnswer swap state and rebind every row.
 */
package com.vallenix.android.split.question.common.view.match;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.split.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.split.question.common.databinding.SplitQuestionMatchMaterialItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BindingViewHolder;
import unnamed.IntPairCallback;

/**
 * One row per match material; each row's panel shows that material's item from every match
 * column (the split twin of unnamed.MatchMaterialAdapter, on the split match types).
 */
public class MatchMaterialAdapter extends RecyclerView.Adapter<MatchMaterialAdapter.MatchMaterialViewHolder> {
    public final MatchAnswerType answerType;
    public final MatchAccessory accessory;
    public final IntPairCallback listener;
    public MatchAnswer answer;
    /**
     * Starts at (0, 0), so in ANSWER mode the first row shows as selected before any
     * updateSelection call; second goes on to the answer panel unchanged.
     */
    public Pair<Integer, Integer> selectedPair = new Pair<>(0, 0);

    public class MatchMaterialViewHolder extends BindingViewHolder<SplitQuestionMatchMaterialItemBinding> {
        public MatchAnswerPanel answerPanel;

        public MatchMaterialViewHolder(@NonNull ViewGroup parent) {
            super(parent, SplitQuestionMatchMaterialItemBinding.class);
        }

        /**
         * Passes the row's adapter position and 0 to the listener's onValuesRemoved, then records
         * the click with the analytics tracking helper.
         */
        @SensorsDataInstrumented
        private void onItemClick(int position, View v) {
            listener.onValuesRemoved(position, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The tag is the one-based index padded to two digits: index 4 shows 05 and index 99 shows
         * 100. The panel is configured and the row tap wired only on a holder's first bind; later
         * binds of a recycled holder reuse that setup, and the tap reads the position at click
         * time, dropping taps while the row has none.
         */
        public void bind(int index, Pair<Integer, Integer> panelPair, List<MatchAnswer.MatchItem> items) {
            binding.getRoot().setSelected(index == panelPair.first);
            binding.tag.setText(String.format(Locale.getDefault(), "%02d", index + 1));
            binding.materialContent.setText(accessory.getMatchMaterials().get(index));
            if (answerPanel == null) {
                answerPanel = binding.materialAnswer;
                answerPanel.setConfig(answerType, accessory, listener);
                if (answerType == MatchAnswerType.ANSWER) {
                    binding.getRoot().setOnClickListener(view -> {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClick(position, view);
                        }
                    });
                }
            }
            answerPanel.setAnswers(index, panelPair, items);
        }
    }

    public MatchMaterialAdapter(MatchAnswerType answerType, IntPairCallback listener, MatchAccessory accessory, MatchAnswer answer) {
        this.answerType = answerType;
        this.listener = listener;
        this.accessory = accessory;
        this.answer = answer;
    }

    /**
     * Ignored outside ANSWER mode, since only there is a selection shown.
     */
    public void updateSelection(Pair<Integer, Integer> selectedPair) {
        if (answerType == MatchAnswerType.ANSWER) {
            this.selectedPair = selectedPair;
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
        // Answers are indexed [column][row].
        List<MatchAnswer.MatchItem> items = new ArrayList<>();
        // For row 1 with two columns, items is answers[0][1] then answers[1][1]; the answer needs
        // at least getMatchCount columns, each as long as the materials list.
        for (int i = 0; i < accessory.getMatchCount(); i++) {
            items.add(answer.getAnswers().get(i).get(position));
        }
        switch (answerType) {
            case ANSWER:
                holder.bind(position, selectedPair, items);
                return;
            case SOLUTION:
            case CORRECT_ANSWER:
                // (-1, -1) matches no row, so nothing shows as selected.
                holder.bind(position, new Pair<>(-1, -1), items);
                return;
            default:
        }
    }

    @Override
    public int getItemCount() {
        return accessory.getMatchMaterials().size();
    }

    public void updateAnswer(MatchAnswer answer) {
        this.answer = answer;
        notifyDataSetChanged();
    }
}
