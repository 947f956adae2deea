/*
 * Shows a paragraph-by-paragraph analysis: a horizontal row of paragraph titles above one text
 * area that holds the content of the selected paragraph. showParagraphs inflates the layout, puts
 * a ParagraphAdapter into the label RecyclerView and shows the first paragraph's content. Each
 * LabelViewHolder keeps the content and position it got in bind. A tap passes that content to the
 * adapter's onLabelClick callback, which writes it into the text area. The tap then stores the
 * position as selectedIndex and rebinds every label, so only the tapped label gets the selected
 * style.
 */
package com.vallenix.android.split.question.common.view.solution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.ExerciseAnalysis;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import androidx.core.util.Consumer;
import unnamed.DimenUtils;

public class CompositionAnalysisView extends FbLinearLayout {

    public CompositionAnalysisView(Context context) {
        this(context, null);
    }

    public CompositionAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompositionAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void showParagraphs(List<ExerciseAnalysis.ParagraphDetail> paragraphs) {
        // Clearing first keeps repeated calls from stacking a second copy of the layout, so the
        // findViewById lookups below find the freshly inflated views.
        removeAllViews();
        LayoutInflater.from(getContext())
                .inflate(R.layout.split_solution_composition_analysis,
                        this, true);
        TextView contentView = findViewById(R.id.viewContent);
        RecyclerView labelsView = findViewById(R.id.viewLabels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelsView.setLayoutManager(layoutManager);
        ParagraphAdapter adapter = new ParagraphAdapter(paragraphs);
        // The lambda captures this call's contentView, so label taps update the text area inflated
        // by this same call.
        adapter.onLabelClick = (s) -> setTextContent(contentView, s);
        labelsView.setAdapter(adapter);
        // selectedIndex starts at 0, so the first label is drawn as selected and the text area
        // shows the matching content. With a null or empty list the adapter has no items and the
        // text stays as inflated.
        if (paragraphs != null && paragraphs.size() > 0) {
            contentView.setText(paragraphs.get(0).content);
        }
    }

    public static void setTextContent(TextView contentView, String content) {
        contentView.setText(content);
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;
        public Context context;
        public ParagraphAdapter adapter;
        public String content;
        public int position;

        public LabelViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.split_solution_composition_analysis_label_item,
                            parent, false));
            context = parent.getContext();
            labelView = itemView.findViewById(R.id.viewLabelContent);

            itemView.setOnClickListener(this::onItemClick);
        }

        @SensorsDataInstrumented
        private void onItemClick(View v) {
            // adapter and content are set only in bind, so a tap is handled correctly only after
            // the holder has been bound.
            if (adapter.onLabelClick != null) {
                adapter.onLabelClick.accept(content);
            }
            adapter.selectedIndex = position;
            // Every visible label is rebound, so the previously selected label loses its selected
            // style and the tapped one gains it.
            adapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public final void applyStyle(boolean selected, TextView labelView) {
            if (selected) {
                labelView.setBackgroundResource(R.drawable.solution_label_selected);
                labelView.setTextColor(context.getResources().getColor(R.color.solution_label_border));
            } else {
                labelView.setBackgroundResource(R.drawable.solution_label_unselected);
                labelView.setTextColor(context.getResources().getColor(R.color.solution_label_text_color_unselected));
            }
        }

        public void bind(ExerciseAnalysis.ParagraphDetail paragraphDetail, ParagraphAdapter adapter, int position) {
            this.adapter = adapter;
            this.content = paragraphDetail.content;
            this.position = position;
            labelView.setText(paragraphDetail.title);
            // The cast requires the label view's parent in the item layout to be a
            // ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) labelView.getLayoutParams();
            // The first label sits flush at the start, and each later label gets a 16dp gap from
            // the one before it.
            if (position == 0) {
                layoutParams.leftMargin = DimenUtils.dpToPx(0);
            } else {
                layoutParams.leftMargin = DimenUtils.dpToPx(16);
            }
            applyStyle(adapter.selectedIndex == position, labelView);
        }
    }

    public class ParagraphAdapter extends RecyclerView.Adapter {
        public List<ExerciseAnalysis.ParagraphDetail> paragraphs;
        /**
         * Index of the highlighted label. It defaults to 0 and changes only when a label is
         * tapped.
         */
        public int selectedIndex;
        public Consumer<String> onLabelClick;
        public ParagraphAdapter(List<ExerciseAnalysis.ParagraphDetail> paragraphs) {
            this.paragraphs = paragraphs;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so no labels are created.
            if (paragraphs == null) {
                return 0;
            }
            return paragraphs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LabelViewHolder) {
                ((LabelViewHolder) holder).bind(paragraphs.get(position), this, position);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored because every row is the same kind of label.
            return new LabelViewHolder(parent);
        }
    }
}
