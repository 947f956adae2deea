/*
 * Renders a question card: author row, price or free badge, highlighted title and content, first
 * image, and read, comment and like counts. bind wires the author row, click listeners and counts,
 * and leaves text and image to bindContent. Taps on the content text and on the whole item are
 * forwarded to the comment count view, so all three reach onCommentClick and its collectFilter.
 * Callbacks come from a MomentActionPredicates whose filters may each be null. Each handler checks
 * the filter it uses, except the feedback handler, which is attached only when questionFilter
 * exists.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;

import unnamed.AvatarLoader;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.HighlightHelper;
import unnamed.ImageRequestOptions;
import unnamed.ImageViewUtils;
import unnamed.LikeAnimationHelper;
import unnamed.MomentActionPredicates;
import unnamed.MomentTagSpans;
import unnamed.RoundedCornersTransformation;
import unnamed.StringUtils5;
import unnamed.TouristLoginManager;

public class QuestionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.avatar)
    public ImageView avatarView;
    @BindView(R.id.vip_icon)
    public ImageView vipIcon;
    @BindView(R.id.name)
    public TextView nameView;
    @BindView(R.id.auth)
    public TextView authView;
    @BindView(R.id.price_view)
    public TextView priceView;
    @BindView(R.id.free_view)
    public TextView freeView;
    @BindView(R.id.question_item_title)
    public TextView questionTitleView;
    @BindView(R.id.question_content_container)
    public ViewGroup questionContentContainer;
    @BindView(R.id.question_item_img)
    public ImageView questionImgView;
    @BindView(R.id.question_item_content)
    public TextView questionContentView;
    @BindView(R.id.read_count_view)
    public TextView readCountView;
    @BindView(R.id.comment_count_view)
    public TextView commentCountView;
    @BindView(R.id.like_count_view)
    public TextView likeCountView;
    @BindView(R.id.like_anim_view)
    public ImageView likeAnimView;
    @BindView(R.id.vip_icon_land)
    public ImageView vipIconLand;
    @BindView(R.id.feedback)
    public ImageView feedbackView;

    public QuestionViewHolder(ViewGroup parent) {
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_question_item_view, parent, false));
    }

    public QuestionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Question question, MomentActionPredicates predicates) {
        bindUser(question.getReplierInfo(), predicates);
        // Listeners are set on every bind, so a recycled holder always acts on the current
        // question and predicates.
        commentCountView.setOnClickListener(view -> onCommentClick(predicates, question, view));
        questionContentView.setOnClickListener(view -> onContentClick(view));
        itemView.setOnClickListener(view -> onItemClick(view));

        if (question.isFree()) {
            freeView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.GONE);
        } else {
            // DecimalFormat "#.##" keeps at most two decimals and drops trailing zeros: 12.5 shows
            // as 12.5, 3.0 as 3, and 2.456 as 2.46.
            String price = String.format("价值￥%s", new DecimalFormat("#.##").format(question.getPrice()));
            priceView.setText(price);
            freeView.setVisibility(View.GONE);
            priceView.setVisibility(View.VISIBLE);
        }
        // Feedback is offered only when a questionFilter exists; otherwise the button is hidden
        // and keeps no listener from this bind.
        if (predicates != null && predicates.questionFilter != null) {
            feedbackView.setVisibility(View.VISIBLE);
            feedbackView.setOnClickListener(view -> onFeedbackClick(predicates, question, view));
        } else {
            feedbackView.setVisibility(View.GONE);
        }

        bindContent(question);

        readCountView.setText(String.valueOf(question.getReadNum()));
        commentCountView.setText(String.valueOf(question.getCommentNum()));
        likeCountView.setText(String.valueOf(question.getLikeNum()));
        // The selected state mirrors the liked flag, and onLikeClick flips it.
        likeCountView.setSelected(question.getIsLiked());
        likeCountView.setOnClickListener(view -> onLikeClick(question, predicates, view));
    }

    public final void bindContent(Question question) {
        // An empty title hides the view, but the title text is still built below.
        questionTitleView.setVisibility(StringUtils5.isEmpty(question.getTitle()) ? View.GONE : View.VISIBLE);
        bindTitleText(question, questionTitleView);
        boolean isTextVisible = !StringUtils5.isEmpty(question.getContent());
        if (isTextVisible) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Highlights from getContentHighlights are applied to the content in the shared
            // yellow_default color, starting at offset 0 of a fresh builder.
            HighlightHelper.applyHighlights(question.getContentHighlights(), questionContentView.getResources().getColor(R.color.yellow_default), builder, 0, question.getContent());
            questionContentView.setText(builder);
            questionContentView.setVisibility(View.VISIBLE);
        } else {
            questionContentView.setVisibility(View.GONE);
        }
        // Only the first URL is shown. The isEmpty check guards the get(0) call.
        boolean isImageVisible = !CollectionUtils2.isEmpty(question.getImgUrls());
        if (isImageVisible) {
            loadImage(questionImgView, question.getImgUrls().get(0));
            questionImgView.setVisibility(View.VISIBLE);
        } else {
            questionImgView.setVisibility(View.GONE);
        }
        // The container is hidden only when both the text and the image are absent.
        questionContentContainer.setVisibility(isTextVisible || isImageVisible ? View.VISIBLE : View.GONE);
    }

    public final void loadImage(ImageView view, String url) {
        // The image is center-cropped first, then its corners are rounded by 5 dp converted to
        // pixels.
        Glide.with(view.getContext())
                .load(url)
                .apply(new ImageRequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(5.0F))))
                .into(view);
    }

    public final void bindTitleText(Question question, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The builder is new, so builder.length() is 0 and the highlighted title starts at offset
        // 0.
        HighlightHelper.applyHighlights(question.getTitleHighlights(), textView.getResources().getColor(R.color.yellow_default), builder, builder.length(), question.getTitle());
        SpannableStringBuilder taggedTitle = new SpannableStringBuilder();
        // The show-type tag goes in front of the title unless the question is free and has show
        // type 1. For example, a paid show-type-1 question gets the tag and a free one does not.
        if (!(question.isFree() && question.getShowType() == 1)) {
            MomentTagSpans.appendShowTypeSpan(textView.getContext(), question.getShowType(), taggedTitle);
        }
        taggedTitle.append(builder);
        textView.setText(taggedTitle);
    }

    public final void bindUser(UserInfo userInfo, MomentActionPredicates predicates) {
        AvatarLoader.load(userInfo, avatarView);
        ImageViewUtils.setImageFromResource(vipIcon, userInfo.getUserRole());
        avatarView.setOnClickListener(view -> onAvatarClick(predicates, userInfo, view));
        AvatarLoader.loadVipIcon(vipIconLand, userInfo.getMemberInfo(), 10012931L);
        nameView.setText(userInfo.getDisplayName());
        // The name color depends on isShowVip, not on the role icon set above.
        nameView.setTextColor(nameView.getContext().getResources()
                .getColor(userInfo.isShowVip() ? R.color.moment_name_vip : R.color.moment_name_black));
        // The author's auth text is shown only when it is non-empty; otherwise its view is removed
        // from the layout.
        if (!StringUtils5.isEmpty(userInfo.getAuthInfo())) {
            authView.setVisibility(View.VISIBLE);
            authView.setText(userInfo.getAuthInfo());
        } else {
            authView.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onLikeClick(final Question question, final MomentActionPredicates predicates, final View view) {
        // If checkLoginOrShowDialog returns true, only the click is tracked and the like state is
        // left as it is.
        if (TouristLoginManager.checkLoginOrShowDialog(view.getContext())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            // The animation plays only when going from unliked to liked.
            if (!question.getIsLiked()) {
                LikeAnimationHelper.playLikeAnimation(likeAnimView, likeCountView);
            }
            likeCountView.setSelected(!question.getIsLiked());
            // The shown count comes from the model, not from the current text. Liked with 10 shows
            // 9; unliked with 10 shows 11. This method only reads the question, so a second tap
            // computes from the same model values.
            likeCountView.setText(String.valueOf(question.getLikeNum() + (question.getIsLiked() ? -1 : 1)));

            if (predicates != null && predicates.commentFilter != null)
            {
                // The like is reported through commentFilter, when one is set.
                predicates.commentFilter.apply(question);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @SensorsDataInstrumented
    public static void onAvatarClick(final MomentActionPredicates predicates, final UserInfo userInfo, final View view) {
        if (predicates != null && predicates.momentFilter != null)
        {
            predicates.momentFilter.apply(userInfo.getUserId());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onFeedbackClick(final MomentActionPredicates predicates, final Question question, final View view) {
        // There is no null check here because bind installs this listener only when predicates and
        // questionFilter are both non-null.
        predicates.questionFilter.apply(question);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onContentClick(final View view) {
        // This goes through the comment view's listener, so onCommentClick runs and tracks that
        // view, and then this view is tracked as well.
        commentCountView.callOnClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void onItemClick(final View view) {
        commentCountView.callOnClick();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCommentClick(
            final MomentActionPredicates predicates,
            final Question question,
            final View view) {
        // Predicates and collectFilter may each be null; a comment tap is still tracked in that
        // case.
        if (predicates != null)
        {
            if (predicates.collectFilter != null)
            {
                predicates.collectFilter.apply(question);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
