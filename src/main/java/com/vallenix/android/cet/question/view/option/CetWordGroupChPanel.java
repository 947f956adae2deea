/*
 * Single-choice panel that lists options in a vertical RecyclerView, with a part-of-speech heading
 * above each group of rows. renderOptions takes the selected index from the states, builds items
 * from question, showTrans and group, and gives them to the adapter, so those three setters must
 * be called before rendering. Each bound row calls back into bindItemView for its label, text,
 * selection and tap handling. A tap toggles selectedIndex, refreshes the whole list and reports
 * the new choice. renderSolution draws nothing.
 */
package com.vallenix.android.cet.question.view.option;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.question.view.CetOptionItemView;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ChoiceTranslationUtils;
import unnamed.ChoiceTranslationUtils.ChoiceTranslationItem;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.OptionThemes;

public class CetWordGroupChPanel extends OptionPanel {

    /**
     * Index of the one chosen option, or -1 when nothing is chosen.
     */
    public int selectedIndex = -1;
    public RecyclerView recyclerView;
    public GroupAdapter adapter;
    public CetQuestion question;
    public boolean group;
    public boolean showTrans;                      // 显示翻译

    public CetWordGroupChPanel(Context context) {
        super(context);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new GroupAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void renderOptions(int optionType, String[] optionTextArray, OptionButton.QuestionState[] states) {
        selectedIndex = -1;
        // States are adopted only when non-empty, and the first SELECT becomes the selection.
        // Otherwise a fresh array sized to the option texts is used and nothing is selected.
        if (!CollectionUtils.isEmpty(states)) {
            this.states = states;
            for (int i = 0; i < states.length; i++) {
                OptionButton.QuestionState state = states[i];
                if (OptionButton.QuestionState.SELECT == state) {
                    selectedIndex = i;
                    break;
                }
            }
        } else {
            this.states = new OptionButton.QuestionState[optionTextArray.length];
        }

        // The rows come from the question through ChoiceTranslationUtils, not from
        // optionTextArray, which the adapter only stores.
        adapter.setData(ChoiceTranslationUtils.buildChoiceTranslations(question, showTrans, group), optionTextArray);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void renderSolution(int optionType, String[] optionTextArray, ChoiceAnswer answer, ChoiceAnswer solutionAnswer) {

    }

    public final void bindItemView(CetOptionItemView itemView, String[] optionTextArray, ChoiceTranslationItem item) {
        int index = item.getIndex();
        // The letter comes from the item's own index, not its row position: index 0 gives "A" and
        // index 2 gives "C".
        itemView.update((char)(index + 'A') + "", item.getText(), index == selectedIndex);
        // Each tap passes the item's index, so selection follows the option even if rows are
        // ordered differently.
        itemView.setOnClickListener(v -> onItemClick(index, v));
        itemView.getContentBg().setOnClickListener(v -> onContentBgClick(v));
        // Copies the panel's enabled flag on every bind, which is why setEnabled refreshes the
        // list.
        itemView.setEnabled(isEnabled());
    }

    /**
     * Static bridge that the adapter uses to reach bindItemView on this panel.
     */
    public static void bindItem(CetWordGroupChPanel panel, CetOptionItemView itemView, String[] optionTextArray, ChoiceTranslationItem item) {
        panel.bindItemView(itemView, optionTextArray, item);
    }

    @SensorsDataInstrumented
    public static void onContentBgClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onItemClick(int index, View v) {
        // Toggle: tapping the chosen option clears it, and tapping any other moves the selection.
        // For example, with 2 chosen, tapping 2 gives -1 and tapping 0 gives 0.
        selectedIndex = selectedIndex == index ? -1 : index;
        // Rebinds every row so the previously chosen row also loses its selected look.
        adapter.notifyDataSetChanged();
        if (choiceListener != null) {
            boolean deselect = -1 == selectedIndex;
            // Reports an empty array on deselect, or a one-element array holding the new index.
            choiceListener.onChoicesChanged(deselect ? new int[0] : new int[]{selectedIndex});
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int[] getChoices() {
        // Never null; returns an empty array when nothing is chosen.
        return selectedIndex == -1 ? new int[0] : new int[]{selectedIndex};
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Rebinds the rows so that each one picks up the new enabled flag in bindItemView.
        adapter.notifyDataSetChanged();
    }

    public void setQuestion(CetQuestion question) {
        this.question = question;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setShowTrans(boolean showTrans) {
        this.showTrans = showTrans;
    }

    public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<ChoiceTranslationItem> items;
        public String[] texts;
        /**
         * Both the theme map and the default theme are filled once, at construction, by
         * OptionThemes.fillThemes.
         */
        public final ArrayMap<OptionButton.SolutionState, OptionThemeData> themes;
        public final OptionThemeData defaultTheme;


        public GroupAdapter() {
            themes = new ArrayMap<>();
            defaultTheme = new OptionThemeData();
            OptionThemes.fillThemes(themes,defaultTheme);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a vertical container with the heading at child 0 and the option view at
            // child 1; onBindViewHolder finds both by those positions.
            LinearLayout container = new LinearLayout(parent.getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(params);
            TextView title = new TextView(getContext());
            title.setTextColor(getResources().getColor(com.vallenix.android.cet.exercise.R.color.cet_exercise_question));
            title.setTextSize(14);
            container.addView(title);
            CetOptionItemView itemView = new CetOptionItemView(getContext());
            container.addView(itemView);
            return new RecyclerView.ViewHolder(container) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView title = (TextView) ((ViewGroup) holder.itemView).getChildAt(0);
            MarginLayoutParams params = (MarginLayoutParams) title.getLayoutParams();
            // No gap above the first row's heading and a 10dp gap above every later one.
            params.topMargin = position == 0 ? 0 : DensityUtils.dipToPx(10);
            CetOptionItemView itemView = (CetOptionItemView) ((ViewGroup) holder.itemView).getChildAt(1);
            String name = ChoiceTranslationUtils.toPartOfSpeechName(items.get(position).getLabel());
            String preName = position == 0 ? "" : ChoiceTranslationUtils.toPartOfSpeechName(items.get(position - 1).getLabel());
            // A heading is shown only when its name differs from the previous row's, so names X,
            // X, Y give headings on rows 0 and 2 only. Row 0 is compared with "", so an empty
            // first name hides its heading.
            if (name.equals(preName)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(name);
            }
            // Applied on every bind because rows are recycled and may carry an earlier theme.
            itemView.setQuestionButtonTheme(defaultTheme);
            bindItem(CetWordGroupChPanel.this, itemView, texts,items.get(position));
        }

        @Override
        public int getItemCount() {
            // Null or empty items give an empty list.
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }


        /**
         * Only swaps the references; the caller must notify the adapter afterwards.
         */
        public void setData(List<ChoiceTranslationItem> translations, String[] texts) {
            this.items = translations;
            this.texts = texts;
        }
    }
}
