/*
 * Renders one question's detail card: the asker and the question, the replier's answer or a
 * no-answer or closed notice, and an entry for asking that replier directly. bind stores the
 * QuestionDetail in a shared field and then runs fillQuestionInfo, fillReplierInfo and
 * fillReplierAsk in that order. Each of these reads that field and returns early when the parts it
 * needs are null. The constructor binds all view fields through ButterKnife, so they are set
 * before any fill method runs. Clicks open pages through Router with ApiRequest paths, and each
 * click handler reports the view to Sensors analytics after doing its work.
 */
package com.vallenix.android.moment.question.detail;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.data.Answer;
import com.vallenix.android.moment.question.data.QuestionDetail;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.AvatarLoader;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.MomentActionPredicates;
import unnamed.MomentImageAdapter;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.ThrowingBiFunction;
import unnamed.TimeFormatter;
import unnamed.ApiRequest;
import unnamed.UserSession;

public class QuestionDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind and read by every fill and open method; openEvaluatePage passes this same object
     * on to the evaluate page.
     */
    public QuestionDetail questionDetail;

    @BindView(R.id.question_user_avatar)
    public ImageView questionUserAvatar;
    @BindView(R.id.question_user_nick_name)
    public TextView questionUserNickName;
    @BindView(R.id.question_price_view)
    public TextView questionPriceView;
    @BindView(R.id.question_title_view)
    public TextView questionTitleView;
    @BindView(R.id.question_content_view)
    public HorizontalExpandableTextView questionContentView;
    @BindView(R.id.question_images_view)
    public RecyclerView questionImagesView;
    @BindView(R.id.evaluate_view)
    public TextView evaluateView;
    @BindView(R.id.replier_user_avatar)
    public ImageView replierUserAvatar;
    @BindView(R.id.replier_user_nick_name)
    public TextView replierUserNickName;
    @BindView(R.id.replier_user_auth_view)
    public TextView replierUserAuth;
    @BindView(R.id.issued_time_view)
    public TextView issuedTimeView;
    @BindView(R.id.answer_view)
    public TextView answerView;
    @BindView(R.id.answer_images_view)
    public RecyclerView answerImagesView;
    @BindView(R.id.no_answer_img_view)
    public ImageView noAnswerImgView;
    @BindView(R.id.no_answer_tip_view)
    public TextView noAnswerTipView;
    @BindView(R.id.replier_container)
    public ViewGroup replierContainer;
    @BindView(R.id.replier_name)
    public TextView replierNameView;
    @BindView(R.id.vip_icon)
    public ImageView vipIcon;
    @BindView(R.id.replier_info)
    public TextView replierInfoView;
    @BindView(R.id.replier_all_answer)
    public TextView replierAllAnswer;
    @BindView(R.id.replier_all_answer_arrow)
    public ImageView replierAllAnswerArrow;
    @BindView(R.id.replier_ask)
    public TextView replierAsk;

    public QuestionDetailViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_question_detail_view,parent,false));
        ButterKnife.bind(this,this.itemView);
    }

    /**
     * Order matters: fillReplierInfo may change the text and visibility of issuedTimeView after
     * fillQuestionInfo has set them.
     */
    public void bind(QuestionDetail data, MomentActionPredicates loadDataPredicate){
        this.questionDetail = data;
        fillQuestionInfo();
        fillReplierInfo();
        fillReplierAsk();
    }

    /**
     * Does nothing unless both the question and its asker are present.
     */
    public final void fillQuestionInfo(){
        if (this.questionDetail.getQuestion() == null || this.questionDetail.getQuestion().getQuestionUser() == null){
            return;
        }
        Question question = this.questionDetail.getQuestion();
        AvatarLoader.load(question.getQuestionUser(),questionUserAvatar);
        this.questionUserNickName.setText(question.getQuestionUser().getDisplayName());

        // The #.## pattern drops trailing zeros and keeps at most two decimals: a price of 10.0
        // shows as 价值￥10, 12.5 as 价值￥12.5 and 3.456 as 价值￥3.46.
        String formatText = String.format("价值￥%s",new DecimalFormat("#.##").format(question.getPrice()));
        this.questionPriceView.setText(formatText);
        // Title and content are hidden when StringUtils5 finds them empty, but their text is set
        // in either case.
        questionTitleView.setVisibility(!StringUtils5.isEmpty(question.getTitle()) ? View.VISIBLE : View.GONE);
        questionTitleView.setText(question.getTitle());
        questionContentView.setVisibility(StringUtils5.isEmpty(question.getContent()) ? View.GONE : View.VISIBLE);
        questionContentView.setText(question.getContent());
        issuedTimeView.setText(TimeFormatter.formatDateTime(question.getIssuedTime()));
        setupImageGrid(this.questionDetail.getQuestion().getImgUrls(), questionImagesView, null);
    }

    /**
     * 答主信息与向其提问的入口，仅在问题状态为 5 且对方为答主时显示
     */
    public final void fillReplierAsk() {
        // If any condition fails, the whole container is hidden and the method returns before
        // filling any replier views.
        if (this.questionDetail.getQuestion() != null && this.questionDetail.getQuestion().getStatus() == 5
                && this.questionDetail.getQuestion().getReplierInfo() != null
                && this.questionDetail.getQuestion().getReplierInfo().isReplier()) {
            replierContainer.setVisibility(View.VISIBLE);
        } else {
            replierContainer.setVisibility(View.GONE);
            return;
        }
        final UserInfo replierInfo = this.questionDetail.getQuestion().getReplierInfo();

        String text = String.format("向 @%s 提问", replierInfo.getDisplayName());
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6600"));
        // The span runs from index 2, the @ sign, to the name length plus 3, covering exactly
        // "@name". For the name Li the text is 向 @Li 提问, and [2,5) colors "@Li".
        spannableString.setSpan(colorSpan, 2, replierInfo.getDisplayName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        replierNameView.setText(spannableString);
        replierInfoView.setText(String.format("%s 回答 · %s 获赞",
                replierInfo.getReplyNum(), replierInfo.getAnswerLikeNum()));
        // The text and its arrow both lead to the same action, openHomeByUserId with the replier's
        // id.
        replierAllAnswer.setOnClickListener(v -> onReplierAllAnswerClick(replierInfo,v));
        replierAllAnswerArrow.setOnClickListener(v -> onReplierAllAnswerArrowClick(replierInfo,v));

        // Shows the replier's own asking price with the same #.## pattern; for example, 9.90
        // becomes ￥9.9提问.
        replierAsk.setText(String.format("￥%s提问",new DecimalFormat("#.##").format(replierInfo.getPrice())));
        replierAsk.setOnClickListener(v -> openCreateQuestion(replierInfo,v));
    }

    /**
     * Needs both the question and its replier; if either is null, the replier and answer views are
     * not touched.
     */
    public final void fillReplierInfo(){
        if (this.questionDetail.getQuestion() == null
                || this.questionDetail.getQuestion().getReplierInfo() == null){
            return;
        }
        final Question question = this.questionDetail.getQuestion();
        Answer answer = this.questionDetail.getAnswer();
        AvatarLoader.load(question.getReplierInfo(),replierUserAvatar);
        replierUserAvatar.setOnClickListener(v ->
                openReplierHome(question,v));
        replierUserNickName.setText(question.getReplierInfo().getDisplayName());

        // Uses the VIP name color when isShowVip is true, and the default name color otherwise.
        replierUserNickName.setTextColor(replierUserNickName.getContext().getResources().getColor(question.getReplierInfo().isShowVip() ?
                R.color.moment_name_vip : R.color.moment_name_fb_black));
        AvatarLoader.loadVipIcon(vipIcon, question.getReplierInfo().getMemberInfo(), 10012931L);
        replierUserAuth.setText(question.getReplierInfo().getAuthInfo());

        // True when the asker is the logged-in user; it decides whether the evaluate option and
        // the refund note are shown.
        boolean isCurrentUser = question.getQuestionUser() != null
                && question.getQuestionUser().getUserId() == UserSession.getInstance().getUserId();
        // An existing answer takes priority over the status: its text, its images and the evaluate
        // option are shown whatever the status value is.
        if (answer != null){
            showAnsweredState();
            answerView.setText(answer.getText());
            setupImageGrid(questionDetail.getAnswer().getImgUrls(), answerImagesView, null);

            // Only the asker is offered the evaluate view; for everyone else it is hidden.
            if (isCurrentUser){
                evaluateView.setVisibility(View.VISIBLE);
                // A rated answer shows 已评价 (rated) in its own fixed color and is made
                // non-clickable. An unrated one shows 去评价 (rate it), which opens the evaluate
                // page.
                if (answer.isScored()){
                    evaluateView.setText("已评价");
                    evaluateView.setTextColor(Color.parseColor("#DEE2EA"));
                    evaluateView.setClickable(false);
                }else {
                    evaluateView.setText("去评价");
                    evaluateView.setTextColor(Color.parseColor("#3C7CFC"));
                    evaluateView.setOnClickListener(v -> onEvaluateClick(v));
                }
            }else {
                evaluateView.setVisibility(View.GONE);
            }
        }else if (question.getStatus() == 0 || question.getStatus() ==1  || question.getStatus() == 2){
            showNoAnswerState();
            final String replyDesc = isCurrentUser ? "该答主将在3天内回答你的提问，\n过期未回答，付出的费用将被原路退回" : "该问题未回答";
            noAnswerTipView.setText(replyDesc);
        } else if (question.getStatus() == 3 || question.getStatus() == 4 || question.getStatus() == 6){
            showNoAnswerState();
            final String closeDesc = "该问题已关闭";
            noAnswerTipView.setText(closeDesc);
        }else if (question.getStatus() == 5){
            showIssuedState();
            issuedTimeView.setText(TimeFormatter.formatDateTime(question.getIssuedTime()));
        }
    }

    /**
     * Each of the three show*State methods sets the same four views, so after any one of them
     * exactly one arrangement of the answer, time and no-answer views is in effect.
     */
    public final void showAnsweredState() {
        answerView.setVisibility(View.VISIBLE);
        issuedTimeView.setVisibility(View.VISIBLE);
        noAnswerImgView.setVisibility(View.GONE);
        noAnswerTipView.setVisibility(View.GONE);
    }

    /**
     * Logs an analytics event on every call, so each bind of an issued question is counted.
     */
    public final void showIssuedState(){
        AnalyticsTracker.trackById(30060016L);
        answerView.setVisibility(View.GONE);
        issuedTimeView.setVisibility(View.VISIBLE);
        noAnswerImgView.setVisibility(View.GONE);
        noAnswerTipView.setVisibility(View.GONE);
    }

    public final void showNoAnswerState(){
        answerView.setVisibility(View.GONE);
        issuedTimeView.setVisibility(View.GONE);
        noAnswerImgView.setVisibility(View.VISIBLE);
        noAnswerTipView.setVisibility(View.VISIBLE);
    }

    public final void openEvaluatePage(){
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/moment/question/evaluate")
                .putParam("questionDetail",questionDetail)
                .build();
        Router.getInstance().open(itemView.getContext(),urlBuilder);
    }

    /**
     * Opens the given user's home page with initTabType 3; the id is placed in the path with %s.
     */
    public final void openHomeByUserId(long userId){
        AnalyticsTracker.trackById(30090008L);
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/moment/home/%s",userId))
                .putParam("initTabType",3)
                .build();
        Router.getInstance().open(itemView.getContext(),urlBuilder);
    }

    /**
     * Looks these two views up by id on every call rather than through bound fields. The
     * empty-comment view shows when hasComment is false, and the comment title shows otherwise.
     */
    public void updateCommentVisibility(boolean hasComment){
        itemView.findViewById(R.id.no_comment).setVisibility(hasComment ? View.GONE : View.VISIBLE);
        itemView.findViewById(R.id.comment_title).setVisibility(hasComment ? View.VISIBLE : View.GONE);
    }

    /**
     * The column count depends on the number of images: 1 image gives 1 column of 166dp items, 4
     * images give a 2×2 grid, and any other count gives 3 columns. Every case except a single
     * image uses 80dp items.
     */
    public void setupImageGrid(List<String> images, RecyclerView imgView, ThrowingBiFunction<List<String>,Integer,Boolean> onIntercept){
        if (CollectionUtils.isEmpty(images)){
            imgView.setVisibility(View.GONE);
            // Even when the list is empty, an adapter with item size 0 replaces whatever adapter
            // an earlier bind set.
            imgView.setAdapter(new MomentImageAdapter(images,0,onIntercept));
        }else {
            imgView.setVisibility(View.VISIBLE);
            int span = images.size() == 1 ? 1 : (images.size() == 4 ? 2 :3);
            imgView.setLayoutManager(new GridLayoutManager(imgView.getContext(),span,GridLayoutManager.VERTICAL,false));
            // dpToPx converts the chosen dp size to pixels for the current screen density.
            int itemSize = DensityUtils.dpToPx(images.size() == 1 ? 166.0F : 80.0F);
            imgView.setAdapter(new MomentImageAdapter(images,itemSize,onIntercept));
        }
    }

    @SensorsDataInstrumented
    private void openReplierHome(Question question,View v){
        // Unlike openHomeByUserId, this formats the id with %d under Locale.US and opens the page
        // with request code 2002.
        ApiRequest urlBuilder = new ApiRequest.Builder().setUrl(String.format(Locale.US,"/moment/home/%d",question.getReplierInfo().getUserId()))
                .putParam("initTabType",3)
                .setRequestCode(2002)
                .build();
        Router.getInstance().open(itemView.getContext(), urlBuilder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onEvaluateClick(View v){
        openEvaluatePage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onReplierAllAnswerClick(UserInfo userInfo, View v){
        openHomeByUserId(userInfo.getUserId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onReplierAllAnswerArrowClick(UserInfo userInfo, View v){
        openHomeByUserId(userInfo.getUserId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openCreateQuestion(UserInfo userInfo, View v){
        // Users cannot ask themselves a question: when the replier is the logged-in user, only a
        // toast is shown. Otherwise the create page opens with the replier's id and name. The
        // click is tracked in both cases.
        boolean isSelf = userInfo.getUserId() == UserSession.getInstance().getUserId();
        if (!isSelf){
            AnalyticsTracker.trackById(30090009L);
            ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/moment/question/create")
                    .putParam("targetUserId",userInfo.getUserId())
                    .putParam("targetUserName",userInfo.getDisplayName())
                    .build();
            Router.getInstance().open(itemView.getContext(),urlBuilder);
        } else{
            ToastUtils.showShort("不可以向自己提问哦～");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
