/*
 * Shows search-result questions in a load-more list. Each row has a rich-text stem led by a
 * colored type label, an optional picture and an optional source line. createItemViewHolder
 * inflates the row and styles the stem view once, and newViewHolder wraps it. bindItem later fills
 * the holder with the Question at that position. The holder's bind runs bindQuestionTitle first,
 * then the picture and source steps, and each of those steps hides its view when the data is
 * empty, so a recycled row drops the previous item's content.
 */
package com.vallenix.android.ti.search.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.ubb.UbbView;

import unnamed.DensityUtils;
import unnamed.LoadMoreAdapter;
import unnamed.QuestionTextUtils;
import unnamed.StringChecks;
import unnamed.TextCleaner;
import unnamed.UbbStrings;
import unnamed.UbbTouchHelper;

public class SearchCommonQuestionAdapter extends LoadMoreAdapter<Question, RecyclerView.ViewHolder> {

    public Context context;

    public SearchCommonQuestionAdapter(Context context, LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener) {
        super(onLoadMoreListener);
        this.context = context;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's own type are filled, and any other holder passed in is
        // left untouched.
        if (holder instanceof SearchCommonQuestionAdapter.SearchCommonViewHolder) {
            Question question = getItem(position);
            ((SearchCommonQuestionAdapter.SearchCommonViewHolder) holder).bind(question);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ti_search_common_question_item, parent, false);
        UbbView questionTitleView = contentView.findViewById(R.id.question_title_view);
        // Spacing and size are set once at creation because bind never changes them; 5 dp and 16
        // sp are turned into pixels for the screen density.
        questionTitleView.setLineSpacing(DensityUtils.dpToPx(5));
        questionTitleView.setTextSize(DensityUtils.spToPx(16));
        return newViewHolder(contentView);
    }

    public RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new SearchCommonQuestionAdapter.SearchCommonViewHolder(itemView);
    }

    public static class SearchCommonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.question_title_view)
        public UbbView questionTitleView;

        @BindView(R.id.iv_pic)
        public ImageView ivPic;

        @BindView(R.id.source_view)
        public TextView sourceView;

        public SearchCommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Question question) {
            final Context context = itemView.getContext();
            // 题干显示
            bindQuestionTitle(question);

            // 大题图片
            if (!TextUtils.isEmpty(question.picUrl)) {
                ivPic.setVisibility(View.VISIBLE);
                // Glide ties the request to ivPic, so loading a new URL into a recycled row
                // replaces the earlier request for that view.
                Glide.with(ivPic).load(question.picUrl).into(ivPic);
            } else {
                ivPic.setVisibility(View.GONE);
            }

            // 来源信息显示
            if (StringChecks.isEmpty(question.source)) {
                sourceView.setVisibility(View.GONE);
            } else {
                // The localized source label is combined with the source text through
                // insertAtParagraphEnd before it is displayed.
                String source = UbbTouchHelper.insertAtParagraphEnd(question.source, context.getString(R.string.ti_source));
                sourceView.setText(source);
                sourceView.setVisibility(View.VISIBLE);
            }
        }

        // 题干显示
        public void bindQuestionTitle(Question question) {
            final Context context = itemView.getContext();

            String questionTitle = question.stemSnippet;
            //给题型或者载体加颜色
            final String questionTypeStr = question.isMaterialQuestion() ?
                    context.getString(R.string.ti_material_with_bracket) :
                    (StringChecks.isNotEmpty(QuestionTextUtils.getTypeName(question.type))?
                    String.format(context.getString(R.string.ti_bracket), QuestionTextUtils.getTypeName(question.type)):"");
            final String colorPrefix = UbbStrings.wrapWithColor(questionTypeStr,"#3C7CFC");

            // The result replaces whatever UBB the recycled view showed before, so the title never
            // carries over from another item.
            String totalTitle = UbbTouchHelper.insertAtParagraphEnd(TextCleaner.cleanUbb(questionTitle), colorPrefix);
            questionTitleView.setUbb(totalTitle);
        }
    }
}
