/*
 * Shows question search results in a load-more list, where a row can hold a material title, a
 * question stem and a source line. createItemViewHolder inflates the row and gives both rich-text
 * views the same spacing and text size once. bindItem passes the Question at the position to the
 * holder. The holder's bind handles the three parts in turn and hides each view whose text is
 * empty, showing it again otherwise, so a recycled row never keeps a part from an earlier item.
 */
package com.vallenix.android.ti.search.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.ubb.UbbView;

import unnamed.DensityUtils;
import unnamed.LoadMoreAdapter;
import unnamed.SearchBaseAdapter;
import unnamed.StringChecks;
import unnamed.TextCleaner;

public class SearchQuestionAdapter extends SearchBaseAdapter<Question, RecyclerView.ViewHolder> {

    public SearchQuestionAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener) {
        super(onLoadMoreListener);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped.
        if (holder instanceof SearchQuestionViewHolder) {
            Question question = getItem(position);
            ((SearchQuestionViewHolder) holder).bind(question);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ti_search_question_item, parent, false);
        UbbView materialView = contentView.findViewById(R.id.material_title_view);
        // The 5 dp line spacing and 16 sp text size are converted to pixels for the device
        // density, with the same values used for both views.
        materialView.setLineSpacing(DensityUtils.dpToPx(5));
        materialView.setTextSize(DensityUtils.spToPx(16));
        UbbView questionView = contentView.findViewById(R.id.question_title_view);
        questionView.setLineSpacing(DensityUtils.dpToPx(5));
        questionView.setTextSize(DensityUtils.spToPx(16));
        return new SearchQuestionViewHolder(contentView);
    }

    public static class SearchQuestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.material_title_view)
        public UbbView materialTitleView;

        @BindView(R.id.question_title_view)
        public UbbView questionTitleView;

        @BindView(R.id.source_view)
        public TextView sourceView;

        public SearchQuestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Question question) {

            // 大题部分
            if (StringChecks.isEmpty(question.materialSnippet)) {
                materialTitleView.setVisibility(View.GONE);
            } else {
                materialTitleView.setVisibility(View.VISIBLE);
                // The icon drawable comes from another module's resources, and its id goes into an
                // image span as [imgspan_]drawable:<id>[/imgspan_].
                String materialIcon = String.format("[%s]%s%s[/%s]", "imgspan_", "drawable:", com.vallenix.android.module.shenlun.R.drawable.shenlun_search_material_icon, "imgspan_");

                // A snippet starting with [p] loses those three characters and is reopened with
                // the icon in front, so [p]abc[/p] gives [p], icon, space, abc[/p]. A snippet
                // without the tag is fully wrapped, so abc gives the same result.
                String materialTitle = question.materialSnippet.startsWith("[p]") ?
                        "[p]" + materialIcon + " " + question.materialSnippet.substring(3, question.materialSnippet.length()) :
                        "[p]" + materialIcon + " " + question.materialSnippet + "[/p]";
                materialTitle = TextCleaner.cleanUbb(materialTitle);
                materialTitleView.setUbb(materialTitle);
            }

            // 小题部分
            if (StringChecks.isEmpty(question.stemSnippet)) {
                questionTitleView.setVisibility(View.GONE);
            } else {
                questionTitleView.setVisibility(View.VISIBLE);
                String questionIcon = String.format("[%s]%s%s[/%s]", "imgspan_", "drawable:", com.vallenix.android.module.shenlun.R.drawable.shenlun_search_question_icon, "imgspan_");
                String vipIcon = String.format("[%s]%s%s[/%s]", "imgspan_", "drawable:", com.vallenix.android.module.shenlun.R.drawable.vip_video_icon, "imgspan_");
                if (question.hasVideo()) {
                    // With video, the stem shows two icons before its text: the question icon, a
                    // space, then the video icon.
                    questionIcon += " " + vipIcon;
                }
                String questionTitle = question.stemSnippet.startsWith("[p]") ?
                        "[p]" + questionIcon + " " + question.stemSnippet.substring(3, question.stemSnippet.length()) :
                        "[p]" + questionIcon + " " + question.stemSnippet + "[/p]";
                questionTitle = TextCleaner.cleanUbb(questionTitle);
                questionTitleView.setUbb(questionTitle);
            }


            // 来源信息显示
            if (StringChecks.isEmpty(question.source)) {
                sourceView.setVisibility(View.GONE);
            } else {
                sourceView.setVisibility(View.VISIBLE);
                // Unlike the common question adapter, this one shows the source as given, with no
                // label added.
                sourceView.setText(question.source);
            }
        }

    }
}
