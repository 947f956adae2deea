/*
 * Binds one Question into a list row and handles taps on that row. bind sets the click listeners
 * and the read, comment and like counters, then calls bindContent (which calls bindTitleText) and
 * bindStatus. Status codes 1 to 6 choose the text colours, the status line and whether the action
 * row shows. A row tap is routed by status and by whether the signed-in user is the replier: it
 * ends in a toast, the answer page, or the predicates' collectFilter. A like tap updates the
 * counter on screen at once and passes the Question to commentFilter, without changing the
 * Question itself.
 */
package com.vallenix.android.moment.post.homepage.question;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.CollectionUtils;
import unnamed.HexCodec;
import unnamed.HighlightHelper;
import unnamed.ImageRequestOptions;
import unnamed.LikeAnimationHelper;
import unnamed.MomentActionPredicates;
import unnamed.MomentTagSpans;
import unnamed.RoundedCornersTransformation;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.VerticalCenterImageSpan;

public class QuestionContentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.question_item_title)
    public TextView questionTitleView;
    @BindView(R.id.question_content_container)
    public ViewGroup questionContentContainer;
    @BindView(R.id.question_item_img)
    public ImageView questionImgView;
    @BindView(R.id.question_item_content)
    public TextView questionContentView;
    @BindView(R.id.status_text)
    public TextView statusView;
    @BindView(R.id.actions_container)
    public View actionsContainer;
    @BindView(R.id.read_count_view)
    public TextView readCountView;
    @BindView(R.id.comment_count_view)
    public TextView commentCountView;
    @BindView(R.id.like_count_view)
    public TextView likeCountView;
    @BindView(R.id.like_anim_view)
    public ImageView likeAnimView;

    /**
     * Inflates the row layout with attachToRoot false, because RecyclerView attaches the view
     * itself.
     */
    public QuestionContentViewHolder(ViewGroup parent) {
        this(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moment_question_user_item_view, parent, false));
    }

    public QuestionContentViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Question item, MomentActionPredicates actionPredicates) {
        // Listeners are set again on every bind so each lambda captures the current item, not one
        // left over from a recycled row.
        itemView.setOnClickListener(view -> handleItemClick(item, actionPredicates, view));
        // The content text has its own listener that forwards to the row, so a tap on the text
        // acts like a tap on the row.
        questionContentView.setOnClickListener(this::onContentClick);
        bindContent(item);
        bindStatus(item);
        readCountView.setText(String.valueOf(item.getReadNum()));
        commentCountView.setText(String.valueOf(item.getCommentNum()));
        likeCountView.setText(String.valueOf(item.getLikeNum()));
        // The selected state gives the liked look; it is reset from the item on each bind.
        likeCountView.setSelected(item.getIsLiked());
        likeCountView.setOnClickListener(view -> handleLikeClick(item, actionPredicates, view));
    }

    public final void bindContent(Question item) {
        // The title hides when it is empty, but its text is still set by bindTitleText.
        questionTitleView.setVisibility(StringUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        bindTitleText(item, questionTitleView);
        boolean hasText = false;
        boolean hasImg = false;
        if (!StringUtils.isEmpty(item.getContent())) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Highlights are written into an empty builder starting at offset 0, with the content
            // string as the text.
            HighlightHelper.applyHighlights(item.getContentHighlights(),
                    questionContentView.getResources().getColor(R.color.yellow_default),
                    builder, 0, item.getContent());
            questionContentView.setText(builder);
            questionContentView.setVisibility(View.VISIBLE);
            hasText = true;
        } else {
            questionContentView.setVisibility(View.GONE);
        }
        // Only the first image URL is shown.
        if (!CollectionUtils.isEmpty(item.getImgUrls())) {
            loadImage(questionImgView, item.getImgUrls().get(0));
            questionImgView.setVisibility(View.VISIBLE);
            hasImg = true;
        } else {
            questionImgView.setVisibility(View.GONE);
        }
        // The container hides only when there is neither text nor an image.
        questionContentContainer.setVisibility(hasText || hasImg
                ? View.VISIBLE : View.GONE);
    }

    public final void loadImage(ImageView imageView, String url) {
        // The image is center-cropped first and then given rounded corners, so the corners apply
        // to the cropped result.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new ImageRequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCornersTransformation(
                                        HexCodec.floatToIntHalfUp(5f))))
                .into(imageView);
    }

    public final void bindStatus(Question item) {
        // The replier's user id is matched against the session user; the status text and the click
        // handling both depend on this flag.
        boolean repliedBySelf = item.getReplierInfo().getUserId()
                == UserSession.getInstance().getUserId();
        // Every branch sets the title colour, the content colour, the action row and the status
        // visibility, so a recycled row never keeps the previous item's look. Only status 0,
        // status 5 and unknown codes show the action row.
        switch (item.getStatus()) {
            case 1: // 待解答
                questionTitleView.setTextColor(Color.parseColor("#3C464F"));
                questionContentView.setTextColor(Color.parseColor("#8A9095"));
                actionsContainer.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                statusView.setTextColor(Color.parseColor("#FF7052"));
                // For the replier, a rest time of 5,400,000 ms shows 1小时30分钟 through
                // formatDuration.
                statusView.setText(repliedBySelf
                        ? String.format("剩余回答时间：%s", formatDuration(item.getRestTime()))
                        : "待解答");
                break;
            case 2: // 待审核
                questionTitleView.setTextColor(Color.parseColor("#3C464F"));
                questionContentView.setTextColor(Color.parseColor("#8A9095"));
                actionsContainer.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                statusView.setTextColor(Color.parseColor("#FF7052"));
                // Viewers other than the replier see the same text as for status 1.
                statusView.setText(repliedBySelf ? "待审核" : "待解答");
                break;
            case 3: // 已拒绝
                questionTitleView.setTextColor(Color.parseColor("#3C464F"));
                questionContentView.setTextColor(Color.parseColor("#8A9095"));
                actionsContainer.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                statusView.setTextColor(Color.parseColor("#FF6600"));
                String rejectReasonStr = item.getRejectReasonStr();
                String rejectReasonText = item.getRejectReasonText();
                String str = "被拒绝：" + rejectReasonStr;
                if (!StringUtils.isEmpty(rejectReasonText)) {
                    // The reason text is added in parentheses only when it is non-empty.
                    str += "（" + rejectReasonText + "）";
                }
                SpannableStringBuilder builder = new SpannableStringBuilder();
                Drawable drawable = itemView.getContext().getResources()
                        .getDrawable(R.drawable.moment_question_status_reject);
                // Bounds must be set before the drawable goes into a span; otherwise its bounds
                // are empty and it draws nothing.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(drawable);
                // A single space is the placeholder that the image span covers (range 0 to 1), and
                // the message follows after one more space.
                builder.append(" ");
                builder.setSpan(imageSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(" " + str);
                statusView.setText(builder);
                break;
            case 4: // 已超时
            case 6:
                questionTitleView.setTextColor(Color.parseColor("#B1B5B9"));
                questionContentView.setTextColor(Color.parseColor("#B1B5B9"));
                actionsContainer.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                statusView.setTextColor(Color.parseColor("#B1B5B9"));
                statusView.setText("已关闭");
                break;
            case 5:
            case 0:
            default:
                questionTitleView.setTextColor(Color.parseColor("#3C464F"));
                questionContentView.setTextColor(Color.parseColor("#8A9095"));
                actionsContainer.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                break;
        }
    }

    public final void bindTitleText(Question item, TextView titleView) {
        // Statuses 3, 4 and 6 get the plain title, with no tag and no highlights.
        boolean needMark = item.getStatus() != 3
                & item.getStatus() != 4
                & item.getStatus() != 6; // 已被拒绝不需要展示类型标签
        if (needMark) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // builder.length() is 0 here, so highlights start at the beginning of the title.
            HighlightHelper.applyHighlights(item.getTitleHighlights(),
                    titleView.getResources().getColor(R.color.yellow_default),
                    builder, builder.length(), item.getTitle());
            SpannableStringBuilder taggedTitle = new SpannableStringBuilder();
            // The show-type tag is left out only for a free question whose show type is 1.
            if (!item.isFree() || item.getShowType() != 1) {
                MomentTagSpans.appendShowTypeSpan(titleView.getContext(), item.getShowType(), taggedTitle);
            }
            // The tag comes first, then the highlighted title.
            taggedTitle.append(builder);
            titleView.setText(taggedTitle);
        } else {
            titleView.setText(item.getTitle());
        }
    }

    // Formats a duration in milliseconds as minutes, hours plus minutes, or days plus hours.
    public static String formatDuration(long duration) {
        // Examples: 1,800,000 ms gives 30分钟, 5,400,000 ms gives 1小时30分钟, and 183,900,000 ms (2
        // days, 3 hours, 5 minutes) gives 2天3小时, because the day form drops minutes. Anything
        // under a minute prints 0分钟 because of integer division.
        if (duration < 1000L * 60 * 60){
            return duration / (1000L * 60) + "分钟";
        }
        if (duration < 1000L * 60 * 60 * 24) {
            String hourStr = duration / (1000L * 60 * 60) + "小时";
            duration = duration % (1000L * 60 * 60);
            // A whole number of hours prints with no minutes part; 7,200,000 ms gives 2小时.
            if (duration > 0L) {
                hourStr += duration / (1000L * 60) + "分钟";
            }
            return hourStr;
        }
        String dayStr = duration / (1000L * 60 * 60 * 24) + "天";
        duration = duration % (1000L * 60 * 60 * 24);
        if (duration > 0L) {
            dayStr += duration / (1000L * 60 * 60) + "小时";
        }
        return dayStr;
    }

    @SensorsDataInstrumented
    private void onContentClick(View view) {
        // callOnClick runs the row listener set in bind, so the tap goes on to handleItemClick.
        itemView.callOnClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void handleItemClick(Question item,
                         @Nullable MomentActionPredicates actionPredicates, View view) {
        boolean repliedBySelf = item.getReplierInfo().getUserId()
                == UserSession.getInstance().getUserId();
        // An analytics event is sent by status only when the viewer is the replier; statuses 3, 4
        // and 6 share one value.
        if (repliedBySelf) {
            switch (item.getStatus()) {
                case 1:
                    AnalyticsTracker.trackById(30060012L, "questiontype", "1");
                    break;
                case 3:
                case 4:
                case 6:
                    AnalyticsTracker.trackById(30060012L, "questiontype", "3");
                    break;
                case 2:
                    AnalyticsTracker.trackById(30060012L, "questiontype", "4");
                    break;
                case 5:
                    AnalyticsTracker.trackById(30060012L, "questiontype", "2");
                    break;
                default:
                    break;
            }
        }
        // Statuses 3, 4 and 6 end with a toast for every viewer, while statuses 2 and 1 are
        // stopped here only for the replier.
        if (item.getStatus() == 3) {
            ToastUtils.showShort(repliedBySelf ? "抱歉，您已关闭该问题" : "抱歉，该问题已被答主关闭");
            // Every exit path records the click with SensorsData before it returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (item.getStatus() == 4) {
            ToastUtils.showShort("抱歉，该问题已超时");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (item.getStatus() == 6) {
            ToastUtils.showShort("抱歉，该问题未通过审核");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (item.getStatus() == 2 && repliedBySelf) {
            ToastUtils.showShort("小助手正在审核，请耐心等待~");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (item.getStatus() == 1 && repliedBySelf) {
            // For the replier, status 1 opens the answer page for this question's id, formatted
            // with Locale.US so the digits stay ASCII.
            ApiRequest apiRequest = new ApiRequest.Builder()
                    .setUrl(String.format(Locale.US, "/moment/question/answer/%d", item.getId()))
                    .build();
            Router.getInstance().open(itemView.getContext(), apiRequest);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Every other case (status 0, status 5, unknown codes, or statuses 1 and 2 for other
        // viewers) goes to collectFilter when one is set; actionPredicates may be null on this
        // path.
        if (actionPredicates != null && actionPredicates.collectFilter != null) {
            actionPredicates.collectFilter.apply(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void handleLikeClick(Question item,
                         MomentActionPredicates actionPredicates, View view) {
        // When this check returns true, the like is not carried out.
        if (TouristLoginManager.checkLoginOrShowDialog(view.getContext())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // animation first
        if (!item.getIsLiked()) {
            // The animation plays only when going from unliked to liked.
            LikeAnimationHelper.playLikeAnimation(likeAnimView, likeCountView);
        }
        // update item states
        likeCountView.setSelected(!item.getIsLiked());
        // The item still holds its old state, so the count moves against it: with 10 likes, a
        // liked item shows 9 and an unliked one shows 11. The item is updated only by whatever
        // handles commentFilter.
        likeCountView.setText(String.valueOf(item.getLikeNum() + (item.getIsLiked() ? -1 : 1)));
        // Unlike in handleItemClick, actionPredicates must be non-null on this path.
        if (actionPredicates.commentFilter != null) {
            actionPredicates.commentFilter.apply(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
