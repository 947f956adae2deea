/*
 * Renders the body of a feed post. It shows the rich text and, unless the view is compact, the
 * images, video, forwarded post, question, article and lecture sections, plus source and extra
 * containers. setStyle stores flags and text settings that bindPost and applyStyle read, so it has
 * to be called before bindPost. Text flows from bindTextContent through buildBlockText or
 * PostContentUtils into setContentText, which prefixes the show-type tag and appends the tail
 * link. Each update method shows a section only when the post type and its payload match, and
 * hides it otherwise.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.LinkStatisticInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentPostContentCommonViewBinding;
import com.vallenix.android.moment.post.question.QuestionPostViewHolder;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine;
import com.vallenix.android.moment_base.ui.expandable.AbstractExpandableTextView;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.MomentTagSpans;
import unnamed.PaddingInsets;
import unnamed.PostActionSet;
import unnamed.PostContentUtils;
import unnamed.PostHelper;
import unnamed.ReportTypeHelper;
import unnamed.StringUtils5;
import androidx.core.util.Consumer;
import unnamed.TwoArgConsumer;

public class PostContentCommonView extends FbLinearLayout {

    @ViewBinding
    public MomentPostContentCommonViewBinding binding;

    /**
     * These fields are filled only by setStyle. Until then the flags are false and the numbers are
     * 0, which applyStyle and updateMaxLines treat as "keep the default".
     */
    public boolean compact;
    public int textColor;
    public int lineSpacing;
    public int textSize;
    public int maxLines;
    public boolean hideSource;
    public boolean gridMode;
    public boolean expandable;

    public PostContentCommonView(Context context) {
        this(context, null);
    }

    public PostContentCommonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostContentCommonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MomentPostContentCommonViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The link consumer sends every link found while building the text to reportLinkStatistic for
     * this post.
     */
    public final void bindRichText(Post post, PostActionSet actions, boolean inCircle) {
        bindTextContent(post,
                (result, offset) -> setContentText(post, inCircle, actions, result, offset),
                fenDoc -> reportLinkStatistic(actions, post, fenDoc));
    }

    /**
     * Does nothing when the action set has no statisticAction. Otherwise it reports the link text
     * with the fixed type 3.
     */
    public static void reportLinkStatistic(PostActionSet actions, Post post, String fenDoc) {
        if (actions.statisticAction != null) {
            actions.statisticAction.accept(post, new LinkStatisticInfo(3, fenDoc));
        }
    }

    /**
     * withOffset is a boxed Boolean and is unboxed at the if below, so a null argument throws.
     */
    public static void buildBlockText(Post post, Consumer<String> linkConsumer, TwoArgConsumer<CharSequence, Integer> resultConsumer, Boolean withOffset) {
        BlockEditEngine richBuilder;
        int offset = 0;
        // When withOffset is set, the document is cropped around the post's highlight, and the
        // returned offset tells the consumer how many characters were cut off the front. Otherwise
        // the full post is used and the offset stays 0.
        if (withOffset) {
            PostContentUtils.OffsetDocument offsetDocument = PostContentUtils.cropAroundHighlight(post, linkConsumer::accept);
            richBuilder = offsetDocument.document;
            offset = offsetDocument.offset;
        } else {
            richBuilder = PostContentUtils.postToDocument(post, linkConsumer::accept);
        }
        resultConsumer.accept(richBuilder.toSpannable(), offset);
    }

    private void setContentText(Post post, boolean inCircle, PostActionSet actions, CharSequence result, Integer offset) {
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(result)) {
            // contentBuilder is still empty here, so offsetIndex is just minus offset; an offset
            // of 15 gives -15.
            int offsetIndex = contentBuilder.length() - offset;
            PostHelper.appendHighlights(getContext(), post, contentBuilder, offsetIndex, result);
        }
        // The link movement method makes the spans in the content text clickable.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        // The tail-link label depends on inCircle, which bindPost derives from whether imageAction
        // is set.
        contentBuilder = PostHelper.appendTailLink(post, contentBuilder, inCircle ? "圈子feed流" : "个人空间页", actions);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A pinned post always uses show type 1, whatever its own show type is.
        int showType = post.isTop() ? 1 : post.getShowType();
        MomentTagSpans.appendShowTypeSpan(getContext(), showType, builder);
        builder.append(contentBuilder);
        // Expansion is turned off, and both listener callbacks forward to this view's
        // performClick, so taps on the text act like taps on the whole post view.
        binding.content.setExpandable(false);
        binding.content.setOnExpandedListener(new AbstractExpandableTextView.OnExpandedListener() {
            @Override
            public void onContentClick() {
                performClick();
            }

            @Override
            public void onExpandStateChanged(boolean isExpanded, boolean canExpand) {
                performClick();
            }
        });
        binding.content.setText(builder);
        // Visibility depends on contentBuilder without the tag prefix, so a post that has only a
        // show-type tag and no text stays hidden.
        binding.content.setVisibility(StringUtils5.isEmpty(contentBuilder) ? GONE : VISIBLE);
    }

    public final void bindTextContent(Post post, TwoArgConsumer<CharSequence, Integer> resultConsumer, Consumer<String> linkConsumer) {
        if (expandable) {
            // In expandable mode the text view runs the overflow check against the raw content,
            // and its callback chooses between the cropped and the full document.
            binding.content.checkOverflowAsync(post.getContent(), withOffset -> buildBlockText(post, linkConsumer, resultConsumer, withOffset));
        } else {
            // When not expandable, the full document is always used with offset 0.
            resultConsumer.accept(PostContentUtils.postToDocument(post, linkConsumer::accept).toSpannable(), 0);
        }
    }

    public final void updateMaxLines(Post post) {
        // For show type 1, a post with 0 to 6 pictures, or none at all, gets 3 lines, and one with
        // 7 or more gets 1 line.
        if (post.getShowType() == 1) {
            List<Post.PicRet> pics = post.getPics();
            if (CollectionUtils3.isEmpty(pics) || pics.size() < 7) {
                binding.content.setMaxLines(3);
            } else {
                binding.content.setMaxLines(1);
            }
        } else {
            // For other types, a positive maxLines from setStyle wins; 0 or a negative value falls
            // back to 7.
            if (maxLines > 0) {
                binding.content.setMaxLines(maxLines);
            } else {
                binding.content.setMaxLines(7);
            }
        }
    }

    /**
     * Max lines and the text style are applied before the text is set. inCircle is true exactly
     * when actions carries an imageAction.
     */
    public void bindPost(Post post, final PostActionSet actions, final View.OnClickListener listener) {
        updateMaxLines(post);
        applyStyle(binding.content.getContentView());
        bindRichText(post, actions, actions.imageAction != null);
        // Compact mode hides every section below the text, including the source line and both
        // extra containers.
        if (compact) {
            binding.images.setVisibility(GONE);
            binding.postVideoView.setVisibility(GONE);
            binding.forwardPostContainer.setVisibility(GONE);
            binding.questionPost.setVisibility(GONE);
            binding.forwardArticleView.setVisibility(GONE);
            binding.lectureView.setVisibility(GONE);
            binding.from.setVisibility(GONE);
            PostHelper.hideAll(new View[]{binding.extraContainer, binding.jpbExtraContainer});
        } else {
            updateImageList(post, gridMode, actions, listener);
            updateHeader(post);
            updateOriginPost(post, actions);
            updateQuestion(post);
            updateArticleView(post);
            updateLecture(post);

            PostHelper.bindCampCommunity(post, binding.from, actions);
            PostHelper.bindExtraPayload(post, binding.extraContainer, binding.jpbExtraContainer, binding.from, actions);

            // hideSource is applied after bindCampCommunity, so it overrides whatever visibility
            // that call gave the source line.
            if (hideSource) {
                binding.from.setVisibility(GONE);
            }
        }

        // The tail's URL is reported on every bind that has tail info, compact or not, using the
        // same circle or personal-space label as the text.
        if (post.getTailInfo() != null) {
            ReportTypeHelper.reportSecondary(post.getTailInfo().getUrl(), actions.imageAction != null ? "圈子feed流" : "个人空间页");
        }
    }

    public void setStyle(boolean compact, int textColor, int lineSpacing,
                         int textSize, int maxLines, boolean hideSource, boolean expandable,
                         boolean gridMode) {
        this.compact = compact;
        this.textColor = textColor;
        this.lineSpacing = lineSpacing;
        this.textSize = textSize;
        this.maxLines = maxLines;
        this.hideSource = hideSource;
        this.expandable = expandable;
        this.gridMode = gridMode;
    }

    /**
     * Only positive values override, except textColor, where any non-zero value overrides. Otherwise
     * the TextView's own setting stays in place. lineSpacing is in dp.
     */
    public final void applyStyle(TextView textView) {
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        if (lineSpacing > 0) {
            textView.setLineSpacing(DensityUtils.dpToPx(lineSpacing), 1);
        }
        if (textSize > 0) {
            textView.setTextSize(textSize);
        }
    }

    /**
     * The forwarded article appears only for post type 4 with a non-null article summary.
     */
    public void updateArticleView(Post post) {
        Article article = post.getArticleSummary();
        if (post.getPostType() == 4 && article != null) {
            binding.forwardArticleView.setVisibility(View.VISIBLE);
            binding.forwardArticleView.bind(article);
        } else {
            binding.forwardArticleView.setVisibility(View.GONE);
        }
    }

    /**
     * Post type 2 means a forward. The original post is then bound into the nested view with the
     * same action set.
     */
    public void updateOriginPost(Post post, PostActionSet actions) {
        if (post.getPostType() != 2) {
            binding.forwardPostContainer.setVisibility(View.GONE);
            return;
        }

        binding.forwardPostContainer.setVisibility(View.VISIBLE);
        binding.forwardPostView.bindPost(post.getOriginPost(), actions);
    }

    public final void updateImageList(Post post, boolean gridMode, final PostActionSet actions, final View.OnClickListener listener) {
        // The decoration is added only while none exists, so rebinding a recycled view does not
        // stack padding.
        if (binding.images.getItemDecorationCount() == 0) {
            binding.images.addItemDecoration(new PaddingInsets.Builder()
                    .setVertical(PostImageUtil.cornerRadius)
                    .setHorizontal(PostImageUtil.cornerRadius)
                    .build());
        }
        PostHelper.bindPicList(binding.images, post, gridMode, actions.imageAction, listener);
    }

    public void updateLecture(Post post) {
        Lecture lecture = post.getLecture();
        if (post.getPostType() == 5 && lecture != null) {
            binding.lectureView.setVisibility(View.VISIBLE);
            binding.lectureView.bind(lecture);
        } else {
            binding.lectureView.setVisibility(View.GONE);
        }
    }

    /**
     * The video view receives contentRoot together with the post.
     */
    public final void updateHeader(Post post) {
        binding.postVideoView.bindVideo(post, binding.contentRoot);
    }

    public void updateQuestion(Post post) {
        // The question card needs post type 3 and a non-null question; otherwise it is hidden.
        if (post.getPostType() != 3 || post.getQuestion() == null) {
            binding.questionPost.setVisibility(View.GONE);
        } else {
            binding.questionPost.setVisibility(View.VISIBLE);
            // inflate runs only while questionPostContent still has a parent. A view stub is in
            // that state before its first inflation, and leaves it afterwards.
            if (binding.questionPostContent.getParent() != null) {
                binding.questionPostContent.inflate();
            }
            // A new holder is created on every bind and wraps the same questionPost view.
            QuestionPostViewHolder qp = new QuestionPostViewHolder(binding.questionPost);
            qp.bind(post.getQuestion());
        }
    }
}
