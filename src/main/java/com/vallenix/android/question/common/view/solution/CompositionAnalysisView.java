/*
 * Shows a composition analysis as a horizontally scrolling row of paragraph title labels above one
 * text view that holds the selected paragraph's content. showParagraphs rebuilds the layout on
 * each call, creates a LabelAdapter for the list, and points the adapter's onLabelSelected
 * callback at the text view. Each LabelViewHolder keeps the content, adapter and position from its
 * last bind. A tap sends that content through the callback, stores the tapped position as
 * selectedIndex, and re-binds every row so only that label gets the selected style.
 */
package com.vallenix.android.question.common.view.solution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.ExerciseAnalysis;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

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
        // Clearing the children first lets this method run again with new data without stacking a
        // second inflated layout under the first.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.solution_composition_analysis, this, true);
        TextView viewContent = findViewById(R.id.viewContent);
        RecyclerView viewLabels = findViewById(R.id.viewLabels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewLabels.setLayoutManager(layoutManager);
        LabelAdapter labelAdapter = new LabelAdapter(paragraphs);
        // The lambda captures this call's viewContent, so taps always write into the layout
        // inflated here.
        labelAdapter.onLabelSelected = s -> {
            viewContent.setText(s);
        };
        viewLabels.setAdapter(labelAdapter);
        // Showing the first paragraph up front matches selectedIndex starting at 0. For a null or
        // empty list the text stays as inflated and the adapter reports zero items.
        if (paragraphs != null && paragraphs.size() > 0) {
            viewContent.setText(paragraphs.get(0).content);
        }
    }

    /**
     * Non-static, so it belongs to the enclosing view. selectedIndex alone decides which label is
     * highlighted. onLabelSelected may be null, in which case a tap only moves the highlight.
     */
    public class LabelAdapter extends RecyclerView.Adapter {
        public List<ExerciseAnalysis.ParagraphDetail> paragraphs;
        public int selectedIndex = 0;
        public Consumer<String> onLabelSelected;

        public LabelAdapter(List<ExerciseAnalysis.ParagraphDetail> paragraphs) {
            this.paragraphs = paragraphs;
        }

        @Override
        public int getItemCount() {
            return paragraphs == null ? 0 : paragraphs.size();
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
            return new LabelViewHolder(parent);
        }
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public String content;
        public Context context;
        public LabelAdapter adapter;
        public int position;

        public LabelViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.solution_composition_analysis_label_item, parent, false));
            context = parent.getContext();
            titleView = itemView.findViewById(R.id.viewLabelContent);
            // Reads adapter, content and position when the click happens, so bind must have run
            // first, and a reused holder reflects the row it was last bound to.
            // notifyDataSetChanged re-binds all rows so the previously selected label loses its
            // selected style.
            itemView.setOnClickListener(v -> {
                if (adapter.onLabelSelected != null) {
                    adapter.onLabelSelected.accept(content);
                }
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public final void applySelectedStyle(boolean selected, TextView textView) {
            if (selected) {
                textView.setBackgroundResource(R.drawable.solution_label_selected);
                textView.setTextColor(context.getResources().getColor(R.color.solution_label_border));
            } else {
                textView.setBackgroundResource(R.drawable.solution_label_unselected);
                textView.setTextColor(context.getResources().getColor(R.color.solution_label_text_color_unselected));
            }
        }

        public void bind(ExerciseAnalysis.ParagraphDetail paragraph, LabelAdapter adapter, int position) {
            this.adapter = adapter;
            this.content = paragraph.content;
            this.position = position;
            titleView.setText(paragraph.title);
            // The cast requires the label's parent to be a ConstraintLayout. The first label gets
            // no left gap and later ones get 16 dp, so positions 0, 1 and 2 get 0, 16 and 16 dp.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)titleView.getLayoutParams();
            if (position == 0) {
                layoutParams.leftMargin = DimenUtils.dp2px(0);
            } else {
                layoutParams.leftMargin = DimenUtils.dp2px(16);
            }
            applySelectedStyle(adapter.selectedIndex == position, titleView);
        }
    }
}
