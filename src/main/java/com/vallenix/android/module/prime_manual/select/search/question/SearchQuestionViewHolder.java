/*
 * Fills one search result row with a material snippet, a question snippet and a source label,
 * hiding each part that is empty. Snippets are UBB text: bind puts an icon at the start of each
 * snippet's paragraph and, when highlight is set, recolors emphasis tags. Taps on either title
 * view go to the listener and are then reported to the analytics helper.
 */
package com.vallenix.android.module.prime_manual.select.search.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.HexCodec;
import unnamed.StringUtils5;

public class SearchQuestionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.material_title_view)
    public UbbView materialTitleView;
    @BindView(R.id.question_title_view)
    public UbbView questionTitleView;
    @BindView(R.id.source_view)
    public TextView sourceView;
    public OnQuestionClickListener listener;
    public boolean highlight;

    public interface OnQuestionClickListener {
        void onQuestionClick(Context context, SearchQuestionItem item);
    }

    /**
     * highlight is set after the two-argument constructor has bound the views and stored the
     * listener.
     */
    public SearchQuestionViewHolder(View itemView, OnQuestionClickListener listener, boolean highlight) {
        this(itemView, listener);
        this.highlight = highlight;
    }

    public SearchQuestionViewHolder(View itemView, OnQuestionClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onItemClick(SearchQuestionItem item, View view) {
        if (listener != null) {
            listener.onQuestionClick(view.getContext(), item);
        }
        // The click is tracked even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bind(SearchQuestionItem item) {
        if (StringUtils5.isEmpty(item.getMaterialSnippet())) {
            materialTitleView.setVisibility(View.GONE);
        } else {
            materialTitleView.setVisibility(View.VISIBLE);
            materialTitleView.setTextSize(HexCodec.floatToIntHalfUp(16.0F));
            String materialSvg = "[imgspan_]drawable:" + R.drawable.shenlun_search_material_icon + "[/imgspan_]";
            // A snippet that already opens with "[p]" keeps its own closing tag and only gets the
            // icon after that tag, so "[p]abc[/p]" becomes "[p]" + icon + " abc[/p]"; any other
            // snippet is wrapped in a new [p]...[/p].
            String materialStr = item.getMaterialSnippet().startsWith("[p]") ? "[p]" + materialSvg + " " + item.getMaterialSnippet().substring(3, item.getMaterialSnippet().length()) : "[p]" + materialSvg + " " + item.getMaterialSnippet() + "[/p]";
            if (highlight) {
                materialStr = applyEmphasisColor(materialStr);
            }
            materialTitleView.setUbb(materialStr);
        }
        if (StringUtils5.isEmpty(item.getQuestionSnippet())) {
            questionTitleView.setVisibility(View.GONE);
        } else {
            questionTitleView.setVisibility(View.VISIBLE);
            questionTitleView.setTextSize(HexCodec.floatToIntHalfUp(16.0F));
            String questionSvg = "[imgspan_]drawable:" + R.drawable.shenlun_search_question_icon + "[/imgspan_]";
            String videoSvg = "[imgspan_]drawable:" + R.drawable.vip_video_icon + "[/imgspan_]";
            // Questions with video get the video icon after the question icon.
            String tipsSvg = item.hasVideo() ? questionSvg + " " + videoSvg : questionSvg;
            String questionStr = item.getQuestionSnippet().startsWith("[p]") ? "[p]" + tipsSvg + " " + item.getQuestionSnippet().substring(3, item.getQuestionSnippet().length()) : "[p]" + tipsSvg + " " + item.getQuestionSnippet() + "[/p]";
            if (highlight) {
                questionStr = applyEmphasisColor(questionStr);
            }
            questionTitleView.setUbb(questionStr);
        }
        if (StringUtils5.isEmpty(item.getSource())) {
            sourceView.setVisibility(View.GONE);
        } else {
            sourceView.setVisibility(View.VISIBLE);
            sourceView.setText(item.getSource());
        }
        // Listeners are set on every bind so that a recycled row opens the item it now shows; the
        // source label gets no listener.
        View.OnClickListener onClickListener = view -> onItemClick(item, view);
        materialTitleView.setOnClickListener(onClickListener);
        questionTitleView.setOnClickListener(onClickListener);
    }


    public String applyEmphasisColor(String text) {
        // Every "[em]" opening tag gains a fixed color, while empty or null text comes back
        // unchanged.
        return !TextUtils.isEmpty(text) ? text.replace("[em]", "[em=color:#FF8700]") : text;
    }
}
