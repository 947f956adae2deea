/*
 * Builds the body of a forwarded post's original: the author name in bold, then the post text,
 * images, video and an optional question, article or lecture panel, plus any extra payload.
 * bindPost is the entry point and runs each bind step in a fixed order over the one binding
 * inflated in init, so no bind method may run before init. The binding is fully rebound on each
 * call, so every panel is either shown with new data or hidden. Link taps in the text go to the
 * action set's statistic callback, and taps on the text go to this view's own click handler.
 */
package com.vallenix.android.moment.post.forward;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.LinkStatisticInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentForwardPostCommonViewBinding;
import com.vallenix.android.moment.post.question.QuestionPostViewHolder;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.PaddingInsets;
import unnamed.PostHelper;
import unnamed.PostActionSet;
import unnamed.PostContentUtils;

public class ForwardPostCommonView extends FbLinearLayout {

    /**
     * Assigned only in init; every bind method reads it without a null check.
     */
    @ViewBinding
    public MomentForwardPostCommonViewBinding binding;

    public ForwardPostCommonView(Context context) {
        this(context, null);
    }

    public ForwardPostCommonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardPostCommonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Attaching to this view makes the inflated layout its child, so the bound views live
        // inside this container.
        binding = MomentForwardPostCommonViewBinding.inflate(inflater, this, true);
    }

    /**
     * A null post hides this view and binds nothing. Post types 3, 4 and 5 show the question,
     * article and lecture views respectively. The views that do not match the post type are hidden.
     */
    public void bindPost(Post post, PostActionSet postActionSet,
            View.OnClickListener onMediaLongClickListener) {
        if (post == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // bindContent reads post.getUserInfo() without a check, so the post must carry user info.
        bindContent(post, postActionSet);
        bindImages(post, postActionSet, onMediaLongClickListener);
        bindActionBar(post);
        // Passing null for a type that does not match makes that bind method hide its panel, so a
        // view bound again with another type keeps no stale panel.
        bindQuestion(post.getPostType() == 3 ? post.getQuestion() : null);
        bindArticle(post.getPostType() == 4 ? post.getArticleSummary() : null);
        bindLecture(post.getPostType() == 5 ? post.getLecture() : null);
        PostHelper.bindExtraPayload(post, binding.originExtraContainer, binding.originJpbExtraContainer,
                null, postActionSet);
    }

    public final void bindArticle(Article article) {
        if (article == null) {
            binding.forwardSecondArticleView.setVisibility(View.GONE);
            return;
        }
        binding.forwardSecondArticleView.setVisibility(View.VISIBLE);
        binding.forwardSecondArticleView.bindArticle(article);
    }

    public final void bindContent(Post post, PostActionSet postActionSet) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The spans cover 0 to builder.length() at this point, which is only the name and
        // separator. For the name "Ann" the prefix is 4 chars, so both spans cover [0,4). Because
        // the spans are INCLUSIVE_EXCLUSIVE, text appended after them is not bold or recolored.
        builder.append(post.getUserInfo().getDisplayName()).append("：");
        builder.setSpan(new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.fb_black)),
                0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each link tapped in the post document is reported through reportLinkClick with this post
        // and the link's href.
        builder.append(PostContentUtils.postToDocument(post,
                link -> reportLinkClick(postActionSet, post, link)).toSpannable());
        // Without LinkMovementMethod the clickable spans in the text would not receive taps.
        binding.originPostContent.setMovementMethod(LinkMovementMethod.getInstance());
        // appendTailLink returns the builder to use, so the result is reassigned before it is
        // measured and set as text.
        builder = PostHelper.appendTailLink(post, builder, "转发", postActionSet);
        // Show the whole text when the post has a tail link
        if (post.getTailInfo() != null && !TextUtils.isEmpty(post.getTailInfo().getText())) {
            binding.originPostContent.setMaxLines(Integer.MAX_VALUE);
        }else {
            // Without a tail link the text is capped at three lines.
            binding.originPostContent.setMaxLines(3);
        }
        // A tap on the text is passed to this container's performClick, so whatever listener the
        // container has also handles text taps.
        binding.originPostContent.setOnClickListener(v -> onContentClick(v));
        binding.originPostContent.setVisibility(View.VISIBLE);
        binding.originPostContent.setText(builder);
    }

    @SensorsDataInstrumented
    private void onContentClick(View v) {
        // Fires the OnClickListener set on this view, if any, then records the tap for analytics.
        performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void bindImages(Post post, PostActionSet postActionSet,
            View.OnClickListener onMediaLongClickListener) {
        // Only the decoration at index 0 is removed, and each call adds exactly one. This keeps
        // repeated binds from stacking insets.
        if (binding.originPostImages.getItemDecorationCount() > 0) {
            binding.originPostImages.removeItemDecorationAt(0);
        }
        binding.originPostImages.addItemDecoration(new PaddingInsets.Builder()
                .setVertical(PostImageUtil.cornerRadius)
                .setHorizontal(PostImageUtil.cornerRadius)
                .build());
        // postActionSet.imageAction is read directly, so postActionSet must be non-null here.
        PostHelper.bindPicList(binding.originPostImages, post, true,
                postActionSet.imageAction, onMediaLongClickListener);
    }

    public final void bindLecture(Lecture lecture) {
        if (lecture == null) {
            binding.originLectureView.setVisibility(View.GONE);
            return;
        }
        binding.originLectureView.setVisibility(View.VISIBLE);
        binding.originLectureView.bind(lecture);
    }

    public final void bindQuestion(Question question) {
        if (question == null) {
            binding.originQuestion.setVisibility(View.GONE);
            return;
        }
        binding.originQuestion.setVisibility(View.VISIBLE);
        // A new holder is made on every bind; it wraps the existing originQuestion view and fills
        // it with the question.
        QuestionPostViewHolder viewHolder = new QuestionPostViewHolder(binding.originQuestion);
        viewHolder.bind(question);
    }

    public final void bindActionBar(Post post) {
        // Binds only the post's video view, passing rootLayout along to it.
        binding.postVideoView.bindVideo(post, binding.rootLayout);
    }

    public static void reportLinkClick(PostActionSet postActionSet, Post post, String href) {
        // With no statistic callback, link taps are simply not reported.
        if (postActionSet.statisticAction != null) {
            postActionSet.statisticAction.accept(post, new LinkStatisticInfo(3, href));
        }
    }
}
